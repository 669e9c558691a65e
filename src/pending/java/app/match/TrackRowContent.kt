/*
 * Draws one lazy-list row for the player at a given index: avatar, position label, name, id and an
 * add button. Each row keeps three animatables for offset, alpha and scale, seeded from the
 * expanded flag. An entry animation drives them and reruns whenever the shared count changes, and
 * a layer transform applies the values to the whole row. The add button is enabled only when
 * SquadRules reports the player as compatible with the draft state. Its click handler receives the
 * player together with the SoundPlayer, the DAO, the scope, the BoardGenerator and a set of
 * Boolean states.
 */
package app.match

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.catalogue.BoardGenerator
import app.catalogue.SoundPlayer
import app.game3.DraftState
import app.game3.Player
import app.game3.Squad
import app.rules.SquadRules
import app.ui.player.PlayerAvatar
import com.seltevan.data.db.AlbumDao
import kotlinx.coroutines.CoroutineScope

internal class TrackRowContent(
    private val tracks: List<Player>,
    private val playlistState: Squad,
    private val sortOrder: DraftState,
    private val expanded: MutableState<Boolean>,
    private val countState: MutableIntState,
    private val playbackController: SoundPlayer,
    private val albumDao: AlbumDao,
    private val scope: CoroutineScope,
    private val selectionState: BoardGenerator,
    private val trackSelected: MutableState<Boolean>,
    private val showDetails: MutableState<Boolean>,
    private val progress: MutableState<Boolean>,
    private val offsetState: MutableState<Boolean>,
    private val alphaState: MutableState<Boolean>,
    private val highlight: MutableState<Boolean>,
    private val scaleState: MutableState<Boolean>,
    private val rotationState: MutableState<Boolean>,
    private val visibilityState: MutableState<Boolean>,
    private val onTrackClick: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within tracks, otherwise the list lookup throws.
        val track = tracks[index]
        // This is the player's position in the squad, or -1 if the squad does not contain it. It
        // sets the scale seed and is also passed to the entry animation.
        val indexOf = playlistState.getPlayers().indexOf(track)
        // Per-item animation values, seeded once from the expanded state
        val offsetAnim = remember {
            // remember has no keys, so these seeds are taken only on the item's first composition.
            // Later changes to expanded do not reset them.
            Animatable(if (expanded.value) 60f else 0f)
        }
        val alphaAnim = remember {
            Animatable(if (expanded.value) 0f else 1f)
        }
        val scaleAnim = remember {
            // Index 0 seeds 8 and index 2 seeds 5. A player missing from the squad (-1) seeds 9.5,
            // and index 6 gives -1.
            Animatable(if (expanded.value) (8f - indexOf * 1.5f) else 0f)
        }
        // Reading intValue here subscribes this row to countState.
        val integer = countState.intValue
        // Keying on the count cancels any running entry animation and starts a fresh one each time
        // the count changes.
        LaunchedEffect(integer) {
            // Passing the expanded state itself, rather than its value, lets the animation read
            // the current flag when it runs.
            TrackEntryAnimation(offsetAnim, alphaAnim, scaleAnim, indexOf, expanded)()
        }
        // Recomputed on every recomposition. It only decides whether the add button is enabled.
        val selected = SquadRules.isFormationCompatible(sortOrder, track)
        // The layer applies the animated offset, scale and alpha to the whole row at draw time.
        Box(modifier = Modifier.graphicsLayer(TrackLayerTransform(offsetAnim, scaleAnim, alphaAnim))) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PlayerAvatar(track, 36.dp)
                Spacer(modifier = Modifier.width(8.dp))
                // The fixed 36 dp width keeps position labels aligned from row to row.
                Text(
                    text = track.position.name,
                    modifier = Modifier.width(36.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
                // weight(1f) gives the name all remaining width, and one line keeps long names
                // from changing the row height.
                Text(
                    text = track.name,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(text = track.id.toString(), modifier = Modifier.width(30.dp))
                // A new TrackPickAction is built on each recomposition. While selected is false
                // the button is disabled and ignores clicks.
                IconButton(
                    onClick = TrackPickAction(
                        track,
                        trackSelected,
                        playbackController,
                        albumDao,
                        scope,
                        showDetails,
                        progress,
                        offsetState,
                        alphaState,
                        highlight,
                        scaleState,
                        rotationState,
                        visibilityState,
                        onTrackClick,
                        selectionState,
                    ),
                    enabled = selected,
                ) {
                    // The null contentDescription gives the icon no accessibility label.
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }
}
