// Shim: k6.a_2.COROUTINE_SUSPENDED is kotlin's COROUTINE_SUSPENDED marker (CoroutineSingletons), the same object.
package k6;

public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
