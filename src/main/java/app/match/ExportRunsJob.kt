/*
 * Turns the DAO's getAllRuns result, wrapped in ExportPayload, into a JSON string.
 */
package app.match

import com.seltevan.data.db.RunDao
import com.google.gson.Gson

class ExportRunsJob(private val dao: RunDao) {
    suspend fun run(): String = Gson().toJson(ExportPayload(dao.getAllRuns()))
}
