/*
 * Runs one job per call, chosen by opcode, using the owner and argument supplied at construction.
 * Opcodes 1 to 13 are database jobs: inserts bracketed by the database's c(), o() and j() calls,
 * and queries whose cursor rows become entity lists. Opcode 0, 14 to 27 and every other value
 * reach SDK code instead: building a consent Bundle, joining future results into a JSON array,
 * waiting on futures with a configured timeout, caching per Context, and deleting or sending
 * cached crash reports. Each branch casts the final fields to its own types, and every throwable
 * leaves call() unchanged through rethrowUnchecked.
 */
package app.async;

import D.C_2;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.seltevan.data.db.AchievementEntity;
import com.seltevan.data.db.ActiveSkinEntity;
import com.seltevan.data.db.AlbumEntity;
import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.DailyChallengeAttemptEntity;
import com.seltevan.data.db.HallOfFameEntity;
import com.seltevan.data.db.OnlineMatchEntity;
import com.seltevan.data.db.PredictHighScoreEntity;
import com.seltevan.data.db.RunEntity;
import com.seltevan.data.db.TrainerPerkEntity;
import com.seltevan.data.db.UnlockedSkinEntity;
import com.google.android.gms.internal.ads.A4_2;
import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.El;
import com.google.android.gms.internal.ads.H4_2;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.Jz;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.Ll;
import com.google.android.gms.internal.ads.M3;
import com.google.android.gms.internal.ads.Nc;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.Xl;
import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.aA;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.ads.z7;
import com.google.android.gms.internal.ads.zzhak;
import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.i3;

import T2.EntityInsertAdapter;
import T2.OnlineStatRow;
import T2.RunDaoImpl;
import T2.SkinDaoImpl;

import f6.F_2;

import h4.O_2;
import h4.X_2;
import h4.g0_2;
import h4.j1_2;
import h4.m1_2;
import h4.p0_2;
import h4.p1_2;
import h4.q0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchTask implements Callable {
    /**
     * Values 0 to 27 each have a case; any other value, negative ones included, runs the default
     * app instance id lookup instead of failing.
     */
    public final int opcode;
    /**
     * Database holder for opcodes 1 to 13; for the other opcodes it is a String, Context, Bundle,
     * lock object or service, depending on the case.
     */
    public final Object owner;
    /**
     * Entity, ArrayList, query or SDK object the branch works on; in case 27 the g0_2 holder
     * arrives here with a String key in owner, while case 26 takes the g0_2 holder from owner.
     */
    public final Object argument;

    public DispatchTask(int code, Object owner0, Object arg, boolean flag) {
        opcode = code;
        owner = owner0;
        argument = arg;
    }

    /**
     * Stores the same fields as the four-argument constructor but takes the argument first, so
     * swapped values compile and fail only when call() casts them.
     */
    public DispatchTask(Object arg, int code, Object owner0) {
        opcode = code;
        argument = arg;
        owner = owner0;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        // One try around the whole switch routes every branch's throwable, checked or not, through
        // rethrowUnchecked.
        try {
            switch (opcode) {
        case 11:
            {
                SkinDaoImpl holder = (SkinDaoImpl) this.owner;
                a2.q_2 database = holder.database;
                // c() is called before the try and j() in its finally, so j() runs even when the
                // insert throws, while o() is reached only after the insert returns; the other
                // insert branches keep this order.
                database.c();
                try {
                    holder.activeSkinAdapter.o((ActiveSkinEntity) argument);
                    database.o();
                } finally {
                    database.j();
                }
                // Inserts without a row id return F_2.a; only opcodes 8 and 3 return a value from
                // the statement.
                return F_2.a;
            }
        case 10:
            {
                SkinDaoImpl holder = (SkinDaoImpl) this.owner;
                a2.q_2 database = holder.database;
                database.c();
                try {
                    holder.unlockedSkinAdapter.o((UnlockedSkinEntity) argument);
                    database.o();
                } finally {
                    database.j();
                }
                return F_2.a;
            }
        case 9:
            {
                RunDaoImpl holder = (RunDaoImpl) this.owner;
                a2.q_2 database = holder.database;
                database.c();
                try {
                    // An argument that is not an ArrayList throws ClassCastException here, after
                    // c() but inside the try, so o() is skipped and j() still runs.
                    holder.batchAdapter.p((ArrayList) argument);
                    database.o();
                } finally {
                    database.j();
                }
                return F_2.a;
            }
        case 8:
            {
                RunDaoImpl holder = (RunDaoImpl) this.owner;
                a2.q_2 database = holder.database;
                database.c();
                try {
                    EntityInsertAdapter insert = holder.runInsertAdapter;
                    RunEntity entity = (RunEntity) argument;
                    // The adapter supplies the statement, n() binds the entity, and l() in the
                    // finally block hands it back even when n() or b() throws.
                    g2.h_2 statement = insert.a();
                    long rowId;
                    try {
                        insert.n(statement, entity);
                        rowId = statement.b();
                    } finally {
                        insert.l(statement);
                    }
                    Long result = rowId;
                    // o() is reached only after b() has returned the row id; the boxed value is
                    // returned before the outer finally calls j().
                    database.o();
                    return result;
                } finally {
                    database.j();
                }
            }
        case 7:
            {
                Bb holder = (Bb) this.owner;
                // The Bb owner's s and t fields are cast to the database and adapter only here.
                a2.q_2 db = (AppDatabase_Impl) holder.s;
                db.c();
                try {
                    ((EntityInsertAdapter) holder.t).o((PredictHighScoreEntity) argument);
                    db.o();
                } finally {
                    db.j();
                }
                return F_2.a;
            }
        case 6:
            {
                AppDatabase_Impl db = (AppDatabase_Impl) ((J.TaggedHolder) this.owner).database;
                a2.v_2 query = (a2.v_2) argument;
                // The cursor comes from H; the finally block closes it and then calls query.d(),
                // whether mapping succeeds or not.
                Cursor cursor = v0.c_2.H(db, query);
                try {
                    // With zero rows the loop never runs and an empty list is returned, not null.
                    int count = cursor.getCount();
                    ArrayList list = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so the query must select name, played and
                        // won in that order; OnlineStatRow takes them as played, won, name.
                        String name = cursor.getString(0);
                        int played = cursor.getInt(1);
                        int won = cursor.getInt(2);
                        list.add(new OnlineStatRow(played, won, name));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.d();
                }
            }
        case 5:
            {
                J.TaggedHolder holder = (J.TaggedHolder) this.owner;
                a2.q_2 db = (AppDatabase_Impl) holder.database;
                db.c();
                try {
                    ((EntityInsertAdapter) holder.insertAdapter).o((OnlineMatchEntity) argument);
                    db.o();
                } finally {
                    db.j();
                }
                return F_2.a;
            }
        case 4:
            {
                AppDatabase_Impl db = (AppDatabase_Impl) ((R0.DaoHolder) this.owner).database;
                a2.v_2 query = (a2.v_2) argument;
                Cursor cursor = v0.c_2.H(db, query);
                try {
                    // Each index is looked up once by column name, so the query may list columns
                    // in any order as long as every name is present.
                    int idIndex = u6.a_2.s(cursor, "id");
                    int runIdIndex = u6.a_2.s(cursor, "runId");
                    int teamNameIndex = u6.a_2.s(cursor, "teamName");
                    int formationIndex = u6.a_2.s(cursor, "formation");
                    int tournamentIndex = u6.a_2.s(cursor, "tournament");
                    int difficultyIndex = u6.a_2.s(cursor, "difficulty");
                    int starsIndex = u6.a_2.s(cursor, "stars");
                    int totalScoredIndex = u6.a_2.s(cursor, "totalScored");
                    int totalConcededIndex = u6.a_2.s(cursor, "totalConceded");
                    int championIndex = u6.a_2.s(cursor, "champion");
                    int frameIndex = u6.a_2.s(cursor, "frame");
                    int timestampIndex = u6.a_2.s(cursor, "timestamp");
                    int playerNamesIndex = u6.a_2.s(cursor, "playerNames");
                    int count = cursor.getCount();
                    ArrayList list = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long runId = cursor.getLong(runIdIndex);
                        String teamName = cursor.getString(teamNameIndex);
                        String formation = cursor.getString(formationIndex);
                        String tournament = cursor.getString(tournamentIndex);
                        String difficulty = cursor.getString(difficultyIndex);
                        int stars = cursor.getInt(starsIndex);
                        int totalScored = cursor.getInt(totalScoredIndex);
                        int totalConceded = cursor.getInt(totalConcededIndex);
                        // Any nonzero value is true: 1 gives true, 0 gives false, 2 gives true.
                        boolean champion = cursor.getInt(championIndex) != 0;
                        String frame = cursor.getString(frameIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String playerNames = cursor.getString(playerNamesIndex);
                        list.add(new HallOfFameEntity(id, runId, teamName, formation, tournament, difficulty, stars, totalScored, totalConceded, champion, frame, timestamp, playerNames));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.d();
                }
            }
        case 3:
            {
                // The holder's insertAdapter must accept a DailyChallengeAttemptEntity, or the
                // adapter call fails inside the try and o() is skipped.
                a4.DatabaseHolder holder = (a4.DatabaseHolder) this.owner;
                a2.q_2 db = (AppDatabase_Impl) holder.database;
                db.c();
                try {
                    EntityInsertAdapter insert = (EntityInsertAdapter) holder.insertAdapter;
                    DailyChallengeAttemptEntity entity = (DailyChallengeAttemptEntity) argument;
                    g2.h_2 statement = insert.a();
                    long rowId;
                    try {
                        insert.n(statement, entity);
                        rowId = statement.b();
                    } finally {
                        insert.l(statement);
                    }
                    // Boxed so call() can return it; o() runs only after the row id exists.
                    Long result = rowId;
                    db.o();
                    return result;
                } finally {
                    db.j();
                }
            }
        case 2:
            {
                F1_2 holder = (F1_2) this.owner;
                a2.q_2 db = (AppDatabase_Impl) holder.s;
                db.c();
                try {
                    ((EntityInsertAdapter) holder.t).o((AlbumEntity) argument);
                    db.o();
                } finally {
                    db.j();
                }
                return F_2.a;
            }
        case 1:
            {
                // Li is also the owner type for opcodes 12 and 13, so the opcode alone decides
                // which entity class t receives.
                Li holder = (Li) this.owner;
                a2.q_2 db = (AppDatabase_Impl) holder.s;
                db.c();
                try {
                    ((EntityInsertAdapter) holder.t).o((AchievementEntity) argument);
                    db.o();
                } finally {
                    db.j();
                }
                return F_2.a;
            }
        case 0:
            // The owner must be the String passed to getClickSignals, and the argument an a_2; the
            // result is returned unchanged.
            return ((a_2) argument).getClickSignals((String) this.owner);
        case 27:
            {
                // Here the g0_2 holder is the argument and the owner is the String key handed to
                // j0, the reverse of case 26.
                g0_2 holder = (g0_2) argument;
                holder.r.V();
                h4.k_2 dataStore = holder.r.c;
                j1_2.s(dataStore);
                return dataStore.j0((String) this.owner);
            }
        case 26:
            {
                g0_2 holder = (g0_2) this.owner;
                holder.r.V();
                // The app id is read from the p1_2 argument and keys every lookup below.
                String appId = ((p1_2) argument).r;
                j1_2 service = holder.r;
                service.l().q();
                service.W();
                i3.a();
                X_2 store = service.a;
                j1_2.s(store);
                Bundle bundle;
                // When F(appId) returns null the bundle stays null and the result is an h4.i_2
                // holding null.
                if (store.F(appId) != null) {
                    bundle = new Bundle();
                    q0_2 consent = service.F(appId);
                    Bundle bundle1 = new Bundle();
                    java.util.Iterator iterator = consent.a.entrySet().iterator();
                    String s;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        s = "denied";
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Boolean value = (Boolean) entry.getValue();
                        // Null values are skipped: entries {X: true, Y: false, Z: null} give X's r
                        // key "granted", Y's r key "denied", and no key for Z.
                        if (value != null) {
                            String key = ((p0_2) entry.getKey()).r;
                            if (value.booleanValue()) {
                                s = "granted";
                            }
                            bundle1.putString(key, s);
                        }
                    }
                    bundle.putAll(bundle1);
                    // A second consent state comes from service.b; its e map is turned into
                    // strings by the same rule as consent.a.
                    h4.o_2 consentState = service.b(appId, service.N(appId), consent, new g4.a_2(2));
                    Bundle bundle2 = new Bundle();
                    // Only non-null Boolean values are written, true as "granted" and false as
                    // "denied".
                    for (Map.Entry entry : (java.util.Set<Map.Entry>) consentState.e.entrySet()) {
                        Boolean value = (Boolean) entry.getValue();
                        if (value != null) {
                            bundle2.putString(((p0_2) entry.getKey()).r, value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    // is_dma_region is stored through toString() and cps_display_str as is; each
                    // key is omitted when its value is null.
                    Object isDmaRegion = consentState.c;
                    if (isDmaRegion != null) {
                        bundle2.putString("is_dma_region", isDmaRegion.toString());
                    }
                    String cpsDisplay = consentState.d;
                    if (cpsDisplay != null) {
                        bundle2.putString("cps_display_str", cpsDisplay);
                    }
                    // bundle2 is added after bundle1, and Bundle.putAll replaces existing keys, so
                    // on a shared key bundle2's value wins.
                    bundle.putAll(bundle2);
                    O_2 config = service.g;
                    j1_2.s(config);
                    boolean nonPersonalized;
                    // nonPersonalized is true when config.g0(appId) is true; otherwise an _npa
                    // property decides it, and without one it is false only when store.G allows
                    // AD_PERSONALIZATION.
                    if (!config.g0(appId)) {
                        h4.k_2 dataStore = service.c;
                        j1_2.s(dataStore);
                        m1_2 npaProperty = dataStore.f0(appId, "_npa");
                        if (npaProperty != null) {
                            Long one = 1L;
                            // Only a value equal to Long 1 makes this true; a stored Long 0 gives
                            // false, so ad_personalization becomes "granted".
                            nonPersonalized = npaProperty.e.equals(one);
                        } else if (store.G(appId, p0_2.AD_PERSONALIZATION)) {
                            nonPersonalized = false;
                        } else {
                            nonPersonalized = true;
                        }
                    } else {
                        nonPersonalized = true;
                    }
                    // s still holds "denied" from the first loop, so the key is "granted" or
                    // "denied".
                    bundle.putString("ad_personalization", !nonPersonalized ? "granted" : s);
                }
                else {
                    bundle = null;
                }
                return new h4.i_2(bundle);
            }
        case 25:
            {
                JSONArray array = new JSONArray();
                // Every element is cast to r4.d_2 and used as a Future; get() blocks until each
                // one finishes, and its failure leaves call() through the catch below.
                java.util.Iterator iterator = ((ArrayList) argument).iterator();
                while (iterator.hasNext()) {
                    Future future = (r4.d_2) iterator.next();
                    // get() is called twice on a finished future, and both calls return the same
                    // value; results that are null are skipped.
                    if ((JSONObject) future.get() != null) {
                        array.put(future.get());
                    }
                }
                qo result = null;
                // If every future gave null, or the list was empty, the branch returns null
                // instead of a qo.
                if (array.length() == 0) {
                    return result;
                }
                String s = array.toString();
                Bundle bundle = (Bundle) this.owner;
                // The JSON array text and the owner Bundle go into the qo; for futures returning
                // {a}, null and {b} the text holds two objects.
                result = new qo(s, 3, bundle);
                return result;
            }
        case 24:
            {
                // The value that Bq's t supplies through get() is cast to bm and becomes the first
                // part of the new Xl.
                bm component = (bm) ((Bq) argument).t.get();
                Object payload;
                // alias and payload are the same object, the owner's r read as a Wl; its b gives
                // the JSON and its a the config.
                Object alias = payload = ((ov) this.owner).r;
                JSONObject json = ((Wl) payload).b;
                Zb config = ((Wl) alias).a;
                return new Xl(component, json, config);
            }
        case 23:
            {
                // The future comes from the Cl client's b(), keyed by the owner Yb.
                r4.d_2 future = ((Cl) ((v3.n_2) argument).v).b((Yb) this.owner);
                f7 timeoutFlag = j7.N4;
                // The flag's value is read as an Integer and widened to a long count of seconds.
                long timeout = ((Integer) v3.r_2.d.c.a(timeoutFlag)).intValue();
                TimeUnit unit = TimeUnit.SECONDS;
                // If the future does not finish within the timeout, get throws TimeoutException,
                // which leaves call() unchanged.
                return (Ll) ((td) future).r.get(timeout, unit);
            }
        case 22:
            // The owner must be a Context; the argument's b field does the work.
            return ((y4_2) argument).b.e((Context) this.owner);
        case 21:
            {
                Nc target = (Nc) argument;
                Yb source = (Yb) this.owner;
                El client = (Cl) target.u;
                Object lock;
                td pending;
                // All reads and writes of the client's t, v and r fields below happen while
                // holding client.s.
                lock = client.s;
                synchronized (lock) {
                    boolean started = client.t;
                    // Once t is true, later calls skip the setup and only take the pending future
                    // r.
                    if (started) {
                        pending = client.r;
                    } else {
                        client.t = true;
                        client.v = source;
                        client.w.n();
                        td pendingFuture = client.r;
                        // The first call stores the source, calls w.n(), and attaches a callback
                        // to r that runs on executor sd.f.
                        t4_2 callback = new t4_2(client, 28);
                        rd executor = sd.f;
                        pendingFuture.r.a(callback, executor);
                        pending = client.r;
                    }
                }
                // The wait happens after the synchronized block, so client.s is not held while
                // this call blocks; the timeout comes from the same flag as case 23.
                f7 timeoutFlag = j7.N4;
                long timeout = ((Integer) v3.r_2.d.c.a(timeoutFlag)).intValue();
                TimeUnit unit = TimeUnit.SECONDS;
                return (Ll) pending.r.get(timeout, unit);
            }
        case 20:
            {
                dl target = (dl) argument;
                // target.e receives TRUE first, then source.g(true) runs before source.o() is read
                // and passed to target.p.
                target.e.b(Boolean.TRUE);
                Jq source = (Jq) this.owner;
                source.g(true);
                target.p.b(source.o());
                return null;
            }
        case 19:
            // The result of g with the owner Context and "getAppInstanceId" is cast to String; a
            // null result passes through the cast.
            return (String) ((Rc) argument).g((Context) this.owner, "getAppInstanceId");
        case 18:
            {
                A4_2 holder = (A4_2) this.owner;
                WeakHashMap cache = (WeakHashMap) holder.s;
                Context context = (Context) argument;
                // Contexts key the cache in a WeakHashMap, so an entry can vanish once its Context
                // is no longer strongly reachable; each call stores a new cc for the result,
                // replacing the old entry.
                cc cached = (cc) cache.get(context);
                bc result;
                lookup: {
                    if (cached != null) {
                        long longValue = (Long) z7.a.q();
                        // With cached.a = 1000 and q() = 500, expiry is 1500: a current time of
                        // 1400 reuses cached.b, while 1600 builds anew.
                        long expiry = cached.a + longValue;
                        u3.i_2.A.j.getClass();
                        if (expiry >= System.currentTimeMillis()) {
                        bc cachedBuilder = cached.b;
                        result = new ac(context, cachedBuilder).a();
                        break lookup;
                        }
                    }
                    // A fresh ac is used when there is no entry or the entry has expired.
                    result = new ac(context).a();
                }
                ((WeakHashMap) holder.s).put(context, new cc(result));
                return result;
            }
        case 17:
            {
                // Blocks until the argument's k future finishes, when there is one, before
                // touching the payload; a failure there leaves call() unchanged.
                java.util.concurrent.Future pendingTask = ((H4_2) argument).k;
                if (pendingTask != null) {
                pendingTask.get();
                }
                Jz payload = ((H4_2) argument).j;
                // With no payload the branch does nothing further and returns null.
                if (payload != null) {
                    try {
                        M3 lock;
                        // The owner M3 is the monitor, so a() calls made through this branch on
                        // the same M3 run one at a time.
                        lock = (M3) this.owner;
                        synchronized (lock) {
                            ((M3) this.owner).a(payload.d(), aA.b);
                        }
                    } catch (zzhak | NullPointerException e) {
                        // Failures while applying the payload are ignored.
                    }
                }
                return null;
            }
        case 16:
            // Owner and argument go straight to the static T4.q_2.a, and its result is returned.
            return T4.q_2.a((T4.q_2) this.owner, (V4.C_2) argument);
        case 15:
            {
                Boolean flag = Boolean.FALSE;
                // Calls T4.n_2.a with the owner String and Boolean.FALSE and returns null.
                T4.n_2.a((T4.n_2) argument, (String) this.owner, flag);
                return null;
            }
        case 14:
            {
                // The argument must be a non-null Boolean; null throws NullPointerException at the
                // !flagValue test.
                Boolean flagValue = (Boolean) argument;
                Bb holder = (Bb) this.owner;
                k4.n_2 result;
                if (!flagValue) {
                    // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is
                    // enabled for the FirebaseCrashlytics tag.
                    if (android.util.Log.isLoggable("FirebaseCrashlytics", 2)) {
                        android.util.Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    T4.n_2 controller = (T4.n_2) holder.t;
                    T4.h_2 filter = T4.n_2.r;
                    // Only files in controller.g_2.s that pass the filter T4.n_2.r are deleted,
                    // and the result of delete() is not checked.
                    for (File file : (java.util.List<File>) Y4.b_2.k(((File) controller.g_2.s).listFiles(filter))) {
                        file.delete();
                    }
                    T4.n_2 reportController = (T4.n_2) holder.t;
                    Y4.b_2 fileStore = ((Y4.a_2) reportController.m_3.s).b;
                    // The files of the u, v and w directories of the same file store are each
                    // passed to Y4.a_2.a.
                    Y4.a_2.a(Y4.b_2.k(((File) fileStore.u).listFiles()));
                    Y4.a_2.a(Y4.b_2.k(((File) fileStore.v).listFiles()));
                    Y4.a_2.a(Y4.b_2.k(((File) fileStore.w).listFiles()));
                    reportController.q.c(null);
                    // After q.c(null) the delete branch returns Y3.g.P(null) as its result.
                    result = Y3.g.P(null);
                } else {
                    // Level 3 is Log.DEBUG, so this message needs debug logging for the tag.
                    if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)) {
                        android.util.Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean dataCollectionEnabled = flagValue;
                    C_2 arbiter = ((T4.n_2) holder.t).b;
                    if (!dataCollectionEnabled) {
                        arbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((k4.g) arbiter.w).c(null);
                    ExecutorService executor = (ExecutorService) ((T4.n_2) holder.t).e.s;
                    // The continuation carries this task and the controller's executor, and is
                    // chained onto holder.s through k() on that executor.
                    J.TaggedHolder continuation = new J.TaggedHolder(10, this, executor, false);
                    // k() returns the k4.n_2 that call() hands back, just as the delete branch
                    // returns one.
                    result = ((k4.n_2) holder.s).k(executor, continuation);
                }
                return result;
            }
        case 13:
            {
                // Same owner type Li as opcodes 1 and 12; here its s is read as the database for
                // the query.
                AppDatabase_Impl db = (AppDatabase_Impl) ((Li) this.owner).s;
                a2.v_2 query = (a2.v_2) argument;
                // The finally block closes the cursor and then calls query.d() on every exit.
                Cursor cursor = v0.c_2.H(db, query);
                try {
                    // perkId and unlockedAt indexes are looked up once before the loop.
                    int perkIdIndex = u6.a_2.s(cursor, "perkId");
                    int unlockedAtIndex = u6.a_2.s(cursor, "unlockedAt");
                    int count = cursor.getCount();
                    ArrayList list = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        String perkId = cursor.getString(perkIdIndex);
                        long unlockedAt = cursor.getLong(unlockedAtIndex);
                        list.add(new TrainerPerkEntity(perkId, unlockedAt));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.d();
                }
            }
        case 12:
            {
                // The Li owner's t must accept a TrainerPerkEntity.
                Li holder = (Li) this.owner;
                a2.q_2 db = (AppDatabase_Impl) holder.s;
                db.c();
                try {
                    ((EntityInsertAdapter) holder.t).o((TrainerPerkEntity) argument);
                    db.o();
                } finally {
                    db.j();
                }
                return F_2.a;
            }
        default:
            {
                // Reached for every opcode without a case, so an opcode below 0 or above 27 runs
                // this lookup instead of throwing.
                p1_2 request = (p1_2) argument;
                String appId = request.r;
                // appId goes through R3.y_2.h before any service call.
                R3.y_2.h(appId);
                j1_2 service = (j1_2) this.owner;
                q0_2 consent = service.F(appId);
                p0_2 storage = p0_2.ANALYTICS_STORAGE;
                String s;
                // Both the stored consent and the one built from the request's M must allow
                // ANALYTICS_STORAGE; && skips building the second when the first refuses.
                if (consent.e(storage) && q0_2.b(100, request.M).e(storage)) {
                    s = service.c(request).O();
                } else {
                    // On refusal the message is logged through service.j() and null is returned,
                    // so callers must handle a null id.
                    service.j().n.h("Analytics storage consent denied. Returning null app instance id");
                    s = null;
                }
                return s;
            }
            }
        } catch (Throwable undeclaredError) {
            throw rethrowUnchecked(undeclaredError);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, and the cast to a type variable
        // is unchecked, so checked exceptions pass out of call() unwrapped.
        throw (T) thrown;
    }
}
