// Shim: s6.a_2 is kotlin's Function0 (a no-argument lambda), as an interface the Java sources can implement.
package s6

interface a_2 : () -> Any?
