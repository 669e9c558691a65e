/*
 * Performs one database job per call, chosen by opcode 1 to 13, on the owner and argument given at
 * construction. Ten opcodes insert an entity or a batch through an EntityInsertAdapter held by the
 * owner. Each insert sits between the database's c() and j() calls, with o() reached only when the
 * insert completes. Opcodes 8 and 3 return the new row id and the other inserts return F_2.a.
 * Opcodes 4, 6 and 13 run the query passed as argument and turn every cursor row into a new entity
 * in a fresh list. Any throwable from a branch, including the IllegalArgumentException for an
 * unknown opcode, leaves call() unchanged.
 */
package app.async;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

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
import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.measurement.F1_2;

import app.data.dao.EntityInsertAdapter;
import app.data.dao.OnlineStatRow;
import app.data.dao.RunDaoImpl;
import app.data.dao.SkinDaoImpl;
import holder.DatabaseHolder;

import f6.F_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Runs one DAO body, chosen by opcode (1 to 13: the inserts and row mappings of the Room DAOs; the
 * ads and analytics SDKs' own jobs that shared the class are left out). The owner and argument are cast to whatever
 * types the chosen branch expects, so a wrong pairing fails with ClassCastException when call()
 * runs, not when the task is built.
 */
public final class DispatchTask implements Callable {
    /**
     * Only 1 to 13 have a branch; 0, negative values and anything above 13 reach the default case
     * and throw.
     */
    public final int opcode;
    /**
     * Holder of the database and insert adapter that the branch reads; each case casts it to a
     * different class, so the opcode decides which class is expected.
     */
    public final Object owner;
    /**
     * Entity to insert, the Iterable batch for opcode 9, or the prepared query for opcodes 4, 6
     * and 13.
     */
    public final Object argument;

    public DispatchTask(int code, Object owner0, Object arg, boolean flag) {
        opcode = code;
        owner = owner0;
        argument = arg;
    }

    /**
     * Stores the same three fields as the four-argument constructor but takes the argument first
     * and the opcode second, so swapped owner and argument still compile and fail only when call()
     * casts them.
     */
    public DispatchTask(Object arg, int code, Object owner0) {
        opcode = code;
        argument = arg;
        owner = owner0;
    }

    /**
     * Every throwable is rethrown unchanged through rethrowUnchecked.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        // One try around the whole switch sends every branch's failure, checked or not, through
        // rethrowUnchecked.
        try {
            switch (opcode) {
        case 11:
            {
                SkinDaoImpl holder = (SkinDaoImpl) this.owner;
                a2.q_2 database = holder.__db;
                // c() is called before the try and j() in its finally, so j() runs whether or not
                // the insert throws, while o() is reached only after the insert returns; every
                // insert branch below keeps this order.
                database.c();
                try {
                    holder.__activeSkinInsertAdapter.o((ActiveSkinEntity) argument);
                    database.o();
                } finally {
                    database.j();
                }
                // Inserts that return no row id hand back F_2.a; only opcodes 8 and 3 return a
                // value taken from the statement.
                return F_2.a;
            }
        case 10:
            {
                SkinDaoImpl holder = (SkinDaoImpl) this.owner;
                a2.q_2 database = holder.__db;
                database.c();
                try {
                    holder.__unlockedSkinInsertAdapter.o((UnlockedSkinEntity) argument);
                    database.o();
                } finally {
                    database.j();
                }
                return F_2.a;
            }
        case 9:
            {
                RunDaoImpl holder = (RunDaoImpl) this.owner;
                a2.q_2 database = holder.__db;
                database.c();
                try {
                    // The whole Iterable goes to the adapter in one p() call, so the batch shares
                    // a single c()/j() bracket; a failure part way skips o() for the batch as a
                    // whole.
                    holder.__runPlayerInsertAdapter.p((Iterable) argument);
                    database.o();
                } finally {
                    database.j();
                }
                return F_2.a;
            }
        case 8:
            {
                RunDaoImpl holder = (RunDaoImpl) this.owner;
                a2.q_2 database = holder.__db;
                database.c();
                try {
                    EntityInsertAdapter insert = holder.__runInsertAdapter;
                    RunEntity entity = (RunEntity) argument;
                    // The adapter supplies the statement, n() binds the entity to it, and l() in
                    // the finally block hands it back even when binding or executing throws.
                    SupportSQLiteStatement statement = insert.a();
                    long rowId;
                    try {
                        insert.n(statement, entity);
                        // SupportSQLiteStatement.executeInsert returns the row ID of the inserted
                        // row, or -1 if the insert did not succeed.
                        rowId = statement.executeInsert();
                    } finally {
                        insert.l(statement);
                    }
                    Long result = rowId;
                    // o() runs only after the row id has been read; the return value is fixed
                    // before the outer finally calls j().
                    database.o();
                    return result;
                } finally {
                    database.j();
                }
            }
        case 7:
            {
                Bb holder = (Bb) this.owner;
                // The Bb owner's s and t fields are cast here to the database and adapter, so a Bb
                // whose fields hold other types fails at this line.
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
                // The query runs through H and yields a Cursor; the finally block closes the
                // cursor and then calls query.d(), on success and on failure alike.
                Cursor cursor = v0.c_2.H(db, query);
                try {
                    // getCount only sizes the list; with zero rows the loop body never runs and an
                    // empty list is returned, never null.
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
                AppDatabase_Impl db = (AppDatabase_Impl) ((halloffame.HallOfFameDaoImpl) this.owner).database;
                a2.v_2 query = (a2.v_2) argument;
                Cursor cursor = v0.c_2.H(db, query);
                try {
                    // Each column index is looked up once by name before the loop, so the query
                    // may return columns in any order as long as every name is present.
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
                        // Any nonzero integer counts as true: 1 gives true, 0 gives false and 2
                        // also gives true.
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
                // The holder's database and insertAdapter fields are cast here, so the adapter
                // must accept a DailyChallengeAttemptEntity.
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                a2.q_2 db = (AppDatabase_Impl) holder.database;
                db.c();
                try {
                    EntityInsertAdapter insert = (EntityInsertAdapter) holder.insertAdapter;
                    DailyChallengeAttemptEntity entity = (DailyChallengeAttemptEntity) argument;
                    SupportSQLiteStatement statement = insert.a();
                    long rowId;
                    try {
                        insert.n(statement, entity);
                        rowId = statement.executeInsert();
                    } finally {
                        insert.l(statement);
                    }
                    // The primitive row id is boxed into a Long so call() can return it as an
                    // Object, and o() runs only after it is read.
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
                // Li is also the owner type for opcodes 12 and 13, so the opcode, not the owner's
                // class, decides whether t receives an AchievementEntity or a TrainerPerkEntity.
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
        case 13:
            {
                AppDatabase_Impl db = (AppDatabase_Impl) ((Li) this.owner).s;
                a2.v_2 query = (a2.v_2) argument;
                Cursor cursor = v0.c_2.H(db, query);
                try {
                    // Only perkId and unlockedAt are looked up, so the query may return extra
                    // columns without breaking the mapping.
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
            // This exception is caught just below and leaves call() unchanged, so callers see
            // IllegalArgumentException rather than a wrapped one.
            throw new IllegalArgumentException("opcode " + opcode);
            }
        } catch (Throwable undeclaredError) {
            // rethrowUnchecked never returns normally; the throw here only satisfies the compiler.
            throw rethrowUnchecked(undeclaredError);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast to a type variable is
        // unchecked, so checked exceptions leave call() as themselves, not wrapped.
        throw (T) thrown;
    }
}
