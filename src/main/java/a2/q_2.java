// a2.q_2: androidx.room.RoomDatabase under an invented name (c/o/j = begin/setSuccessful/end transaction); a real class, since Java uses it as a type.
package a2;

import androidx.room.RoomDatabase;

public abstract class q_2 extends RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
