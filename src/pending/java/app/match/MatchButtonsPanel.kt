/*
 * Draws a panel of eight outlined buttons in a column of four rows, two buttons per row, each row
 * spanning the full width with 8 dp between buttons and between rows. Each button's click runs one
 * of the constructor's lambdas, in reading order from top left to bottom right. Most labels come
 * from MatchButtonLabels, but the top-right label is built from seriesIndex. Only the two top-row
 * buttons get semantics built from string resources. The class keeps no state of its own, so each
 * call to invoke during composition redraws the panel from the captured values.
 */
package app.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.catalogue.SemanticsTextLambda

/**
 * Of the nine captured values, eight are click handlers, one per button. seriesIndex is used only
 * for the content of the top-right button.
 */
class MatchButtonsPanel(
    private val headerContent: () -> Unit,
    private val bodyContent: () -> Unit,
    private val seriesIndex: Int,
    private val hostAvatarSlot: () -> Unit,
    private val guestAvatarSlot: () -> Unit,
    private val scoreSlot: () -> Unit,
    private val actionSlot: () -> Unit,
    private val footerSlot: () -> Unit,
    private val extraSlot: () -> Unit
) {
    /**
     * Must run inside composition, because it reads string resources and calls remember.
     */
    @Composable
    operator fun invoke() {
        // The same 8 dp value sets the gap between buttons, the gap between rows and the side
        // padding of the top three buttons.
        val spacing = 8.dp
        val buttonHeight = 48.dp
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // Only the top row's buttons carry extra semantics built from their labels.
                val firstLabel = stringResource(2131689575)
                // Keying remember on the resolved label means the semantics object is rebuilt only
                // when that string changes. Otherwise the same object is reused on every
                // recomposition.
                val firstSemantics = remember(firstLabel) { SemanticsTextLambda(firstLabel, 7) }
                OutlinedButton(
                    onClick = headerContent,
                    modifier = Modifier.weight(1.0f).height(buttonHeight).semantics(false, firstSemantics),
                    contentPadding = PaddingValues(spacing, 0.dp, spacing, 0.dp),
                    content = MatchButtonLabels.header
                )

                val secondLabel = stringResource(2131689571)
                val secondSemantics = remember(secondLabel) { SemanticsTextLambda(secondLabel, 8) }
                OutlinedButton(
                    onClick = bodyContent,
                    modifier = Modifier.weight(1.0f).height(buttonHeight).semantics(false, secondSemantics),
                    contentPadding = PaddingValues(spacing, 0.dp, spacing, 0.dp),
                    content = OutlinedButtonContent(seriesIndex, 0)
                )
            }
            // Column has no arrangement of its own, so these Spacers are the only vertical gaps
            // between rows.
            Spacer(Modifier.height(spacing))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                OutlinedButton(
                    onClick = hostAvatarSlot,
                    modifier = Modifier.weight(1.0f).height(buttonHeight),
                    contentPadding = PaddingValues(spacing, 0.dp, spacing, 0.dp),
                    content = MatchButtonLabels.hostAvatar
                )
                // Unlike its row partner, this button has no explicit contentPadding.
                OutlinedButton(
                    onClick = guestAvatarSlot,
                    modifier = Modifier.weight(1.0f).height(buttonHeight),
                    content = MatchButtonLabels.guestAvatar
                )
            }
            Spacer(Modifier.height(spacing))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                OutlinedButton(
                    onClick = scoreSlot,
                    modifier = Modifier.weight(1.0f).height(buttonHeight),
                    content = MatchButtonLabels.score
                )
                OutlinedButton(
                    onClick = actionSlot,
                    modifier = Modifier.weight(1.0f).height(buttonHeight),
                    content = MatchButtonLabels.action
                )
            }
            Spacer(Modifier.height(spacing))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing)
            ) {
                OutlinedButton(
                    onClick = footerSlot,
                    modifier = Modifier.weight(1.0f).height(buttonHeight),
                    content = MatchButtonLabels.footer
                )
                OutlinedButton(
                    onClick = extraSlot,
                    modifier = Modifier.weight(1.0f).height(buttonHeight),
                    content = MatchButtonLabels.extra
                )
            }
        }
    }
}
