/*
 * Stores and reads skin unlocks and the active skin per type. Writes pass the entity with
 * DispatchTask codes 10 and 11 to U6.l_2.A; reads give a statement and a SkinQueryCallable to
 * U6.l_2.z.
 */
package app.data.dao;

import app.async.DispatchTask;

import android.os.CancellationSignal;

import com.seltevan.data.db.ActiveSkinEntity;
import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.SkinDao;
import com.seltevan.data.db.UnlockedSkinEntity;

import kotlin.coroutines.Continuation;

public final class SkinDaoImpl implements SkinDao {
    public final AppDatabase_Impl __db;
    public final EntityInsertAdapter __unlockedSkinInsertAdapter;
    public final EntityInsertAdapter __activeSkinInsertAdapter;

    public SkinDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.__unlockedSkinInsertAdapter = new EntityInsertAdapter(appDatabase_Impl, 9);
        this.__activeSkinInsertAdapter = new EntityInsertAdapter(appDatabase_Impl, 10);
    }

    @Override
    public final Object insertUnlockedSkin(final UnlockedSkinEntity skin, Continuation $completion) {
        return U6.l_2.A(this.__db, new DispatchTask(10, this, skin, false), $completion);
    }

    @Override
    public final Object setActiveSkin(final ActiveSkinEntity activeSkin, Continuation $completion) {
        return U6.l_2.A(this.__db, new DispatchTask(11, this, activeSkin, false), $completion);
    }

    @Override
    public final Object getUnlockedSkins(Continuation $completion) {
        a2.v_2 statement = a2.v_2.c(0, "SELECT * FROM unlocked_skins");
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 0 takes the list branch of SkinQueryCallable, so an empty table yields an empty
        // list rather than null.
        return U6.l_2.z(this.__db, cancellationSignal, new SkinQueryCallable(this, statement, 0), $completion);
    }

    @Override
    public final Object getActiveSkin(String skinType, Continuation $completion) {
        // The SQL has one placeholder, so a2.v_2.c gets 1, and skinType goes into position 1 on
        // the next line.
        a2.v_2 statement = a2.v_2.c(1, "SELECT * FROM active_skins WHERE skinType = ?");
        statement.f(1, skinType);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 1 takes the single-row branch: the first row matching skinType becomes the result,
        // and no match yields null.
        return U6.l_2.z(this.__db, cancellationSignal, new SkinQueryCallable(this, statement, 1), $completion);
    }
}
