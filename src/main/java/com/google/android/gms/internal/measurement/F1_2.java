/*
 * Serves two unrelated roles through the same pair of fields, picked by the constructor. Built
 * from the database, it reads and writes the album table: upsertAlbum hands a DispatchTask to
 * U6.l_2.A. The two reads each build a fixed query, then run a cursor-mapping lambda through
 * U6.l_2.z with a fresh CancellationSignal, and release the cursor and query when mapping ends.
 * Built from two functions, it is a Compose Saver whose save and restore call them.
 */
package com.google.android.gms.internal.measurement;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.async.DispatchTask;
import app.data.dao.EntityInsertAdapter;

import com.seltevan.data.db.AlbumDao;
import com.seltevan.data.db.AlbumEntity;
import com.seltevan.data.db.AppDatabase_Impl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * The project's Room DAO of the album: s is the database, t the album's insert adapter.
 */
public final class F1_2 implements AlbumDao, androidx.compose.runtime.saveable.Saver<Object, Object> {
    /**
     * In the DAO role this is the database, cast back on every query; in the saver role it is the
     * save function.
     */
    public final Object s;
    public final Object t;

    /** The saver role (kind 12, rememberNavController's): s saves (scope, value), t restores a saved value. */
    public F1_2(Object save, int kind, Object restore) {
        this.s = save;
        this.t = restore;
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        // Works only on an instance built by the saver constructor: s must be a Function2 here,
        // else the cast throws ClassCastException.
        return ((kotlin.jvm.functions.Function2) s).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((kotlin.jvm.functions.Function1) t).invoke(value);
    }

    /**
     * Every DAO method needs this constructor, since each one casts s to AppDatabase_Impl.
     */
    public F1_2(AppDatabase_Impl db) {
        this.s = db;
        this.t = new EntityInsertAdapter(db, 1);
    }

    @Override
    public Object upsertAlbum(AlbumEntity album, Continuation continuation) {
        return U6.l_2.A((AppDatabase_Impl) s, new DispatchTask(2, this, album, false), continuation);
    }

    /** Every album entry, newest first. */
    @Override
    public Object getAllAlbums(Continuation continuation) {
        a2.v_2 query = a2.v_2.c(0, "SELECT * FROM album ORDER BY collectedAt DESC");
        return U6.l_2.z((AppDatabase_Impl) s, new CancellationSignal(), () -> {
            Cursor cursor = v0.c_2.H((AppDatabase_Impl) s, query);
            try {
                // Column indexes are looked up once by name before the loop, so each row is read
                // by position and the result does not depend on the table's column order.
                int name = u6.a_2.s(cursor, "playerName");
                int position = u6.a_2.s(cursor, "position");
                int rating = u6.a_2.s(cursor, "rating");
                int nation = u6.a_2.s(cursor, "nation");
                int year = u6.a_2.s(cursor, "worldCupYear");
                int collectedAt = u6.a_2.s(cursor, "collectedAt");
                // Presized to the row count; an empty table gives an empty list, never null.
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(new AlbumEntity(cursor.getString(name), cursor.getString(position), cursor.getInt(rating), cursor.getString(nation), cursor.getInt(year), cursor.getLong(collectedAt)));
                }
                return list;
            } finally {
                cursor.close();
                query.d();
            }
        }, continuation);
    }

    @Override
    public Object getAlbumCount(Continuation continuation) {
        a2.v_2 query = a2.v_2.c(0, "SELECT COUNT(*) FROM album");
        return U6.l_2.z((AppDatabase_Impl) s, new CancellationSignal(), () -> {
            Cursor cursor = v0.c_2.H((AppDatabase_Impl) s, query);
            try {
                // COUNT(*) yields one row even on an empty table; the 0 fallback covers only a
                // cursor with no row.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.d();
            }
        }, continuation);
    }
}
