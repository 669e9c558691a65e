/*
 * A Canvas draw callback that builds a five-pointed star centred in the canvas and paints it
 * empty, full or partly filled from the bottom up, according to active and fraction. The path is
 * built on each call and reused by every fill. In the partial case the drawing is clipped to the
 * path and a rectangle is painted. A stroke of the fill colour, passed through l0.w_2.c with 0.6,
 * is drawn last in every case.
 */
package app.flags;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;

public final class StarDrawer implements s6.c_2 {
    public final float fraction;
    public final long fillColor;
    public final long emptyColor;
    public final boolean active;

    public StarDrawer(float f, long j, long j2, boolean z) {
        this.active = z;
        this.fraction = f;
        this.fillColor = j;
        this.emptyColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float fCanvasWidth = S.d0_2.b(drawScope, "$this$Canvas");
        float fHeightOf = k0.f_2.b(n0.d_2.e(drawScope));
        float f = fCanvasWidth / 2.0f;
        // The outer radius is 45% of the smaller side and the inner radius 40% of that, so a
        // 100×100 canvas puts the points 45 from the centre and the notches 18.
        float fMin = Math.min(fCanvasWidth, fHeightOf) * 0.45f;
        float f2 = 0.4f * fMin;
        float f3 = fHeightOf / 2.0f;
        l0.j path = l0.N.h();
        // Steps of pi/5 alternate between notch and point, starting straight up at -pi/2. Five
        // loop passes emit five notches and five points and close back at the top.
        float f4 = 3.1415927f / 5;
        float f5 = -1.5707964f;
        path.f((((float) Math.cos(-1.5707964f)) * fMin) + f, (((float) Math.sin(-1.5707964f)) * fMin) + f3);
        for (int i = 0; i < 5; i++) {
            float innerAngle = f5 + f4;
            path.e((((float) Math.cos(innerAngle)) * f2) + f, (((float) Math.sin(innerAngle)) * f2) + f3);
            f5 = innerAngle + f4;
            path.e((((float) Math.cos(f5)) * fMin) + f, (((float) Math.sin(f5)) * fMin) + f3);
        }
        path.c();
        boolean z = this.active;
        long j = this.emptyColor;
        long j2 = this.fillColor;
        // A full fill needs active and a fraction of at least 1. Inactive, or a fraction of 0 or
        // below, paints only the empty colour. Anything in between takes the partial branch.
        if (!z || this.fraction < 1.0f) {
            if (!z || this.fraction <= 0.0f) {
                n0.d_2.m(drawScope, path, j, null, 60);
            } else {
                // Partly filled: clip to the star and fill its lower part up to the fraction
                n0.d_2.m(drawScope, path, j, null, 60);
                DrawContext drawContext = drawScope.getDrawContext();
                long savedSize = n0.d_2.e(drawScope);
                // The save comes before the clip, and the finally block always calls m.d0_2.v with
                // the context and the size read above, even if painting throws.
                drawContext.getCanvas().save();
                try {
                    DrawTransform transform = drawContext.getTransform();
                    n0.d_2.clip(transform, path);
                    // The rectangle's top sits at (1 - fraction) of the height, so a fraction of
                    // 0.25 on a height of 100 fills from y=75 down to the bottom, inside the star.
                    float f7 = (1.0f - this.fraction) * fHeightOf;
                    n0.d_2.R(drawScope, j2, U6.d_2.g(0.0f, f7), W3.a_2.L(fCanvasWidth, fHeightOf - f7), null, 120);
                } finally {
                    m.d0_2.v(drawContext, savedSize);
                }
            }
        } else {
            n0.d_2.m(drawScope, path, j2, null, 60);
        }
        // The stroke width is 3% of the canvas width, so it scales with the star.
        n0.d_2.m(drawScope, path, l0.w_2.c(0.6f, j2), new n0.h_2(fCanvasWidth * 0.03f, 0.0f, 0, 0, 30), 52);
        return f6.F_2.a;
    }
}
