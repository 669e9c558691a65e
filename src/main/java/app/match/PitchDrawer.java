/*
 * Draws a football pitch onto the drawing scope passed to invoke, and kind chooses between a full
 * set of markings (kind 0) and a reduced set (any other kind). Both paths first lay background
 * bands that ignore the vertical offset. They then work out every marking position from width,
 * height, margin and an offset read from state, and draw in pitchColor. The reduced path keeps the
 * outline, halfway line, circle and centre dot, penalty boxes and goal areas. It leaves out the
 * penalty spots, the two arcs and the corner quarter-circles.
 */
package app.match;

import app.game2.GameUiHelpers;
import app.ui.common2.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PitchDrawer implements Function1 {
   /**
    * Chooses the drawing path: 0 gives the full markings, and every other value gives the reduced
    * ones.
    */
   public final int kind;
   public final long pitchColor;
   /**
    * Its u value is read on each invoke and, after passing through canvas.y, is added to the y
    * coordinate of every marking. Changing it slides all lines vertically while the stripes stay
    * where they are.
    */
   public final t.I_2 state;

   public PitchDrawer(long pitchColor, t.I_2 state, int kind) {
      this.kind = kind;
      this.pitchColor = pitchColor;
      this.state = state;
   }

   @Override
   public final Object invoke(Object var1) {
      // The argument must be an n0.d_2; any other type makes this cast throw ClassCastException.
      n0.d_2 canvas = (n0.d_2)var1;
      switch (this.kind) {
         case 0: {
            float width = S.d0_2.b(canvas, "$this$Canvas");
            float height = k0.f_2.b(canvas.e());
            float stripeHeight = canvas.y(18);
            boolean shaded = true;
            float stripeTop = 0.0F;

            // alternating translucent stripes across the whole pitch
            while (stripeTop < height) {
               if (shaded) {
                  n0.d_2.R(
                     canvas,
                     l0.w_2.c(0.04F, l0.w_2.b),
                     U6.d_2.g(0.0F, stripeTop),
                     GameUiHelpers.packFloatPairBits(width, stripeHeight),
                     null,
                     120
                  );
               }

               stripeTop += stripeHeight;
               shaded = shaded ^ true;
            }

            float offsetY = canvas.y(((Number)this.state.u.getValue()).floatValue());
            float lineWidth = canvas.y(1.6F);
            n0.h_2 stroke = new n0.h_2(lineWidth, 0.0F, 1, 0, 26);
            // The outline is inset by margin on every side, so its size is width and height each
            // less 2 × margin. With width 360, height 640 and margin 12, that is 336 × 616
            // starting at (12, 12 + offsetY).
            float margin = canvas.y(12);
            float top = margin + offsetY;
            long topLeft = U6.d_2.g(margin, top);
            float doubleMargin = 2 * margin;
            long fieldSize = GameUiHelpers.packFloatPairBits(width - doubleMargin, height - doubleMargin);
            float cornerRadius = canvas.y(4);
            long corner = ScreenUtils.packFloats(cornerRadius, cornerRadius);
            long color = this.pitchColor;
            n0.d_2.L(canvas, color, topLeft, fieldSize, corner, stroke, 224);
            // centerY is half the height plus the offset. The halfway line runs from margin to
            // width − margin at that height, and the circle and dot are centred at (width / 2,
            // centerY).
            float centerY = height / 2 + offsetY;
            long halfwayStart = U6.d_2.g(margin, centerY);
            float right = width - margin;
            n0.d_2.r0(canvas, color, halfwayStart, U6.d_2.g(right, centerY), lineWidth, 0, 496);
            // The radius follows the shorter side, so the circle scales with whichever dimension
            // is smaller: 360 × 640 gives 43.2.
            float circleRadius = Math.min(width, height) * 0.12F;
            float centerX = width / 2;
            n0.d_2.p0(canvas, color, circleRadius, U6.d_2.g(centerX, centerY), stroke, 104);
            n0.d_2.p0(canvas, color, canvas.y(3), U6.d_2.g(centerX, centerY), null, 120);
            // Penalty boxes span 52% of the width and 16% of the height, centred horizontally.
            // Width 360 gives boxWidth 187.2 and boxLeft 86.4, and height 640 gives boxHeight
            // 102.4. The upper box starts at top; the lower box ends at bottom (height − margin).
            // Both are shifted by offsetY.
            float boxWidth = width * 0.52F;
            float boxHeight = 0.16F * height;
            float boxLeft = (width - boxWidth) / 2;
            n0.d_2.R(canvas, color, U6.d_2.g(boxLeft, top), GameUiHelpers.packFloatPairBits(boxWidth, boxHeight), stroke, 104);
            float bottom = height - margin;
            float lowerBoxTop = bottom - boxHeight;
            n0.d_2.R(canvas, color, U6.d_2.g(boxLeft, lowerBoxTop + offsetY), GameUiHelpers.packFloatPairBits(boxWidth, boxHeight), stroke, 104);
            // Goal areas use the same centring with 28% of the width and 7% of the height. They
            // share the penalty boxes' outer edges and are smaller in both directions, so they lie
            // inside those boxes.
            float goalAreaWidth = 0.28F * width;
            float goalAreaHeight = height * 0.07F;
            float goalAreaLeft = (width - goalAreaWidth) / 2;
            n0.d_2.R(canvas, color, U6.d_2.g(goalAreaLeft, top), GameUiHelpers.packFloatPairBits(goalAreaWidth, goalAreaHeight), stroke, 104);
            n0.d_2.R(
               canvas,
               color,
               U6.d_2.g(goalAreaLeft, bottom - goalAreaHeight + offsetY),
               GameUiHelpers.packFloatPairBits(goalAreaWidth, goalAreaHeight),
               stroke,
               104
            );
            float spotRadius = canvas.y(2.5F);
            // Penalty spots sit 0.72 × boxHeight in from margin at the top and from bottom at the
            // lower end. With boxHeight 102.4 that is about 73.7.
            float spotDistance = 0.72F * boxHeight;
            n0.d_2.p0(canvas, color, spotRadius, U6.d_2.g(centerX, margin + spotDistance + offsetY), null, 120);
            n0.d_2.p0(canvas, color, spotRadius, U6.d_2.g(centerX, bottom - spotDistance + offsetY), null, 120);
            // Arc bounds are 1.4 × circleRadius wide and 0.7 × circleRadius tall. arcLeft =
            // centerX − arcHeight centres them on centerX: radius 43.2 and width 360 give 60.48 ×
            // 30.24 starting at x 149.76. Each arc's top starts arcInset (0.35 × radius, here
            // 15.12) before a box's inner edge, so its bounds straddle that line. The upper arc
            // passes 0 and 180 and the lower one passes 180 and 180.
            float arcHeight = 0.7F * circleRadius;
            float arcLeft = centerX - arcHeight;
            float arcInset = circleRadius * 0.35F;
            long upperArcTopLeft = U6.d_2.g(arcLeft, margin + boxHeight - arcInset + offsetY);
            float arcWidth = circleRadius * 1.4F;
            n0.d_2.s(canvas, color, 0.0F, 180.0F, false, upperArcTopLeft, GameUiHelpers.packFloatPairBits(arcWidth, arcHeight), stroke, 832);
            n0.d_2.s(
               canvas,
               color,
               180.0F,
               180.0F,
               false,
               U6.d_2.g(arcLeft, lowerBoxTop - arcInset + offsetY),
               GameUiHelpers.packFloatPairBits(arcWidth, arcHeight),
               stroke,
               832
            );
            // quarter circles at the four corner flags
            float cornerArcRadius = canvas.y(8);
            // Each corner gets a square of side 2 × cornerArcRadius centred on a field corner.
            // cornerTop reuses cornerLeft plus offsetY because the outline's top edge also sits at
            // margin. cornerRight and cornerBottom mirror this at width − margin and height −
            // margin. The angle pairs 0/90, 90/90, 270/90 and 180/90 differ per corner.
            float cornerLeft = margin - cornerArcRadius;
            float cornerTop = cornerLeft + offsetY;
            long topLeftCorner = U6.d_2.g(cornerLeft, cornerTop);
            float cornerArcDiameter = cornerArcRadius * 2;
            n0.d_2.s(canvas, color, 0.0F, 90.0F, false, topLeftCorner, GameUiHelpers.packFloatPairBits(cornerArcDiameter, cornerArcDiameter), stroke, 832);
            float cornerRight = right - cornerArcRadius;
            n0.d_2.s(
               canvas,
               color,
               90.0F,
               90.0F,
               false,
               U6.d_2.g(cornerRight, cornerTop),
               GameUiHelpers.packFloatPairBits(cornerArcDiameter, cornerArcDiameter),
               stroke,
               832
            );
            float cornerBottom = bottom - cornerArcRadius + offsetY;
            n0.d_2.s(
               canvas,
               color,
               270.0F,
               90.0F,
               false,
               U6.d_2.g(cornerLeft, cornerBottom),
               GameUiHelpers.packFloatPairBits(cornerArcDiameter, cornerArcDiameter),
               stroke,
               832
            );
            n0.d_2.s(
               canvas,
               color,
               180.0F,
               90.0F,
               false,
               U6.d_2.g(cornerRight, cornerBottom),
               GameUiHelpers.packFloatPairBits(cornerArcDiameter, cornerArcDiameter),
               stroke,
               832
            );
            return Unit.INSTANCE;
         }

         // Repeats the kind 0 setup step by step. A change to the stripes, outline, halfway line,
         // circle, boxes or goal areas must be made in both branches to keep the two pitches
         // alike.
         default: {
            float width = S.d0_2.b(canvas, "$this$Canvas");
            float height = k0.f_2.b(canvas.e());
            float stripeHeight = canvas.y(18);
            boolean shaded = true;
            float stripeTop = 0.0F;

            while (stripeTop < height) {
               if (shaded) {
                  n0.d_2.R(
                     canvas,
                     l0.w_2.c(0.04F, l0.w_2.b),
                     U6.d_2.g(0.0F, stripeTop),
                     GameUiHelpers.packFloatPairBits(width, stripeHeight),
                     null,
                     120
                  );
               }

               stripeTop += stripeHeight;
               shaded = shaded ^ true;
            }

            float offsetY = canvas.y(((Number)this.state.u.getValue()).floatValue());
            float lineWidth = canvas.y(1.6F);
            n0.h_2 stroke = new n0.h_2(lineWidth, 0.0F, 1, 0, 26);
            float margin = canvas.y(12);
            float top = margin + offsetY;
            long topLeft = U6.d_2.g(margin, top);
            float doubleMargin = 2 * margin;
            long fieldSize = GameUiHelpers.packFloatPairBits(width - doubleMargin, height - doubleMargin);
            float cornerRadius = canvas.y(4);
            long corner = ScreenUtils.packFloats(cornerRadius, cornerRadius);
            long color = this.pitchColor;
            n0.d_2.L(canvas, color, topLeft, fieldSize, corner, stroke, 224);
            float centerY = height / 2 + offsetY;
            n0.d_2.r0(canvas, color, U6.d_2.g(margin, centerY), U6.d_2.g(width - margin, centerY), lineWidth, 0, 496);
            float circleRadius = Math.min(width, height) * 0.12F;
            float centerX = width / 2;
            n0.d_2.p0(canvas, color, circleRadius, U6.d_2.g(centerX, centerY), stroke, 104);
            n0.d_2.p0(canvas, color, canvas.y(3), U6.d_2.g(centerX, centerY), null, 120);
            float boxWidth = width * 0.52F;
            float boxHeight = height * 0.16F;
            float boxLeft = (width - boxWidth) / 2;
            n0.d_2.R(canvas, color, U6.d_2.g(boxLeft, top), GameUiHelpers.packFloatPairBits(boxWidth, boxHeight), stroke, 104);
            float bottom = height - margin;
            n0.d_2.R(
               canvas,
               color,
               U6.d_2.g(boxLeft, bottom - boxHeight + offsetY),
               GameUiHelpers.packFloatPairBits(boxWidth, boxHeight),
               stroke,
               104
            );
            float goalAreaWidth = 0.28F * width;
            float goalAreaHeight = height * 0.07F;
            float goalAreaLeft = (width - goalAreaWidth) / 2;
            n0.d_2.R(canvas, color, U6.d_2.g(goalAreaLeft, top), GameUiHelpers.packFloatPairBits(goalAreaWidth, goalAreaHeight), stroke, 104);
            n0.d_2.R(
               canvas,
               color,
               U6.d_2.g(goalAreaLeft, bottom - goalAreaHeight + offsetY),
               GameUiHelpers.packFloatPairBits(goalAreaWidth, goalAreaHeight),
               stroke,
               104
            );
            // Returns right after the goal areas, so no spots, arcs or corner quarter-circles are
            // drawn on this path.
            return Unit.INSTANCE;
         }
      }
   }
}
