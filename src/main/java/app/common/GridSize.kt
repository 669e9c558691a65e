// Shim: app.common.GridSize is the grid's range of years (from..to), as the year slider holds it.
package app.common

typealias GridSize = ClosedFloatingPointRange<Float>
