// Shim: runtime.ComposeUtils.reportError is the Compose runtime's composeRuntimeError (its internal-error throw).
package runtime

object ComposeUtils {
    @JvmStatic
    fun reportError(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). Please report to Google or use https://goo.gle/compose-feedback")
}
