/*
 * Canvas draw callback. It paints a horizontal bar split into two tinted halves and a vertical
 * divider in ringColor at the middle. It then draws a marker placed along the bar by progress,
 * with a halo behind it. The marker and halo are sized and tinted by the current value of
 * sweepState.u, so they change whenever that value changes.
 */
package app.match;

import app.game2.GameUiHelpers;
import app.ui.common2.ScreenUtils;

public final class ProgressRingDrawer2 implements s6.c_2 {
    public final long ringColor;
    public final t.d_2 progress;
    public final long trackColor;
    public final t.I_2 sweepState;

    public ProgressRingDrawer2(long ringColor, t.d_2 progress, long trackColor, t.I_2 sweepState) {
        this.ringColor = ringColor;
        this.progress = progress;
        this.trackColor = trackColor;
        this.sweepState = sweepState;
    }

    @Override
    public final Object invoke(Object obj) {
        n0.d_2 drawScope = (n0.d_2) obj;
        float width = S.d0_2.b(drawScope, "$this$Canvas");
        // centerY halves a size read from the scope, and every shape below is centred vertically
        // on it.
        float centerY = k0.f_2.b(drawScope.e()) / 2.0f;
        float barHeight = drawScope.y(4);
        long leftColor = l0.w_2.c(0.18f, l0.N.d(4283215696L));
        // Drawing each half from centerY - halfHeight centres the bar. For example, a centerY of
        // 50 and a barHeight of 8 give a top edge at 46.
        float halfHeight = barHeight / 2.0f;
        long leftOffset = U6.d_2.g(0.0f, centerY - halfHeight);
        float halfWidth = width / 2.0f;
        // The left half spans x from 0 to halfWidth, and the next call draws the right half from
        // halfWidth to width. Both use the 0.18 factor on their own base color, and their corner
        // radius of halfHeight fully rounds each end.
        n0.d_2.L(drawScope, leftColor, leftOffset, GameUiHelpers.packFloatPairBits(halfWidth, barHeight), ScreenUtils.cornerRadius(halfHeight, halfHeight), null, 240);
        n0.d_2.L(drawScope, l0.w_2.c(0.18f, l0.N.d(4294198070L)), U6.d_2.g(halfWidth, centerY - halfHeight), GameUiHelpers.packFloatPairBits(halfWidth, barHeight), ScreenUtils.cornerRadius(halfHeight, halfHeight), null, 240);
        // The divider runs from centerY - barHeight to centerY + barHeight, twice the bar's
        // height, at the horizontal middle.
        n0.d_2.r0(drawScope, this.ringColor, U6.d_2.g(halfWidth, centerY - barHeight), U6.d_2.g(halfWidth, centerY + barHeight), 1.0f, 0, 496);
        // The marker position is not clamped. A progress of 0.25 on a 400-wide canvas puts it at x
        // = 100, and values outside 0..1 place it beyond the bar.
        float markerX = ((Number) this.progress.d()).floatValue() * width;
        float markerBase = drawScope.y(4);
        long markerColor = this.trackColor;
        t.I_2 pulse = this.sweepState;
        // With a pulse value of 1, the halo radius is 1.6 times markerBase and its tint factor is
        // 0.25. With a pulse of 0.5, the radius halves and the factor falls to 0.125.
        float radius = markerBase * ((Number) pulse.u.getValue()).floatValue();
        // Soft halo behind the marker, then the marker itself
        n0.d_2.p0(drawScope, l0.w_2.c(((Number) pulse.u.getValue()).floatValue() * 0.25f, markerColor), 1.6f * radius, U6.d_2.g(markerX, centerY), null, 120);
        n0.d_2.p0(drawScope, markerColor, radius, U6.d_2.g(markerX, centerY), null, 120);
        return f6.F_2.a;
    }
}
