package storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A Room shared statement, chosen by kind: 2 deletes every run, 3 every run-player row.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 2 ? "DELETE FROM runs" : "DELETE FROM run_players";
    }
}
