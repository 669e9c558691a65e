/*
 * Writes one finished tournament in two steps: the run row first, then one row per filled squad
 * slot keyed by the run's generated id. The run's XP is computed from the result, difficulty and
 * tournament at save time. The new run id is returned.
 */
package app.data

import app.betting.CampaignResult
import app.game3.DraftState
import app.game3.Progression
import com.google.android.gms.internal.ads.Bb
import com.google.gson.Gson
import com.seltevan.data.db.AppDatabase
import com.seltevan.data.db.RunEntity
import com.seltevan.data.db.RunPlayerEntity

/**
 * Stores one played tournament of a season as a run, with the squad's players by slot, in the
 * database this DAO holder was built on.
 */
suspend fun Bb.A(draftState: DraftState, result: CampaignResult, seed: Long): Long {
    // The holder's s must be the AppDatabase, or the cast throws.
    val dao = (s as AppDatabase).runDao()
    // The run must be inserted first, because its generated row id is what links the player rows
    // to it.
    val runId = dao.insertRun(
        RunEntity(
            formation = draftState.formation.name,
            style = draftState.style.name,
            tournament = draftState.tournament.name,
            difficulty = draftState.difficulty.name,
            seed = seed,
            stagesWon = result.stagesWon,
            totalScored = result.totalScored,
            totalConceded = result.totalConceded,
            champion = result.champion,
            dreamSevenNil = result.dreamSevenNil,
            matchesJson = Gson().toJson(result.matches),
            xpEarned = Progression.xpForResult(result, draftState.difficulty, draftState.tournament),
            timestamp = System.currentTimeMillis(),
        )
    ) as Long
    // mapIndexedNotNull keeps each slot's index from the full list, so empty slots leave gaps:
    // with only slots 0 and 2 filled, the rows get slotIndex 0 and 2.
    val players = draftState.slots.mapIndexedNotNull { index, slot ->
        slot.player?.let { RunPlayerEntity(0, runId, index, it.name, slot.position.name, it.rating) }
    }
    // An empty squad passes an empty list, leaving the run with no player rows.
    dao.insertRunPlayers(players)
    // This is the id that insertRun generated for the run.
    return runId
}
