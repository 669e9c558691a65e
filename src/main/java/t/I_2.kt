// Shim: t.I_2 is an infinite transition's animated value as the compiled painters read it (u = its State).
package t

import androidx.compose.runtime.State

class I_2(@JvmField val u: State<Float>)
