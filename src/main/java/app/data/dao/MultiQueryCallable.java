/*
 * Runs one stored database query and turns its result rows into Java objects, with the integer
 * queryType choosing how rows are mapped. The constructor captures a holder, the query and the
 * type. call() casts the holder's database field to AppDatabase_Impl, opens a cursor through
 * ScreenUtils.queryDatabase and walks it row by row. It returns a list for every type except 13,
 * which yields a single nullable string. Each branch closes the cursor and releases the query in a
 * finally block, so both happen whether mapping succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import app.ui.common.UiUtilsKt;
import holder.DatabaseHolder;
import app.ui.common2.ScreenUtils;

import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.PlayerEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call() returns Object, so callers must cast the result according to the query type: an ArrayList
 * for every type except 13, which gives a String or null.
 */
public final class MultiQueryCallable implements Callable {

    /** Selects which query mapping {@link #call()} runs. */
    public final int queryType;

    /**
     * call() casts this holder's database field to AppDatabase_Impl before the switch. A holder
     * carrying any other type makes call() throw ClassCastException before any query runs.
     */
    public final DatabaseHolder databaseHolder;

    /**
     * Every branch runs this one query and then releases it in its finally block, after the cursor
     * is closed.
     */
    public final a2.v_2 roomQuery;

    /**
     * Stores its arguments without checking them. A queryType outside 0 to 17 is not rejected
     * here; it later takes the default branch, which reads column 0 as strings.
     */
    public MultiQueryCallable(DatabaseHolder databaseHolder, a2.v_2 roomQuery, int queryType) {
        this.queryType = queryType;
        this.databaseHolder = databaseHolder;
        this.roomQuery = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        a2.v_2 roomQuery = this.roomQuery;
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.databaseHolder.database;
        // Types 0, 4, 7, 8 and 9 build BingoPair rows from three string columns. Types 1, 2, 3, 5,
        // 6, 17 and default read one string column. Types 10 and 11 build CareerPlayerSummary, 12
        // builds CareerStep and 13 returns one scalar. Type 14 builds GuessWhoPlayerRow, and 15
        // and 16 build PlayerEntity through named columns.
        switch (this.queryType) {
            case 0:
                // The cursor is opened before the try. If opening it throws, neither close nor
                // release runs for this call.
                Cursor cursorQueryDatabase = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // getCount sizes the list up front. With zero rows the loop body never runs,
                    // and an empty list is returned rather than null.
                    ArrayList arrayList = new ArrayList(cursorQueryDatabase.getCount());
                    // moveToNext starts before the first row, so rows are added in cursor order;
                    // for example, three rows give a list of three BingoPair objects in the same
                    // order.
                    while (cursorQueryDatabase.moveToNext()) {
                        // Columns are read by position 0, 1 and 2, so the query's select list must
                        // put the three values in exactly that order.
                        arrayList.add(new BingoPair(cursorQueryDatabase.getString(0), cursorQueryDatabase.getString(1), cursorQueryDatabase.getString(2)));
                    }
                    return arrayList;
                } finally {
                    // The finally block runs after the return value has been built, so the list is
                    // complete before the cursor is closed. The cursor is closed first, then the
                    // query is released.
                    cursorQueryDatabase.close();
                    roomQuery.release();
                }
            case 1:
                Cursor cursorQueryDatabase2 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList2 = new ArrayList(cursorQueryDatabase2.getCount());
                    while (cursorQueryDatabase2.moveToNext()) {
                        // Only column 0 is read; any further columns the query selects are
                        // ignored.
                        arrayList2.add(cursorQueryDatabase2.getString(0));
                    }
                    return arrayList2;
                } finally {
                    cursorQueryDatabase2.close();
                    roomQuery.release();
                }
            // Uses the same single-column string mapping as type 1. Types 2, 3, 5, 6 and 17 and
            // the default branch repeat it line for line.
            case 2:
                Cursor cursorQueryDatabase3 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList3 = new ArrayList(cursorQueryDatabase3.getCount());
                    while (cursorQueryDatabase3.moveToNext()) {
                        arrayList3.add(cursorQueryDatabase3.getString(0));
                    }
                    return arrayList3;
                } finally {
                    cursorQueryDatabase3.close();
                    roomQuery.release();
                }
            case 3:
                Cursor cursorQueryDatabase4 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList4 = new ArrayList(cursorQueryDatabase4.getCount());
                    while (cursorQueryDatabase4.moveToNext()) {
                        arrayList4.add(cursorQueryDatabase4.getString(0));
                    }
                    return arrayList4;
                } finally {
                    cursorQueryDatabase4.close();
                    roomQuery.release();
                }
            // Uses the same three-column BingoPair mapping as type 0, repeated unchanged for types
            // 7, 8 and 9.
            case 4:
                Cursor cursorQueryDatabase5 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList5 = new ArrayList(cursorQueryDatabase5.getCount());
                    while (cursorQueryDatabase5.moveToNext()) {
                        arrayList5.add(new BingoPair(cursorQueryDatabase5.getString(0), cursorQueryDatabase5.getString(1), cursorQueryDatabase5.getString(2)));
                    }
                    return arrayList5;
                } finally {
                    cursorQueryDatabase5.close();
                    roomQuery.release();
                }
            case 5:
                Cursor cursorQueryDatabase6 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList6 = new ArrayList(cursorQueryDatabase6.getCount());
                    while (cursorQueryDatabase6.moveToNext()) {
                        arrayList6.add(cursorQueryDatabase6.getString(0));
                    }
                    return arrayList6;
                } finally {
                    cursorQueryDatabase6.close();
                    roomQuery.release();
                }
            case 6:
                Cursor cursorQueryDatabase7 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList7 = new ArrayList(cursorQueryDatabase7.getCount());
                    while (cursorQueryDatabase7.moveToNext()) {
                        arrayList7.add(cursorQueryDatabase7.getString(0));
                    }
                    return arrayList7;
                } finally {
                    cursorQueryDatabase7.close();
                    roomQuery.release();
                }
            case 7:
                Cursor cursorQueryDatabase8 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList8 = new ArrayList(cursorQueryDatabase8.getCount());
                    while (cursorQueryDatabase8.moveToNext()) {
                        arrayList8.add(new BingoPair(cursorQueryDatabase8.getString(0), cursorQueryDatabase8.getString(1), cursorQueryDatabase8.getString(2)));
                    }
                    return arrayList8;
                } finally {
                    cursorQueryDatabase8.close();
                    roomQuery.release();
                }
            case 8:
                Cursor cursorQueryDatabase9 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList9 = new ArrayList(cursorQueryDatabase9.getCount());
                    while (cursorQueryDatabase9.moveToNext()) {
                        arrayList9.add(new BingoPair(cursorQueryDatabase9.getString(0), cursorQueryDatabase9.getString(1), cursorQueryDatabase9.getString(2)));
                    }
                    return arrayList9;
                } finally {
                    cursorQueryDatabase9.close();
                    roomQuery.release();
                }
            case 9:
                Cursor cursorQueryDatabase10 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList10 = new ArrayList(cursorQueryDatabase10.getCount());
                    while (cursorQueryDatabase10.moveToNext()) {
                        arrayList10.add(new BingoPair(cursorQueryDatabase10.getString(0), cursorQueryDatabase10.getString(1), cursorQueryDatabase10.getString(2)));
                    }
                    return arrayList10;
                } finally {
                    cursorQueryDatabase10.close();
                    roomQuery.release();
                }
            case 10:
                Cursor cursorQueryDatabase11 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList11 = new ArrayList(cursorQueryDatabase11.getCount());
                    while (cursorQueryDatabase11.moveToNext()) {
                        // The argument order differs from the column order: columns 2 and 3 are
                        // read as ints and passed first, then columns 0 and 1 as strings. For
                        // example, a row ("a", "b", 5, 7) becomes CareerPlayerSummary(5, 7, "a",
                        // "b").
                        arrayList11.add(new CareerPlayerSummary(cursorQueryDatabase11.getInt(2), cursorQueryDatabase11.getInt(3), cursorQueryDatabase11.getString(0), cursorQueryDatabase11.getString(1)));
                    }
                    return arrayList11;
                } finally {
                    cursorQueryDatabase11.close();
                    roomQuery.release();
                }
            // Identical to type 10, including the reordered positional column reads.
            case 11:
                Cursor cursorQueryDatabase12 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList12 = new ArrayList(cursorQueryDatabase12.getCount());
                    while (cursorQueryDatabase12.moveToNext()) {
                        arrayList12.add(new CareerPlayerSummary(cursorQueryDatabase12.getInt(2), cursorQueryDatabase12.getInt(3), cursorQueryDatabase12.getString(0), cursorQueryDatabase12.getString(1)));
                    }
                    return arrayList12;
                } finally {
                    cursorQueryDatabase12.close();
                    roomQuery.release();
                }
            case 12:
                Cursor cursorQueryDatabase13 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList13 = new ArrayList(cursorQueryDatabase13.getCount());
                    while (cursorQueryDatabase13.moveToNext()) {
                        // Column 0 is read as the string and column 1 as the int, matching
                        // CareerStep's argument order.
                        arrayList13.add(new CareerStep(cursorQueryDatabase13.getString(0), cursorQueryDatabase13.getInt(1)));
                    }
                    return arrayList13;
                } finally {
                    cursorQueryDatabase13.close();
                    roomQuery.release();
                }
            case 13:
                Cursor cursorQueryDatabase14 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // Returns null when the query yields no row and also when the first row's
                    // column 0 is NULL. moveToFirst ignores later rows, so for rows ("x") and
                    // ("y") the result is "x".
                    return (cursorQueryDatabase14.moveToFirst() && !cursorQueryDatabase14.isNull(0)) ? cursorQueryDatabase14.getString(0) : null;
                } finally {
                    cursorQueryDatabase14.close();
                    roomQuery.release();
                }
            case 14:
                Cursor cursorQueryDatabase15 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList14 = new ArrayList(cursorQueryDatabase15.getCount());
                    while (cursorQueryDatabase15.moveToNext()) {
                        // Columns 0 to 4 are read as strings and columns 5 and 6 as ints, in the
                        // constructor's argument order. The query must select at least these seven
                        // positions in this order.
                        arrayList14.add(new GuessWhoPlayerRow(cursorQueryDatabase15.getString(0), cursorQueryDatabase15.getString(1), cursorQueryDatabase15.getString(2), cursorQueryDatabase15.getString(3), cursorQueryDatabase15.getString(4), cursorQueryDatabase15.getInt(5), cursorQueryDatabase15.getInt(6)));
                    }
                    return arrayList14;
                } finally {
                    cursorQueryDatabase15.close();
                    roomQuery.release();
                }
            // Types 15 and 16 build full PlayerEntity objects and are the only branches in this
            // class that find columns by name.
            case 15:
                Cursor cursorQueryDatabase16 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // Indices are resolved by name once, before the loop, and reused for every
                    // row. This way the mapping does not depend on the order of columns in the
                    // select list.
                    int columnIndexOrThrow = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "id");
                    int columnIndexOrThrow2 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "teamId");
                    int columnIndexOrThrow3 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "name");
                    int columnIndexOrThrow4 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "nameNormalized");
                    int columnIndexOrThrow5 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "positions");
                    int columnIndexOrThrow6 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "rating");
                    int columnIndexOrThrow7 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "imageUrl");
                    int columnIndexOrThrow8 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "hint");
                    int columnIndexOrThrow9 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase16, "nationality");
                    ArrayList arrayList15 = new ArrayList(cursorQueryDatabase16.getCount());
                    while (cursorQueryDatabase16.moveToNext()) {
                        // Only imageUrl, hint and nationality are checked with isNull and turned
                        // into null. id and teamId are read as longs, rating as an int, and name,
                        // nameNormalized and positions as strings, none with a null check.
                        arrayList15.add(new PlayerEntity(cursorQueryDatabase16.getLong(columnIndexOrThrow), cursorQueryDatabase16.getLong(columnIndexOrThrow2), cursorQueryDatabase16.getString(columnIndexOrThrow3), cursorQueryDatabase16.getString(columnIndexOrThrow4), cursorQueryDatabase16.getString(columnIndexOrThrow5), cursorQueryDatabase16.getInt(columnIndexOrThrow6), cursorQueryDatabase16.isNull(columnIndexOrThrow7) ? null : cursorQueryDatabase16.getString(columnIndexOrThrow7), cursorQueryDatabase16.isNull(columnIndexOrThrow8) ? null : cursorQueryDatabase16.getString(columnIndexOrThrow8), cursorQueryDatabase16.isNull(columnIndexOrThrow9) ? null : cursorQueryDatabase16.getString(columnIndexOrThrow9)));
                    }
                    return arrayList15;
                } finally {
                    cursorQueryDatabase16.close();
                    roomQuery.release();
                }
            case 16:
                Cursor cursorQueryDatabase17 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    // Uses the same named-column PlayerEntity mapping as type 15.
                    int columnIndexOrThrow10 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "id");
                    int columnIndexOrThrow11 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "teamId");
                    int columnIndexOrThrow12 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "name");
                    int columnIndexOrThrow13 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "nameNormalized");
                    int columnIndexOrThrow14 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "positions");
                    int columnIndexOrThrow15 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "rating");
                    int columnIndexOrThrow16 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "imageUrl");
                    int columnIndexOrThrow17 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "hint");
                    int columnIndexOrThrow18 = UiUtilsKt.getColumnIndexOrThrow(cursorQueryDatabase17, "nationality");
                    ArrayList arrayList16 = new ArrayList(cursorQueryDatabase17.getCount());
                    while (cursorQueryDatabase17.moveToNext()) {
                        arrayList16.add(new PlayerEntity(cursorQueryDatabase17.getLong(columnIndexOrThrow10), cursorQueryDatabase17.getLong(columnIndexOrThrow11), cursorQueryDatabase17.getString(columnIndexOrThrow12), cursorQueryDatabase17.getString(columnIndexOrThrow13), cursorQueryDatabase17.getString(columnIndexOrThrow14), cursorQueryDatabase17.getInt(columnIndexOrThrow15), cursorQueryDatabase17.isNull(columnIndexOrThrow16) ? null : cursorQueryDatabase17.getString(columnIndexOrThrow16), cursorQueryDatabase17.isNull(columnIndexOrThrow17) ? null : cursorQueryDatabase17.getString(columnIndexOrThrow17), cursorQueryDatabase17.isNull(columnIndexOrThrow18) ? null : cursorQueryDatabase17.getString(columnIndexOrThrow18)));
                    }
                    return arrayList16;
                } finally {
                    cursorQueryDatabase17.close();
                    roomQuery.release();
                }
            case 17:
                Cursor cursorQueryDatabase18 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList17 = new ArrayList(cursorQueryDatabase18.getCount());
                    while (cursorQueryDatabase18.moveToNext()) {
                        arrayList17.add(cursorQueryDatabase18.getString(0));
                    }
                    return arrayList17;
                } finally {
                    cursorQueryDatabase18.close();
                    roomQuery.release();
                }
            default:
                // Any queryType not matched above lands here, including negative values and values
                // of 18 or more, and gets the single-column string mapping.
                Cursor cursorQueryDatabase19 = ScreenUtils.queryDatabase(appDatabase_Impl, roomQuery);
                try {
                    ArrayList arrayList18 = new ArrayList(cursorQueryDatabase19.getCount());
                    while (cursorQueryDatabase19.moveToNext()) {
                        arrayList18.add(cursorQueryDatabase19.getString(0));
                    }
                    return arrayList18;
                } finally {
                    cursorQueryDatabase19.close();
                    roomQuery.release();
                }
        }
    }
}
