/*
 * Pairs a club with a year, exposing year as a plain JVM field.
 */
package app.data.dao

data class CareerStep(val club: String, @JvmField val year: Int)
