// Shim: CoinBank is the coin store CoinManager under the name the Who Are Ya screen gives it.
package app.catalogue

typealias CoinBank = CoinManager
