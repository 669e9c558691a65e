// Shim: s6.DrawScopeBlock is kotlin's Function1 returning Unit (a Canvas block's body), as an interface the sources can implement.
package s6

interface DrawScopeBlock : (Any) -> Unit
