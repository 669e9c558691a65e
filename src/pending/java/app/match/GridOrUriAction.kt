/*
 * Acts as one callback whose behaviour depends on which constructor ran, as recorded in mode. The
 * list form builds a ChallengeRowContent from the stored list, strings, set and callback and hands
 * it on with the list size. The scope form launches an ImportUriLambda in the stored
 * CoroutineScope for the Uri it receives. Each branch of invoke casts the untyped fields to the
 * layout its own constructor stored, so they only hold for a matching mode.
 */
package app.match

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.catalogue.CatalogueSeedLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GridOrUriAction : (Any?) -> Unit {
    val mode: Int
    val first: Any?
    val second: String
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    override fun invoke(p1: Any?) {
        if (mode == 0) {
            val receiver5 = p1 as B.i_2
            val list = first as ArrayList<*>
            val total = list.size
            val key = B0.W_2(list, 3)
            val adapter = ChallengeRowContent(
                list,
                second,
                fourth as Set<*>,
                third as String,
                fifth as (Any?) -> Unit
            )
            val wrapper = a0.a_2(adapter, true, 699646206)
            val keyFn = B.h_2.s
            val item = B.g(keyFn, key, wrapper)
            receiver5.c.a(total, item)
        } else {
            val callback = p1 as Uri?
            if (callback != null) {
                val coroutine = ImportUriLambda(
                    second,
                    third as MutableState<Any?>,
                    fourth as Context,
                    callback,
                    fifth as CatalogueSeedLoader
                )
                (first as CoroutineScope).launch { coroutine.run() }
            }
        }
    }

    constructor(
        a: ArrayList<*>,
        b: String,
        c: Set<*>,
        d: String,
        e: (Any?) -> Unit
    ) {
        mode = 0
        first = a
        second = b
        // c goes into fourth and d into third, so invoke passes them to ChallengeRowContent in
        // constructor order.
        fourth = c
        third = d
        fifth = e
    }

    constructor(
        a: CoroutineScope,
        b: String,
        c: MutableState<Any?>,
        d: Context,
        e: CatalogueSeedLoader
    ) {
        mode = 1
        first = a
        second = b
        third = c
        fourth = d
        fifth = e
    }
}
