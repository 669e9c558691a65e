/*
 * Holds stored run rows for export, with a version that defaults to 1.
 */
package app.match

data class ExportPayload(val runs: List<com.seltevan.data.db.RunEntity>, val version: Int = 1)
