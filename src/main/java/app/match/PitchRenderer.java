/*
 * Draws one frame of a top-down pitch onto the canvas passed to invoke: striped grass, a tinted
 * band for the current PitchZone, the markings, then a shot arc, a cross arc or a standing player
 * dot, an optional card and two dots under the pitch. Every size is a fraction of the canvas width
 * and height, so the picture scales with the canvas. The constructor only captures the inputs, and
 * each call reads the current values of the holders through d() or getValue(). Shot and cross both
 * follow quadratic Bezier curves whose start, control and end points depend on flipped and on the
 * clamped player position.
 */
package app.match;

import app.game2.GameUiHelpers;
import app.game3.EventType;
import app.game3.PitchZone;
import app.squad.SimTickState;
import app.ui.common2.ScreenUtils;
import app.util.AppHelpers;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds every input for one drawing call; all fields are final, set once by the constructor and
 * read only by invoke.
 */
public final class PitchRenderer implements s6.c_2 {
    public final PitchZone zone;
    /**
     * Only selects the zone band colour: greenDimmed when true, redDimmed when false.
     */
    public final boolean leftToRight;
    /**
     * Only tested for null: a non-null value turns the zone band on, and its contents are not read
     * here.
     */
    public final SimTickState ballTrail;
    /**
     * When its value is above 0 it is passed with trailColor for an overlay covering the whole
     * pitch.
     */
    public final t.d_2 progressA;
    public final long trailColor;
    /**
     * Read as the shot arc's Bezier parameter t; the shot is drawn only for values above 0.
     */
    public final t.d_2 progressB;
    /**
     * positionB plus positionA, clamped to 0..1, is the fraction of width used for the shot start,
     * the player dot and the card.
     */
    public final t.d_2 positionA;
    public final t.d_2 positionB;
    /**
     * Picks the target end for shot and cross: false aims near the right edge, true near the left.
     */
    public final boolean flipped;
    /**
     * Read as the cross arc's Bezier parameter; values above 0 draw the cross.
     */
    public final t.d_2 redCardAmount;
    /**
     * Chooses whether the cross starts near the top or the bottom edge.
     */
    public final androidx.compose.runtime.MutableState<Boolean> topPosition;
    /**
     * Scales the player dot's radius.
     */
    public final t.d_2 loadAmount;
    public final t.d_2 goalFlash;
    /**
     * Factor for the card; values above 0 draw it.
     */
    public final t.d_2 subAlpha;
    /**
     * offsetA and offsetB shift the card from the player position after passing through canvas.y.
     */
    public final t.d_2 offsetA;
    public final t.d_2 offsetB;
    public final EventType eventType;
    /**
     * homeMeter scales the zone band, and awayMeter scales the player dot's lift.
     */
    public final t.I_2 homeMeter;
    public final t.I_2 awayMeter;

    public PitchRenderer(PitchZone zone, boolean leftToRight, SimTickState ballTrail, t.d_2 progressA, long trailColor, t.d_2 progressB, t.d_2 positionA, t.d_2 positionB, boolean flipped, t.d_2 redCardAmount, androidx.compose.runtime.MutableState<Boolean> topPosition, t.d_2 loadAmount, t.d_2 goalFlash, t.d_2 subAlpha, t.d_2 offsetA, t.d_2 offsetB, EventType eventType, t.I_2 homeMeter, t.I_2 awayMeter) {
        this.zone = zone;
        this.leftToRight = leftToRight;
        this.ballTrail = ballTrail;
        this.progressA = progressA;
        this.trailColor = trailColor;
        this.progressB = progressB;
        this.positionA = positionA;
        this.positionB = positionB;
        this.flipped = flipped;
        this.redCardAmount = redCardAmount;
        this.topPosition = topPosition;
        this.loadAmount = loadAmount;
        this.goalFlash = goalFlash;
        this.subAlpha = subAlpha;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.eventType = eventType;
        this.homeMeter = homeMeter;
        this.awayMeter = awayMeter;
    }

    @Override
    public final Object invoke(Object o) {
        n0.d_2 canvas = (n0.d_2) o;
        float width = S.d0_2.b(canvas, "$this$Canvas");
        float height = k0.f_2.b(canvas.e());
        // The pitch spans 8% to 85% of the height, leaving room below for the dots. With height
        // 400: top = 32, bottom = 340, pitchHeight = 308.
        float top = height * 0.08F;
        float bottom = height * 0.85F;
        float pitchHeight = bottom - top;
        // tenSteps is both the stripe count and the divisor for the cross trail's ten segments.
        float tenSteps = 10;
        float stripeWidth = width / tenSteps;
        // alternating grass stripes
        for (int i = 0; i < 10; i++) {
            // Even columns take homeColor and odd ones awayColor. With width 500 each stripe is 50
            // wide, and the tenth ends exactly at width.
            n0.d_2.R(canvas, i % 2 == 0 ? MatchWidgets.Packed.homeColor : MatchWidgets.Packed.awayColor, U6.d_2.g(i * stripeWidth, top), GameUiHelpers.packFloatPairBits(stripeWidth, pitchHeight), null, 120);
        }
        f6.k_2 zoneRange;
        // Maps the zone to a horizontal band as fractions of width. Bands overlap, for example
        // OWN_HALF 5%–50% and MIDFIELD 35%–65%, which is 175 to 325 at width 500. A null zone
        // throws NullPointerException in the switch, and an unlisted constant throws
        // NoWhenBranchMatchedException.
        switch (zone) {
            case OWN_BOX:
                zoneRange = new f6.k_2(Float.valueOf(0.0F), Float.valueOf(0.2F * width));
                break;
            case OWN_HALF:
                zoneRange = new f6.k_2(Float.valueOf(width * 0.05F), Float.valueOf(width * 0.5F));
                break;
            case MIDFIELD:
                zoneRange = new f6.k_2(Float.valueOf(width * 0.35F), Float.valueOf(0.65F * width));
                break;
            case OPP_HALF:
                zoneRange = new f6.k_2(Float.valueOf(width * 0.5F), Float.valueOf(width * 0.95F));
                break;
            case OPP_BOX:
                zoneRange = new f6.k_2(Float.valueOf(width * 0.8F), Float.valueOf(width));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        float zoneStart = ((Number) zoneRange.r).floatValue();
        float zoneEnd = ((Number) zoneRange.s).floatValue();
        long zoneColor = leftToRight ? MatchWidgets.Packed.greenDimmed : MatchWidgets.Packed.redDimmed;
        // The band's factor is homeMeter's value times baseAlpha, so a meter at 0 passes 0 and a
        // meter at 1 passes baseAlpha unchanged.
        if (ballTrail != null) {
            float baseAlpha = l0.w_2.e(zoneColor);
            n0.d_2.R(canvas, l0.w_2.c(((Number) homeMeter.u.getValue()).floatValue() * baseAlpha, zoneColor), U6.d_2.g(zoneStart, top), GameUiHelpers.packFloatPairBits(zoneEnd - zoneStart, pitchHeight), null, 120);
        }
        // Skipped when progressA is 0 or below; otherwise the overlay uses the same rectangle as
        // the pitch outline.
        if (((Number) progressA.d()).floatValue() > 0.0F) {
            n0.d_2.R(canvas, l0.w_2.c(((Number) progressA.d()).floatValue(), trailColor), U6.d_2.g(0.0F, top), GameUiHelpers.packFloatPairBits(width, pitchHeight), null, 120);
        }
        long lineColor = MatchWidgets.Packed.whiteDimmed;
        // The outline is drawn after the stripes, band and overlay, so it lands over them; the
        // halfway line follows at centerX.
        n0.d_2.R(canvas, lineColor, U6.d_2.g(0.0F, top), GameUiHelpers.packFloatPairBits(width, pitchHeight), new n0.h_2(2.0F, 0.0F, 0, 0, 30), 104);
        float centerX = width * 0.5F;
        n0.d_2.r0(canvas, lineColor, U6.d_2.g(centerX, top), U6.d_2.g(centerX, bottom), 1.5F, 0, 496);
        // penalty boxes, goal areas and goals on both ends
        float boxHeight = pitchHeight * 0.5F;
        // Both penalty boxes are half the pitch height and 14% of width deep. The right-hand box,
        // goal area and goal mirror the left ones by starting at width minus their own width.
        float boxWidth = 0.14F * width;
        float boxTop = m.d0_2.d(pitchHeight, boxHeight, 0.5F, top);
        n0.d_2.R(canvas, lineColor, U6.d_2.g(0.0F, boxTop), GameUiHelpers.packFloatPairBits(boxWidth, boxHeight), new n0.h_2(1.5F, 0.0F, 0, 0, 30), 104);
        float areaHeight = 0.28F * pitchHeight;
        float areaWidth = 0.06F * width;
        float areaTop = m.d0_2.d(pitchHeight, areaHeight, 0.5F, top);
        n0.d_2.R(canvas, lineColor, U6.d_2.g(0.0F, areaTop), GameUiHelpers.packFloatPairBits(areaWidth, areaHeight), new n0.h_2(1.2F, 0.0F, 0, 0, 30), 104);
        float goalHeight = 0.16F * pitchHeight;
        float goalDepth = 0.025F * width;
        float goalTop = m.d0_2.d(pitchHeight, goalHeight, 0.5F, top);
        // The goals lie outside the pitch edges: the left one spans x = -goalDepth to 0 and the
        // right one spans width to width + goalDepth. Each is 16% of pitch height tall.
        n0.d_2.R(canvas, l0.w_2.c(0.5F, lineColor), U6.d_2.g(-goalDepth, goalTop), GameUiHelpers.packFloatPairBits(goalDepth, goalHeight), new n0.h_2(1.0F, 0.0F, 0, 0, 30), 104);
        long goalLineStart = U6.d_2.g(0.0F, goalTop);
        float goalBottom = goalTop + goalHeight;
        // A thicker stroke (2) marks the goal mouth on each edge line.
        n0.d_2.r0(canvas, lineColor, goalLineStart, U6.d_2.g(0.0F, goalBottom), 2.0F, 0, 496);
        n0.d_2.R(canvas, lineColor, U6.d_2.g(width - boxWidth, boxTop), GameUiHelpers.packFloatPairBits(boxWidth, boxHeight), new n0.h_2(1.5F, 0.0F, 0, 0, 30), 104);
        n0.d_2.R(canvas, lineColor, U6.d_2.g(width - areaWidth, areaTop), GameUiHelpers.packFloatPairBits(areaWidth, areaHeight), new n0.h_2(1.2F, 0.0F, 0, 0, 30), 104);
        n0.d_2.R(canvas, l0.w_2.c(0.5F, lineColor), U6.d_2.g(width, goalTop), GameUiHelpers.packFloatPairBits(goalDepth, goalHeight), new n0.h_2(1.0F, 0.0F, 0, 0, 30), 104);
        n0.d_2.r0(canvas, lineColor, U6.d_2.g(width, goalTop), U6.d_2.g(width, goalBottom), 2.0F, 0, 496);
        // midY = top + pitchHeight / 2 is the vertical centre, 186 with the numbers above; the
        // ball, player and card are placed relative to it.
        float midY = top + boxHeight;
        // The centre circle is an ellipse with radii of 5.5% of width and 32% of pitch height,
        // given as a box centred on (centerX, midY). With width 500 and pitchHeight 308 that is
        // 27.5 by about 98.6.
        float circleRadiusX = 0.055F * width;
        float circleRadiusY = pitchHeight * 0.32F;
        canvas.O(lineColor, U6.d_2.g(centerX - circleRadiusX, midY - circleRadiusY), GameUiHelpers.packFloatPairBits(circleRadiusX * 2.0F, circleRadiusY * 2.0F), new n0.h_2(1.5F, 0.0F, 0, 0, 30));
        n0.d_2.p0(canvas, lineColor, canvas.y(1.5F), U6.d_2.g(centerX, midY), null, 120);
        // Penalty spots sit two thirds of the box depth in from each goal line.
        float spotX = 0.67F * boxWidth;
        float spotRadius = 1.3F;
        n0.d_2.p0(canvas, lineColor, canvas.y(spotRadius), U6.d_2.g(spotX, midY), null, 120);
        n0.d_2.p0(canvas, lineColor, canvas.y(spotRadius), U6.d_2.g(width - spotX, midY), null, 120);
        // corner arcs
        float cornerDp = 5;
        // Each corner arc's bounding square has side 2 × canvas.y(5) and is centred on a pitch
        // corner. The start angles 0, 270, 90 and 180 with a 90-degree sweep give each corner a
        // different quarter.
        float cornerRadius = canvas.y(cornerDp);
        n0.h_2 cornerStroke = new n0.h_2(1.2F, 0.0F, 0, 0, 30);
        float cornerLeft = -cornerRadius;
        float cornerTop = top - cornerRadius;
        long topLeftCorner = U6.d_2.g(cornerLeft, cornerTop);
        float cornerSize = cornerRadius * 2.0F;
        n0.d_2.s(canvas, lineColor, 0.0F, 90.0F, false, topLeftCorner, GameUiHelpers.packFloatPairBits(cornerSize, cornerSize), cornerStroke, 832);
        float cornerBottom = bottom - cornerRadius;
        n0.d_2.s(canvas, lineColor, 270.0F, 90.0F, false, U6.d_2.g(cornerLeft, cornerBottom), GameUiHelpers.packFloatPairBits(cornerSize, cornerSize), cornerStroke, 832);
        float cornerRight = width - cornerRadius;
        n0.d_2.s(canvas, lineColor, 90.0F, 90.0F, false, U6.d_2.g(cornerRight, cornerTop), GameUiHelpers.packFloatPairBits(cornerSize, cornerSize), cornerStroke, 832);
        n0.d_2.s(canvas, lineColor, 180.0F, 90.0F, false, U6.d_2.g(cornerRight, cornerBottom), GameUiHelpers.packFloatPairBits(cornerSize, cornerSize), cornerStroke, 832);
        float shotProgress = ((Number) progressB.d()).floatValue();
        if (shotProgress > 0.0F) {
            float positionOffset = ((Number) positionA.d()).floatValue();
            // Start x of the shot. With both position values summing to 0.3 and width 500, startX
            // = 150; a sum of 1.4 clamps to 1 and gives 500.
            float startX = AppHelpers.coerceInFloat(((Number) positionB.d()).floatValue() + positionOffset, 0.0F, 1.0F) * width;
            float goalX = !flipped ? width * 0.985F : width * 0.015F;
            // Start and end both sit at midY, so the ball's y is midY - 2t(1 - t) × 0.55 ×
            // pitchHeight. It peaks at t = 0.5, about 84.7 above midY when pitchHeight is 308.
            float controlY = midY - pitchHeight * 0.55F;
            float controlX = (startX + goalX) / 2.0F;
            // The trail covers at most the last 0.35 of t behind the ball, clamped to start at 0.
            // At t = 0.5 it runs from 0.15 to 0.5 in twelve steps of about 0.029.
            float tailStart = shotProgress - 0.35F;
            if (tailStart < 0.0F) {
                tailStart = 0.0F;
            }
            float shotSegments = 12;
            // fading quadratic Bezier trail behind the shot
            for (int segment = 0; segment < 12; segment++) {
                float span = shotProgress - tailStart;
                // t0 and t1 bound this segment. Each endpoint uses the weights (1 - t)², 2(1 - t)t
                // and t², which sum to 1.
                float t0 = span * segment / shotSegments + tailStart;
                float t1 = span * (segment + 1) / shotSegments + tailStart;
                float u0 = 1.0F - t0;
                float startWeight0 = u0 * u0;
                float controlWeight0 = u0 * 2.0F * t0;
                float endWeight0 = t0 * t0;
                float u1 = 1.0F - t1;
                float startWeight1 = u1 * u1;
                float controlWeight1 = 2.0F * u1 * t1;
                float endWeight1 = t1 * t1;
                // The factor passed with the trail colour grows with segment index, so segments
                // nearer the ball are stronger, and shrinks as the shot advances; it is clamped to
                // 0..0.6. At t = 0.5, segment 11 gives 0.75 × 11/12 ≈ 0.69, clamped to 0.6, and
                // segment 0 gives 0.
                n0.d_2.r0(canvas,
                        l0.w_2.c(AppHelpers.coerceInFloat((1.0F - shotProgress * 0.5F) * (segment / shotSegments), 0.0F, 0.6F), l0.N.d(4294961979L)),
                        U6.d_2.g(endWeight0 * goalX + (controlWeight0 * controlX + startWeight0 * startX), endWeight0 * midY + (controlWeight0 * controlY + startWeight0 * midY)),
                        U6.d_2.g(endWeight1 * goalX + (controlWeight1 * controlX + startWeight1 * startX), endWeight1 * midY + (controlWeight1 * controlY + startWeight1 * midY)),
                        3.0F, 1, 480);
            }
            // The ball uses the same weights at t itself, so it sits exactly at the trail's
            // leading end.
            float remaining = 1 - shotProgress;
            float startWeight = remaining * remaining;
            float controlWeight = 2 * remaining * shotProgress;
            float endWeight = shotProgress * shotProgress;
            float ballX = goalX * endWeight + (controlX * controlWeight + startWeight * startX);
            float ballY = endWeight * midY + (controlWeight * controlY + startWeight * midY);
            n0.d_2.p0(canvas, l0.w_2.e, canvas.y(5.5F), U6.d_2.g(ballX, ballY), null, 120);
            // A smaller dot offset 1 right and 3 down is drawn after the ball.
            n0.d_2.p0(canvas, l0.w_2.c(0.25F, l0.w_2.b), canvas.y(3.5F), U6.d_2.g(ballX + 1.0F, ballY + 3.0F), null, 120);
        }
        float crossProgress = ((Number) redCardAmount.d()).floatValue();
        if (crossProgress > 0.0F) {
            // The cross starts on the attacked goal line, canvas.y(3) in from the top or bottom
            // edge, and ends at midY 12% of width in from that end.
            float startX = !flipped ? width * 0.985F : width * 0.015F;
            float startY = ((Boolean) topPosition.getValue()) ? canvas.y(3) + top : bottom - canvas.y(3);
            float endX = (!flipped ? 0.88F : 0.12F) * width;
            // The control point stays near the goal line horizontally, at 95% or 5%, and halfway
            // between startY and midY vertically.
            float controlX = !flipped ? width * 0.95F : width * 0.05F;
            float controlY = (startY + midY) / 2.0F;
            // This start marker is drawn for any positive crossProgress, independent of how far
            // the ball has travelled.
            n0.d_2.p0(canvas, l0.N.d(4294961979L), canvas.y(2.5F), U6.d_2.g(startX, startY), null, 120);
            // Same trail scheme as the shot, but over the last 0.4 of t in ten segments, with the
            // factor clamped to 0..0.55.
            float tailStart = crossProgress - 0.4F;
            if (tailStart < 0.0F) {
                tailStart = 0.0F;
            }
            // fading quadratic Bezier trail behind the cross
            for (int segment = 0; segment < 10; segment++) {
                float span = crossProgress - tailStart;
                float t0 = span * segment / tenSteps + tailStart;
                float t1 = span * (segment + 1) / tenSteps + tailStart;
                float u0 = 1.0F - t0;
                float startWeight0 = u0 * u0;
                float controlWeight0 = u0 * 2.0F * t0;
                float endWeight0 = t0 * t0;
                float u1 = 1.0F - t1;
                float startWeight1 = u1 * u1;
                float controlWeight1 = 2.0F * u1 * t1;
                float endWeight1 = t1 * t1;
                n0.d_2.r0(canvas,
                        l0.w_2.c(AppHelpers.coerceInFloat((1.0F - crossProgress * 0.5F) * (segment / tenSteps), 0.0F, 0.55F), l0.N.d(4286634239L)),
                        U6.d_2.g(endWeight0 * endX + (controlWeight0 * controlX + startWeight0 * startX), endWeight0 * midY + (controlWeight0 * controlY + startWeight0 * startY)),
                        U6.d_2.g(endWeight1 * endX + (controlWeight1 * controlX + startWeight1 * startX), endWeight1 * midY + (controlWeight1 * controlY + startWeight1 * startY)),
                        3.0F, 1, 480);
            }
            float remaining = 1 - crossProgress;
            float startWeight = remaining * remaining;
            float controlWeight = 2 * remaining * crossProgress;
            float endWeight = crossProgress * crossProgress;
            // Ball position at crossProgress with the quadratic weights, matching the trail's
            // leading end.
            float ballX = endX * endWeight + (controlX * controlWeight + startWeight * startX);
            float ballY = endWeight * midY + (controlWeight * controlY + startWeight * startY);
            n0.d_2.p0(canvas, l0.w_2.e, canvas.y(5.0F), U6.d_2.g(ballX, ballY), null, 120);
            n0.d_2.p0(canvas, l0.w_2.c(0.25F, l0.w_2.b), canvas.y(3.0F), U6.d_2.g(ballX + 1.0F, ballY + 3.0F), null, 120);
        }
        // The player dot needs both parameters to be exactly 0. A negative value in either skips
        // its arc and also hides the dot.
        if (shotProgress == 0.0F && crossProgress == 0.0F) {
            float bounce = ((Number) awayMeter.u.getValue()).floatValue();
            // awayMeter's value scales a lift of canvas.y(3), and playerY subtracts it from midY.
            float lift = canvas.y(3) * bounce;
            float positionOffset = ((Number) positionA.d()).floatValue();
            float playerX = AppHelpers.coerceInFloat(((Number) positionB.d()).floatValue() + positionOffset, 0.0F, 1.0F) * width;
            float playerY = midY - lift;
            float radiusPx = canvas.y(cornerDp);
            // loadAmount scales the base radius canvas.y(5), so a value of 0 gives a zero-size
            // dot.
            float playerRadius = ((Number) loadAmount.d()).floatValue() * radiusPx;
            if (((Number) goalFlash.d()).floatValue() > 0.0F) {
                float flash = ((Number) goalFlash.d()).floatValue();
                // The ring's radius exceeds the dot's by canvas.y(22) × flash, and its factor is
                // (1 - flash) × 0.8. At flash 0.5 the ring is half of canvas.y(22) wider with
                // factor 0.4; at flash 1 the factor reaches 0.
                float ringRadius = canvas.y(22) * flash + playerRadius;
                n0.d_2.p0(canvas, l0.w_2.c(AppHelpers.coerceInFloat(1.0F - ((Number) goalFlash.d()).floatValue(), 0.0F, 1.0F) * 0.8F, trailColor), ringRadius,
                        U6.d_2.g(playerX, playerY), new n0.h_2(canvas.y(2.5F), 0.0F, 0, 0, 30), 104);
            }
            long playerCenter = U6.d_2.g(playerX, playerY);
            n0.d_2.p0(canvas, MatchWidgets.Packed.white, playerRadius, playerCenter, null, 120);
            // The second dot is 70% of the radius, shifted 1.5 right and 0.8 × radius down.
            n0.d_2.p0(canvas, l0.w_2.c(0.25F, l0.w_2.b), playerRadius * 0.7F, U6.d_2.g(playerX + 1.5F, playerRadius * 0.8F + playerY), null, 120);
        }
        // The card does not depend on the shot, cross or player branch. It is centred at the
        // player's x plus canvas.y(offsetA) and at midY plus canvas.y(offsetB).
        if (((Number) subAlpha.d()).floatValue() > 0.0F) {
            float positionOffset = ((Number) positionA.d()).floatValue();
            float cardX = AppHelpers.coerceInFloat(((Number) positionB.d()).floatValue() + positionOffset, 0.0F, 1.0F) * width
                    + canvas.y(((Number) offsetA.d()).floatValue());
            float cardY = canvas.y(((Number) offsetB.d()).floatValue()) + midY;
            float cardWidth = canvas.y(14);
            float cardHeight = canvas.y(18);
            // RED_CARD picks one colour constant and every other event type the other. Only
            // RED_CARD gets a shadow, drawn first and shifted 2 right and 2 down, so the fill
            // covers most of it.
            long cardColor = l0.N.d(eventType == EventType.RED_CARD ? 4293212469L : 4294956544L);
            if (eventType == EventType.RED_CARD) {
                long shadowColor = l0.w_2.c(((Number) subAlpha.d()).floatValue() * 0.35F, l0.w_2.b);
                long shadowOffset = U6.d_2.g(cardX - cardWidth / 2.0F + 2.0F, cardY - cardHeight / 2.0F + 2.0F);
                long shadowSize = GameUiHelpers.packFloatPairBits(cardWidth, cardHeight);
                float shadowCorner = canvas.y(3);
                n0.d_2.L(canvas, shadowColor, shadowOffset, shadowSize, ScreenUtils.packFloats(shadowCorner, shadowCorner), null, 240);
            }
            long fillColor = l0.w_2.c(((Number) subAlpha.d()).floatValue(), cardColor);
            float cardLeft = cardX - cardWidth / 2.0F;
            float cardTop = cardY - cardHeight / 2.0F;
            long fillOffset = U6.d_2.g(cardLeft, cardTop);
            long fillSize = GameUiHelpers.packFloatPairBits(cardWidth, cardHeight);
            float cardCornerDp = 3;
            float fillCorner = canvas.y(cardCornerDp);
            n0.d_2.L(canvas, fillColor, fillOffset, fillSize, ScreenUtils.packFloats(fillCorner, fillCorner), null, 240);
            // The border repeats the fill rectangle as a 1.5-wide stroke, with half of subAlpha as
            // its factor.
            long borderColor = l0.w_2.c(((Number) subAlpha.d()).floatValue() * 0.5F, l0.w_2.b);
            long borderOffset = U6.d_2.g(cardLeft, cardTop);
            long borderSize = GameUiHelpers.packFloatPairBits(cardWidth, cardHeight);
            float borderCorner = canvas.y(cardCornerDp);
            n0.d_2.L(canvas, borderColor, borderOffset, borderSize, ScreenUtils.packFloats(borderCorner, borderCorner), new n0.h_2(1.5F, 0.0F, 0, 0, 30), 224);
        }
        // Two dots sit canvas.y(6) below the pitch, at 8% and 92% of width, each in its own fixed
        // colour.
        float dotY = canvas.y(6) + bottom;
        long homeDotColor = l0.N.d(4283215696L);
        float dotRadius = 3;
        n0.d_2.p0(canvas, homeDotColor, canvas.y(dotRadius), U6.d_2.g(width * 0.08F, dotY), null, 120);
        n0.d_2.p0(canvas, l0.N.d(4294198070L), canvas.y(dotRadius), U6.d_2.g(width * 0.92F, dotY), null, 120);
        return f6.F_2.a;
    }
}
