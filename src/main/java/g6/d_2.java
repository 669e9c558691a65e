// Shim: g6.d_2 is kotlin.collections.AbstractList, its size read through b() as the Java sources write it.
package g6;

public abstract class d_2 extends kotlin.collections.AbstractList {
    protected d_2(int unused) {
    }

    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
