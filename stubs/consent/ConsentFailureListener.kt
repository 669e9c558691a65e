// Stand-in for the consent SDK's update-failure step: hands the error to the form callback.
package consent

class ConsentFailureListener(private val callback: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        callback(error)
    }
}
