package app.data.dao;

import core.NoResult;
import dbapi.SqliteStatement;
import storage.BaseDatabase;
import storage.SharedStatement;

import java.util.concurrent.Callable;

/**
 * Executes one shared write statement inside a transaction, chosen by kind: 0 uses
 * runDeleteAdapter and any other value uses runUpdateAdapter. The result is always NoResult.VALUE.
 */
public final class DeleteTransactionCallable implements Callable {
    public final int kind;
    public final RunDaoImpl dao;

    public DeleteTransactionCallable(RunDaoImpl runDaoImpl, int i) {
        this.kind = i;
        this.dao = runDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                RunDaoImpl runDaoImpl = this.dao;
                SharedStatement sharedStatement = runDaoImpl.runDeleteAdapter;
                BaseDatabase baseDatabase = runDaoImpl.__db;
                SqliteStatement sqliteStatement = sharedStatement.acquire();
                try {
                    baseDatabase.beginTransaction();
                    try {
                        // If execute() throws, setTransactionSuccessful() is skipped, while
                        // endTransaction() still runs in the finally.
                        sqliteStatement.execute();
                        baseDatabase.setTransactionSuccessful();
                    } finally {
                        baseDatabase.endTransaction();
                    }
                } finally {
                    // Runs after endTransaction(), on success or failure, so the acquired
                    // statement always goes back to its shared holder.
                    sharedStatement.release(sqliteStatement);
                }
                return NoResult.VALUE;
            default:
                RunDaoImpl runDaoImpl2 = this.dao;
                SharedStatement sharedStatement2 = runDaoImpl2.runUpdateAdapter;
                BaseDatabase baseDatabase2 = runDaoImpl2.__db;
                SqliteStatement sqliteStatement2 = sharedStatement2.acquire();
                try {
                    baseDatabase2.beginTransaction();
                    try {
                        sqliteStatement2.execute();
                        baseDatabase2.setTransactionSuccessful();
                    } finally {
                        baseDatabase2.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(sqliteStatement2);
                }
                return NoResult.VALUE;
        }
    }
}
