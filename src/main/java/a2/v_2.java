// a2.v_2: androidx.room.RoomSQLiteQuery under an invented name (c = acquire with its arguments swapped, d = release, f = bindString); a wrapper, since RoomSQLiteQuery is final.
package a2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class v_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private v_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static v_2 c(int argCount, String sql) {
        return new v_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void d() {
        query.release();
    }

    public void release() {
        query.release();
    }

    public void f(int index, String value) {
        query.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
