// PlayerStatus: whether a player named in PlayerRoster still plays or has retired (read by the career views).
package app.catalogue

enum class PlayerStatus {
    STILL_ACTIVE,
    RETIRED,
}
