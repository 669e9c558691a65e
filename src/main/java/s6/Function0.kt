// Shim: s6.Function0 is kotlin's Function0 (a no-argument lambda), as an interface the Java sources can implement.
package s6

interface Function0 : () -> Any?
