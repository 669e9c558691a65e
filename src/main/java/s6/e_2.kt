// Shim: s6.e_2 is kotlin's Function2 (a two-argument lambda), as an interface the Java sources can implement.
package s6

interface e_2 : (Any?, Any?) -> Any?
