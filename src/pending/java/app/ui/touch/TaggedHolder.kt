/*
 * Holds two untyped slots, primary and secondary, whose types depend on kind, which each
 * constructor fixes. The class implements many unrelated interfaces, and its methods cast the
 * slots to the types their matching constructor stored, so calling a method on an instance built
 * by another constructor fails the cast. Some methods fill a slot on first call: the cache
 * directory, the spannable and the unmodifiable map. p and s switch on kind to route results and
 * errors. The work covers database queries, closed-caption tracks, WebSocket extension
 * negotiation, edit command batches, stack trace trimming and ad display.
 */
package app.ui.touch

import B0.g0_2
import B0.h0_2
import C.P_2
import M0.H_2
import X2.t9
import android.content.Context
import android.os.CancellationSignal
import android.os.DeadObjectException
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.seltevan.data.db.AppDatabase_Impl
import com.seltevan.data.db.OnlineMatchDao
import com.seltevan.data.db.OnlineMatchEntity
import com.google.android.gms.internal.ads.Bb
import com.google.android.gms.internal.ads.Bp
import com.google.android.gms.internal.ads.Bq
import com.google.android.gms.internal.ads.Cp
import com.google.android.gms.internal.ads.Dq
import com.google.android.gms.internal.ads.Fi
import com.google.android.gms.internal.ads.Hg
import com.google.android.gms.internal.ads.Hq
import com.google.android.gms.internal.ads.J0_2
import com.google.android.gms.internal.ads.KD
import com.google.android.gms.internal.ads.K_2
import com.google.android.gms.internal.ads.Ok
import com.google.android.gms.internal.ads.P5_2
import com.google.android.gms.internal.ads.Pm
import com.google.android.gms.internal.ads.Vb
import com.google.android.gms.internal.ads.W2_2
import com.google.android.gms.internal.ads.Yb
import com.google.android.gms.internal.ads.Z8
import com.google.android.gms.internal.ads.Zh
import com.google.android.gms.internal.ads.ah
import com.google.android.gms.internal.ads.c0_2
import com.google.android.gms.internal.ads.c2_2
import com.google.android.gms.internal.ads.c8
import com.google.android.gms.internal.ads.du
import com.google.android.gms.internal.ads.f7
import com.google.android.gms.internal.ads.fq
import com.google.android.gms.internal.ads.gq
import com.google.android.gms.internal.ads.hl
import com.google.android.gms.internal.ads.j7
import com.google.android.gms.internal.ads.jj
import com.google.android.gms.internal.ads.km
import com.google.android.gms.internal.ads.lv
import com.google.android.gms.internal.ads.o9
import com.google.android.gms.internal.ads.oh
import com.google.android.gms.internal.ads.td
import com.google.android.gms.internal.ads.ud
import com.google.android.gms.internal.ads.uj
import com.google.android.gms.internal.ads.vd
import com.google.android.gms.internal.ads.vl
import com.google.android.gms.internal.ads.w1_2
import com.google.android.gms.internal.ads.w3_2
import com.google.android.gms.internal.ads.we
import com.google.android.gms.internal.ads.wl
import com.google.android.gms.internal.ads.wp
import com.google.android.gms.internal.ads.zm
import com.google.android.gms.internal.ads.zzdit
import com.google.android.gms.internal.ads.zzfgp
import v3.z0_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import org.json.JSONObject

class TaggedHolder : h0_2, E1.q_2, OnlineMatchDao, k4.f_2, M6.f_2, b5.a_2, w3_2, R3.b_2, lv, c8, Fi, Cp, Zh {
    /**
     * Set once by a constructor and read by p and s to choose a branch. Values set or tested here
     * include 0, 1, 4, 9, 12 to 15, 17, 19 to 21, 24, 26, 27 and 28.
     */
    @JvmField
    val kind: Int

    /**
     * First slot, typed by kind. Some methods replace it: applyEdits stores the new state here,
     * and a_5 and d create their object here on first use.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, also typed by kind. loadAdInternal overwrites it with the loader, and
     * getUnmodifiableMap fills it with its snapshot.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * marker is never read. It only separates this overload from the (primary, kind, secondary)
     * one, which takes its arguments in a different order.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves both slots null. marker only separates this overload from constructor(kind), which
     * fills the slots.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 15: secondary holds the Context whose cache directory a_5 uses, and primary stays null
     * until a_5 fills it.
     */
    constructor(context: Context) {
        kind = 15
        secondary = context
        primary = null
    }

    constructor(nativeAd: uj, container: ViewGroup) {
        kind = 19
        primary = nativeAd
        secondary = container
    }

    constructor(loader: wp) {
        kind = 24
        primary = loader
    }

    constructor(source: fq) {
        kind = 26
        secondary = source
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 28: for each index below the size of flags.a, looks up flags.a(i) in formats and
     * appends the pair to a fresh SparseArray. A key with no format makes the cast to KD throw.
     */
    constructor(flags: J0_2, formats: SparseArray<*>) {
        kind = 28
        primary = flags
        val keys: SparseBooleanArray = flags.a
        val copy = SparseArray<KD>(keys.size())
        for (i in 0 until keys.size()) {
            val key = flags.a(i)
            val format = formats.get(key) as KD
            copy.append(key, format)
        }
        secondary = copy
    }

    /**
     * Kind 14: secondary gets one null output slot per format, and createCaptionTracks fills these
     * slots in the same order.
     */
    constructor(formats: List<*>) {
        kind = 14
        primary = formats
        secondary = arrayOfNulls<c0_2>(formats.size)
    }

    /**
     * Kind 12: o tries the strategies first and falls back to the P4.c_2 held in secondary.
     */
    constructor(strategies: Array<b5.a_2>) {
        kind = 12
        primary = strategies
        secondary = P4.c_2(23)
    }

    constructor(db: AppDatabase_Impl) {
        kind = 9
        primary = db
        secondary = T2.a_2(db, 4)
    }

    /**
     * Kind 4: the map is wrapped with Collections.synchronizedMap, so single calls on it lock the
     * map.
     */
    constructor(manager: l5.b_2) {
        kind = 4
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = manager
    }

    /**
     * Kind 0: secondary holds the holder built from A1.u_2(this, 21), and getInputMethodManager
     * reads its value.
     */
    constructor(view: View) {
        kind = 0
        primary = view
        secondary = p2.q_2.g0(f6.i_2.NONE, A1.u_2(this, 21))
    }

    /**
     * Kind 1: h and q compare slots by the key the policy returns, and this map counts slots per
     * key.
     */
    constructor(policy: P_2) {
        kind = 1
        primary = policy
        secondary = LinkedHashMap<Any?, Int>()
    }

    /**
     * Kind 13 sets up a byte buffer that starts at 512 bytes, with a DataOutputStream writing into
     * it. Kind 27 uses a HashMap that getUnmodifiableMap later snapshots. Any other kind gets
     * w5.b_2 and E1.t_2 instances.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
            27 -> primary = HashMap<Any?, Any?>()
            else -> {
                primary = w5.b_2(13)
                secondary = E1.t_2()
            }
        }
    }

    /**
     * Builds cacheDir/volley from the Context on the first call and returns the cached File
     * afterwards. Only the File object is made; nothing here creates the directory on disk.
     */
    override fun a_5(): File {
        if (primary as File? == null) {
            primary = File((secondary as Context).cacheDir, "volley")
        }
        return primary as File
    }

    override fun a_4(): JSONObject? = (primary as uj).n()

    private fun ignoreError(error: Throwable) { }

    private fun ignoreFailure(error: Throwable) { }

    /**
     * For each format in primary, asks extractorOutput for a track using the id generator's
     * current id. It then checks the MIME type and declares a rebuilt format on that track. The
     * outputs are stored in secondary at the same index as their format.
     */
    fun createCaptionTracks(extractorOutput: K_2, idGenerator: W2_2) {
        for (i in 0 until (secondary as Array<c0_2?>).size) {
            val outputs = secondary as Array<c0_2?>
            idGenerator.a()
            idGenerator.b()
            val output = extractorOutput.r(idGenerator.d, 3)
            val format = (primary as List<*>)[i] as c2_2
            val mimeType = format.l
            // The condition holds only for the CEA-608 and CEA-708 MIME types, and wl.N gets the
            // message for any other type.
            wl.N("Invalid closed caption MIME type provided: $mimeType", "application/cea-608" == mimeType || "application/cea-708" == mimeType)
            var id = format.a
            // A format without an id takes the generator's e value, read after another b() call.
            if (id == null) {
                idGenerator.b()
                id = idGenerator.e
            }
            // The declared format carries the chosen id, the MIME type and only the listed fields
            // of the source format.
            val builder = w1_2()
            builder.a = id
            builder.b(mimeType)
            builder.d = format.d
            builder.c = format.c
            builder.C = format.D
            builder.m = format.n
            output.b(c2_2(builder))
            outputs[i] = output
        }
    }

    fun hasKey(i: Int): Boolean = (primary as J0_2).a.get(i)

    /**
     * A suspended connection is reported to td.c as a RuntimeException whose message includes the
     * cause code.
     */
    override fun O(cause: Int) {
        val e = RuntimeException(c.b_2.j(cause, "onConnectionSuspended: "))
        (primary as td).c(e)
    }

    /**
     * A DeadObjectException is reported through the same td.c path as a suspension. Other
     * exceptions propagate.
     */
    override fun S() {
        try {
            (primary as td).b(((secondary as O3.h_2).s as P5_2).t() as o9)
        } catch (e: DeadObjectException) {
            (primary as td).c(e)
        }
    }

    override fun insertMatch(entity: OnlineMatchEntity, continuation: l6.i_2): Any? =
        U6.l_2.A(primary as AppDatabase_Impl, F3.l_2(5, this, entity, false), continuation)

    override fun c(): Any? = primary as E1.C_2?

    override fun d(text: CharSequence, start: Int, end: Int, metadata: E1.z_2): Boolean {
        // Metadata with bit 4 set in c adds no span, yet the method still returns true.
        if (metadata.c and 4 > 0) return true

        // The spannable is made on first use. A Spannable input is passed in directly, while other
        // text is copied into a SpannableString first.
        if (primary as E1.C_2? == null) {
            primary = E1.C_2(if (text is Spannable) text else SpannableString(text))
        }
        (secondary as w5.b_2).javaClass
        val span = E1.A_2(metadata)
        (primary as E1.C_2).setSpan(span, start, end, 33)
        return true
    }

    override fun e(bb: Bb, bp: Bp): r4.d_2? = loadAdInternal(bb, bp, null)

    override fun f(): JSONObject? = (primary as uj).p()

    /**
     * Calls the ad's onClick with the container when the ad has an asset under any name in jj.G.
     * The loop stops at the first match, so the click fires at most once. A null asset map does
     * nothing.
     */
    override fun g() {
        val assetNames: du = jj.G
        val nativeAd = primary as uj
        val assets = nativeAd.o()
        if (assets != null) {
            val count = assetNames.u
            for (i in 0 until count) {
                if (assets[assetNames.get(i) as String] != null) {
                    (nativeAd as View.OnClickListener).onClick(secondary as ViewGroup)
                    break
                }
            }
        }
    }

    /**
     * Rebuilds the per-key counts on every call, walking slots in order. Example: ten slots
     * sharing one key are counted 1 to 7, and slots eight to ten are removed through the iterator.
     */
    override fun h(slots: g0_2) {
        val counts = secondary as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator = slots.r.iterator()
        while (iterator.hasNext()) {
            val slot = iterator.next()
            val key = (primary as P_2).b(slot)
            var count = counts[key] ?: 0
            // At most seven slots are retained for each key
            if (count == 7) {
                iterator.remove()
                continue
            }
            count++
            counts[key] = count
        }
    }

    override fun i(): Any? = synchronized(this) { secondary as ah? }

    @Throws(zzdit::class)
    override fun j(shouldThrowException: Boolean, context: Context, listener: oh) {
        val adapterHolder = secondary as zm
        val settings = primary as Pm
        val adapter = adapterHolder.b
        try {
            (adapter as gq).b(shouldThrowException)
            val version = (settings.d as z3.a_2).t
            val flag: f7 = j7.y0
            if (version < (v3.r_2.d.c.a(flag) as Int)) {
                val wrapper = adapter as gq
                try {
                    wrapper.a.i0()
                    return
                } catch (e: Throwable) {
                    throw zzfgp(e)
                }
            }
            val wrapper = adapter as gq
            try {
                wrapper.a.u0(X3.b_2(context))
                return
            } catch (e: Throwable) {
                throw zzfgp(e)
            }
        } catch (e: zzfgp) {
            z3.g.h("Cannot show interstitial.")
            throw zzdit(e.cause)
        }
    }

    /**
     * Passes the request, source.s and the stored error to the listener's y. The error is null
     * when none was set.
     */
    override fun k(target: Any?) {
        val listener = target as Hq
        val source = primary as Bq
        val request = source.r as Dq
        val error = secondary as Throwable?
        listener.y(request, source.s, error)
    }

    /**
     * Handles the WebSocket upgrade response: checks it, takes the streams, negotiates
     * permessage-deflate, may start a close, then starts the socket. If the check or the stream
     * setup throws IOException, the failure is reported, the response is closed, the exchange is
     * released, and nothing else runs.
     */
    override fun l(call: M6.e_2, response: M6.x_2) {
        val exchange = response.D
        val streams: Q6.j
        try {
            (primary as Z6.f_2).a(response, exchange)
            streams = exchange.g()
        } catch (e: IOException) {
            (primary as Z6.f_2).c(e, response)
            N6.b_2.c(response)
            exchange?.a(true, true, null)
            return
        }

        // Parse the permessage-deflate parameters offered in the response headers
        val headers = response.w
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until size) {
            if (A6.n_2.C0(headers.g(i), "Sec-WebSocket-Extensions")) {
                val header = headers.p(i)
                var position = 0
                // A header can list several comma-separated extensions. extensionEnd bounds the
                // current extension's parameters, and position steps past each token. Example:
                // "permessage-deflate; server_max_window_bits=10" gives one token with a single
                // parameter, so serverMaxWindowBits becomes 10.
                while (position < header.length) {
                    val extensionEnd = N6.b_2.g(header, ',', position, 0, 4)
                    val tokenEnd = N6.b_2.f(header, ';', position, extensionEnd)
                    val token = N6.b_2.y(position, tokenEnd, header)
                    position = tokenEnd + 1
                    if (token.equals("permessage-deflate", ignoreCase = true)) {
                        // A second permessage-deflate offer, in the same header or another one, is
                        // flagged as unexpected.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (position < extensionEnd) {
                            val parameterEnd = N6.b_2.f(header, ';', position, extensionEnd)
                            val equalsIndex = N6.b_2.f(header, '=', position, parameterEnd)
                            val name = N6.b_2.y(position, equalsIndex, header)
                            var value: String?
                            if (equalsIndex < parameterEnd) {
                                value = N6.b_2.y(equalsIndex + 1, parameterEnd, header)
                                // A quoted value such as "10" becomes 10. A lone quote character
                                // is kept, because the length must be at least 2.
                                if (value.length >= 2 && A6.n_2.I0(value, "\"", false) && A6.g.P0(value, "\"")) {
                                    value = value.substring(1, value.length - 1)
                                }
                            } else {
                                value = null
                            }
                            position = parameterEnd + 1

                            // Each parameter may appear once. A repeat, a window-bits value that
                            // is missing or that A6.n_2.J0 turns into null, a no-context-takeover
                            // with a value, or an unknown name each sets unexpectedValues.
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                clientMaxWindowBits = if (value != null) A6.n_2.J0(value) else null
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = if (value != null) A6.n_2.J0(value) else null
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                unexpectedValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }

        // The parsed result is stored on the socket even when the check below rejects it.
        val extensions = Z6.g(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues)
        (primary as Z6.f_2).d = extensions
        // The response is accepted only with no unexpected values, no client_max_window_bits, and
        // any server_max_window_bits between 8 and range.s. For example, server_max_window_bits=7
        // is rejected.
        var supported = !unexpectedValues && clientMaxWindowBits == null
        if (supported && serverMaxWindowBits != null) {
            val range: x6.b_2 = x6.d_2(8, 15, 1)
            supported = serverMaxWindowBits in 8..range.s
        }
        // On rejection the socket's queue o is cleared and b is called with code 1010 and a
        // reason, under the socket's lock. The code below still runs afterwards.
        if (!supported) {
            val webSocket = primary as Z6.f_2
            synchronized(webSocket) {
                webSocket.o.clear()
                webSocket.b(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // The name joins N6.b_2.f, " WebSocket " and the g() result from secondary. The socket
        // then gets the streams, the listener's Q hears of the open response, and e runs. Any
        // exception is reported through c with a null response.
        try {
            val name = N6.b_2.f + " WebSocket " + ((secondary as v3.n_2).s as M6.q_2).g()
            (primary as Z6.f_2).d(name, streams)
            val webSocket = primary as Z6.f_2
            webSocket.a.Q(webSocket, response)
            (primary as Z6.f_2).e()
        } catch (e: Exception) {
            (primary as Z6.f_2).c(e, null)
        }
    }

    /**
     * Groups online_matches by gameType, returning each group's row count and the number of rows
     * where won is true. The query runs through U6.l_2.z with a fresh CancellationSignal.
     */
    override fun getAllMatches(continuation: t9): Any? {
        val query = a2.v_2.c(0, "SELECT gameType, COUNT(*) as total, SUM(CASE WHEN won THEN 1 ELSE 0 END) as wins FROM online_matches GROUP BY gameType")
        val signal = CancellationSignal()
        val callable = F3.l_2(6, this, query, false)
        return U6.l_2.z(primary as AppDatabase_Impl, signal, callable, continuation)
    }

    override fun n(call: M6.e_2, error: IOException) {
        (primary as Z6.f_2).c(error, null)
    }

    /**
     * Traces of at most 1024 frames pass through unchanged. The loop covers index 0 only, so only
     * the first strategy runs. Example: 3000 frames that the strategy cuts to 1500 still go on to
     * the P4.c_2 in secondary.
     */
    override fun o(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) return stackTrace
        val strategies = primary as Array<b5.a_2>
        var filteredTrace = stackTrace
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (filteredTrace.size <= 1024) break
            filteredTrace = strategy.o(stackTrace)
        }
        // Fall back to the last trimmer when still above the limit
        if (filteredTrace.size > 1024) {
            return (secondary as P4.c_2).o(filteredTrace)
        }
        return filteredTrace
    }

    /**
     * Delivers a result by kind. Kind 17 goes to vd.k, kind 20 to we.N0 with the stored string and
     * Z8, and kind 21 sets E on the hl and passes the string to vl.u.b. Any other kind treats the
     * result as a ParcelFileDescriptor for the Vb service.
     */
    override fun p(result: Any?) {
        when (kind) {
            17 -> (primary as vd).k(result)
            20 -> (result as we).N0(primary as String, secondary as Z8)
            21 -> {
                (result as hl).E = true
                (secondary as vl).u.b(primary as String)
            }
            else -> {
                val descriptor = result as ParcelFileDescriptor
                try {
                    val flag: f7 = j7.R1
                    // Flag j7.R1 picks the call: with it, D3 also gets the Yb in secondary;
                    // without it, L gets only the descriptor. A RemoteException is logged and not
                    // rethrown.
                    val useCallback = v3.r_2.d.c.a(flag) as Boolean
                    val service = primary as Vb
                    if (useCallback) {
                        service.D3(descriptor, secondary as Yb)
                    } else {
                        service.L(descriptor)
                    }
                } catch (e: RemoteException) {
                    y3.y_2.n("Service can't call client", e)
                }
            }
        }
    }

    /**
     * Two keys match when the policy maps them to equal values, the same test h uses to group
     * slots.
     */
    override fun q(key1: Any?, key2: Any?): Boolean {
        val policy = primary as P_2
        return policy.b(key1) == policy.b(key2)
    }

    /**
     * Applies each command in list order to the buffer in secondary, then stores a new state built
     * from the buffer's text, selection and composition in primary. If a command throws, the
     * resulting RuntimeException lists the buffer length, composition, selection and commands,
     * with the failing command passed to R1.o_2. Commands applied before the failure are not
     * undone.
     */
    fun applyEdits(commands: List<*>): S0.w_2 {
        var mapping: H_2? = null
        var current: S0.i_2? = null
        try {
            val size = commands.size
            current = null
            for (i in 0 until size) {
                current = commands[i] as S0.i_2
                current.a(secondary as S0.j)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((secondary as S0.j).w as O0.f_2).c()
            val composition = (secondary as S0.j).d()
            val buffer = secondary as S0.j
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + H_2.g(r4.b_2.w(buffer.s, buffer.t)) + "):")
            builder.append('\n')
            g6.l_2.U0(commands, builder, R1.o_2(current, 5, this), 60)
            throw RuntimeException(builder.toString(), e)
        }

        val buffer = secondary as S0.j
        val text = M0.f_2(6, (buffer.w as O0.f_2).toString(), null)
        val selection = r4.b_2.w(buffer.s, buffer.t)
        val selectionRange = H_2(selection)
        // When H_2.f is false for the previous state's b, newSelection is taken from the selection
        // range's a. Otherwise newSelection is rebuilt from H_2.d and H_2.e of the selection.
        if (!H_2.f((primary as S0.w_2).b)) {
            mapping = selectionRange
        }

        val newSelection = if (mapping != null) mapping.a else r4.b_2.w(H_2.d(selection), H_2.e(selection))
        val newComposition = buffer.d()
        val newState = S0.w_2(text, newSelection, newComposition)

        primary = newState
        return newState
    }

    /**
     * Routes errors by kind. Kind 17 calls ud.a_4, kinds 20 and 21 ignore the error, and any other
     * kind sends Vb.P a y3.l_2 built from the error message, or from the status's s when
     * km.s(message) is true.
     */
    override fun s(error: Throwable) {
        when (kind) {
            17 -> (secondary as ud).a_4()
            20, 21 -> Unit
            else -> try {
                val service = primary as Vb
                val status: z0_2 = Ok.g(error)
                val message = if (km.s(error.message)) status.s else error.message
                service.P(y3.l_2(message, status.r))
            } catch (e: RemoteException) {
                y3.y_2.n("Service can't call client", e)
            }
        }
    }

    fun getInputMethodManager(): InputMethodManager? = (secondary as f6.h_2).value as InputMethodManager?

    override fun u(settings: Any?): k4.n_2 {
        if (settings as a5.b_2? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Y3.g.P(null)
        }

        val controller = (secondary as F3.l_2).c as Bb
        T4.n_2.b(controller.t as T4.n_2)
        (controller.t as T4.n_2).m_3.t(null, primary as ExecutorService)
        (controller.t as T4.n_2).q.c(null)

        return Y3.g.P(null)
    }

    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        if (secondary as Map<*, *>? == null) {
            val values = primary as HashMap<Any?, Any?>
            secondary = Collections.unmodifiableMap(HashMap(values))
        }
        return secondary as Map<*, *>
    }

    /**
     * Forwards the event to the listener in primary with a null view.
     */
    override fun y(event: MotionEvent) {
        (primary as View.OnTouchListener).onTouch(null, event)
    }

    @Synchronized
    fun loadAdInternal(bb: Bb, bp: Bp, loader: ah?): r4.d_2? {
        this.secondary = loader
        if (bb.s as Yb? != null) {
            val hg: Hg = loader!!.f()
            return hg.a(hg.c(km.S(bb.s as Yb)))
        }
        return (primary as wp).a(bb, bp, loader)
    }
}
