// app.ui.common.UiUtilsKt: statics under an invented name (getColumnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow).
package app.ui.common

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow

fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = columnIndexOrThrow(cursor, name)
