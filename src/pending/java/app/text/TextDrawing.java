/*
 * Walks the list in the text's h field, passing each element's a the drawing arguments, then calls
 * the canvas's h with that element's b result; a final call with the negated sum undoes those
 * offsets. A separate helper sets a TextPaint's alpha from a fraction.
 */
package app.text;

import M0.n_2;
import M0.p_2;

import X0.j;

import android.text.TextPaint;

import java.util.ArrayList;

import l0.S_2;
import l0.q_2;
import l0.s_2;

public abstract class TextDrawing {
   public static final FixedBooleanValue falseHolder = new FixedBooleanValue(false);

   public static final void paint(n_2 text, s_2 canvas, q_2 brush, float alpha, S_2 shadow, j decoration, n0.e_2 style) {
      ArrayList infos = text.h;
      int count = infos.size();
      float totalHeight = 0.0F;

      for (int i = 0; i < count; ++i) {
         p_2 info = (p_2)infos.get(i);
         info.a.g(canvas, brush, alpha, shadow, decoration, style);
         float height = info.a.b();
         // With heights 10 and 12, the offsets add up to 22, so the closing call passes -22.
         canvas.h(0.0F, height);
         totalHeight += height;
      }

      canvas.h(0.0F, -totalHeight);
   }

   /**
    * NaN leaves the paint unchanged. Other values are clamped to 0..1 and scaled to 0..255, so 0.5
    * gives round(127.5) = 128.
    */
   public static final void setAlphaClamped(TextPaint paint, float alpha) {
      if (!Float.isNaN(alpha)) {
         if (alpha < 0.0F) {
            alpha = 0.0F;
         }

         if (alpha > 1.0F) {
            alpha = 1.0F;
         }

         paint.setAlpha(Math.round(alpha * 255.0F));
      }
   }
}
