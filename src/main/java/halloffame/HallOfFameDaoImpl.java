package halloffame;

import android.os.CancellationSignal;

import app.async.DispatchTask;

import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.HallOfFameDao;

import kotlin.coroutines.Continuation;

/** The project's Room DAO of the hall of fame; DispatchTask (opcode 4) maps its rows. */
public final class HallOfFameDaoImpl implements HallOfFameDao {
    public final AppDatabase_Impl database;

    public HallOfFameDaoImpl(AppDatabase_Impl db) {
        this.database = db;
    }

    /** Every entry, newest first. */
    @Override
    public Object getHallOfFame(Continuation continuation) {
        a2.v_2 query = a2.v_2.c(0, "SELECT * FROM hall_of_fame ORDER BY timestamp DESC");
        return U6.l_2.z(database, new CancellationSignal(), new DispatchTask(4, this, query, false), continuation);
    }
}
