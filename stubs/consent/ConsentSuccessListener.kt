// Stand-in for the consent SDK's update-success step (load and show the consent form if required): no form is
// required, so the form callback runs at once without an error.
package consent

import android.app.Activity

class ConsentSuccessListener(
    @Suppress("UNUSED_PARAMETER") information: Any,
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    private val callback: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(null)
    }
}
