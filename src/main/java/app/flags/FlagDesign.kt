package app.flags

import androidx.compose.ui.graphics.Color

/** A simplified flag design: stripes (HorizontalFlag, VerticalFlag), a cross (NordicCross, PlusCross, Saltire) or a disc (DiscOnField). */
abstract class FlagDesign

// The designs keep their colours as packed longs; these build them from Colors, as nationFlags does.
fun NordicCross(background: Color, cross: Color): NordicCross = NordicCross(background.value.toLong(), cross.value.toLong())

fun PlusCross(background: Color, cross: Color): PlusCross = PlusCross(background.value.toLong(), cross.value.toLong())

fun Saltire(background: Color, cross: Color): Saltire = Saltire(background.value.toLong(), cross.value.toLong())

fun DiscOnField(background: Color, disc: Color): DiscOnField = DiscOnField(background.value.toLong(), disc.value.toLong())
