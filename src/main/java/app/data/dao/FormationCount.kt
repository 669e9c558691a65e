/*
 * Pairs a formation string with an integer count, compared by value.
 */
package app.data.dao

data class FormationCount(val formation: String, val cnt: Int)
