/*
 * Achievement and trainer-perk reads and writes share one class, and kind decides which insert
 * adapter t gets. Each insert hands U6.l_2.A a DispatchTask (opcode 1 for achievements, 12 for
 * perks) that carries this DAO and the entity. Each read passes a query, a new CancellationSignal
 * and a callable or DispatchTask to U6.l_2.z.
 */
package com.google.android.gms.internal.ads;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.async.DispatchTask;
import app.data.dao.EntityInsertAdapter;

import com.seltevan.data.db.AchievementDao;
import com.seltevan.data.db.AchievementEntity;
import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.TrainerPerkDao;
import com.seltevan.data.db.TrainerPerkEntity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * The project's Room DAO of achievements (kind 8) or of trainer perks (kind 9): s is the database,
 * t the insert adapter of the kind's table.
 */
public final class Li implements AchievementDao, TrainerPerkDao {
    public final int kind;
    public final Object s;
    public final Object t;

    public Li(AppDatabase_Impl db, int kind) {
        this.kind = kind;
        this.s = db;
        // Kind 8 gets adapter code 0 and any other kind gets code 5.
        this.t = new EntityInsertAdapter(db, kind == 8 ? 0 : 5);
    }

    @Override
    public Object getAllAchievements(Continuation continuation) {
        a2.v_2 query = a2.v_2.c(0, "SELECT COUNT(*) FROM achievements");
        // The callable reads the single COUNT(*) value and returns an int, not a list; a cursor
        // with no row gives 0.
        return U6.l_2.z((AppDatabase_Impl) s, new CancellationSignal(), () -> {
            Cursor cursor = v0.c_2.H((AppDatabase_Impl) s, query);
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                // The cursor is closed and the query's d() runs even when reading throws.
                cursor.close();
                query.d();
            }
        }, continuation);
    }

    @Override
    public Object insertAchievement(AchievementEntity achievement, Continuation continuation) {
        return U6.l_2.A((AppDatabase_Impl) s, new DispatchTask(1, this, achievement, false), continuation);
    }

    /** The ids of the unlocked achievements. */
    @Override
    public Object getUnlockedAchievements(Continuation continuation) {
        a2.v_2 query = a2.v_2.c(0, "SELECT id FROM achievements");
        return U6.l_2.z((AppDatabase_Impl) s, new CancellationSignal(), () -> {
            Cursor cursor = v0.c_2.H((AppDatabase_Impl) s, query);
            try {
                // The list is sized to the row count and keeps the cursor's order; with no rows it
                // comes back empty.
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(0));
                }
                return list;
            } finally {
                cursor.close();
                query.d();
            }
        }, continuation);
    }

    @Override
    public Object insertTrainerPerk(TrainerPerkEntity trainerPerk, Continuation continuation) {
        return U6.l_2.A((AppDatabase_Impl) s, new DispatchTask(12, this, trainerPerk, false), continuation);
    }

    @Override
    public Object getTrainerPerks(Continuation continuation) {
        a2.v_2 query = a2.v_2.c(0, "SELECT * FROM trainer_perks");
        return U6.l_2.z((AppDatabase_Impl) s, new CancellationSignal(), new DispatchTask(13, this, query, false), continuation);
    }
}
