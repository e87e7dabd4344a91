// Stand-in for the device's calendar provider (authority "com.android.calendar"), which belongs to
// the host system: it keeps one calendar and the events and reminders written to it, in memory.
// Robolectric runs register it (Robolectric.setupContentProvider).
package calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.CalendarContract

class CalendarStandInProvider : ContentProvider() {

    private val tables = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private var nextId = 1L

    override fun onCreate(): Boolean {
        rows(CalendarContract.Calendars.CONTENT_URI).add(mutableMapOf(BaseColumns._ID to nextId++, CalendarContract.Calendars.NAME to "local"))
        return true
    }

    private fun rows(uri: Uri) = tables.getOrPut(uri.pathSegments.first()) { ArrayList() }

    /** The rows a "column = ?" selection names (all rows without one). */
    private fun matching(uri: Uri, selection: String?, args: Array<out String>?): List<MutableMap<String, Any?>> {
        val column = selection?.substringBefore("=")?.trim() ?: return rows(uri)
        return rows(uri).filter { it[column]?.toString() == args!![0] }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val found = matching(uri, selection, args)
        val columns = projection ?: found.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(BaseColumns._ID)
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = nextId++
        rows(uri).add(mutableMapOf<String, Any?>(BaseColumns._ID to id).apply { values?.keySet()?.forEach { put(it, values.get(it)) } })
        return ContentUris.withAppendedId(uri, id)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val found = matching(uri, selection, args)
        rows(uri).removeAll(found)
        return found.size
    }

    /**
     * In this stub an update changes nothing and reports 0 rows. The system calendar provider
     * instead applies the values to the matching rows and returns their count.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
