/*
 * Runs a stored query against the app database and maps each row into a PredictHighScoreEntity,
 * returning the rows as an ArrayList. The database comes from the s field of the constructor's
 * source object and is cast to AppDatabase_Impl inside call(). The type 0 branch and the default
 * branch perform the same named-column mapping, so queryType does not change the shape of the
 * result. After each run the cursor is closed and the query released in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import app.ui.common.UiUtilsKt;
import app.ui.common2.ScreenUtils;

import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.PredictHighScoreEntity;
import com.google.android.gms.internal.ads.Bb;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call() returns Object; for every queryType it is an ArrayList of PredictHighScoreEntity.
 */
public final class PredictHighScoreQueryCallable implements Callable {

    /** Selects which query mapping {@link #call()} runs. */
    public final int queryType;

    /** Holds the app database in its {@code s} field. */
    public final Bb databaseSource;

    /**
     * call() executes this query and then releases it in its finally block.
     */
    public final a2.v_2 roomQuery;

    /**
     * Stores its arguments without checking them. Any queryType other than 0 takes the default
     * branch, which maps rows identically.
     */
    public PredictHighScoreQueryCallable(Bb bb, a2.v_2 roomQuery, int queryType) {
        this.queryType = queryType;
        this.databaseSource = bb;
        this.roomQuery = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        a2.v_2 roomQuery = this.roomQuery;
        // If field s holds another type, this cast throws ClassCastException before any query
        // runs.
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.databaseSource.s;
        switch (this.queryType) {
            case 0:
                Cursor cursorQueryDatabase = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // Column indices are resolved by name once, before iterating, and reused for
                    // every row, so the select list may order the columns freely.
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "tournament");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "capital");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "matchesPlayed");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "isChampion");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "timestamp");
                    // The list is presized by getCount; a query with no rows returns an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(cursorQueryDatabase.getCount());
                    while (cursorQueryDatabase.moveToNext()) {
                        // isChampion is stored as an integer and becomes a boolean by comparison
                        // with zero, so 1 or 2 gives true and 0 gives false. id and timestamp are
                        // read as longs, and capital and matchesPlayed as ints.
                        arrayList.add(new PredictHighScoreEntity(cursorQueryDatabase.getLong(columnIndexOrThrow), cursorQueryDatabase.getString(columnIndexOrThrow2), cursorQueryDatabase.getInt(columnIndexOrThrow3), cursorQueryDatabase.getInt(columnIndexOrThrow4), cursorQueryDatabase.getInt(columnIndexOrThrow5) != 0, cursorQueryDatabase.getLong(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    // Runs after the list is built and also when mapping fails, closing the cursor
                    // before releasing the query.
                    cursorQueryDatabase.close();
                    roomQuery.release();
                }
            default:
                // Mirrors type 0 exactly, including the column names and the boolean conversion.
                Cursor cursorQueryDatabase2 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    int columnIndexOrThrow7 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "id");
                    int columnIndexOrThrow8 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "tournament");
                    int columnIndexOrThrow9 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "capital");
                    int columnIndexOrThrow10 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "matchesPlayed");
                    int columnIndexOrThrow11 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "isChampion");
                    int columnIndexOrThrow12 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "timestamp");
                    ArrayList arrayList2 = new ArrayList(cursorQueryDatabase2.getCount());
                    while (cursorQueryDatabase2.moveToNext()) {
                        arrayList2.add(new PredictHighScoreEntity(cursorQueryDatabase2.getLong(columnIndexOrThrow7), cursorQueryDatabase2.getString(columnIndexOrThrow8), cursorQueryDatabase2.getInt(columnIndexOrThrow9), cursorQueryDatabase2.getInt(columnIndexOrThrow10), cursorQueryDatabase2.getInt(columnIndexOrThrow11) != 0, cursorQueryDatabase2.getLong(columnIndexOrThrow12)));
                    }
                    return arrayList2;
                } finally {
                    cursorQueryDatabase2.close();
                    roomQuery.release();
                }
        }
    }
}
