// Shim: t6.a_2 is Kotlin's KMappedMarker (a Java collection type Kotlin reads as read-only), as the Java sources implement it.
package t6;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
