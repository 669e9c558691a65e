package app.betting

/**
 * How a transfer changed the squad: a swap for a player out, or a signing with nobody leaving.
 */
enum class TransferType { SWAP, SIGNING }
