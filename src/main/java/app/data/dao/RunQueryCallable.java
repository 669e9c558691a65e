/*
 * Runs a query statement given at construction against the DAO's database and turns the resulting
 * cursor into entities, counts or plain value lists, with the constructor's integer choosing which
 * mapping call() applies. Each branch opens a cursor with ScreenUtils.queryDatabase, reads it
 * inside try, and closes the cursor in finally. Every kind except 0 also releases the statement in
 * that finally block, while kind 0 leaves the release to finalize(). Row-shaped results are built
 * from columns looked up by name, and aggregate results are read from columns 0 and 1 by position.
 */
package app.data.dao;

import android.database.Cursor;

import app.ui.common.UiUtilsKt;
import app.ui.common2.ScreenUtils;
import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.RunEntity;
import com.seltevan.data.db.RunPlayerEntity;
import a2.v_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds the DAO whose database is queried, the statement to run and the kind that selects the
 * mapping. All three fields are final, set once in the constructor and only read afterwards.
 */
public final class RunQueryCallable implements Callable {
    /**
     * Selects the branch in both call() and finalize(). Values 0 through 16 have their own cases,
     * and any other value falls to the default RunEntity list.
     */
    public final int kind;
    public final RunDaoImpl dao;
    /**
     * Passed to ScreenUtils.queryDatabase on each call and released through release(), either in
     * call()'s finally block or, for kind 0, in finalize().
     */
    public final v_2 statement;

    /**
     * Parameter order differs from field order: the DAO comes first, the statement second and the
     * kind last.
     */
    public RunQueryCallable(RunDaoImpl runDaoImpl, v_2 roomQuery, int i) {
        this.kind = i;
        this.dao = runDaoImpl;
        this.statement = roomQuery;
    }

    // Kind 0 does not release its statement after call(); it is released once this callable is finalized.
    @Override
    public void finalize() throws Throwable {
        // Other kinds have already released the statement at the end of call(), so only kind 0
        // releases it here and no statement is released twice by this object.
        switch (this.kind) {
            case 0:
                this.statement.release();
                break;
            default:
                // Object's own finalize does nothing, so for these kinds finalization has no
                // effect.
                super.finalize();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every case has the same shape. It opens a cursor, maps it and returns from inside try,
        // so the finally block runs after the result has been built.
        switch (this.kind) {
            case 0:
                // The cursor belongs to this branch alone and is closed in the finally block
                // below, even when a column lookup or a read throws.
                Cursor cursorQueryDatabase = ScreenUtils.queryDatabase(this.dao.__db, this.statement);
                try {
                    // Column indexes are resolved once by name before the row loop, so each row is
                    // read by position and the mapping does not depend on the column order in the
                    // query.
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "formation");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "style");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "tournament");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "difficulty");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "seed");
                    int columnIndexOrThrow7 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "stagesWon");
                    int columnIndexOrThrow8 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "totalScored");
                    int columnIndexOrThrow9 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "totalConceded");
                    int columnIndexOrThrow10 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "champion");
                    int columnIndexOrThrow11 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "dreamSevenNil");
                    int columnIndexOrThrow12 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "matchesJson");
                    int columnIndexOrThrow13 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "xpEarned");
                    int columnIndexOrThrow14 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase, "timestamp");
                    // getCount sizes the list up front. An empty result yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorQueryDatabase.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in the order the query returns them.
                    while (cursorQueryDatabase.moveToNext()) {
                        long j = cursorQueryDatabase.getLong(columnIndexOrThrow);
                        String strT = cursorQueryDatabase.getString(columnIndexOrThrow2);
                        String str7 = cursorQueryDatabase.getString(columnIndexOrThrow3);
                        String str9 = cursorQueryDatabase.getString(columnIndexOrThrow4);
                        String strT2 = cursorQueryDatabase.getString(columnIndexOrThrow5);
                        long j2 = cursorQueryDatabase.getLong(columnIndexOrThrow6);
                        int i10 = cursorQueryDatabase.getInt(columnIndexOrThrow7);
                        int i11 = cursorQueryDatabase.getInt(columnIndexOrThrow8);
                        int i12 = cursorQueryDatabase.getInt(columnIndexOrThrow9);
                        // SQLite stores these flags as integers, and any nonzero value reads as
                        // true: 1 or 2 gives true, and 0 gives false.
                        boolean z = cursorQueryDatabase.getInt(columnIndexOrThrow10) != 0;
                        boolean z3 = cursorQueryDatabase.getInt(columnIndexOrThrow11) != 0;
                        String strT3 = cursorQueryDatabase.getString(columnIndexOrThrow12);
                        int i13 = cursorQueryDatabase.getInt(columnIndexOrThrow13);
                        long j3 = cursorQueryDatabase.getLong(columnIndexOrThrow14);
                        // The arguments follow the column lookups above, in this order: id,
                        // formation, style, tournament, difficulty, seed, stagesWon, totalScored,
                        // totalConceded, champion, dreamSevenNil, matchesJson, xpEarned,
                        // timestamp.
                        arrayList.add(new RunEntity(j, strT, str7, str9, strT2, j2, i10, i11, i12, z, z3, strT3, i13, j3));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, and the statement stays held by this object
                    // after call() returns.
                    cursorQueryDatabase.close();
                }
            // Single-row lookup. It reads the same fourteen columns as kind 0, but only the first
            // row is mapped and any further rows are ignored.
            case 1:
                AppDatabase_Impl appDatabase_Impl = this.dao.__db;
                v_2 roomQuery2 = this.statement;
                Cursor cursorQueryDatabase2 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery2);
                try {
                    int columnIndexOrThrow15 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "id");
                    int columnIndexOrThrow16 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "formation");
                    int columnIndexOrThrow17 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "style");
                    int columnIndexOrThrow18 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "tournament");
                    int columnIndexOrThrow19 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "difficulty");
                    int columnIndexOrThrow20 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "seed");
                    int columnIndexOrThrow21 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "stagesWon");
                    int columnIndexOrThrow22 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "totalScored");
                    int columnIndexOrThrow23 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "totalConceded");
                    int columnIndexOrThrow24 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "champion");
                    int columnIndexOrThrow25 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "dreamSevenNil");
                    int columnIndexOrThrow26 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "matchesJson");
                    int columnIndexOrThrow27 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "xpEarned");
                    int columnIndexOrThrow28 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase2, "timestamp");
                    RunEntity runEntity;
                    // moveToFirst returns false on an empty cursor, which selects the null result
                    // below.
                    if (cursorQueryDatabase2.moveToFirst()) {
                        long j4 = cursorQueryDatabase2.getLong(columnIndexOrThrow15);
                        String strT4 = cursorQueryDatabase2.getString(columnIndexOrThrow16);
                        String str = cursorQueryDatabase2.getString(columnIndexOrThrow17);
                        String str2 = cursorQueryDatabase2.getString(columnIndexOrThrow18);
                        String str3 = cursorQueryDatabase2.getString(columnIndexOrThrow19);
                        long j5 = cursorQueryDatabase2.getLong(columnIndexOrThrow20);
                        int i11 = cursorQueryDatabase2.getInt(columnIndexOrThrow21);
                        int i12 = cursorQueryDatabase2.getInt(columnIndexOrThrow22);
                        int i13 = cursorQueryDatabase2.getInt(columnIndexOrThrow23);
                        boolean z4 = cursorQueryDatabase2.getInt(columnIndexOrThrow24) != 0;
                        boolean z5 = cursorQueryDatabase2.getInt(columnIndexOrThrow25) != 0;
                        String strT5 = cursorQueryDatabase2.getString(columnIndexOrThrow26);
                        int i14 = cursorQueryDatabase2.getInt(columnIndexOrThrow27);
                        long j6 = cursorQueryDatabase2.getLong(columnIndexOrThrow28);
                        runEntity = new RunEntity(j4, strT4, str, str2, str3, j5, i11, i12, i13, z4, z5, strT5, i14, j6);
                    } else {
                        // A missing row gives null rather than an exception, so callers receive
                        // null when nothing matches.
                        runEntity = null;
                    }
                    return runEntity;
                } finally {
                    cursorQueryDatabase2.close();
                    // The statement is released after the cursor is closed, on both a normal
                    // return and an exception.
                    roomQuery2.release();
                }
            // Maps every row to a RunPlayerEntity from six named columns: id and runId as longs,
            // slotIndex as an int, playerName and position as strings, and rating as an int.
            case 2:
                AppDatabase_Impl appDatabase_Impl2 = this.dao.__db;
                v_2 roomQuery3 = this.statement;
                Cursor cursorQueryDatabase3 = ScreenUtils.queryDatabase(appDatabase_Impl2, roomQuery3);
                try {
                    int columnIndexOrThrow29 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase3, "id");
                    int columnIndexOrThrow30 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase3, "runId");
                    int columnIndexOrThrow31 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase3, "slotIndex");
                    int columnIndexOrThrow32 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase3, "playerName");
                    int columnIndexOrThrow33 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase3, "position");
                    int columnIndexOrThrow34 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase3, "rating");
                    ArrayList arrayList3 = new ArrayList(cursorQueryDatabase3.getCount());
                    while (cursorQueryDatabase3.moveToNext()) {
                        // The constructor arguments are read inline in the same order as the six
                        // lookups above.
                        arrayList3.add(new RunPlayerEntity(cursorQueryDatabase3.getLong(columnIndexOrThrow29), cursorQueryDatabase3.getLong(columnIndexOrThrow30), cursorQueryDatabase3.getInt(columnIndexOrThrow31), cursorQueryDatabase3.getString(columnIndexOrThrow32), cursorQueryDatabase3.getString(columnIndexOrThrow33), cursorQueryDatabase3.getInt(columnIndexOrThrow34)));
                    }
                    return arrayList3;
                } finally {
                    cursorQueryDatabase3.close();
                    roomQuery3.release();
                }
            // Scalar mapping: column 0 of the first row is returned as an Integer.
            case 3:
                AppDatabase_Impl appDatabase_Impl3 = this.dao.__db;
                v_2 roomQuery4 = this.statement;
                Cursor cursorQueryDatabase4 = ScreenUtils.queryDatabase(appDatabase_Impl3, roomQuery4);
                try {
                    // The literal 0 is boxed to an Integer, so this branch always returns a
                    // non-null value; an empty cursor gives 0 rather than null.
                    Integer numValueOf = cursorQueryDatabase4.moveToFirst() ? Integer.valueOf(cursorQueryDatabase4.getInt(0)) : 0;
                    return numValueOf;
                } finally {
                    cursorQueryDatabase4.close();
                    roomQuery4.release();
                }
            // Same scalar mapping as kind 3: column 0 of the first row, or 0 when the cursor has
            // no rows.
            case 4:
                AppDatabase_Impl appDatabase_Impl4 = this.dao.__db;
                v_2 roomQuery5 = this.statement;
                Cursor cursorQueryDatabase5 = ScreenUtils.queryDatabase(appDatabase_Impl4, roomQuery5);
                try {
                    Integer numValueOf2 = cursorQueryDatabase5.moveToFirst() ? Integer.valueOf(cursorQueryDatabase5.getInt(0)) : 0;
                    return numValueOf2;
                } finally {
                    cursorQueryDatabase5.close();
                    roomQuery5.release();
                }
            // Same full RunEntity list mapping as kind 0, except that this branch releases the
            // statement once the cursor is closed.
            case 5:
                AppDatabase_Impl appDatabase_Impl5 = this.dao.__db;
                v_2 roomQuery6 = this.statement;
                Cursor cursorQueryDatabase6 = ScreenUtils.queryDatabase(appDatabase_Impl5, roomQuery6);
                try {
                    int columnIndexOrThrow35 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "id");
                    int columnIndexOrThrow36 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "formation");
                    int columnIndexOrThrow37 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "style");
                    int columnIndexOrThrow38 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "tournament");
                    int columnIndexOrThrow39 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "difficulty");
                    int columnIndexOrThrow40 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "seed");
                    int columnIndexOrThrow41 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "stagesWon");
                    int columnIndexOrThrow42 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "totalScored");
                    int columnIndexOrThrow43 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "totalConceded");
                    int columnIndexOrThrow44 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "champion");
                    int columnIndexOrThrow45 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "dreamSevenNil");
                    int columnIndexOrThrow46 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "matchesJson");
                    int columnIndexOrThrow47 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "xpEarned");
                    int columnIndexOrThrow48 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase6, "timestamp");
                    ArrayList arrayList4 = new ArrayList(cursorQueryDatabase6.getCount());
                    while (cursorQueryDatabase6.moveToNext()) {
                        long j7 = cursorQueryDatabase6.getLong(columnIndexOrThrow35);
                        String strT6 = cursorQueryDatabase6.getString(columnIndexOrThrow36);
                        String str16 = cursorQueryDatabase6.getString(columnIndexOrThrow37);
                        String str15 = cursorQueryDatabase6.getString(columnIndexOrThrow38);
                        String str17 = cursorQueryDatabase6.getString(columnIndexOrThrow39);
                        long j8 = cursorQueryDatabase6.getLong(columnIndexOrThrow40);
                        int i22 = cursorQueryDatabase6.getInt(columnIndexOrThrow41);
                        int i23 = cursorQueryDatabase6.getInt(columnIndexOrThrow42);
                        int i24 = cursorQueryDatabase6.getInt(columnIndexOrThrow43);
                        // The champion and dreamSevenNil flags use the same nonzero-is-true rule
                        // as kind 0.
                        boolean z2 = cursorQueryDatabase6.getInt(columnIndexOrThrow44) != 0;
                        boolean z6 = cursorQueryDatabase6.getInt(columnIndexOrThrow45) != 0;
                        String strT7 = cursorQueryDatabase6.getString(columnIndexOrThrow46);
                        int i25 = cursorQueryDatabase6.getInt(columnIndexOrThrow47);
                        long j9 = cursorQueryDatabase6.getLong(columnIndexOrThrow48);
                        arrayList4.add(new RunEntity(j7, strT6, str16, str15, str17, j8, i22, i23, i24, z2, z6, strT7, i25, j9));
                    }
                    return arrayList4;
                } finally {
                    cursorQueryDatabase6.close();
                    roomQuery6.release();
                }
            // Same scalar Integer mapping as kind 3, with 0 for an empty cursor.
            case 6:
                AppDatabase_Impl appDatabase_Impl6 = this.dao.__db;
                v_2 roomQuery7 = this.statement;
                Cursor cursorQueryDatabase7 = ScreenUtils.queryDatabase(appDatabase_Impl6, roomQuery7);
                try {
                    Integer numValueOf3 = cursorQueryDatabase7.moveToFirst() ? Integer.valueOf(cursorQueryDatabase7.getInt(0)) : 0;
                    return numValueOf3;
                } finally {
                    cursorQueryDatabase7.close();
                    roomQuery7.release();
                }
            case 7:
                AppDatabase_Impl appDatabase_Impl7 = this.dao.__db;
                v_2 roomQuery8 = this.statement;
                Cursor cursorQueryDatabase8 = ScreenUtils.queryDatabase(appDatabase_Impl7, roomQuery8);
                try {
                    // Reads by position, so the query must put a string in column 0 and an int in
                    // column 1. With no rows the result is null, not a FormationCount with a zero
                    // count.
                    FormationCount formationCount = cursorQueryDatabase8.moveToFirst() ? new FormationCount(cursorQueryDatabase8.getString(0), cursorQueryDatabase8.getInt(1)) : null;
                    return formationCount;
                } finally {
                    cursorQueryDatabase8.close();
                    roomQuery8.release();
                }
            // List mapping by position, with no name lookups; an empty cursor gives an empty list.
            case 8:
                AppDatabase_Impl appDatabase_Impl8 = this.dao.__db;
                v_2 roomQuery9 = this.statement;
                Cursor cursorQueryDatabase9 = ScreenUtils.queryDatabase(appDatabase_Impl8, roomQuery9);
                try {
                    ArrayList arrayList6 = new ArrayList(cursorQueryDatabase9.getCount());
                    while (cursorQueryDatabase9.moveToNext()) {
                        // Each row becomes a PlayerCount from column 0 as a string and column 1 as
                        // an int, kept in cursor order.
                        arrayList6.add(new PlayerCount(cursorQueryDatabase9.getString(0), cursorQueryDatabase9.getInt(1)));
                    }
                    return arrayList6;
                } finally {
                    cursorQueryDatabase9.close();
                    roomQuery9.release();
                }
            // Returns one Boolean per row rather than a single value.
            case 9:
                AppDatabase_Impl appDatabase_Impl9 = this.dao.__db;
                v_2 roomQuery10 = this.statement;
                Cursor cursorQueryDatabase10 = ScreenUtils.queryDatabase(appDatabase_Impl9, roomQuery10);
                try {
                    ArrayList arrayList7 = new ArrayList(cursorQueryDatabase10.getCount());
                    while (cursorQueryDatabase10.moveToNext()) {
                        // Column 0 goes through the nonzero test: rows holding 1, 0 and 3 give
                        // true, false, true.
                        arrayList7.add(Boolean.valueOf(cursorQueryDatabase10.getInt(0) != 0));
                    }
                    return arrayList7;
                } finally {
                    cursorQueryDatabase10.close();
                    roomQuery10.release();
                }
            // Returns column 0 of each row as a string, in cursor order; kinds 11, 13 and 14 use
            // the same mapping.
            case 10:
                AppDatabase_Impl appDatabase_Impl10 = this.dao.__db;
                v_2 roomQuery11 = this.statement;
                Cursor cursorQueryDatabase11 = ScreenUtils.queryDatabase(appDatabase_Impl10, roomQuery11);
                try {
                    ArrayList arrayList8 = new ArrayList(cursorQueryDatabase11.getCount());
                    while (cursorQueryDatabase11.moveToNext()) {
                        arrayList8.add(cursorQueryDatabase11.getString(0));
                    }
                    return arrayList8;
                } finally {
                    cursorQueryDatabase11.close();
                    roomQuery11.release();
                }
            // Same string-list mapping as kind 10: column 0 of each row, with an empty list for no
            // rows.
            case 11:
                AppDatabase_Impl appDatabase_Impl11 = this.dao.__db;
                v_2 roomQuery12 = this.statement;
                Cursor cursorQueryDatabase12 = ScreenUtils.queryDatabase(appDatabase_Impl11, roomQuery12);
                try {
                    ArrayList arrayList9 = new ArrayList(cursorQueryDatabase12.getCount());
                    while (cursorQueryDatabase12.moveToNext()) {
                        arrayList9.add(cursorQueryDatabase12.getString(0));
                    }
                    return arrayList9;
                } finally {
                    cursorQueryDatabase12.close();
                    roomQuery12.release();
                }
            // Same scalar Integer mapping as kind 3, with 0 for an empty cursor.
            case 12:
                AppDatabase_Impl appDatabase_Impl12 = this.dao.__db;
                v_2 roomQuery13 = this.statement;
                Cursor cursorQueryDatabase13 = ScreenUtils.queryDatabase(appDatabase_Impl12, roomQuery13);
                try {
                    Integer numValueOf4 = cursorQueryDatabase13.moveToFirst() ? Integer.valueOf(cursorQueryDatabase13.getInt(0)) : 0;
                    return numValueOf4;
                } finally {
                    cursorQueryDatabase13.close();
                    roomQuery13.release();
                }
            // Same string-list mapping as kind 10.
            case 13:
                AppDatabase_Impl appDatabase_Impl13 = this.dao.__db;
                v_2 roomQuery14 = this.statement;
                Cursor cursorQueryDatabase14 = ScreenUtils.queryDatabase(appDatabase_Impl13, roomQuery14);
                try {
                    ArrayList arrayList10 = new ArrayList(cursorQueryDatabase14.getCount());
                    while (cursorQueryDatabase14.moveToNext()) {
                        arrayList10.add(cursorQueryDatabase14.getString(0));
                    }
                    return arrayList10;
                } finally {
                    cursorQueryDatabase14.close();
                    roomQuery14.release();
                }
            // Same string-list mapping as kind 10, with the statement released after the cursor is
            // closed.
            case 14:
                AppDatabase_Impl appDatabase_Impl14 = this.dao.__db;
                v_2 roomQuery15 = this.statement;
                Cursor cursorQueryDatabase15 = ScreenUtils.queryDatabase(appDatabase_Impl14, roomQuery15);
                try {
                    ArrayList arrayList11 = new ArrayList(cursorQueryDatabase15.getCount());
                    while (cursorQueryDatabase15.moveToNext()) {
                        arrayList11.add(cursorQueryDatabase15.getString(0));
                    }
                    return arrayList11;
                } finally {
                    cursorQueryDatabase15.close();
                    roomQuery15.release();
                }
            // Same scalar Integer mapping as kind 3.
            case 15:
                AppDatabase_Impl appDatabase_Impl15 = this.dao.__db;
                v_2 roomQuery16 = this.statement;
                Cursor cursorQueryDatabase16 = ScreenUtils.queryDatabase(appDatabase_Impl15, roomQuery16);
                try {
                    Integer numValueOf5 = cursorQueryDatabase16.moveToFirst() ? Integer.valueOf(cursorQueryDatabase16.getInt(0)) : 0;
                    return numValueOf5;
                } finally {
                    cursorQueryDatabase16.close();
                    roomQuery16.release();
                }
            // Same scalar Integer mapping as kind 3; this is the last numbered kind before the
            // default.
            case 16:
                AppDatabase_Impl appDatabase_Impl16 = this.dao.__db;
                v_2 roomQuery17 = this.statement;
                Cursor cursorQueryDatabase17 = ScreenUtils.queryDatabase(appDatabase_Impl16, roomQuery17);
                try {
                    Integer numValueOf6 = cursorQueryDatabase17.moveToFirst() ? Integer.valueOf(cursorQueryDatabase17.getInt(0)) : 0;
                    return numValueOf6;
                } finally {
                    cursorQueryDatabase17.close();
                    roomQuery17.release();
                }
            // Any kind not listed above, including negative values, returns the full RunEntity
            // list exactly as kinds 0 and 5 do, and releases the statement afterwards.
            default:
                AppDatabase_Impl appDatabase_Impl17 = this.dao.__db;
                v_2 roomQuery18 = this.statement;
                Cursor cursorQueryDatabase18 = ScreenUtils.queryDatabase(appDatabase_Impl17, roomQuery18);
                try {
                    int columnIndexOrThrow49 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "id");
                    int columnIndexOrThrow50 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "formation");
                    int columnIndexOrThrow51 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "style");
                    int columnIndexOrThrow52 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "tournament");
                    int columnIndexOrThrow53 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "difficulty");
                    int columnIndexOrThrow54 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "seed");
                    int columnIndexOrThrow55 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "stagesWon");
                    int columnIndexOrThrow56 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "totalScored");
                    int columnIndexOrThrow57 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "totalConceded");
                    int columnIndexOrThrow58 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "champion");
                    int columnIndexOrThrow59 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "dreamSevenNil");
                    int columnIndexOrThrow60 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "matchesJson");
                    int columnIndexOrThrow61 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "xpEarned");
                    int columnIndexOrThrow62 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase18, "timestamp");
                    // As in the other list branches, the capacity comes from getCount and an empty
                    // cursor yields an empty list.
                    ArrayList arrayList12 = new ArrayList(cursorQueryDatabase18.getCount());
                    while (cursorQueryDatabase18.moveToNext()) {
                        long j10 = cursorQueryDatabase18.getLong(columnIndexOrThrow49);
                        String strT8 = cursorQueryDatabase18.getString(columnIndexOrThrow50);
                        String str14 = cursorQueryDatabase18.getString(columnIndexOrThrow51);
                        String str13 = cursorQueryDatabase18.getString(columnIndexOrThrow52);
                        String str18 = cursorQueryDatabase18.getString(columnIndexOrThrow53);
                        long j11 = cursorQueryDatabase18.getLong(columnIndexOrThrow54);
                        int i39 = cursorQueryDatabase18.getInt(columnIndexOrThrow55);
                        int i40 = cursorQueryDatabase18.getInt(columnIndexOrThrow56);
                        int i41 = cursorQueryDatabase18.getInt(columnIndexOrThrow57);
                        boolean z5 = cursorQueryDatabase18.getInt(columnIndexOrThrow58) != 0;
                        boolean z7 = cursorQueryDatabase18.getInt(columnIndexOrThrow59) != 0;
                        String str19 = cursorQueryDatabase18.getString(columnIndexOrThrow60);
                        int i42 = cursorQueryDatabase18.getInt(columnIndexOrThrow61);
                        long j12 = cursorQueryDatabase18.getLong(columnIndexOrThrow62);
                        // The argument order matches the fourteen lookups above, the same order
                        // used in kinds 0 and 5.
                        arrayList12.add(new RunEntity(j10, strT8, str14, str13, str18, j11, i39, i40, i41, z5, z7, str19, i42, j12));
                    }
                    return arrayList12;
                } finally {
                    // The cursor is closed before the statement is released, the same order used
                    // in every releasing branch.
                    cursorQueryDatabase18.close();
                    roomQuery18.release();
                }
        }
    }
}
