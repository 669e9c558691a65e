// Shim: ComboBet.payout is the combo bet's potentialReturn (stake times the combined odds).
package app.match

import app.betting.ComboBet

fun ComboBet.payout(): Int = potentialReturn()
