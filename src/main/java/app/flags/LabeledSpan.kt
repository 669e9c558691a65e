/*
 * Holds a label, two strings and a weight; equality is by identity.
 */
package app.flags

class LabeledSpan(val label: String, val left: String, val right: String, val weight: Float)
