// Shim: ContextLambda(context, 3) is the restore half of the NavController saver: a new controller holding the saved state.
package runtime

import android.content.Context
import android.os.Bundle

class ContextLambda(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = R1.B_2(context).apply { restoreState(saved as Bundle?) }
}
