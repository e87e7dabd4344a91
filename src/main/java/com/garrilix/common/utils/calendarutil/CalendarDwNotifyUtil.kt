/*
 * Writes and deletes a daily repeating event in the device calendar through the calendar content
 * provider, which requires the calendar read and write permissions. addNotify takes the first
 * calendar the provider lists and builds a ten-minute event that starts today at the given hour
 * and minute and repeats daily. When asked, it also attaches an alert reminder at the event's
 * start. removeNotify finds events by exact title, so it matches what addNotify wrote only when
 * both objects are built with the same title.
 */
package com.garrilix.common.utils.calendarutil

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.Calendar
import java.util.TimeZone

/** A daily reminder at [time] ("HH:mm") as a repeating event of the device's calendar, a drink reminder unless [title] says otherwise. */
class CalendarDwNotifyUtil(private val context: Context, private val time: String, private val title: String = "喝水提醒 $time") {

    /** Adds the event, with an alarm when [withReminder]. */
    fun addNotify(withReminder: Boolean) {
        val resolver = context.contentResolver
        // Takes the first row's id; when the query fails or the device has no calendar, nothing is
        // added.
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        // Expects "HH:mm", so "07:30" gives hour 7 and minute 30; a non-numeric part throws
        // NumberFormatException, and a string with no colon fails when the second part is read.
        val (hour, minute) = time.split(":").map { it.toInt() }
        // Today at that time with seconds cleared; a time that has already passed today still
        // starts today, and the daily rule repeats it from there.
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, start)
            // Repeating events take a DURATION instead of an end time; PT10M means ten minutes.
            put(CalendarContract.Events.DURATION, "PT10M")
            put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, if (withReminder) 1 else 0)
        }
        // The returned URI ends with the new event's id, which the reminder row needs.
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
        if (withReminder) {
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, uri.lastPathSegment!!.toLong())
                // Zero minutes means the alert fires at the event's start.
                put(CalendarContract.Reminders.MINUTES, 0)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            })
        }
    }

    /** Removes the event of this time, with its alarms when [withReminder]. */
    fun removeNotify(withReminder: Boolean) {
        val resolver = context.contentResolver
        // Matches the title exactly, so any event with the same title is removed, including events
        // this class did not create.
        val ids = resolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.TITLE} = ?", arrayOf(title), null)?.use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        } ?: return
        for (id in ids) {
            if (withReminder) {
                // Reminders are deleted by event id before the event itself.
                resolver.delete(CalendarContract.Reminders.CONTENT_URI, "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(id.toString()))
            }
            resolver.delete(CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events._ID} = ?", arrayOf(id.toString()))
        }
    }
}
