package J;

import android.os.CancellationSignal;

import app.async.DispatchTask;
import app.data.dao.EntityInsertAdapter;

import com.seltevan.data.db.AppDatabase_Impl;
import com.seltevan.data.db.OnlineMatchDao;
import com.seltevan.data.db.OnlineMatchEntity;

import kotlin.coroutines.Continuation;

/**
 * The online-match DAO role of the merged app.ui.touch.TaggedHolder (whose other roles are SDK
 * internals and stay pending), under the name DispatchTask gives it.
 */
public final class TaggedHolder implements OnlineMatchDao {
    public final Object database;
    public final Object insertAdapter;

    public TaggedHolder(AppDatabase_Impl db) {
        this.database = db;
        this.insertAdapter = new EntityInsertAdapter(db, 4);
    }

    @Override
    public Object insertMatch(OnlineMatchEntity entity, Continuation continuation) {
        return U6.l_2.A((AppDatabase_Impl) database, new DispatchTask(5, this, entity, false), continuation);
    }

    /** One row per gameType, with its match count and the number of rows where won is true. */
    @Override
    public Object getAllMatches(Continuation continuation) {
        a2.v_2 query = a2.v_2.c(0, "SELECT gameType, COUNT(*) as total, SUM(CASE WHEN won THEN 1 ELSE 0 END) as wins FROM online_matches GROUP BY gameType");
        return U6.l_2.z((AppDatabase_Impl) database, new CancellationSignal(), new DispatchTask(6, this, query, false), continuation);
    }
}
