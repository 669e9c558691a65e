/*
 * One callback class whose behaviour is picked by kind, with arg, state and payload cast to
 * whatever that branch needs. Kind 0 clips to a circle, draws a FlagDesign inside it and then a
 * ring over it. Kinds 1, 6 and the else branch build a text passed to K0.r_2.e. Kind 2 places
 * confetti from a progress value, kind 3 clamps and orders a range, kinds 4 and 8 hand a count
 * with item callbacks to a scope, kind 5 feeds values to a layer and kind 7 forwards an index. A
 * kind paired with the wrong argument types fails at its cast with ClassCastException.
 */
package app.flags

import android.graphics.RectF
import app.betting.MarketType
import app.game2.GameUiHelpers
import app.game3.Perk
import app.lists.LazyItemsCallback
import app.match.ConfettiParticle
import app.match.ListIndexAccessor
import app.match.SelectorFunction
import app.match.TournamentListItems
import app.navigation.NavigationItemBuilder
import app.rules.SquadDefaults
import kotlin.math.cos
import kotlin.math.round
import kotlin.math.sin

class FlagPainter(private val state: Any?, private val kind: Int, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { // flag design clipped to a circle, then an outline ring
                val design = payload as FlagDesign?
                val ds = arg as n0.d_2
                // The square around the centre spans diameter on each side. For example, with r =
                // 30 and centre (50, 30), left is 20, top is 0, right is 80 and bottom is 60.
                val r = k0.f_2.c(ds.e()) / 2f
                val center = U6.d_2.g(k0.f_2.d(ds.e()) / 2f, k0.f_2.b(ds.e()) / 2f)
                val diameter = r * 2f
                val left = k0.c_2.d(center) - r
                val top = k0.c_2.e(center) - r
                val clip = l0.N.h()
                val right = left + diameter
                val bottom = top + diameter
                // The RectF is created only when absent, then set to the bounding square before
                // the oval is added.
                if (clip.b == null) {
                    clip.b = RectF()
                }
                clip.b!!.set(left, top, right, bottom)
                clip.a.addOval(clip.b!!, l0.N.l(1))
                val context = ds.C()
                // The value read here is handed back to m.d0_2.v in the finally block, so that
                // restore runs even if a branch throws.
                val previousSize = context.t()
                context.m().l()
                try {
                    ((context.s as g4.a_2).s_3 as d4.o_2).m().o(clip)
                    // A design matching none of these branches draws nothing inside the clip, but
                    // the ring below is still drawn.
                    when (design) {
                        is HorizontalFlag -> NationFlags.drawStripes(diameter, ds, left, top, design.colors, true)
                        is VerticalFlag -> NationFlags.drawStripes(diameter, ds, left, top, design.colors, false)
                        is NordicCrossFlag -> {
                            // The background fills the whole square first, so the bars drawn after
                            // it lie on top.
                            n0.d_2.R(ds, design.background, U6.d_2.g(left, top), GameUiHelpers.sizeOf(diameter, diameter), null, 120)
                            val bar = diameter * 0.28f
                            // This bar starts at 34% and is 28% wide, so it spans 34–62% and sits
                            // off centre toward the hoist. The horizontal bar is centred.
                            n0.d_2.R(ds, design.foreground, U6.d_2.g(0.34f * diameter + left, top), GameUiHelpers.sizeOf(bar, diameter), null, 120)
                            // With diameter 100 the bar is 28, so its top is centre.y − 14.
                            n0.d_2.R(ds, design.foreground, U6.d_2.g(left, k0.c_2.e(center) - bar / 2f), GameUiHelpers.sizeOf(diameter, bar), null, 120)
                        }
                        is CrossFlag -> {
                            n0.d_2.R(ds, design.background, U6.d_2.g(left, top), GameUiHelpers.sizeOf(diameter, diameter), null, 120)
                            // Both bars are centred on the circle. With diameter 100, bar is 30
                            // and halfBar is 15, so each spans 35–65 across the square.
                            val bar = diameter * 0.3f
                            val halfBar = bar / 2f
                            n0.d_2.R(ds, design.foreground, U6.d_2.g(k0.c_2.d(center) - halfBar, top), GameUiHelpers.sizeOf(bar, diameter), null, 120)
                            n0.d_2.R(ds, design.foreground, U6.d_2.g(left, k0.c_2.e(center) - halfBar), GameUiHelpers.sizeOf(diameter, bar), null, 120)
                        }
                        is SaltireFlag -> {
                            n0.d_2.R(ds, design.background, U6.d_2.g(left, top), GameUiHelpers.sizeOf(diameter, diameter), null, 120)
                            // Two corner-to-corner strokes, 22% of the diameter wide, form the
                            // diagonal cross; the square's corners lie outside the circular clip.
                            val stroke = diameter * 0.22f
                            n0.d_2.r0(ds, design.foreground, U6.d_2.g(left, top), U6.d_2.g(right, bottom), stroke, 2, 480)
                            n0.d_2.r0(ds, design.foreground, U6.d_2.g(right, top), U6.d_2.g(left, bottom), stroke, 2, 480)
                        }
                        is CircleFlag -> {
                            n0.d_2.R(ds, design.background, U6.d_2.g(left, top), GameUiHelpers.sizeOf(diameter, diameter), null, 120)
                            // The disc radius is 42% of r, at the circle's centre.
                            n0.d_2.p0(ds, design.foreground, r * 0.42f, center, null, 120)
                        }
                        // Without a design, the square gets one fixed colour.
                        null -> n0.d_2.R(ds, l0.N.d(4285887861L), U6.d_2.g(left, top), GameUiHelpers.sizeOf(diameter, diameter), null, 120)
                    }
                } finally {
                    m.d0_2.v(context, previousSize)
                }
                // The ring is drawn after the clip is restored. With an outline from state it uses
                // outline.a and width factor 0.16·r, otherwise a colour from l0.w_2.c(0.18f,
                // l0.w_2.b) and 0.06·r, so r = 50 gives 8 or 3.
                val outline = state as l0.w_2?
                n0.d_2.p0(
                    ds,
                    outline?.a ?: l0.w_2.c(0.18f, l0.w_2.b),
                    r,
                    center,
                    n0.h_2(r * (if (outline != null) 0.16f else 0.06f), 0f, 0, 0, 30),
                    104
                )
            }
            1 -> { // selectable cell semantics
                val receiver = arg as K0.j
                val label = state as String?
                val pos = payload as f6.k_2
                // The position is written through string interpolation of the f6.k_2 value, and a
                // null label selects the empty text.
                K0.r_2.e(receiver, if (label != null) "Cell $pos filled with $label" else "Cell $pos, empty, tap to fill")
            }
            2 -> { // Confetti particle drawing
                val ds = arg as n0.d_2
                for (p in state as List<ConfettiParticle>) {
                    // Progress t is read again for each particle. The position is x = cx +
                    // cos(angle)·speed·t and y = cy + sin(angle)·speed·t + gravity·t². With angle
                    // 0, speed 100, gravity 200 and t 0.5, this gives (cx + 50, cy + 50).
                    val progress = ((payload as t.d_2).d() as Number).toFloat()
                    val cx = k0.c_2.d(ds.W())
                    val dirX = cos(p.angle.toDouble()).toFloat()
                    val speed = p.speed
                    val cy = k0.c_2.e(ds.W())
                    val y = sin(p.angle.toDouble()).toFloat() * speed * progress + cy
                    val fallenY = p.gravity * progress * progress + y
                    // The colour is built from 1 − t clamped to 0..1, and the size factor falls
                    // from 1 to 0.7 as t goes from 0 to 1.
                    n0.d_2.p0(
                        ds,
                        l0.w_2.c((1f - progress).coerceIn(0f, 1f), p.color),
                        (1f - progress * 0.3f) * ds.y(p.size),
                        U6.d_2.g(dirX * speed * progress + cx, fallenY),
                        null,
                        120
                    )
                }
            }
            3 -> { // snap a new range into the bounds and report it ordered
                val newRange = arg as x6.a_2
                val bounds = state as x6.a_2
                // Each end is clamped into bounds, then rounded, and swapped if they crossed. With
                // bounds 0..10 and a new range 7.6..2.2, the ends become 8 and 2, and 2..8 is
                // reported. coerceIn throws if bounds.a exceeds bounds.b.
                val start = round(newRange.a.coerceIn(bounds.a, bounds.b))
                val end = round(newRange.b.coerceIn(bounds.a, bounds.b))
                val snapped = if (start > end) x6.a_2(end, start) else x6.a_2(start, end)
                (payload as (x6.a_2) -> Any?).invoke(snapped)
            }
            4 -> {
                val scope = arg as A.i_2
                // The list is read from state's value on every call, and the keys and content
                // types wrap the same list, so they match size.
                val items = (state as S.R0_2).value as List<*>
                val keySelector = SelectorFunction(22)
                val contentTypeSelector = SelectorFunction(23)
                val size = items.size
                val keys = LazyItemsCallback(keySelector, 13, items)
                val contentTypes = LazyItemsCallback(contentTypeSelector, 14, items)
                val itemContent = NavigationItemBuilder(items, 1, payload as (Any?) -> Any?)
                scope.p(size, keys, contentTypes, a0.a_2(itemContent, true, -632812321))
            }
            5 -> {
                val layer = arg as l0.P_2
                val scale = state as S.R0_2
                // The same scale value goes to h and i, and payload's value to a; each must be a
                // Number or the cast fails.
                layer.h((scale.value as Number).toFloat())
                layer.i((scale.value as Number).toFloat())
                layer.a(((payload as S.R0_2).value as Number).toFloat())
            }
            6 -> {
                val receiver = arg as K0.j
                val pagerState = state as D.e_2
                // The text shows pagerState.j() plus one against the payload list's size, so j() =
                // 0 with three entries reads "Page 1 of 3".
                K0.r_2.e(receiver, "Page ${pagerState.j() + 1} of ${(payload as List<*>).size}")
            }
            7 -> {
                val index = arg as Int
                (state as (MarketType, Int) -> Any?).invoke(payload as MarketType, index)
            }
            8 -> {
                val scope = arg as B.i_2
                // The count comes from SquadDefaults.items, not from state; state's list and
                // payload reach only TournamentListItems for the row content.
                val entries = SquadDefaults.items
                val size = entries.size
                val keys = ListIndexAccessor(13, entries)
                val content = a0.a_2(TournamentListItems(entries, state as List<*>, payload as S.X_2, 1), true, 699646206)
                scope.c.a(size, B.g(B.h_2.s, keys, content))
            }
            else -> { // perk card semantics
                val receiver = arg as K0.j
                val perk = state as Perk
                // The text joins label, description and the payload string, for example "Speed:
                // Runs faster. Equipped".
                K0.r_2.e(receiver, "${perk.label}: ${perk.description}. ${payload as String}")
            }
        }
    }
}
