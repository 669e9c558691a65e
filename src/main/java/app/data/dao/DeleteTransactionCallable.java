/*
 * Wraps one prebuilt write statement held by a RunDaoImpl as a Callable, so a caller can run it on
 * another thread or executor. call() takes both the statement holder and the database from the
 * DAO, executes the statement inside a transaction, and hands the statement back to its holder
 * whether or not the execution succeeds.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import storage.SharedStatement;

import java.util.concurrent.Callable;

/**
 * Executes one shared write statement inside a transaction, chosen by kind: 0 uses
 * __runDeleteAdapter and any other value uses __runUpdateAdapter. The result is always Unit.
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
                SharedStatement sharedStatement = runDaoImpl.__runDeleteAdapter;
                RoomDatabase baseDatabase = runDaoImpl.__db;
                // The statement is acquired before the transaction opens, and the outer finally
                // returns it to the holder even if beginTransaction or execute throws.
                SupportSQLiteStatement sqliteStatement = sharedStatement.acquire();
                try {
                    baseDatabase.beginTransaction();
                    try {
                        sqliteStatement.execute();
                        // This line is reached only when execute does not throw. endTransaction in
                        // the finally block then commits; without the mark it rolls the write
                        // back.
                        baseDatabase.setTransactionSuccessful();
                    } finally {
                        baseDatabase.endTransaction();
                    }
                } finally {
                    sharedStatement.release(sqliteStatement);
                }
                return Unit.INSTANCE;
            default:
                RunDaoImpl runDaoImpl2 = this.dao;
                SharedStatement sharedStatement2 = runDaoImpl2.__runUpdateAdapter;
                RoomDatabase baseDatabase2 = runDaoImpl2.__db;
                SupportSQLiteStatement sqliteStatement2 = sharedStatement2.acquire();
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
                return Unit.INSTANCE;
        }
    }
}
