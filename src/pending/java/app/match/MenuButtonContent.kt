/*
 * Renders the contents of many small composable slots, mostly button labels, chosen by a fixed
 * integer index and driven by a Compose-style composer. Each instance is a three-argument function
 * object that the composer calls with a scope, itself and a changed-flags integer. invoke reads
 * the index and runs one when branch, and index 28 is handed to a private helper. Most branches
 * emit a single text, some add an icon first, and index 3 builds a nested column of two scrollable
 * rows. The companion holds one shared instance per index, so callers pass these objects instead
 * of new lambdas.
 */
package app.match

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import font.FontWeights
import graphics.BasicShapes
import helpers.Outlines
import images.ImageResources
import layouts.Arrangements
import layouts.Columns
import layouts.Rows
import layouts.Spacers
import material.Icons
import material.Surfaces
import material.Texts
import material.Theme
import material.TypeScale
import material.TypographyLocals
import node.NodeFactories
import resources.StringResources
import runtime.Composer
import runtime.Updaters
import scrolling.Scrolls
import shapes.CornerShapes
import textstyle.TextAlignment
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import units.Units

/**
 * The index set at construction is the only state, and nothing checks its range, so every index
 * above 28 and every negative index falls into the else branch and renders the Predict content.
 * Any instance can be called repeatedly by the composer because invoke keeps no state between
 * calls.
 */
class MenuButtonContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each path returns Unit. Only index 6 reads scope, as a nullable String; the other branches
     * ignore it, and gridButtonContent ignores it too. The result depends on the index branch and
     * on whether the composer allows the group to be skipped.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The composer must be passed as a Composer and the flags as a Number, or these casts
        // throw before any branch runs.
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The index selects exactly one branch per call. No branch emits content from another,
        // except that 28 returns through gridButtonContent.
        when (index) {
            // Worked example of the skip test used by every plain branch: changed 16 gives 16 and
            // 0x11 equal to 16, so the branch skips when the composer is skipping. Changed 17
            // gives 17, which fails the test, so the text is emitted again.
            0 -> {
                // Skip when nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A label-only branch passes the literal plus fixed trailing arguments. The
                    // same trailing values recur in every other plain label branch, so a new plain
                    // label can copy this call with only the string changed.
                    Texts.text("Start Game", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 1, 14 and 20 emit the identical "Cancel" call, so changing one
                    // leaves the others as they are.
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon branches share one pattern: a painter from a resource id, an icon
                    // built from that painter, a spacer, then the text. Index 2 reads the small
                    // label style from the typography composition local rather than using the text
                    // default.
                    val painter = ImageResources.painter(2131165331, composer, 0)
                    val modifier = BaseModifier.INSTANCE
                    Icons.icon(painter, null, SizeKt.k(modifier, 12f), 0L, composer, 432, 8)
                    Spacers.spacer(composer, SizeKt.o(modifier, 2f))
                    Texts.text(
                        "Difficulty", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelSmall, composer, 6, 0, 65534
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    // The background modifier combines the theme's background color with a
                    // rectangle shape, and it is materialized below as the column's own modifier.
                    val background = BackgroundKt.b(modifier, Theme.colorScheme(composer).background, BasicShapes.RECTANGLE)
                    // Column holding the header row and the legend row
                    val columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    // The key hash and local map are captured before the node starts, because they
                    // describe the position of the node about to be opened.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, background)
                    val constructor = NodeFactories.CONSTRUCTOR
                    // This opens the outer column node. It must be matched by the final
                    // composer.end(true) after the divider, and the two row nodes nested inside it
                    // must each close before that.
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory constructor; on
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY
                    // The measure policy and composition locals are written through the updater
                    // each time this branch runs.
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeFactories.SET_COMPOSITION_LOCALS
                    Updaters.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeFactories.SET_COMPOSITE_KEY_HASH
                    // The key hash is applied only when inserting or when the remembered value
                    // differs from the current hash. This avoids rewriting an unchanged hash on
                    // every recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        Outlines.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeFactories.SET_MODIFIER
                    // The materialized modifier is set last, after the policy, locals and hash, in
                    // the same order as the two row nodes below.
                    Updaters.set(composer, columnModifier, setModifier)

                    // Scrollable row of column titles
                    val headerRowModifier = Scrolls.scroll(SizeKt.d(modifier, 1.0f), Scrolls.rememberState(composer))
                    val rowArrangement = Arrangements.START
                    val topAlignment = Alignments.TOP
                    // The header row uses start arrangement and top alignment. topAlignment is
                    // kept in a variable because the legend row reuses it.
                    val headerRowPolicy = Rows.measurePolicy(rowArrangement, topAlignment, composer, 0)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerModifier = ComposedModifiers.materialize(composer, headerRowModifier)
                    // This is the second node, nested inside the column. It reuses the constructor
                    // and setter references fetched for the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, headerRowPolicy, setMeasurePolicy)
                    Updaters.set(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        Outlines.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, headerModifier, setModifier)
                    // The four short headers share one cell modifier built from 34f. Player gets
                    // one from 100f and the year header one from 38f, each combined with the same
                    // padding value.
                    val narrowWidth = SizeKt.o(modifier, 34f)
                    val padding = 2f
                    val narrowCell = PaddingKt.n(narrowWidth, padding)
                    val playerCell = PaddingKt.n(SizeKt.o(modifier, 100f), padding)
                    // Each header reads labelSmall from the theme separately. They all read the
                    // same property, so changing one style variable alone affects only that
                    // header.
                    val playerStyle = Theme.typography(composer).labelSmall
                    val bold = FontWeights.BOLD
                    // Only Player omits Units.sp(9), and it passes different trailing flags from
                    // the other five headers, so its text sizing follows playerStyle alone.
                    Texts.text(
                        "Player", playerCell, 0L, 0L, bold, 0L, TextAlignment(3), 0L, 0, false, 0, 0, playerStyle, composer, 196662, 0,
                        64988
                    )
                    val nationStyle = Theme.typography(composer).labelSmall
                    // NAT, Lg, Club and Pos are identical calls apart from the string and their
                    // style variable, all using narrowCell.
                    Texts.text(
                        "NAT", narrowCell, 0L, Units.sp(9), bold, 0L, TextAlignment(3), 0L, 0, false, 0, 0, nationStyle, composer,
                        199734, 0, 64980
                    )
                    val leagueStyle = Theme.typography(composer).labelSmall
                    Texts.text(
                        "Lg", narrowCell, 0L, Units.sp(9), bold, 0L, TextAlignment(3), 0L, 0, false, 0, 0, leagueStyle, composer, 199734,
                        0, 64980
                    )
                    val clubStyle = Theme.typography(composer).labelSmall
                    Texts.text(
                        "Club", narrowCell, 0L, Units.sp(9), bold, 0L, TextAlignment(3), 0L, 0, false, 0, 0, clubStyle, composer,
                        199734, 0, 64980
                    )
                    val positionStyle = Theme.typography(composer).labelSmall
                    Texts.text(
                        "Pos", narrowCell, 0L, Units.sp(9), bold, 0L, TextAlignment(3), 0L, 0, false, 0, 0, positionStyle, composer,
                        199734, 0, 64980
                    )
                    val yearCell = PaddingKt.n(SizeKt.o(modifier, 38f), padding)
                    val yearStyle = Theme.typography(composer).labelSmall
                    // The year header uses its own yearCell but otherwise matches the short
                    // headers.
                    Texts.text(
                        "Yr \u2191\u2193", yearCell, 0L, Units.sp(9), bold, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                        yearStyle, composer, 199734, 0, 64980
                    )
                    // This closes the header row node opened before the first header text. Without
                    // it, the legend row would nest inside the header row.
                    composer.end(true)

                    // Scrollable legend row
                    val legendRowModifier = PaddingKt.r(
                        Scrolls.scroll(SizeKt.d(modifier, 1.0f), Scrolls.rememberState(composer)), 0.0f, 0.0f, 0.0f, padding, 7
                    )
                    // spacing feeds both the gap between legend entries and the corner radius of
                    // the surface, so changing it changes both. padding is reused here for the
                    // legend row as well.
                    val spacing = 4f
                    // Unlike the header row, this policy uses spacedBy for even gaps between
                    // children and passes 6 where the header passed 0.
                    val legendRowPolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), topAlignment, composer, 6)
                    val legendKeyHash = composer.compoundKeyHash
                    val legendLocals = composer.currentCompositionLocalMap()
                    val legendModifier = ComposedModifiers.materialize(composer, legendRowModifier)
                    // The third node repeats the same create-or-reuse, set policy, locals, hash
                    // and modifier sequence for the legend row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, legendRowPolicy, setMeasurePolicy)
                    Updaters.set(composer, legendLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != legendKeyHash) {
                        Outlines.applyCompositeKeyHash(legendKeyHash, composer, legendKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, legendModifier, setModifier)
                    // The three legend items are emitted in a fixed order, Correct, Close, Wrong,
                    // each pairing a GuessFeedback value with its label.
                    GuessFeedback.legendItem(GuessFeedback.CORRECT, "Correct", composer, 54)
                    GuessFeedback.legendItem(GuessFeedback.CLOSE, "Close", composer, 54)
                    GuessFeedback.legendItem(GuessFeedback.WRONG, "Wrong", composer, 54)
                    val surfaceColor = Theme.colorScheme(composer).surfaceVariant
                    // After the legend items, a rounded surface in surfaceVariant color hosts
                    // TableHeaderContent.SURFACE_CONTENT as the last child of the legend row.
                    Surfaces.surface(
                        null, CornerShapes.rounded(spacing), surfaceColor, 0L, 0.0f, 0.0f, null,
                        TableHeaderContent.SURFACE_CONTENT, composer, 12582912, 121
                    )
                    // This closes the legend row, so the divider that follows belongs to the
                    // column rather than to the row.
                    composer.end(true)
                    // The divider sits below both rows, inside the column, with default arguments.
                    Theme.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    // This closes the column. Three startReusableNode calls are balanced by these
                    // three end calls; adding or removing a node requires keeping that count
                    // matched.
                    composer.end(true)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Rematch", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Leave", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            6 -> {
                // Only this branch uses scope, as the label. A non-String, non-null scope throws
                // ClassCastException here.
                val label = scope as String?
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(label)) 4 else 2) else changed
                // dirty adds a changed bit only when the caller left bits 6 clear. Example:
                // changed 16 with an unchanged label gives dirty 18, and 18 and 0x13 equal 18, so
                // the branch skips. A changed label gives dirty 20, which fails the test and
                // redraws.
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null label shows "All". Unlike the plain buttons, this passes 1 in the
                    // twelfth argument and uses labelSmall.
                    Texts.text(
                        label ?: "All", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelSmall, composer, 0, 3072, 57342
                    )
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 5 and 8 both emit "Leave", and 12 and 19 both emit "Back", through
                    // the same call shape as this branch.
                    Texts.text("Play Again vs Bot", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Leave", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Play Again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Share", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Guess", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            13 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Change", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            14 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            15 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 15 passes the same painter resource id as index 24, with its own size
                    // value and an 8f spacer.
                    val painter = ImageResources.painter(2131165343, composer, 0)
                    val modifier = BaseModifier.INSTANCE
                    Icons.icon(painter, null, SizeKt.k(modifier, 18f), 0L, composer, 432, 8)
                    Spacers.spacer(composer, SizeKt.o(modifier, 8f))
                    // Play Solo uses titleMedium and bold weight, with trailing flags that differ
                    // from the plain label calls.
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).titleMedium
                    Texts.text(
                        "Play Solo", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0,
                        65502
                    )
                }
            }
            16 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Got it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            17 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 17 and 26 pass the same painter resource id. Indexes 17 and 18 place
                    // a spacer between icon and text, which 24 through 29 do not.
                    val painter = ImageResources.painter(2131165350, composer, 0)
                    val modifier = BaseModifier.INSTANCE
                    Icons.icon(painter, null, SizeKt.k(modifier, 16f), 0L, composer, 432, 8)
                    Spacers.spacer(composer, SizeKt.o(modifier, 8f))
                    Texts.text("1 vs 1 (Online)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            18 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = ImageResources.painter(2131165327, composer, 0)
                    val modifier = BaseModifier.INSTANCE
                    Icons.icon(painter, null, SizeKt.k(modifier, 16f), 0L, composer, 432, 8)
                    Spacers.spacer(composer, SizeKt.o(modifier, 8f))
                    Texts.text(
                        "Who Are Ya? (Photo Mode)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                }
            }
            19 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            20 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            21 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text("Join Room", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            22 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from a string resource looked up through the composer. It
                    // passes 0 where literal labels pass 6.
                    Texts.text(
                        StringResources.string(2131689710, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            23 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelSmall
                    // "+100" is a bold labelSmall text with no icon.
                    Texts.text("+100", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65502)
                }
            }
            24 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // From 24 onward, the mode buttons put no spacer after the icon. The gap comes
                    // from the leading space in each label instead.
                    Icons.icon(
                        ImageResources.painter(2131165343, composer, 0), null,
                        SizeKt.k(BaseModifier.INSTANCE, 16f), 0L, composer, 432, 8
                    )
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelLarge
                    Texts.text(" Who?", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65502)
                }
            }
            25 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        ImageResources.painter(2131165352, composer, 0), null,
                        SizeKt.k(BaseModifier.INSTANCE, 16f), 0L, composer, 432, 8
                    )
                    // The resource string is prefixed with a space through Outlines.concat, which
                    // gives it the same icon gap as the literal labels.
                    val label = Outlines.concat(" ", StringResources.string(2131689719, composer))
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelLarge
                    // This call and the Battles one pass 1 in the twelfth argument and different
                    // trailing flags from Who, Quiz, Grid and Predict.
                    Texts.text(label, null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 1, 0, style, composer, 196608, 3456, 53214)
                }
            }
            26 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        ImageResources.painter(2131165350, composer, 0), null,
                        SizeKt.k(BaseModifier.INSTANCE, 16f), 0L, composer, 432, 8
                    )
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelLarge
                    Texts.text(
                        " Battles", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 1, 0, style, composer, 196614, 3456,
                        53214
                    )
                }
            }
            27 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        ImageResources.painter(2131165303, composer, 0), null,
                        SizeKt.k(BaseModifier.INSTANCE, 16f), 0L, composer, 432, 8
                    )
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelLarge
                    Texts.text(" Quiz", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65502)
                }
            }
            // Index 28 returns the helper's result directly, which is Unit, so it skips the shared
            // return below.
            28 -> return gridButtonContent(scope, composerArg, changedArg)
            else -> {
                // Every index other than 0 through 28 lands here, including 29 from the companion.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Icons.icon(
                        ImageResources.painter(2131165349, composer, 0), null,
                        SizeKt.k(BaseModifier.INSTANCE, 16f), 0L, composer, 432, 8
                    )
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelLarge
                    Texts.text(" Predict", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65502)
                }
            }
        }
        return Unit
    }

    /**
     * The helper repeats the mode-button pattern with its own resource id and the " Grid" label.
     * It applies the same skip test as the inline branches, and scope is accepted only to match
     * invoke.
     */
    private fun gridButtonContent(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            Icons.icon(
                ImageResources.painter(2131165330, composer, 0), null, SizeKt.k(BaseModifier.INSTANCE, 16f), 0L, composer,
                432, 8
            )
            val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).labelLarge
            Texts.text(" Grid", null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65502)
        }
        return Unit
    }

    /**
     * Thirty shared instances cover indexes 0 through 29 once each. The field names don't affect
     * rendering, so instances with equal content stay separate only by index.
     */
    companion object {
        @JvmField val START_GAME_BUTTON = MenuButtonContent(0)
        @JvmField val START_CANCEL_BUTTON = MenuButtonContent(1)
        @JvmField val DIFFICULTY_BUTTON = MenuButtonContent(2)
        @JvmField val PLAYER_TABLE_HEADER = MenuButtonContent(3)
        @JvmField val REMATCH_BUTTON = MenuButtonContent(4)
        @JvmField val REMATCH_LEAVE_BUTTON = MenuButtonContent(5)
        @JvmField val FILTER_OPTION_LABEL = MenuButtonContent(6)
        @JvmField val PLAY_AGAIN_VS_BOT_BUTTON = MenuButtonContent(7)
        @JvmField val BOT_GAME_LEAVE_BUTTON = MenuButtonContent(8)
        @JvmField val PLAY_AGAIN_BUTTON = MenuButtonContent(9)
        @JvmField val SHARE_BUTTON = MenuButtonContent(10)
        @JvmField val GUESS_BUTTON = MenuButtonContent(11)
        @JvmField val GUESS_BACK_BUTTON = MenuButtonContent(12)
        @JvmField val CHANGE_BUTTON = MenuButtonContent(13)
        @JvmField val CANCEL_TEXT_BUTTON = MenuButtonContent(14)
        @JvmField val PLAY_SOLO_BUTTON = MenuButtonContent(15)
        @JvmField val GOT_IT_BUTTON = MenuButtonContent(16)
        @JvmField val ONLINE_DUEL_BUTTON = MenuButtonContent(17)
        @JvmField val PHOTO_MODE_BUTTON = MenuButtonContent(18)
        @JvmField val MENU_BACK_BUTTON = MenuButtonContent(19)
        @JvmField val JOIN_CANCEL_BUTTON = MenuButtonContent(20)
        @JvmField val JOIN_ROOM_BUTTON = MenuButtonContent(21)
        @JvmField val RESOURCE_LABEL_BUTTON = MenuButtonContent(22)
        @JvmField val PLUS_HUNDRED_BUTTON = MenuButtonContent(23)
        @JvmField val WHO_MODE_BUTTON = MenuButtonContent(24)
        @JvmField val RESOURCE_MODE_BUTTON = MenuButtonContent(25)
        @JvmField val BATTLES_MODE_BUTTON = MenuButtonContent(26)
        @JvmField val QUIZ_MODE_BUTTON = MenuButtonContent(27)
        @JvmField val GRID_MODE_BUTTON = MenuButtonContent(28)
        @JvmField val PREDICT_MODE_BUTTON = MenuButtonContent(29)
    }
}
