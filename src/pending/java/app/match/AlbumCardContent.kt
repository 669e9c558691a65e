/*
 * Draws an album card as a column whose modifier takes the optional background and a value of 12,
 * holding a header row and then a list. The header row, spaced by 8, places a badge for the album
 * name beside a title built from the name and year. The list's content lambda is an
 * AlbumListContent built from the album, draft, player, DAO, scope, generator and the shared state
 * holders. It is kept through the composer and rebuilt only when an input reports a change. The
 * instance is called as a three-argument function and returns Unit.
 */
package app.match

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltevan.data.db.AlbumDao
import kotlinx.coroutines.CoroutineScope

class AlbumCardContent(
    private val background: l0.F_2?,
    private val album: Squad,
    private val draft: DraftState,
    private val soundPlayer: SoundPlayer,
    private val albumDao: AlbumDao,
    private val scope: CoroutineScope,
    private val boardGenerator: BoardGenerator,
    private val selected: MutableState<Set<Int>>,
    private val index: MutableIntState,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val liked: MutableState<Set<String>>,
    private val visible: MutableState<Int>,
    private val count: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
    private val checked: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val ready: MutableState<Boolean>,
    private val enabled: MutableState<Boolean>,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        scopeArg as z.u_2
        val composer = composerArg as S.o_2
        val changed = (changedArg as Number).toInt()
        // Drawing is skipped only when the 16 bit of changed is set, the 1 bit is clear and
        // composer.B() is true. A value of 16 qualifies, while 17 does not.
        if ((changed and 17) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifier = e0.n_2.a
            val background = this.background
            // The background wraps the modifier only when it is non-null. The value 12 is passed
            // either way.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(
                if (background != null) androidx.compose.foundation.a_2.a(modifier, background) else modifier,
                12f
            )
            val columnPolicy = z.s_2.a(z.k_2.c, e0.b_2.D, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = e0.a_2.c(composer, columnModifier)
            val constructor = D0.j.b
            composer.Y()
            // Depending on composer.O, either the constructor is passed to l or h0 is called. The
            // row below repeats this with the same constructor.
            if (composer.O) composer.l(constructor) else composer.h0()
            val setPolicy = D0.j.f
            S.d_2.V(composer, columnPolicy, setPolicy)
            val setLocals = D0.j.e
            S.d_2.V(composer, columnLocals, setLocals)
            val setKeyHash = D0.j.g
            // m.d0_2.s runs when composer.O is true or when the value from composer.K() differs
            // from columnKeyHash.
            if (composer.O || composer.K() != columnKeyHash) {
                m.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = D0.j.d
            S.d_2.V(composer, columnMaterialized, setModifier)

            // Header row: badge and title
            val rowAlignment = e0.b_2.B
            val spacing = 8f
            val rowPolicy = z.T_2.a(z.k_2.i(spacing), rowAlignment, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = e0.a_2.c(composer, modifier)
            composer.Y()
            if (composer.O) composer.l(constructor) else composer.h0()
            S.d_2.V(composer, rowPolicy, setPolicy)
            S.d_2.V(composer, rowLocals, setLocals)
            if (composer.O || composer.K() != rowKeyHash) {
                m.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            S.d_2.V(composer, rowMaterialized, setModifier)
            SquadBadge.draw(album.name, 22f, composer, 432)
            // The name and year are joined with a single space.
            val title = album.name + " " + album.year
            val titleStyle = (composer.k(P.u3_2.a) as P.t3_2).h
            P.l3_2.b(title, null, 0L, 0L, R0.t_2.z, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
            composer.p(true)

            // The same spacing of 8 goes through c_2.f before the list.
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
            val listModifier = androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 150f, 1)
            composer.U(1444989926)
            // Each check is or-ed in separately, so every input is still checked after one reports
            // a change. boardGenerator goes through f rather than h.
            var inputsChanged = false; inputsChanged = inputsChanged or composer.h(album); inputsChanged = inputsChanged or composer.h(draft); inputsChanged = inputsChanged or composer.h(soundPlayer); inputsChanged = inputsChanged or composer.h(albumDao); inputsChanged = inputsChanged or composer.h(scope); inputsChanged = inputsChanged or composer.f(boardGenerator)
            // Reuse the remembered list content unless an input changed
            var content = composer.K()
            // The content is rebuilt when any input changed or when K() returns S.k_2.a, and the
            // new value is stored through e0.
            if (inputsChanged || content == S.k_2.a) {
                content = AlbumListContent(album, draft, selected, index, soundPlayer, albumDao, scope, boardGenerator, loading, error, liked, visible, count, expanded, checked, pending, ready, enabled)
                composer.e0(content)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = content as (Any?) -> Unit
            composer.p(false)
            // The remembered content is passed along with listModifier, which was given 0 and 150
            // through c_2.h.
            G4.b_2.c(6, 254, null, composer, null, listModifier, listContent, null, null, null, false)
            composer.p(true)
        }
        return Unit
    }
}
