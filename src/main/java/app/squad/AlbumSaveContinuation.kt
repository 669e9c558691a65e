/*
 * Records a collected player in the album database from the player and the squad, then sets
 * legendCollected in the UI state once the upsert has returned.
 */
package app.squad

import app.game3.Player
import app.game3.Squad
import com.seltevan.data.db.AlbumEntity

internal suspend fun SquadBuilderViewModel.saveAlbumEntry(player: Player, team: Squad) {
         val album = AlbumEntity(rating = player.rating, worldCupYear = team.year, playerName = player.name, position = player.getPrimaryPosition().name, nation = team.name)
         albumDao.upsertAlbum(album); _uiState.value = _uiState.value.copy(legendCollected = player.name)
      }
