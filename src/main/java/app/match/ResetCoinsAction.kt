/*
 * Passes store's b a fixed reset message and 1 in one suspending call.
 */
package app.match

import P.C2_2

class ResetCoinsAction(
    private val store: C2_2
) {
    suspend fun reset() {
        store.b("Coins reset to 50", 1)
    }
}
