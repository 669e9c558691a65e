// l0.v_2: the Color.White and Color.Black constants as packed longs.
@file:JvmName("v_2")

package l0

import androidx.compose.ui.graphics.Color

fun e(): Long = Color.White.value.toLong()

fun c(): Long = Color.Black.value.toLong()
