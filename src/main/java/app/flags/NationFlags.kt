/*
 * Draws small square flag icons for nationalities and round badges for clubs with Compose.
 * nationFlags maps exact nationality strings to a design object. nationalityFlag looks the string
 * up once per value, then branches on the design's type to paint stripes, a
 * vertical-and-horizontal cross, a diagonal cross or a centred disc on a Canvas; drawStripes
 * handles the striped cases in both orientations. When the lookup misses, it draws a dark grey
 * square and puts a text code from FootballData.codeFor over it. clubBadge needs no table: it
 * derives a hue and initials from the club name, so the same name always gets the same badge.
 */
package app.flags

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalogue.FootballData

/**
 * Simplified flag designs of national teams, keyed by nationality name.
 */
val nationFlags: Map<String, FlagDesign> = mapOf(
    "Albania" to HorizontalFlag(listOf(Color(0xFFD32F2F))),
    "Austria" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Belgium" to VerticalFlag(listOf(Color(0xFF1A1A1A), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Bosnia" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFF1565C0))),
    "Bosnia-Herzegovina" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFF1565C0))),
    "Bosnia and Herzegovina" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFF1565C0))),
    "Bulgaria" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFF2E7D32), Color(0xFFD32F2F))),
    "Croatia" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Cyprus" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFFC4A35A))),
    "Czech Republic" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Czechia" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Denmark" to NordicCross(Color(0xFFD32F2F), Color(0xFFFFFFFF)),
    "England" to PlusCross(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "Estonia" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFF1A1A1A), Color(0xFFFFFFFF))),
    "Faroe Islands" to NordicCross(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "Finland" to NordicCross(Color(0xFFFFFFFF), Color(0xFF1565C0)),
    "France" to VerticalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Georgia" to PlusCross(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "Germany" to HorizontalFlag(listOf(Color(0xFF1A1A1A), Color(0xFFD32F2F), Color(0xFFC9A227))),
    "West Germany" to HorizontalFlag(listOf(Color(0xFF1A1A1A), Color(0xFFD32F2F), Color(0xFFC9A227))),
    "Greece" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Hungary" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Iceland" to NordicCross(Color(0xFF1565C0), Color(0xFFD32F2F)),
    "Ireland" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFFEF6C00))),
    "Republic of Ireland" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFFEF6C00))),
    "Israel" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Italy" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Kazakhstan" to DiscOnField(Color(0xFF00A3DD), Color(0xFFFDD835)),
    "Kosovo" to HorizontalFlag(listOf(Color(0xFF1565C0))),
    "Latvia" to HorizontalFlag(listOf(Color(0xFF9E1B32), Color(0xFFFFFFFF), Color(0xFF9E1B32))),
    "Liechtenstein" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Lithuania" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFF2E7D32), Color(0xFFD32F2F))),
    "Luxembourg" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF00A1DE))),
    "Malta" to VerticalFlag(listOf(Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Moldova" to VerticalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Montenegro" to DiscOnField(Color(0xFFD32F2F), Color(0xFFC9A227)),
    "Netherlands" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "North Macedonia" to DiscOnField(Color(0xFFD32F2F), Color(0xFFFDD835)),
    "Northern Ireland" to PlusCross(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "Norway" to NordicCross(Color(0xFFD32F2F), Color(0xFF1565C0)),
    "Poland" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Portugal" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFD32F2F))),
    "Romania" to VerticalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Russia" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Soviet Union" to HorizontalFlag(listOf(Color(0xFFD32F2F))),
    "Scotland" to Saltire(Color(0xFF1565C0), Color(0xFFFFFFFF)),
    "Serbia" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF1565C0), Color(0xFFFFFFFF))),
    "Slovakia" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Slovenia" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Spain" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Sweden" to NordicCross(Color(0xFF1565C0), Color(0xFFFDD835)),
    "Switzerland" to PlusCross(Color(0xFFD32F2F), Color(0xFFFFFFFF)),
    "Turkey" to DiscOnField(Color(0xFFD32F2F), Color(0xFFFFFFFF)),
    "Ukraine" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835))),
    "Wales" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Argentina" to HorizontalFlag(listOf(Color(0xFF6CACE4), Color(0xFFFFFFFF), Color(0xFF6CACE4))),
    "Bolivia" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFDD835), Color(0xFF2E7D32))),
    "Brazil" to DiscOnField(Color(0xFF2E7D32), Color(0xFFFDD835)),
    "Chile" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Colombia" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Ecuador" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Paraguay" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Peru" to VerticalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Uruguay" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0), Color(0xFFFFFFFF))),
    "Venezuela" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Canada" to VerticalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Costa Rica" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Cuba" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Curacao" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFF1565C0))),
    "Dominican Republic" to PlusCross(Color(0xFF1565C0), Color(0xFFFFFFFF)),
    "El Salvador" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Guatemala" to VerticalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Haiti" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Honduras" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Jamaica" to Saltire(Color(0xFF2E7D32), Color(0xFFC9A227)),
    "Mexico" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Panama" to HorizontalFlag(listOf(Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Trinidad and Tobago" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF1A1A1A), Color(0xFFD32F2F))),
    "United States" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "USA" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Suriname" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Guadeloupe" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Martinique" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "French Guiana" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "St. Kitts & Nevis" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFF1A1A1A), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Algeria" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF))),
    "Angola" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF1A1A1A))),
    "Benin" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Burkina Faso" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF2E7D32))),
    "Burundi" to Saltire(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "Cameroon" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFD32F2F), Color(0xFFFDD835))),
    "Cape Verde" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Central African Republic" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Chad" to VerticalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Comoros" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFFFFFFFF), Color(0xFFD32F2F), Color(0xFF1565C0))),
    "Congo" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFF2E7D32), Color(0xFFD32F2F))),
    "DR Congo" to HorizontalFlag(listOf(Color(0xFF007FFF), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Cote d'Ivoire" to VerticalFlag(listOf(Color(0xFFEF6C00), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Ivory Coast" to VerticalFlag(listOf(Color(0xFFEF6C00), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Egypt" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1A1A1A))),
    "Equatorial Guinea" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Ethiopia" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Gabon" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFF1565C0))),
    "The Gambia" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF1565C0), Color(0xFF2E7D32))),
    "Ghana" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFDD835), Color(0xFF2E7D32))),
    "Guinea" to VerticalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFDD835), Color(0xFF2E7D32))),
    "Guinea-Bissau" to HorizontalFlag(listOf(Color(0xFFFDD835), Color(0xFF2E7D32))),
    "Kenya" to HorizontalFlag(listOf(Color(0xFF1A1A1A), Color(0xFFD32F2F), Color(0xFF2E7D32))),
    "Liberia" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Libya" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF1A1A1A), Color(0xFF2E7D32))),
    "Madagascar" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF2E7D32))),
    "Mali" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Mauritania" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFF2E7D32))),
    "Mauritius" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFF2E7D32))),
    "Morocco" to DiscOnField(Color(0xFFD32F2F), Color(0xFF2E7D32)),
    "Mozambique" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFF1A1A1A), Color(0xFF2E7D32))),
    "Niger" to HorizontalFlag(listOf(Color(0xFFEF6C00), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Nigeria" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Senegal" to VerticalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Seychelles" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Sierra Leone" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "South Africa" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFF1565C0))),
    "Tanzania" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFF1A1A1A), Color(0xFF1565C0))),
    "Togo" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFFD32F2F))),
    "Tunisia" to DiscOnField(Color(0xFFD32F2F), Color(0xFFFFFFFF)),
    "Zambia" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFD32F2F))),
    "Zimbabwe" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFDD835), Color(0xFFD32F2F), Color(0xFF1A1A1A))),
    "Australia" to HorizontalFlag(listOf(Color(0xFF1565C0))),
    "Azerbaijan" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFD32F2F), Color(0xFF2E7D32))),
    "Bangladesh" to DiscOnField(Color(0xFF2E7D32), Color(0xFFD32F2F)),
    "China" to DiscOnField(Color(0xFFD32F2F), Color(0xFFFDD835)),
    "India" to HorizontalFlag(listOf(Color(0xFFEF6C00), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Indonesia" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF))),
    "Iran" to HorizontalFlag(listOf(Color(0xFF2E7D32), Color(0xFFFFFFFF), Color(0xFFD32F2F))),
    "Iraq" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1A1A1A))),
    "Japan" to DiscOnField(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "Jordan" to HorizontalFlag(listOf(Color(0xFF1A1A1A), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Korea, South" to DiscOnField(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "South Korea" to DiscOnField(Color(0xFFFFFFFF), Color(0xFFD32F2F)),
    "Laos" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFF1565C0), Color(0xFFD32F2F))),
    "New Caledonia" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFD32F2F), Color(0xFF2E7D32))),
    "Neukaledonien" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFD32F2F), Color(0xFF2E7D32))),
    "Palestine" to HorizontalFlag(listOf(Color(0xFF1A1A1A), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "Philippines" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFD32F2F))),
    "Qatar" to VerticalFlag(listOf(Color(0xFF8D1B3D), Color(0xFFFFFFFF))),
    "Saudi Arabia" to HorizontalFlag(listOf(Color(0xFF2E7D32))),
    "Syria" to HorizontalFlag(listOf(Color(0xFFD32F2F), Color(0xFFFFFFFF), Color(0xFF1A1A1A))),
    "Uzbekistan" to HorizontalFlag(listOf(Color(0xFF1565C0), Color(0xFFFFFFFF), Color(0xFF2E7D32))),
    "New Zealand" to HorizontalFlag(listOf(Color(0xFF1565C0))),
)

/**
 * Round badge for a club: a colour derived from the club name with up to two initials on it.
 */
@Composable
fun clubBadge(club: String, sizeDp: Float, border: Color? = null) {
    // String.hashCode can be negative, and floorMod keeps the result in 0..359 where % would not:
    // a hash of -7 gives 353, not -7. remember(club) recomputes the hue only when the name
    // changes.
    val hue = remember(club) { Math.floorMod(club.hashCode(), 360).toFloat() }
    // Saturation and lightness are fixed, so hue alone separates clubs. Names whose hashes share a
    // remainder mod 360 get the same colour.
    val badgeColor = Color.hsl(hue, 0.55f, 0.55f)
    // Initials are cached per club name like the hue, so recomposition does not repeat the split.
    val initials = remember(club) {
        // Splitting on both spaces and hyphens treats hyphenated parts as separate words. For
        // "Paris Saint-Germain" the parts are Paris, Saint and Germain; the first two give "PS".
        // Blank parts from doubled separators are dropped before taking two.
        val joined = club.split(" ", "-")
            .filter { it.isNotBlank() }
            .take(2)
            .joinToString("") { it.take(1) }
        (if (joined.isEmpty()) club.take(2) else joined).uppercase()
    }
    // The Box centres the text over the canvas. Both are sized to sizeDp, so the circle fills the
    // box.
    Box(Modifier.size(sizeDp.dp), contentAlignment = Alignment.Center) {
        // Drawing happens in a Canvas sized like the Box, and the Text below is placed on top of
        // it.
        Canvas(Modifier.size(sizeDp.dp)) {
            // With no radius or centre given, drawCircle uses half the smaller canvas side around
            // the canvas centre, so the disc touches the box edges.
            drawCircle(badgeColor)
            // The ring is painted after the fill so it lies on top. Its width is 6% of the smaller
            // side, for example 2.4 px on a 40 px canvas; with a null border nothing extra is
            // drawn.
            border?.let { drawCircle(it, style = Stroke(width = size.minDimension * 0.06f)) }
        }
        // Font size is 38% of sizeDp and the bottom padding of 12% lifts the text slightly above
        // centre. At sizeDp 40 that is about 15.2 sp text with 4.8 dp padding.
        Text(
            text = initials,
            modifier = Modifier.padding(bottom = (sizeDp * 0.12f).dp),
            color = Color.White,
            fontSize = (sizeDp * 0.38f).sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Flag of a nationality; unknown nationalities show their code as text instead.
 */
@Composable
fun nationalityFlag(nationality: String, sizeDp: Float, border: Color? = null) {
    // Lookup is an exact, case-sensitive key match, which is why alternate spellings such as
    // "Czechia" and "Czech Republic" each have their own entry. A null result selects the fallback
    // path both in the canvas and in the text below.
    val flag = remember(nationality) { nationFlags[nationality] }
    // The Box stacks the fallback text over the canvas and centres it.
    Box(Modifier.size(sizeDp.dp), contentAlignment = Alignment.Center) {
        // The canvas is square because both dimensions are sizeDp, so the square geometry below
        // fills it.
        Canvas(Modifier.size(sizeDp.dp)) {
            // Every shape below is laid out as a fraction of this one side length, so flags scale
            // with sizeDp and stay square even if the canvas were not.
            val side = size.minDimension
            // Each design type selects one drawing routine. Striped flags share drawStripes and
            // differ only in orientation; all drawing starts at the canvas origin.
            when (flag) {
                is HorizontalFlag -> drawStripes(side, this, 0f, 0f, flag.colors, true)
                is VerticalFlag -> drawStripes(side, this, 0f, 0f, flag.colors, false)
                is NordicCross -> {
                    // drawRect with no offset or size fills the whole canvas as the field. The
                    // stored colour value is converted with toULong before it becomes a Color.
                    drawRect(Color(flag.background.toULong()))
                    // The vertical bar runs from 30% to 46% of the width, left of centre. On a 50
                    // px side it covers x 15 to 23.
                    drawRect(Color(flag.cross.toULong()), Offset(side * 0.3f, 0f), Size(side * 0.16f, side))
                    // The horizontal bar spans 42% to 58% of the height, centred on 50%. It
                    // crosses the off-centre vertical bar to make the shifted cross.
                    drawRect(Color(flag.cross.toULong()), Offset(0f, side * 0.42f), Size(side, side * 0.16f))
                }
                is PlusCross -> {
                    // Fill the field first so the cross bars paint over it.
                    drawRect(Color(flag.background.toULong()))
                    // Here the vertical bar also spans 42% to 58%, so both bars are centred and
                    // the cross is symmetric: 0.42 plus half of 0.16 equals 0.5.
                    drawRect(Color(flag.cross.toULong()), Offset(side * 0.42f, 0f), Size(side * 0.16f, side))
                    // Same horizontal band as the Nordic cross. Only the vertical bar's position
                    // separates the two designs.
                    drawRect(Color(flag.cross.toULong()), Offset(0f, side * 0.42f), Size(side, side * 0.16f))
                }
                is Saltire -> {
                    // The field is filled first and the two diagonals are drawn over it.
                    drawRect(Color(flag.background.toULong()))
                    // The first diagonal runs from the top-left to the bottom-right corner. The
                    // stroke is 16% of the side, the same thickness as the straight crosses.
                    drawLine(Color(flag.cross.toULong()), Offset.Zero, Offset(side, side), strokeWidth = side * 0.16f)
                    // The second diagonal runs from the top-right to the bottom-left corner,
                    // completing the X. Stroke ends near the corners fall partly outside the
                    // square.
                    drawLine(Color(flag.cross.toULong()), Offset(side, 0f), Offset(0f, side), strokeWidth = side * 0.16f)
                }
                is DiscOnField -> {
                    // Fill the field before the disc so the disc sits on top.
                    drawRect(Color(flag.background.toULong()))
                    // With no centre given, the circle is centred on the canvas. A radius of a
                    // quarter side gives a disc half the flag's width, for example 10 px radius on
                    // a 40 px flag.
                    drawCircle(Color(flag.disc.toULong()), radius = side * 0.25f)
                }
                // Unknown nationalities get a neutral dark grey square, so the white code text
                // drawn later stays readable.
                null -> drawRect(Color.DarkGray)
            }
            // The border is drawn last, over every design including the fallback. Its stroke is 6%
            // of the side, matching the badge ring's proportion.
            border?.let { drawRect(it, style = Stroke(width = side * 0.06f)) }
        }
        // The text is added only on the fallback path. Known flags show no label.
        if (flag == null) {
            // The code from FootballData.codeFor is centred by the Box. Its font is 34% of sizeDp,
            // a little smaller than the badge initials.
            Text(
                text = FootballData.codeFor(nationality),
                color = Color.White,
                fontSize = (sizeDp * 0.34f).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Draws equal stripes over a square of side [length] starting at ([left], [top]);
 * [horizontal] stacks them top to bottom, otherwise left to right.
 */
fun drawStripes(
    length: Float,
    drawScope: DrawScope,
    left: Float,
    top: Float,
    colors: List<Color>,
    horizontal: Boolean,
) {
    // Every stripe gets an equal share of the side: three colours on a 60 px side give 20 px each.
    // An empty list draws nothing, because the loop body never runs even though the division gives
    // infinity.
    val stripe = length / colors.size
    // Stripes are drawn in list order, so the first colour is at the top (horizontal) or left
    // (vertical). Each later stripe paints over the one-pixel overlap of the one before it.
    colors.forEachIndexed { index, color ->
        // Each stripe is one pixel longer so no gap shows between neighbours.
        if (horizontal) {
            // Horizontal stripes span the full width and are offset down by index times stripe
            // height plus top. With 20 px stripes the second starts at y 20 and is 21 px tall.
            drawScope.drawRect(color, Offset(left, index * stripe + top), Size(length, 1f + stripe))
        } else {
            // Vertical stripes mirror the horizontal case: they span the full height and are
            // offset right by index times stripe width plus left, each one pixel wider than its
            // share.
            drawScope.drawRect(color, Offset(index * stripe + left, top), Size(1f + stripe, length))
        }
    }
}
