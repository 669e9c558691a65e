/*
 * Shows a 12 dp icon and a text in a row padded 8 dp horizontally and 4 dp vertically, with 4 dp
 * between them. The icon has a null content description, so accessibility services treat it as
 * decorative and read only the text.
 */
package app.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun StatusLabel(iconRes: Int, text: String) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = e0.b_2.B
    ) {
        Icon(painterResource(iconRes), null, Modifier.size(12.dp))
        Text(text, fontWeight = R0.t_2.x, style = P.u3_2.a.current.o)
    }
}
