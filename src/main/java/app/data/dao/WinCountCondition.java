/*
 * Runs one prepared database query and maps its cursor rows into a result that depends on a branch
 * index fixed at construction. Each branch gets the database from the holder, opens a cursor with
 * ScreenUtils.queryDatabase, reads it, and then closes the cursor and releases the statement in a
 * finally block. Depending on the index, call() returns a single TeamEntity or null, an Integer or
 * null, a list of TeamEntity, or a list of Long. The instance is a Callable, so the caller decides
 * the thread, and only call() touches the database.
 */
package app.data.dao;

import android.database.Cursor;

import holder.DatabaseHolder;
import a2.v_2;
import app.ui.common.UiUtilsKt;
import app.ui.common2.ScreenUtils;

import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.TeamEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The raw Callable means call() returns a plain Object, so callers must cast the result to the
 * type that matches the caseIndex they passed.
 */
public final class WinCountCondition implements Callable {
    /**
     * Selects the switch branch in call(): 0 and 12 to 15 give one TeamEntity, 1 and 2 an Integer,
     * 3 and 5 to 11 a list of TeamEntity, 4 a list of Long; any other value, negatives included,
     * falls to default.
     */
    public final int caseIndex;
    /**
     * Supplies the database through its database field, which every branch casts to
     * AppDatabase_Impl; a holder whose database is another type fails with ClassCastException
     * before any query runs.
     */
    public final DatabaseHolder owner;
    /**
     * The statement that every branch runs and then releases in its finally block, so after one
     * call() it has been released whatever the outcome.
     */
    public final v_2 statement;

    /**
     * Only stores the three arguments; no query runs until call() is invoked.
     */
    public WinCountCondition(DatabaseHolder databaseHolder, v_2 roomQuery, int i) {
        this.caseIndex = i;
        this.owner = databaseHolder;
        this.statement = roomQuery;
    }

    /**
     * Each branch repeats the same open, read, close and release steps, so a change to that order
     * should be made in every branch, default included.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        TeamEntity teamEntity;
        v_2 roomQuery;
        // The branches differ only in how the cursor is read: moveToFirst for one row, or a
        // moveToNext loop for every row.
        switch (this.caseIndex) {
            // Single-row branch: returns the first row as a TeamEntity, or null when the query
            // returns no rows.
            case 0: {
                // The cast sits inside the branch, so a wrong database type surfaces only when
                // call() runs, not when the instance is built.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                // The cursor is opened before the try, so if queryDatabase itself throws, neither
                // close() nor release() runs in this branch.
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // Column positions are found by name once, before any row is read, so the
                    // mapping does not depend on the column order of the query's SELECT list.
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // moveToFirst is false on an empty result; if there are several rows, only the
                    // first is read and the rest are ignored.
                    if (query.moveToFirst()) {
                        // The constructor takes year and avgRating first, then id, then name,
                        // tournament and tier. For example, a row with id 42, name "Alpha",
                        // tournament "Cup", year 7, avgRating 1500 and tier "S" becomes new
                        // TeamEntity(7, 1500, 42L, "Alpha", "Cup", "S").
                        teamEntity = new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6));
                    } else {
                        // Null stands for "no matching row", so callers of this branch must handle
                        // a null result.
                        teamEntity = null;
                    }
                } finally {
                    // The cursor is closed before the statement is released, and both run even if
                    // a column lookup or a getter throws.
                    query.close();
                    roomQuery.release();
                }
                // The return comes after the finally block, so the cursor is already closed when
                // the entity leaves this method; the entity holds copied values, not cursor
                // references.
                return teamEntity;
            }
            // Scalar branch: reads column 0 of the first row, without any column name.
            case 1: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // Returns null both for an empty result and for a NULL in column 0, instead of
                    // whatever getInt gives for NULL; otherwise the int is boxed, e.g. a stored 5
                    // returns Integer 5.
                    return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
                } finally {
                    query.close();
                    roomQuery.release();
                }
            }
            // Same scalar read as case 1, so the two can be told apart only by the statement
            // passed in.
            case 2: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // Returns null for no row or a NULL first column, so callers cannot tell those
                    // two cases apart from the result alone.
                    return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
                } finally {
                    query.close();
                    roomQuery.release();
                }
            }
            // List branch: maps every row of the result into a TeamEntity, keeping the cursor's
            // order.
            case 3: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // getCount() presizes the list to the row count; an empty result gives an
                    // empty list, never null.
                    arrayList = new ArrayList(query.getCount());
                    // A new cursor starts before the first row, so the first moveToNext lands on
                    // row one and the loop ends after the last row.
                    while (query.moveToNext()) {
                        // Uses the same argument order as the single-row branches (year,
                        // avgRating, id, name, tournament, tier); if that constructor changes,
                        // every branch must change too.
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    // Cleanup runs even if a row fails partway, and the partly filled list is then
                    // discarded with the exception.
                    query.close();
                    roomQuery.release();
                }
                // The list is built fresh on each call, so changing it does not affect the
                // database or later calls.
                return arrayList;
            }
            // Reads only column 0 of each row as a long and boxes it, giving a list of Long in
            // cursor order.
            case 4: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    // Presized to the row count like the entity lists; no rows yields an empty
                    // list.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // There is no null check here, unlike the Integer branches, so each row
                        // adds whatever getLong returns for that column.
                        arrayList.add(Long.valueOf(query.getLong(0)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Same row-to-TeamEntity list mapping as case 3; only the statement supplied to the
            // constructor makes the results differ.
            case 5: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // The list size matches getCount(), so after the loop its size equals the
                    // number of rows the query returned.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Another list branch identical in body to case 3; the caller must still pass index 6
            // to get this list type back.
            case 6: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // For example, a query returning three rows gives a list of capacity three
                    // holding three TeamEntity objects in cursor order.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // List branch identical to case 3; its distinct index only matters for what the caller
            // expects to cast the result to.
            case 7: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    arrayList = new ArrayList(query.getCount());
                    // Every row is read, so a large result is fully loaded into memory before
                    // call() returns.
                    while (query.moveToNext()) {
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Same full-result TeamEntity list as case 3.
            case 8: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // Zero rows still return a non-null empty list here, as in the other list
                    // branches.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Same full-result TeamEntity list as case 3.
            case 9: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // Column indices found above are reused for every row, so each row costs only
                    // the six getter calls.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Same full-result TeamEntity list as case 3.
            case 10: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // getString may return null for NULL text columns, and that value is
                        // passed straight into the entity.
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Last of the list branches; indices 12 onward return a single entity instead.
            case 11: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // Presizing avoids the list growing while rows are added; the list still
                    // accepts more if that is ever needed.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6)));
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return arrayList;
            }
            // Single-row branch identical to case 0: the first row as a TeamEntity, or null if
            // there is none.
            case 12: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // Rows after the first are never visited, so the result depends on the order
                    // the statement returns rows in.
                    if (query.moveToFirst()) {
                        teamEntity = new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6));
                    } else {
                        teamEntity = null;
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return teamEntity;
            }
            // Same first-row-or-null mapping as case 0.
            case 13: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // An empty result skips construction and leaves teamEntity null, which is then
                    // returned.
                    if (query.moveToFirst()) {
                        teamEntity = new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6));
                    } else {
                        teamEntity = null;
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return teamEntity;
            }
            // Same first-row-or-null mapping as case 0.
            case 14: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // Only the position of the first row is checked; no check confirms that the
                    // query returned exactly one row.
                    if (query.moveToFirst()) {
                        teamEntity = new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6));
                    } else {
                        teamEntity = null;
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return teamEntity;
            }
            // Same first-row-or-null mapping as case 0, the last numbered case.
            case 15: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // When a row exists, its six columns are read in one constructor call, so no
                    // partly built entity is ever returned.
                    if (query.moveToFirst()) {
                        teamEntity = new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6));
                    } else {
                        teamEntity = null;
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                return teamEntity;
            }
            // Reached for any caseIndex other than 0 to 15, and it maps the first row like case 0,
            // so an unexpected index still returns a TeamEntity or null rather than failing.
            default: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                roomQuery = this.statement;
                Cursor query = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(query, "tournament");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(query, "year");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(query, "avgRating");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(query, "tier");
                    // Even for an index outside the listed cases, the statement runs and is
                    // released, so the call still has that effect on the statement.
                    if (query.moveToFirst()) {
                        teamEntity = new TeamEntity(query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow6));
                    } else {
                        teamEntity = null;
                    }
                } finally {
                    query.close();
                    roomQuery.release();
                }
                // The teamEntity local shared by the single-row branches is assigned on both paths
                // before this return, which is why the compiler accepts reading it after the
                // finally block.
                return teamEntity;
            }
        }
    }
}
