/*
 * Reads and writes runs and their run_players rows for the database given to the constructor.
 * Inserts and bulk deletes pass that database, a task object and the caller's Continuation to
 * U6.l_2.A. One-shot reads build a statement with a2.v_2.c, then hand it, a CancellationSignal and
 * a RunQueryCallable with a per-query integer to U6.l_2.z. getRunsFlow alone returns a Flow, built
 * with CoroutinesRoom.createFlow from the same SQL that getAllRuns reads once.
 */
package app.data.dao;

import app.async.DispatchTask;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.RunDao;
import com.seltevan.data.db.RunEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import storage.SharedStatement;

public final class RunDaoImpl implements RunDao {
    public final AppDatabase_Impl __db;
    /**
     * The adapters and shared statements are all built from the one database given here. No method
     * below uses them directly; instead each passes this DAO into a DispatchTask or a
     * DeleteTransactionCallable.
     */
    public final EntityInsertAdapter __runInsertAdapter;
    public final EntityInsertAdapter __runPlayerInsertAdapter;
    public final SharedStatement __runDeleteAdapter;
    public final SharedStatement __runUpdateAdapter;

    public RunDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.__runInsertAdapter = new EntityInsertAdapter(appDatabase_Impl, 7);
        this.__runPlayerInsertAdapter = new EntityInsertAdapter(appDatabase_Impl, 8);
        this.__runDeleteAdapter = new SharedStatement(appDatabase_Impl, 2);
        this.__runUpdateAdapter = new SharedStatement(appDatabase_Impl, 3);
    }

    @Override
    public final Object insertRun(final RunEntity entity, Continuation $completion) {
        // Code 8 with the single entity; insertRunPlayers differs only in code 9 and a List, so
        // that integer is what separates the two writes.
        return U6.l_2.A(this.__db, new DispatchTask(8, this, entity, false), $completion);
    }

    @Override
    public final Object insertRunPlayers(final List players, Continuation $completion) {
        return U6.l_2.A(this.__db, new DispatchTask(9, this, players, false), $completion);
    }

    @Override
    public final Flow getRunsFlow() {
        // In every query here the first argument to a2.v_2.c equals the number of ? placeholders
        // in the SQL: 0 here, and 1 in getRunById and getRunPlayers.
        final a2.v_2 statement = a2.v_2.c(0, "SELECT * FROM runs ORDER BY timestamp DESC");
        // Only "runs" is watched, so the flow emits again after changes to runs but not after
        // changes confined to run_players. The false runs the query outside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"runs"}, new RunQueryCallable(this, statement, 0));
    }

    @Override
    public final Object getAllRuns(Continuation $completion) {
        final a2.v_2 statement = a2.v_2.c(0, "SELECT * FROM runs ORDER BY timestamp DESC");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 17), $completion);
    }

    @Override
    public final Object getRunById(final long id, Continuation $completion) {
        final a2.v_2 statement = a2.v_2.c(1, "SELECT * FROM runs WHERE id = ?");
        // The id reaches the statement only through S.d0_2.i, called with the statement and
        // placeholder index 1. That call also supplies the CancellationSignal instead of a fresh
        // one.
        CancellationSignal cancellationSignal = S.d0_2.i(statement, 1, id);
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 1), $completion);
    }

    @Override
    public final Object getRunPlayers(final long runId, Continuation $completion) {
        // Ordered by slotIndex, so list position follows slot order within that run.
        final a2.v_2 statement = a2.v_2.c(1, "SELECT * FROM run_players WHERE runId = ? ORDER BY slotIndex");
        CancellationSignal cancellationSignal = S.d0_2.i(statement, 1, runId);
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 2), $completion);
    }

    @Override
    public final Object getRunCount(Continuation $completion) {
        a2.v_2 statement = a2.v_2.c(0, "SELECT COUNT(*) FROM runs");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 3), $completion);
    }

    @Override
    public final Object getChampionCount(Continuation $completion) {
        a2.v_2 statement = a2.v_2.c(0, "SELECT COUNT(*) FROM runs WHERE champion = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 6), $completion);
    }

    @Override
    public final Object deleteAllRuns(Continuation $completion) {
        // The two bulk deletes differ only in the code given to DeleteTransactionCallable: 0 here,
        // and 1 for run_players.
        return U6.l_2.A(this.__db, new DeleteTransactionCallable(this, 0), $completion);
    }

    @Override
    public final Object deleteAllRunPlayers(Continuation $completion) {
        return U6.l_2.A(this.__db, new DeleteTransactionCallable(this, 1), $completion);
    }

    @Override
    public final Object getChampionGoals(Continuation $completion) {
        // SQLite's SUM over zero rows is NULL, so COALESCE returns 0 instead; with no champion
        // runs the result is 0, not null.
        a2.v_2 statement = a2.v_2.c(0, "SELECT COALESCE(SUM(totalScored), 0) FROM runs WHERE champion = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 12), $completion);
    }

    @Override
    public final Object getDreamSevenNilCount(Continuation $completion) {
        a2.v_2 statement = a2.v_2.c(0, "SELECT COUNT(*) FROM runs WHERE dreamSevenNil = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 4), $completion);
    }

    @Override
    public final Object getTopFormation(Continuation $completion) {
        // If formations tie for the highest count, SQLite may return any one of them, and an empty
        // runs table yields no row.
        a2.v_2 statement = a2.v_2.c(0, "SELECT formation, COUNT(*) as cnt FROM runs GROUP BY formation ORDER BY cnt DESC LIMIT 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 7), $completion);
    }

    @Override
    public final Object getTopPlayers(Continuation $completion) {
        // Counts run_players rows per name; fewer than five distinct names simply returns fewer
        // rows.
        a2.v_2 statement = a2.v_2.c(0, "SELECT playerName, COUNT(*) as cnt FROM run_players GROUP BY playerName ORDER BY cnt DESC LIMIT 5");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 8), $completion);
    }

    @Override
    public final Object getChampionFormations(Continuation $completion) {
        // DISTINCT keeps one row per value, so three champion runs with the same formation give
        // one row. The tournament and difficulty queries below behave the same way.
        a2.v_2 statement = a2.v_2.c(0, "SELECT DISTINCT formation FROM runs WHERE champion = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 11), $completion);
    }

    @Override
    public final Object getChampionTournaments(Continuation $completion) {
        a2.v_2 statement = a2.v_2.c(0, "SELECT DISTINCT tournament FROM runs WHERE champion = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 13), $completion);
    }

    @Override
    public final Object getChampionDifficulties(Continuation $completion) {
        a2.v_2 statement = a2.v_2.c(0, "SELECT DISTINCT difficulty FROM runs WHERE champion = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 14), $completion);
    }

    @Override
    public final Object getCleanSheetChampionCount(Continuation $completion) {
        // Both conditions must hold, so a champion run with totalConceded 1 is not counted.
        a2.v_2 statement = a2.v_2.c(0, "SELECT COUNT(*) FROM runs WHERE champion = 1 AND totalConceded = 0");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 15), $completion);
    }

    @Override
    public final Object getTotalXp(Continuation $completion) {
        // Covers every run, champion or not.
        a2.v_2 statement = a2.v_2.c(0, "SELECT COALESCE(SUM(xpEarned), 0) FROM runs");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 16), $completion);
    }

    @Override
    public final Object getDreamSevenNilRuns(Continuation $completion) {
        a2.v_2 statement = a2.v_2.c(0, "SELECT * FROM runs WHERE dreamSevenNil = 1 ORDER BY timestamp DESC");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 5), $completion);
    }

    @Override
    public final Object getChampionHistory(Continuation $completion) {
        // Only the champion flag, newest first, so the first element belongs to the latest run.
        a2.v_2 statement = a2.v_2.c(0, "SELECT champion FROM runs ORDER BY timestamp DESC");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 9), $completion);
    }

    @Override
    public final Object getPlayedDates(Continuation $completion) {
        // The timestamp is divided by 1000 because 'unixepoch' reads seconds, so it is taken as
        // milliseconds: 1700000000000 becomes 1700000000. 'localtime' uses the device time zone,
        // so a run near midnight can land on a different day than in UTC. Each day appears once as
        // YYYY-MM-DD text, and descending order of that text puts the latest day first.
        a2.v_2 statement = a2.v_2.c(0, "SELECT DISTINCT date(timestamp / 1000, 'unixepoch', 'localtime') as d FROM runs ORDER BY d DESC");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return U6.l_2.z(this.__db, cancellationSignal, new RunQueryCallable(this, statement, 10), $completion);
    }
}
