package app.match

import app.betting.Breakdown
import app.betting.CampaignResult
import app.betting.MatchOutcome
import app.betting.MatchResult2
import app.betting.Rating
import app.betting.TransferType
import app.catalogue.BoardGenerator
import app.catalogue.CoinManager
import app.data.SeasonRecord
import app.game3.ChallengeMode
import app.game3.Difficulty
import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.Slot
import app.game3.Tactic
import app.game3.Tournament
import app.squad.SeasonPhase
import app.squad.SeasonUiState
import app.squad.SimulationViewModel
import app.squad.onItemClick
import app.welrara.SuspendFunctions
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The season's rules as SeasonEndAction and the transfer window apply them. */
@RunWith(RobolectricTestRunner::class)
class SeasonRulesTest {
    private val db: AppDatabase = Y3.g.L(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "seteazero.db").run {
        a(*SuspendFunctions.migrations)
        l = true
        m = true
        b()
    }
    private val rating = Rating(3, 3.0, Breakdown(0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0))

    private fun viewModel() = SimulationViewModel(BoardGenerator(db), Bb(db), db.trainerPerkDao())

    private fun player(id: Long, position: Position, rating: Int) = Player(id, "Player $id", listOf(position), rating, id)

    /** A tournament of one match won goals - 0. */
    private fun result(goals: Int) = CampaignResult(
        listOf(MatchResult2(0, goals, 0, MatchOutcome.WIN, "Rival", events = emptyList(), mvpName = "")),
        1, goals, 0, false, false, 0, emptyList(), "", emptyList(),
    )

    /** A season of these players with its tournaments so far played as result(1). */
    private fun SimulationViewModel.season(vararg players: Player, played: Int = 0, streak: Int = 0, mode: ChallengeMode = ChallengeMode.NONE, budget: Int = 150) {
        val draft = DraftState(Formation("test", players.map { it.primaryPosition }), Tactic.Balanced, challengeMode = mode,
            slots = players.map { Slot(it.primaryPosition, it) }, budget = budget)
        fixture = SeasonRecord(1, Tournament.WORLD_CUP, Difficulty.Professional, mode, played, draft,
            List(played) { result(1) }, List(played) { rating }, emptyList(), streak, false)
    }

    /** Plays the last of three tournaments (one goal, three stars each) at this streak; returns the coins paid for the season. */
    private fun endSeason(streak: Int): Int {
        val vm = viewModel()
        vm.season(player(1, Position.ST, 85), played = 2, streak = streak)
        vm.mutableState.value = SeasonUiState(currentResult = result(1), currentRating = rating)
        val before = CoinManager.getCoins()
        SeasonEndAction(vm, 1)()
        assertEquals(SeasonPhase.SUMMARY, vm.state.value.phase)
        // The summary's season points are the points before the streak multiplier.
        assertEquals(438, vm.state.value.seasonPoints)
        return CoinManager.getCoins() - before
    }

    @Test
    fun seasonPointsCarryTheStreakMultiplier() {
        // 9 stars * 20 + prizes 50 * 1.5 (Professional) * 1.0, 1.15 and 1.3 (75 + 86 + 97) = 438 points.
        assertEquals(438, endSeason(0))
        assertEquals(481, endSeason(1)) // * 1.1, truncated
        assertEquals(547, endSeason(2)) // * 1.25
        assertEquals(657, endSeason(5)) // * 1.5 from a streak of 3 on
    }

    @Test
    fun developmentKeepsRatingsWithin60To99() {
        repeat(20) {
            val vm = viewModel()
            vm.season(player(1, Position.ST, 99), player(2, Position.GK, 55))
            vm.mutableState.value = SeasonUiState(currentResult = result(7), currentRating = rating)
            SeasonEndAction(vm, 1)()
            val (star, keeper) = vm.state.value.developments
            assertEquals(SeasonPhase.DEVELOPMENT, vm.state.value.phase)
            // A 99 gains nothing; a 55 ends on the floor whatever he rolled (-1..+3), and the change reported is the real one.
            assertTrue(star.player.rating in 96..99)
            assertEquals(star.player.rating - 99, star.ratingChange)
            assertEquals(60 to 5, keeper.player.rating to keeper.ratingChange)
            // The developed squad plays the next tournament.
            assertEquals(listOf(star.player, keeper.player), vm.fixture!!.draftState.slots.map { it.player })
            assertEquals(1, vm.fixture!!.currentTournamentIndex)
        }
    }

    @Test
    fun transferOverTheSalaryCapIsRefused() {
        val vm = viewModel()
        // A cap of 40 with 9M + 25M spent leaves 6M; each signing costs what he is worth above the player leaving.
        vm.season(player(1, Position.GK, 80), player(2, Position.ST, 85), mode = ChallengeMode.SALARY_CAP, budget = 40)
        vm.mutableState.value = SeasonUiState(phase = SeasonPhase.TRANSFER_WINDOW, transferBudget = 6, isSalaryCap = true)
        val striker = vm.fixture!!.draftState.slots[1].player
        vm.onItemClick(player(3, Position.ST, 86)) // no slot marked
        vm.markSlot(1)
        vm.onItemClick(player(4, Position.ST, 88)) // 40M - 25M = 15M over 6M
        assertEquals(striker, vm.fixture!!.draftState.slots[1].player)
        assertEquals(listOf(2, 6, 1), vm.state.value.run { listOf(transfersRemaining, transferBudget, selectedSlotIndex) })

        vm.onItemClick(player(3, Position.ST, 86)) // 30M - 25M = 5M
        assertEquals(3L, vm.fixture!!.draftState.slots[1].player!!.id)
        assertEquals(listOf(1, 1, -1), vm.state.value.run { listOf(transfersRemaining, transferBudget, selectedSlotIndex) })
        assertEquals(TransferType.SWAP to 5, vm.fixture!!.transfersUsed.single().run { type to cost })
        // A cheaper keeper costs nothing, never less; then no transfer is left.
        vm.markSlot(0)
        vm.onItemClick(player(5, Position.GK, 75))
        vm.markSlot(0)
        vm.onItemClick(player(6, Position.GK, 70))
        assertEquals(5L, vm.fixture!!.draftState.slots[0].player!!.id)
        assertEquals(listOf(0, 1), vm.state.value.run { listOf(transfersRemaining, transferBudget) })
    }
}
