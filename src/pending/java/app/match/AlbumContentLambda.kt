/*
 * Composable body for one album page, invoked through h with a scope, a nullable Team, a composer
 * and a changed value. With a team, it builds a faded gradient from that team's palette and draws
 * AlbumTeamContent inside P.l1_2.c, passing every state holder on untouched. Without a team, it
 * draws AlbumSingletons.emptyContent or nothing, depending on loadingState.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.AlbumRepository
import app.data.PackStore
import app.model.Album
import app.model.Team
import app.teams.TeamPalettes
import com.seltevan.data.db.AlbumDao
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

class AlbumContentLambda(
    private val album: Album?,
    private val repository: AlbumRepository,
    private val albumDao: AlbumDao,
    private val scope: CoroutineScope,
    private val packStore: PackStore,
    private val openState: MutableState<*>,
    private val pageState: MutableIntState,
    private val selectionState: MutableState<*>,
    private val filterState: MutableState<*>,
    private val sortState: MutableState<*>,
    private val detailState: MutableState<*>,
    private val editState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val dragXState: MutableState<*>,
    private val dragYState: MutableState<*>,
    private val zoomState: MutableState<*>
) : s6.g {
    override fun h(
        scopeArg: Any?,
        teamArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        // These casts only check argument types, and a wrong type throws ClassCastException; apart
        // from that, the scope and changed values are not used.
        scopeArg as s.g
        val team = teamArg as Team?
        val composer = composerArg as S.o_2
        (changedArg as Number).toInt()
        // Stays null when the team name has no palette entry, so AlbumTeamContent then receives no
        // background.
        var background: l0.F_2? = null
        val modifier = e0.n_2.a
        if (team != null) {
            // Each of the three branches opens with composer.U under its own number and closes
            // with composer.p(false); keep that pairing whenever a branch changes.
            composer.U(1512328749)
            val teamName = team.name
            // Palettes are keyed by team name, so a renamed team, or one missing from
            // TeamPalettes.palettes, gets no tint.
            val colors = TeamPalettes.palettes[teamName]?.colors
            if (colors != null) {
                // Team colours faded to a light background tint.
                val faded = ArrayList<l0.w_2>(colors.size)
                val iterator = colors.iterator()
                while (iterator.hasNext()) {
                    val color = iterator.next()
                    // Each colour's value goes through l0.w_2.c with 0.15f, so faded keeps the
                    // palette's order and size.
                    val fadedValue = l0.w_2.c(0.15f, color.a)
                    faded.add(l0.w_2(fadedValue))
                }
                background = l0.p_2.a(faded, 0f, 0f, 14)
            }
            val fullModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            P.l1_2.c(
                fullModifier,
                null,
                null,
                null,
                null,
                a0.b_2.c(
                    496474935,
                    AlbumTeamContent(
                        background,
                        team,
                        album,
                        repository,
                        albumDao,
                        scope,
                        packStore,
                        openState,
                        pageState,
                        selectionState,
                        filterState,
                        sortState,
                        detailState,
                        editState,
                        loadingState,
                        messageState,
                        dragXState,
                        dragYState,
                        zoomState
                    ),
                    composer
                ),
                composer,
                196614,
                30
            )
            composer.p(false)
        } else {
            // With no team, the loading state decides between drawing the empty placeholder and
            // drawing nothing at all.
            if (c7.a_2.A(loadingState)) {
                composer.U(1516905930)
                val fullModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                P.l1_2.c(
                    fullModifier,
                    null,
                    null,
                    null,
                    null,
                    AlbumSingletons.emptyContent,
                    composer,
                    196614,
                    30
                )
                composer.p(false)
            } else {
                // Nothing is emitted here, but the U/p pair is still called.
                composer.U(1517092364)
                composer.p(false)
            }
        }
        return Unit
    }
}
