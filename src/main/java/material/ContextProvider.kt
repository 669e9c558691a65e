// Shim: ContextProvider(context, 7) is the init of rememberNavController: a new app NavHostController for the context.
package material

import android.content.Context

class ContextProvider(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = R1.B_2(context)
}
