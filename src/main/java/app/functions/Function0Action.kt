// Shim: app.functions.Function0Action is kotlin's Function0 (a no-argument lambda), as an interface the Java sources can implement.
package app.functions

interface Function0Action : () -> Any?
