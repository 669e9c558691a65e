package app.ui.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import P.s2_2;

import S.C_2;
import S.d_2;
import S.f0_2;

import U0.h_2;

import k0.f_2;

import l0.Q_2;

/** Character style that applies a lazily computed shader and an alpha to the text paint. */
public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {

    public final Q_2 colorState;
    public final float alpha;
    public final f0_2 sizeState;
    public final C_2 shader;

    public GradientTextStyle(Q_2 color, float alpha) {
        this.colorState = color;
        this.alpha = alpha;
        // Packed size whose two float halves are both NaN.
        f0_2 _sizeState = d_2.N(new f_2(9205357640488583168L), S.Q_2.w);
        this.sizeState = _sizeState;
        // this escapes to s2_2 before the constructor returns; colorState, alpha and sizeState are
        // already set at that point, but shader is not.
        this.shader = d_2.F(new s2_2(this, 8));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        h_2.b(textPaint, this.alpha);
        // Alpha goes through h_2.b first, then the shader is read via getValue on every draw-state
        // update; a null result leaves the paint with no shader.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
