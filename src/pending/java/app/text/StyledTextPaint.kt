package app.text

import shaders.BrushShaderProvider
import paints.PaintHelper
import runtime.ComposeUtils
import runtime.StateValue
import decoration.TextDecoration
import game.Difficulty
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import geometry.OffsetUtils
import geometry.SizeUtils
import graphics.Brush
import graphics.ColorUtils
import graphics.Shadow
import graphics.ShaderBrush
import graphics.SolidColor
import drawstyle.DrawStyle
import drawstyle.Fill
import drawstyle.Stroke

/**
 * Keeps the last applied colour, brush, draw style, shadow and decoration so that repeated calls
 * with equal values skip the underlying paint updates.
 */
class StyledTextPaint(i: Int) : TextPaint(i) {
    @JvmField var paintHelper: PaintHelper? = null
    @JvmField var textDecoration: TextDecoration? = null
    @JvmField var color = 0
    @JvmField var shadow: Shadow? = null
    @JvmField var brush: Brush? = null
    @JvmField var shaderProvider: StateValue? = null
    @JvmField var shaderKey: SizeUtils? = null
    @JvmField var drawStyle: DrawStyle? = null

    /**
     * Created on first use and reused after that, so every later call returns the same helper.
     */
    fun getPaintHelper(): PaintHelper {
        val existing = paintHelper
        return existing ?: PaintHelper(this).also { paintHelper = it }
    }

    fun applyColorInt(c: Int) {
        // Skips the helper call when the colour equals the cached one.
        if (c != color) {
            getPaintHelper().setColorInt(c)
            color = c
        }
    }

    /**
     * A null brush drops all shader state. A SolidColor folds the alpha f1 into its colour. A
     * ShaderBrush reuses its provider while both the brush and the size stay the same.
     */
    fun applyBrush(e1: Brush?, l: Long, f1: Float) {
        when {
            e1 == null -> {
                shaderProvider = null
                brush = null
                shaderKey = null
                shader = null
            }
            e1 is SolidColor -> {
                applyColorValue(Difficulty.applyAlpha(f1, e1.color))
            }
            e1 is ShaderBrush -> {
                val cachedBrush = brush
                val sameBrush = cachedBrush == e1
                // Size is only compared for the same brush, so a different brush of equal size
                // still rebuilds.
                val sameSize = sameBrush && (shaderKey?.let { sizeKey -> SizeUtils.isEqual(sizeKey.packed, l) } ?: false)
                // The shader is only rebuilt for a specified size
                if (!sameSize && l != 9205357640488583168L) {
                    brush = e1
                    shaderKey = SizeUtils(l)
                    shaderProvider = ComposeUtils.stateOf(BrushShaderProvider(1, l, e1))
                }
                // Set on every call, from the cached provider when nothing was rebuilt. It stays
                // null if no specified size has been seen yet.
                getPaintHelper().setShader(shaderProvider?.value as Shader?)
                TextDrawing.setAlpha(this, f1)
            }
        }
    }

    fun applyColorValue(l: Long) {
        // 16L leaves the current colour untouched
        if (l != 16L) {
            setColor(ColorUtils.toArgb(l))
            // Clearing the cached brush makes the next ShaderBrush call rebuild instead of
            // treating the brush as unchanged.
            shaderProvider = null
            brush = null
            shaderKey = null
            shader = null
        }
    }

    fun applyDrawStyle(h: DrawStyle?) {
        // A null style keeps the current one, and an equal style does nothing.
        if (h != null && drawStyle != h) {
            drawStyle = h
            if (h == Fill.instance) {
                style = Paint.Style.FILL
            } else if (h is Stroke) {
                getPaintHelper().setStyleType(1)
                getPaintHelper().setStrokeWidth(h.width)
                (getPaintHelper().paint as Paint).strokeMiter = h.miter
                getPaintHelper().setStrokeJoin(h.join)
                getPaintHelper().setStrokeCap(h.cap)
                (getPaintHelper().paint as Paint).setPathEffect(null)
            }
        }
    }

    fun applyShadow(d: Shadow?) {
        when {
            // A null shadow leaves the current one in place, and an equal shadow does nothing.
            d != null && shadow != d -> {
                shadow = d
                if (d == Shadow.NONE) clearShadowLayer()
                else {
                    // Android's setShadowLayer removes the layer for a zero radius, so a zero blur
                    // is sent as the smallest positive float to keep a sharp shadow.
                    val c = d.blurRadius
                    setShadowLayer(
                        if (c == 0.0f) Float.MIN_VALUE else c,
                        OffsetUtils.getX(d.offset),
                        OffsetUtils.getY(d.offset),
                        ColorUtils.toArgb(d.color)
                    )
                }
            }
        }
    }

    fun applyTextDecoration(b: TextDecoration?) {
        if (b != null && textDecoration != b) {
            textDecoration = b
            // Bit 1 turns on underline and bit 2 turns on strike-through, so a mask of 3 sets
            // both.
            setUnderlineText(b.mask and 1 == 1)
            setStrikeThruText(b.mask and 2 == 2)
        }
    }
}
