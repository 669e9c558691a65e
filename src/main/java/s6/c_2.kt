// Shim: s6.c_2 is kotlin's Function1 (a one-argument lambda), as an interface the Java sources can implement.
package s6

interface c_2 : (Any?) -> Any?
