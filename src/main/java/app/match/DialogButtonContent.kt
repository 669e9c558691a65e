/*
 * Renders the inside of a button or label as composable content. The integer fixed at construction
 * picks one of the text, icon, or icon-plus-text layouts, and calling the object draws that
 * layout. The companion keeps one shared instance for each index from 0 to 29, so callers pass
 * those instances instead of building new ones. Only index 3 and indices with no explicit branch
 * read the passed value; every other index ignores it.
 */
package app.match

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.seltevan.R

/** Content of buttons and labels, chosen by [index]; [value] is the scope, a number or an enum entry. */
class DialogButtonContent(private val index: Int) {
    @Composable
    operator fun invoke(value: Any?) {
        // Each call branches on the stored index again and keeps no state of its own. Any index
        // without its own branch, such as 29, falls to the final else branch, which shows the enum
        // entry's name, so the value must then be an Enum.
        when (index) {
            0 -> Text("Play Again")
            1 -> Text("Back")
            2 -> Icon(painterResource(R.drawable.ic_back), null, Modifier.size(16.dp))
            // The value must be an Int here, so null or any other type makes the cast throw. For
            // example, passing 7 shows the label "7".
            3 -> Text((value as Int).toString())
            4 -> Text("Guess")
            5 -> Text("Reveal (-1)")
            6 -> Text("Skip / Give Up")
            7 -> Text("Surrender")
            8 -> Text(stringResource(R.string.match_item_name_reference_button))
            9 -> Text("1 vs 1 (Online)")
            10 -> Text(stringResource(R.string.match_1vs1_button))
            11 -> Text("Back")
            12 -> {
                // The icon and the text are emitted with no spacer between them, and the leading
                // space in the text makes the gap. Where they sit depends on the layout that
                // encloses this call.
                Icon(painterResource(R.drawable.ic_copy), null, Modifier.size(16.dp))
                Text(" Share Code")
            }
            13 -> Text("Start Quiz")
            14 -> Text("Cancel")
            15 -> Text(stringResource(R.string.match_labels_button))
            16 -> Text(stringResource(R.string.match_hints_button))
            17 -> Text(stringResource(R.string.match_extraedit_button))
            // Clear and Reset take the theme's error colour, while the Cancel entries beside them
            // keep the default text colour.
            18 -> Text("Clear", color = MaterialTheme.colorScheme.error)
            19 -> Text("Cancel")
            20 -> Text("Reset", color = MaterialTheme.colorScheme.error)
            21 -> Text("Cancel")
            22 -> Text(stringResource(R.string.match_colors_button), style = MaterialTheme.typography.bodyMedium)
            23 -> {
                // A fixed 8 dp spacer separates the icon from the text in entries 23, 24 and 25.
                // Entry 23 uses the full error colour.
                Icon(painterResource(R.drawable.ic_undo), null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.error)
                Spacer(Modifier.width(8.dp))
                Text("Reset all statistics", color = MaterialTheme.colorScheme.error)
            }
            24 -> {
                // A 0.7 alpha dims this entry and entry 25 compared with the full-strength error
                // colour of entry 23.
                Icon(painterResource(R.drawable.ic_undo), null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.error.copy(alpha = 0.7f))
                Spacer(Modifier.width(8.dp))
                Text("Clear run history", color = MaterialTheme.colorScheme.error.copy(alpha = 0.7f))
            }
            25 -> {
                Icon(painterResource(R.drawable.ic_coin_gold), null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.error.copy(alpha = 0.7f))
                Spacer(Modifier.width(8.dp))
                Text("Reset coin balance", color = MaterialTheme.colorScheme.error.copy(alpha = 0.7f))
            }
            26 -> Text("Reset", color = MaterialTheme.colorScheme.error)
            27 -> Text("Cancel")
            28 -> Text(stringResource(R.string.match_icon_button))
            else -> Text((value as Enum<*>).name)
        }
    }

    /**
     * Some labels repeat across separate instances, for example "Back" at 1 and 11, and "Cancel"
     * at 14, 19, 21 and 27.
     */
    companion object {
        val playAgainButton = DialogButtonContent(0)
        val backOutlinedButton = DialogButtonContent(1)
        val textButtonWithIcon = DialogButtonContent(2)
        val indexLabel = DialogButtonContent(3)
        val guessButton = DialogButtonContent(4)
        val revealButton = DialogButtonContent(5)
        val skipOrGiveUpButton = DialogButtonContent(6)
        val surrenderButton = DialogButtonContent(7)
        @JvmField
        val itemNameButton = DialogButtonContent(8)
        val primaryResourceButton = DialogButtonContent(9)
        val oneVsOneButton = DialogButtonContent(10)
        val backOutlinedButtonAlt = DialogButtonContent(11)
        val shareCodeOutlinedButton = DialogButtonContent(12)
        val startQuizButton = DialogButtonContent(13)
        val cancelButton = DialogButtonContent(14)
        val secondaryResourceButton = DialogButtonContent(15)
        val tertiaryResourceButton = DialogButtonContent(16)
        val quaternaryResourceButton = DialogButtonContent(17)
        @JvmField
        val clearTextButton = DialogButtonContent(18)
        @JvmField
        val cancelTextButton = DialogButtonContent(19)
        @JvmField
        val resetTextButton = DialogButtonContent(20)
        @JvmField
        val cancelOutlinedTextButton = DialogButtonContent(21)
        @JvmField
        val styledResourceTextButton = DialogButtonContent(22)
        @JvmField
        val resetStatisticsButton = DialogButtonContent(23)
        @JvmField
        val clearRunHistoryButton = DialogButtonContent(24)
        @JvmField
        val resetCoinBalanceButton = DialogButtonContent(25)
        @JvmField
        val resetAnotherTextButton = DialogButtonContent(26)
        @JvmField
        val cancelTextButtonAlt = DialogButtonContent(27)
        @JvmField
        val resourceButtonU = DialogButtonContent(28)
        /**
         * Index 29 has no branch of its own, so it always renders through the enum-name branch.
         */
        val quinaryResourceButton = DialogButtonContent(29)
    }
}
