/*
 * The app's single activity. In onCreate it shows the splash screen, styles the system bars edge
 * to edge, and opens the seteazero.db database with its migrations. It then starts mobile ads
 * initialization at most once, requests a consent information update, and installs the screen
 * content in the activity's content frame. The one database instance is passed to both helpers and
 * to the screen content. onNewIntent passes later intents to events, and handleDeepLink turns join
 * links into navigator routes.
 */
package com.seltevan

import E0.setContent
import V4.j
import E0.y0_2
import R1.B_2
import V4.n0_2
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.ViewGroup
import androidx.lifecycle.P_2
import app.catalogue.BoardGenerator
import app.catalogue.ConsentState
import app.welrara.SuspendFunctions
import app.game.ConsentCallback
import app.game.RunQueryCallable
import c.C_2
import c.D_2
import c.n_2
import c.o_2
import c.p_2
import c.q_2
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb
import com.google.android.gms.internal.ads.Cq
import com.google.android.gms.internal.ads.G7
import com.google.android.gms.internal.ads.Oq
import com.google.android.gms.internal.ads.be
import com.google.android.gms.internal.ads.il
import com.google.android.gms.internal.ads.j7
import com.google.android.gms.internal.ads.la
import consent.ConsentFailureListener
import consent.ConsentSuccessListener
import d.d_2
import d4.I_2
import d4.M
import d4.u_2
import i.g
import v3.A0
import v3.a0_2

class MainActivity : g() {
    /**
     * Every intent that reaches onNewIntent is handed to this object.
     */
    val events = n0_2.c(-1, 0, 6)
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The splash implementation depends on the API level: 31 and up uses one class, older
        // versions another. A() runs before super.onCreate, ahead of all other setup.
        val splashScreen = if (Build.VERSION.SDK_INT >= 31) o1.b_2(this) else g4.a_2(this, 18)
        splashScreen.A()
        super.onCreate(savedInstanceState)
        // Edge-to-edge system bars
        val detectDarkMode = C_2.s
        val lightStyle = D_2(0, 0, detectDarkMode)
        val darkStyle = D_2(n_2.a, n_2.b, detectDarkMode)
        val decorView = window.decorView
        // Both flags come from invoking the same detector on the decor view's resources.
        val statusBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        // API 29 and up uses p_2 and older versions use o_2. Both receive the same styles and
        // flags through a().
        val edgeToEdge: q_2 = if (Build.VERSION.SDK_INT >= 29) p_2() else o_2()
        edgeToEdge.a(lightStyle, darkStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        // All migrations from SuspendFunctions are registered before b() builds the database, so
        // they are in place when the file is opened.
        val builder = Y3.g.L(applicationContext, AppDatabase::class.java, "seteazero.db")
        builder.a(*SuspendFunctions.migrations)
        builder.l = true
        builder.m = true
        val db = builder.b()
        // The collector, the creator and the screen content below all share this single database
        // instance.
        val collector = BoardGenerator(db)
        val creator = Bb(db)

        // Mobile ads initialization, run at most once
        val adsManager = A0.e()
        // The labelled run makes return@initAds leave only this block. Consent setup and content
        // installation therefore still happen when ads initialization has already begun.
        run initAds@{
            // Flags b and c are checked and b is set in one step under lock a. If two calls race,
            // only the first gets past, and any later call returns early.
            synchronized(adsManager.a) {
                if (adsManager.b) {
                    return@initAds
                }
                if (adsManager.c) {
                    return@initAds
                }
                adsManager.b = true
            }
            // Setup continues while holding lock d. A RemoteException from the manager calls is
            // logged and does not stop the steps that follow.
            synchronized(adsManager.d) {
                try {
                    adsManager.a(this)
                    (adsManager.f as a0_2).K0(il(adsManager, 1))
                    (adsManager.f as a0_2).O2(la())
                } catch (e: RemoteException) {
                    z3.g.j("MobileAdsSettingManager initialization failed", e)
                }
                j7.a(this)
                // There are three paths. When G7.a and the S9 flag are both true, n runs on
                // executor a. When G7.b and S9 are true, it runs on executor b. In every other
                // case n(this) runs on the calling thread.
                if ((G7.a.q() as Boolean) && (v3.r_2.d.c.a(j7.S9) as Boolean)) {
                    z3.g.d("Initializing on bg thread")
                    z3.b_2.a.execute(Cq(adsManager, 27, this))
                } else if (G7.b.q() as Boolean) {
                    if (v3.r_2.d.c.a(j7.S9) as Boolean) {
                        z3.b_2.b.execute(Oq(adsManager, 25, this))
                    } else {
                        z3.g.d("Initializing on calling thread")
                        adsManager.n(this)
                    }
                } else {
                    z3.g.d("Initializing on calling thread")
                    adsManager.n(this)
                }
            }
        }

        // Consent information update, executed on the consent client's executor
        val callback = ConsentCallback(this, 0)
        val requestParameters = l0.p_2()
        // The same instance is stored in ConsentState so other code can reach it after onCreate.
        val consentInformation = (d4.b_2.o(this).y as I_2).a() as M
        ConsentState.consentInformation = consentInformation
        // Both listeners wrap the same ConsentCallback, so a success and a failure both end up
        // there.
        val onSuccess = ConsentSuccessListener(consentInformation, this, callback, 3)
        val onFailure = ConsentFailureListener(callback, 7)
        // e is set under lock d before the request is submitted, so that write always comes first.
        synchronized(consentInformation.d) {
            consentInformation.e = true
        }
        val consentClient = consentInformation.b
        // onCreate continues without waiting for the consent outcome.
        val request = be(consentClient, this, requestParameters, onSuccess, onFailure, 3, false)
        (consentClient.u as u_2).execute(request)

        val content = RunQueryCallable(this, db, collector, creator, 0)
        val screenContent = a0.a_2(content, true, 35115382)
        val contentLayoutParams = d_2.a
        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        // If the content frame already holds a y0_2, only its content is replaced. Otherwise a new
        // one is created and attached.
        val existingView = root.getChildAt(0) as? y0_2
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(screenContent)
        } else {
            val composeView = y0_2(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(screenContent)
            val inflatedDecorView = window.decorView
            // Each owner lookup on the decor view is filled with this activity only when it is
            // absent, and all of this happens before setContentView attaches the view.
            if (P_2.g(inflatedDecorView) == null) {
                P_2.n(inflatedDecorView, this)
            }
            if (P_2.h(inflatedDecorView) == null) {
                P_2.o(inflatedDecorView, this)
            }
            if (n0_2.p(inflatedDecorView) == null) {
                n0_2.B(inflatedDecorView, this)
            }
            setContentView(composeView, contentLayoutParams)
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent before that intent is passed on to
        // events.
        setIntent(intent)
        events.j(intent)
    }

    companion object {
        /**
         * Static for Java callers. It does nothing unless the link matches one of the shapes below
         * and names a known game.
         */
        @JvmStatic
        fun handleDeepLink(activity: MainActivity, data: Uri, navigator: B_2) {
            var gameMode: String? = null
            var joinCode: String? = null
            
            // A link with scheme elvn, or any other link whose path is exactly /join, is read. For
            // example, game=quiz with code=AB12 leads to the route quiz?joinCode=AB12.
            if (data.scheme == "elvn") {
                gameMode = data.getQueryParameter("game")
                joinCode = data.getQueryParameter("code")
            } else if (data.path == "/join") {
                gameMode = data.getQueryParameter("game")
                joinCode = data.getQueryParameter("code")
            }
            
            // Both parameters are required, so a missing one leaves navigation untouched.
            if (gameMode == null || joinCode == null) return
            
            // The code is placed into the route unchanged, and any game value not listed does
            // nothing.
            when (gameMode) {
                "coop" -> navigator.l("coop?joinCode=$joinCode")
                "quiz" -> navigator.l("quiz?joinCode=$joinCode")
                "guess_who" -> navigator.l("guess_who?joinCode=$joinCode")
                "bingo" -> navigator.l("bingo?joinCode=$joinCode")
                "career" -> navigator.l("career?joinCode=$joinCode")
                else -> {}
            }
        }
    }
}
