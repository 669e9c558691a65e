// g2.b_2: androidx.sqlite.db.SupportSQLiteDatabase under an invented name (i = execSQL).
package g2

import androidx.sqlite.db.SupportSQLiteDatabase

typealias b_2 = SupportSQLiteDatabase

fun SupportSQLiteDatabase.i(sql: String) = execSQL(sql)
