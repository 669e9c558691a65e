// Shim: P2.a_2(durationMillis) is Coil's CrossfadeTransition.Factory(durationMillis).
package P2

import coil.transition.CrossfadeTransition
import coil.transition.Transition

class a_2(durationMillis: Int) : Transition.Factory by CrossfadeTransition.Factory(durationMillis)
