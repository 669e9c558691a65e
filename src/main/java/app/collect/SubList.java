/*
 * A read-only window onto a range of an ImmutableList. It stores the source list, a start offset
 * and a length, and does not copy elements; reads and nested sublists convert their indices back
 * into the source.
 */
package app.collect;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

import java.util.List;

public final class SubList extends g6.d_2 {
    public final ImmutableList source;
    public final int offset;
    public final int size;

    public SubList(ImmutableList itemList, int i, int i2) {
        super(0);
        u6.a_2.j(i, i2, itemList.size());
        this.source = itemList;
        this.offset = i;
        // Length is end minus start, so SubList(list, 2, 5) covers source indices 2, 3 and 4 and
        // reports a size of 3.
        this.size = i2 - i;
    }

    @Override
    public final int b() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        u6.a_2.h(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        u6.a_2.j(i, i2, this.size);
        ImmutableList itemList = this.source;
        int i3 = this.offset;
        // Nested ranges are shifted by this offset and built directly on the same source, so views
        // never chain: subList(1, 3) of the example above reads source indices 3 and 4.
        return new SubList(itemList, i + i3, i2 + i3);
    }
}
