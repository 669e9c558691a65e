/*
 * Holds one quiz player's name, position, numeric rating and hint text.
 */
package app.match

data class QuizPlayerNet(
    val name: String,
    val position: String,
    val rating: Int,
    val hint: String
)
