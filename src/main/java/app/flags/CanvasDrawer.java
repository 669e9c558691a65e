/*
 * A Canvas draw callback that renders one of two pictures, depending on which constructor built
 * it. One is a shield path, filled with the stored colour and then outlined; the other is a column
 * of dot rows whose counts come from a list of integers. kind fixes the branch for the object's
 * whole life, and data holds either the optional outline Color or that list. Each call reads the
 * canvas width and height from the DrawScope before building anything.
 */
package app.flags;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.Iterator;

public final class CanvasDrawer implements s6.c_2 {
    /**
     * 0 selects the shield and 1 the dot rows; each constructor sets one of them.
     */
    public final int kind;
    public final long color;
    public final Object data;

    public CanvasDrawer(long j, Color outlineColor) {
        this.kind = 0;
        this.color = j;
        this.data = outlineColor;
    }

    public CanvasDrawer(ArrayList arrayList, long j) {
        this.kind = 1;
        this.data = arrayList;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Shield outline, filled and then stroked
                DrawScope drawScope = (DrawScope) obj;
                float fCanvasWidth = S.d0_2.b(drawScope, "$this$Canvas");
                float fHeightOf = k0.f_2.b(n0.d_2.e(drawScope));
                // The corners take 22% of the width, the straight sides end at 55% of the height,
                // and 80% of the height feeds the two lower curves. A 100×120 canvas gives 22, 66
                // and 96.
                float f = 0.22f * fCanvasWidth;
                float f2 = 0.55f * fHeightOf;
                float f3 = 0.8f * fHeightOf;
                l0.j path = l0.N.h();
                path.f(f, 0.0f);
                path.e(fCanvasWidth - f, 0.0f);
                path.h(fCanvasWidth, 0.0f, fCanvasWidth, f);
                path.e(fCanvasWidth, f2);
                // The two lower curves end at the bottom centre (half the width, full height),
                // which forms the shield's point.
                path.h(fCanvasWidth, f3, fCanvasWidth * 0.5f, fHeightOf);
                path.h(0.0f, f3, 0.0f, f2);
                path.e(0.0f, f);
                path.h(0.0f, 0.0f, f, 0.0f);
                path.c();
                n0.d_2.m(drawScope, path, this.color, null, 60);
                Color outline = (Color) this.data;
                // A null outline falls back to l0.w_2.c(0.3f, l0.w_2.e). The stroke width is 0.09
                // times k0.f_2.c of the canvas size.
                n0.d_2.m(drawScope, path, outline != null ? l0.w_2.unbox(outline) : l0.w_2.c(0.3f, l0.w_2.e), new n0.h_2(k0.f_2.c(n0.d_2.e(drawScope)) * 0.09f, 0.0f, 0, 1, 22), 52);
                return f6.F_2.a;
            default:
                // One dot at the bottom, then one row of evenly spaced dots per list entry
                DrawScope drawScope2 = (DrawScope) obj;
                float fCanvasWidth2 = S.d0_2.b(drawScope2, "$this$Canvas");
                float fHeightOf2 = k0.f_2.b(n0.d_2.e(drawScope2));
                ArrayList arrayList = (ArrayList) this.data;
                // The height is split into size + 2 equal bands. The single dot sits one band up
                // and row i sits i + 2 bands up. With two entries and a height of 120, each band
                // is 30, the dot is at y=90 and the rows are at y=60 and y=30. An empty list
                // leaves only the dot, at mid height.
                float size = fHeightOf2 / (arrayList.size() + 2);
                float radius = n0.d_2.y(drawScope2, 1.5f);
                long j = this.color;
                n0.d_2.p0(drawScope2, j, radius, U6.d_2.g(fCanvasWidth2 / 2, fHeightOf2 - size), null, 120);
                Iterator it2 = arrayList.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i2 = i + 1;
                    if (i < 0) {
                        g6.m_2.x0();
                        throw null;
                    }
                    int iIntValue = ((Number) next).intValue();
                    float f4 = fHeightOf2 - ((i + 2) * size);
                    // Each row splits the width into count + 1 gaps and puts dots at gaps 1
                    // through count. A count of 3 on a width of 100 gives x=25, 50 and 75, and a
                    // count of zero or less draws nothing.
                    float f5 = fCanvasWidth2 / (iIntValue + 1);
                    int i3 = 0;
                    while (i3 < iIntValue) {
                        i3++;
                        n0.d_2.p0(drawScope2, j, radius, U6.d_2.g(i3 * f5, f4), null, 120);
                    }
                    i = i2;
                }
                return f6.F_2.a;
        }
    }
}
