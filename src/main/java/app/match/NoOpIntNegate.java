/*
 * Negates the int value of a numeric argument and returns the result as a boxed Integer.
 */
package app.match;

/* Lambda: int -> -int. */
public final class NoOpIntNegate implements s6.c_2 {
    public static final NoOpIntNegate INSTANCE = new NoOpIntNegate();

    @Override
    public final Object invoke(Object o) {
        return -((Number) o).intValue();
    }
}
