/*
 * Small Compose pieces that each read a State and draw text, icons or a button from its current
 * value. Because each reads value during composition, the piece recomposes whenever that state
 * changes. Most are plain labels. StateTextButton hands its MutableState back to the click
 * callback, and QrCodePanel switches between an image and a spinner depending on whether its
 * bitmap is null.
 */
package app.match

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.RerollInfo
import app.ui.NationalityIcons

/** A text button whose click runs [onClick] against [state]; used in dialog button slots. */
@Composable
fun <T> StateTextButton(
    state: MutableState<T>,
    onClick: (MutableState<T>) -> Unit,
    label: @Composable RowScope.() -> Unit
) {
    // The click lambda passes the same MutableState it was given to onClick, so the callback can
    // read or write it; label is used directly as the button's RowScope content.
    TextButton(onClick = { onClick(state) }, content = label)
}

@Composable
fun TitleText(title: State<String?>) {
    // Requires a non-null title; the !! throws NullPointerException if the state holds null.
    Text(title.value!!, style = MaterialTheme.typography.titleMedium)
}

@Composable
fun ErrorText(message: State<String>) {
    Text(message.value, color = MaterialTheme.colorScheme.error)
}

@Composable
fun PositionLabel(position: State<String>) {
    Text(
        "  Position: " + position.value + "  ",
        modifier = Modifier.padding(8.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun NationalityRow(nationality: State<String>) {
    // The icon, an 8dp gap and the bold label sit on one row, centred vertically.
    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        NationalityIcons.Icon(nationality.value, 16)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            "Nationality: " + nationality.value,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun RerollsText(state: State<RerollInfo>) {
    // The count is pluralised by hand. For example, remaining 1 gives "(1 reroll remaining)" and
    // remaining 0 gives "(0 rerolls remaining)", set below the resource text after a blank line.
    Text(
        stringResource(2131689640) + "\n\n(" + state.value.remaining + " reroll" +
            (if (state.value.remaining != 1) "s" else "") + " remaining)"
    )
}

@Composable
fun RerollMessage(state: State<RerollInfo>) {
    // messageArgument is passed as the format argument of the string resource.
    Text(stringResource(2131689626, state.value.messageArgument))
}

@Composable
fun CountBadge(count: State<Int>) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so contentDescription is null and accessibility services skip
        // it; HighlightedCount reuses the same drawable.
        Icon(painterResource(2131165317), contentDescription = null, modifier = Modifier.size(14.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(count.value.toString(), style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun GuessCountWarning(guesses: State<List<*>>) {
    Text(
        "You have " + guesses.value.size + " guess" +
            (if (guesses.value.size != 1) "es" else "") +
            " in this game \u2014 changing difficulty will abandon it."
    )
}

@Composable
fun HighlightedCount(count: State<Int>) {
    // A larger form of CountBadge with a 16dp icon tinted in the primary colour, a 6dp gap and
    // bold labelLarge text.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(2131165317),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            count.value.toString(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun SectionTitle(title: State<String>) {
    // Reads the shared entry list; the value itself is not used here.
    val entries = entryList
    Text(
        title.value,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownTrailingIcon(expanded: State<Boolean>) {
    // The current boolean is passed straight to the Material trailing icon, which draws the
    // dropdown arrow in its expanded or collapsed form.
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}

/** Shows the QR code once its bitmap is ready, a progress indicator until then. */
@Composable
fun QrCodePanel(bitmap: State<Bitmap?>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copying the value into a local lets the null check smart-cast it, which a State property
        // read does not allow.
        val value = bitmap.value
        if (value != null) {
            Image(
                bitmap = value.asImageBitmap(),
                contentDescription = "QR Code for draft state",
                modifier = Modifier.size(256.dp)
            )
        } else {
            // The spinner stays until the state holds a bitmap; then recomposition swaps in the
            // 256dp image.
            CircularProgressIndicator(modifier = Modifier.size(48.dp))
        }
        // The spacer and caption are drawn in both branches, so the text stays below either the
        // image or the spinner.
        Spacer(modifier = Modifier.height(8.dp))
        Text(stringResource(2131690059), style = MaterialTheme.typography.bodySmall)
    }
}
