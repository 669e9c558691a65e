/*
 * Fills the team catalogue in the database from JSON in three ways: a one-shot versioned seed, a
 * custom import that replaces all teams, or a streaming parse of an InputStream. Two
 * SharedPreferences keys stop repeat runs: catalogue_custom set to 1 by a custom import blocks
 * later seeding, and catalogue_version stores 19 after a successful seed. Callers watch the state
 * and progress flows. seedFromStream reads teams one at a time and writes them in batches of 50,
 * while importCustomCatalogue parses the whole string at once and swaps the data in one
 * transaction.
 */
package app.catalogue

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.seltevan.data.db.AppDatabase
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class CatalogueSeedLoader(val context: Context, val database: AppDatabase) {

    /**
     * Set to true when seedIfNeeded catches an error, and reset to false after a successful run.
     */
    var failed = false

    val prefs by lazy { context.getSharedPreferences("elvn_settings", Context.MODE_PRIVATE) }

    val state = MutableStateFlow(SeedState.IDLE)
    val progress = MutableStateFlow(0)

    /**
     * Returns early with DONE if a custom catalogue was imported or version 19 or later is stored.
     * The version is written only after the reader finishes without throwing, so a failed run
     * tries again on the next call. Errors are logged and reported as FAILED instead of being
     * rethrown.
     */
    suspend fun seedIfNeeded() {
        if (prefs.getInt("catalogue_custom", 0) == 1) {
            state.value = SeedState.DONE; return
        }
        if (prefs.getInt("catalogue_version", 0) >= 19) {
            state.value = SeedState.DONE; return
        }
        try {
            state.value = SeedState.READING
            withContext(Dispatchers.IO) { CatalogueReader(this@CatalogueSeedLoader)() }
            prefs.edit().putInt("catalogue_version", 19).apply()
            failed = false
            state.value = SeedState.DONE
        } catch (e: Exception) { Log.e("SeedLoader", "Seeding failed", e); failed = true; state.value = SeedState.FAILED }
    }

    /**
     * Gson parses before the state changes, so malformed JSON throws without setting FAILED.
     * Clearing and saving share one transaction, so a failing save rolls back the clear and the
     * old teams stay.
     */
    suspend fun importCustomCatalogue(jsonString: String): Int {
        val catalogueData = Gson().fromJson(jsonString, CatalogueData::class.java)
        val teams = catalogueData.teams

        state.value = SeedState.INSERTING

        try {
            database.withTransaction {
                database.teamDao().clearTeams()
                TeamSaver(teams, this@CatalogueSeedLoader)()
            }
        } catch (e: Exception) { state.value = SeedState.FAILED; throw e }
        // Once marked custom, later seedIfNeeded calls skip seeding.
        prefs.edit().putInt("catalogue_custom", 1).apply()
        BoardGenerator.groupCache.clear()
        state.value = SeedState.DONE
        return teams.size
    }

    suspend fun seedFromStream(stream: InputStream) {
        state.value = SeedState.PARSING

        progress.value = 0
        BoardGenerator.groupCache.clear()

        JsonReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
            reader.beginObject()
            var totalPlayersProcessed = 0
            val teamBuffer = ArrayList<CatalogueTeam>()

            while (reader.hasNext()) {
                val topLevelKey = reader.nextName()
                // Only the teams key is read. The table is cleared just before its array, so a
                // document without teams leaves existing rows in place. Each batch commits on its
                // own, so an error partway through keeps the batches already written.
                if (topLevelKey == "teams") {
                    database.withTransaction { database.teamDao().clearTeams() }
                    reader.beginArray()

                    while (reader.hasNext()) {
                        teamBuffer.add(readTeam(reader))
                        // Teams are written to the database in batches of 50
                        if (teamBuffer.size >= 50) { insertBatch(teamBuffer)
                            // progress counts teams. With 120 teams it reads 50, then 100, and the
                            // 20 left over are flushed after the array ends, giving 120.
                            totalPlayersProcessed += teamBuffer.size; progress.value = totalPlayersProcessed; state.value = SeedState.INSERTING; teamBuffer.clear()
                        }
                    }
                    reader.endArray()
                    if (teamBuffer.isNotEmpty()) { insertBatch(teamBuffer)
                        totalPlayersProcessed += teamBuffer.size; progress.value = totalPlayersProcessed; teamBuffer.clear()
                    }
                } else { reader.skipValue() }
            }
            reader.endObject()
        }
    }

    private suspend fun insertBatch(batch: List<CatalogueTeam>) {
        database.withTransaction { TeamSaver(batch, this@CatalogueSeedLoader)() }
    }

    /**
     * Keys may come in any order. Missing ones leave an empty name, null, year 0 or no players,
     * and unknown keys are skipped. tournament and tier must be strings when present, because JSON
     * null is not handled for them.
     */
    private fun readTeam(reader: JsonReader): CatalogueTeam {
        var teamName = ""; var tournament: String? = null; var year = 0; var tier: String? = null
        val players = ArrayList<CataloguePlayer>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> teamName = reader.nextString()
                "tournament" -> tournament = reader.nextString()
                "year" -> year = reader.nextInt()
                "tier" -> tier = reader.nextString()
                "players" -> { reader.beginArray()
                    while (reader.hasNext()) players.add(readPlayer(reader))
                    reader.endArray()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return CatalogueTeam(teamName, tournament, year, tier, players)
    }

    /**
     * Only imageUrl, hint and nationality accept an explicit JSON null. name and rating are read
     * with nextString and nextInt directly.
     */
    private fun readPlayer(reader: JsonReader): CataloguePlayer {
        var name = ""
        var positions: List<String> = emptyList(); var rating = 0; var imageUrl: String? = null; var hint: String? = null; var nationality: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> name = reader.nextString()
                "positions" -> { val positionList = ArrayList<String>(); positions = positionList
                    reader.beginArray()
                    while (reader.hasNext()) positionList.add(reader.nextString())
                    reader.endArray()
                }
                "rating" -> rating = reader.nextInt()
                "imageUrl" -> imageUrl = if (reader.peek() != JsonToken.NULL) reader.nextString() else { reader.nextNull(); null }
                "hint" -> hint = if (reader.peek() != JsonToken.NULL) reader.nextString() else { reader.nextNull(); null }
                "nationality" -> nationality = if (reader.peek() != JsonToken.NULL) reader.nextString() else { reader.nextNull(); null }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return CataloguePlayer(name, positions, rating, imageUrl, hint, nationality)
    }
}
