/*
 * Runs one of two skin reads when called and maps cursor rows to entities. Kind 0 returns an
 * ArrayList of UnlockedSkinEntity covering every row; any other kind returns an ActiveSkinEntity
 * from the first row, or null. Both branches get the cursor from v0.c_2.H with the DAO's database
 * and the stored statement.
 */
package app.data.dao;

import android.database.Cursor;

import com.seltevan.data.db.ActiveSkinEntity;
import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.UnlockedSkinEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SkinQueryCallable implements Callable {
    // 0 reads all unlocked skins, anything else reads one active skin
    public final int queryKind;
    public final SkinDaoImpl dao;
    public final a2.v_2 statement;

    public SkinQueryCallable(SkinDaoImpl skinDaoImpl, a2.v_2 statement, int i) {
        this.queryKind = i;
        this.dao = skinDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.queryKind) {
            case 0:
                AppDatabase_Impl unlockedDb = this.dao.__db;
                Cursor unlockedCursor = v0.c_2.H(unlockedDb, this.statement);
                try {
                    // Each int from u6.a_2.s is then used as the cursor index for the getter that
                    // reads that column.
                    int skinIdColumn = u6.a_2.s(unlockedCursor, "skinId");
                    int skinTypeColumn = u6.a_2.s(unlockedCursor, "skinType");
                    int unlockedAtColumn = u6.a_2.s(unlockedCursor, "unlockedAt");
                    // Sized from getCount so the list matches the row count; zero rows give an
                    // empty list.
                    ArrayList arrayList = new ArrayList(unlockedCursor.getCount());
                    while (unlockedCursor.moveToNext()) {
                        arrayList.add(new UnlockedSkinEntity(unlockedCursor.getString(skinIdColumn), unlockedCursor.getString(skinTypeColumn), unlockedCursor.getLong(unlockedAtColumn)));
                    }
                    return arrayList;
                } finally {
                    // This runs on success and on exceptions alike, so the cursor is closed and
                    // statement.d() is called on every path.
                    unlockedCursor.close();
                    this.statement.d();
                }
            default:
                AppDatabase_Impl activeDb = this.dao.__db;
                Cursor activeCursor = v0.c_2.H(activeDb, this.statement);
                try {
                    int activeSkinTypeColumn = u6.a_2.s(activeCursor, "skinType");
                    int activeSkinIdColumn = u6.a_2.s(activeCursor, "skinId");
                    ActiveSkinEntity activeSkinEntity = null;
                    // Only the first row is read; any further rows with the same skinType are
                    // ignored.
                    if (activeCursor.moveToFirst()) {
                        activeSkinEntity = new ActiveSkinEntity(activeCursor.getString(activeSkinTypeColumn), activeCursor.getString(activeSkinIdColumn));
                    }
                    return activeSkinEntity;
                } finally {
                    activeCursor.close();
                    this.statement.d();
                }
        }
    }
}
