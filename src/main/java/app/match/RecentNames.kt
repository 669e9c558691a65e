package app.match

/**
 * Keeps the most recently added names, at most 10.
 */
object RecentNames {
    val names = ArrayList<String>()
    fun addRecent(name: String) {
        names.add(name)
        // Removes the oldest names first and keeps duplicates as separate entries.
        while (names.size > 10) {
            names.removeAt(0)
        }
    }
}
