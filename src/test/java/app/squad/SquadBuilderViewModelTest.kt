package app.squad

import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.SavedStateHandle
import app.catalogue.BoardGenerator
import app.catalogue.CatalogueSeedLoader
import app.catalogue.DraftRepository
import app.game3.DraftState
import app.game3.Formation
import app.game3.Player
import app.game3.Position
import app.game3.Slot
import app.game3.Squad
import app.game3.Style
import app.game3.Tournament
import app.rules.SquadDefaults
import app.rules.SquadRules
import app.ui.reroll
import app.ui.tapPlayer
import app.welrara.SuspendFunctions
import com.google.android.gms.internal.ads.Bb
import com.seltevan.data.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SquadBuilderViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db: AppDatabase = Y3.g.L(app, AppDatabase::class.java, "seteazero.db").run { a(*SuspendFunctions.migrations); b() }
    private val board = BoardGenerator(db)
    private fun model(handle: SavedStateHandle = SavedStateHandle()) = SquadBuilderViewModel(board, db.albumDao(), handle)

    // 4-3-3: GK, LB, CB, CB, RB, CM, CM, CM, LW, ST, RW
    private val fresh = SquadRules.newGameState(SquadDefaults.formation433, Style.Balanced)
    private fun player(id: Long, position: Position) = Player(id, "Player $id", listOf(position), 80, teamId = 1)
    private val squad = Squad(1, "Testland", Tournament.WORLD_CUP, 2018, listOf(player(1, Position.GK), player(2, Position.CB), player(3, Position.LB)))
    private val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }

    @Test
    fun aDraftIsArrangedForChemistryKeepingTheBestAttemptOrTheInputWhenAllFail() = runBlocking<Unit> {
        // A 4-2-3-1 with its CM and CDM each in the other's slot; no two players share a squad or a nation.
        val positions = listOf(Position.GK, Position.LB, Position.CB, Position.CB, Position.RB, Position.CDM, Position.CM,
            Position.CAM, Position.LW, Position.ST, Position.RW)
        val placed = positions.toMutableList().also { it[5] = Position.CM; it[6] = Position.CDM }
        fun draft(vararg unplaced: Int) = DraftState(Formation("4-2-3-1", positions), Style.Balanced, slots = positions.indices.map { i ->
            Slot(positions[i], Player(i + 1L, "Player $i", if (i in unplaced) emptyList() else listOf(placed[i]), 80, teamId = i + 1L))
        })
        suspend fun emitted(state: DraftState): DraftUiState = DraftSessionViewModel(Bb(db),
            DraftRepository(db.achievementDao(), db.runDao(), db.albumDao(), db.skinDao()), db.trainerPerkDao()).run {
            startDraft(state, "FC")
            draftUiState.first { it != null }!!
        }

        // No attempt reaches chemistry 80: the best by slot fit is kept, the two midfielders swapped back.
        val best = emitted(draft())
        assertEquals(listOf(Position.CDM, Position.CM), best.slots.slice(5..6).map { (it as Slot).player!!.primaryPosition })
        assertEquals(0, best.chemistryPercent)
        // A player with no position fails every attempt: the input XI is kept as drafted.
        val input = draft(9)
        assertEquals(input.slots, emitted(input).slots)
    }

    @Test
    fun aPickGoesToItsOnlySlotOrWaitsForAChoice() {
        val vm = model()
        vm.squadState = fresh.copy(currentSquad = squad)
        vm.publishUiState()
        // A centre back fits both CB slots: nothing is placed until one is chosen.
        tapPlayer(View(app), haptics, vm, squad.players[1])
        assertEquals(squad.players[1], vm.uiState.value.pendingPlayer)
        assertEquals(listOf(2, 3), vm.uiState.value.openSlotIndices)
        assertEquals(0, vm.squadState.countFilledSlots())
        // A goalkeeper fits only the GK slot and goes there at once.
        tapPlayer(View(app), haptics, vm, squad.players[0])
        assertEquals(1L, vm.squadState.slots[0].player?.id)
        assertEquals(1, vm.squadState.countFilledSlots())
        assertTrue(vm.uiState.value.canUndo)
        // The squad has given its pick: its left back is not placed while the next squad loads.
        assertTrue(vm.uiState.value.isLoading)
        tapPlayer(View(app), haptics, vm, squad.players[2])
        assertNull(vm.squadState.slots[1].player)
    }

    @Test
    fun aRerollSpendsOneAndIsRefusedAtTheLimit() = runBlocking<Unit> {
        CatalogueSeedLoader(app, db).seedIfNeeded()
        val vm = model()
        vm.squadState = fresh.copy(rerollsLeft = 1, currentSquad = squad)
        vm.publishUiState()
        vm.pickNextSquad()
        val drawn = vm.squadState.currentSquad!!
        assertNotEquals(squad, drawn)
        assertEquals(0, vm.squadState.rerollsLeft)
        assertTrue(drawn.teamId in vm.squadState.usedTeamIds)
        // At the limit the board's reroll does nothing, and the draw itself refuses to spend one more.
        reroll(vm, sameTeam = false)
        assertFalse(vm.uiState.value.isLoading)
        assertThrows(IllegalArgumentException::class.java) { runBlocking { vm.pickNextSquad() } }
        assertEquals(drawn, vm.squadState.currentSquad)
        assertEquals(0, vm.squadState.rerollsLeft)
    }

    @Test
    fun aSavedDraftIsRestoredOnlyWhenItStillFits() = runBlocking<Unit> {
        val first = model()
        first.squadState = fresh.copy(rerollsLeft = 2, currentSquad = squad)
        first.applyPlayerToSlot(squad.players[0], 0)
        first.saveDraftState()
        val saved = first.squadState.copy(currentSquad = null)
        assertEquals(saved, model(first.savedStateHandle).squadState)
        // More rerolls than a draft can hold, slots that do not match the formation, or unreadable
        // text: a fresh draft instead.
        val json = Json { encodeDefaults = true }
        for (text in listOf(json.encodeToString(DraftState.serializer(), saved.copy(rerollsLeft = 11)),
            json.encodeToString(DraftState.serializer(), saved.copy(slots = saved.slots.drop(1))), "{")) {
            assertEquals(text, fresh, model(SavedStateHandle(mapOf("draft_state" to text))).squadState)
        }
    }
}
