/*
 * Time helpers that work on epoch milliseconds: arithmetic, relative phrases, and formatting with
 * an English locale so month and day names don't follow the device language. formatDateOrRelative
 * chooses a today or yesterday label or falls back to formatDate. getNetworkTime rounds the
 * current time through UTC text.
 */
package app.net

import android.text.format.DateUtils
import com.app.belmevex.R
import com.app.belmevex.BelmeVex
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    private val context by lazy {
        BelmeVex.appContext()
    }

    val defaultLocale: Locale = Locale.ENGLISH

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun addMinutes(timestampMillis: Long, minutes: Int): Long {
        // 60_000L is a Long, so the product widens before it is added; 30 minutes adds 1,800,000
        // ms.
        return timestampMillis + (minutes * 60_000L)
    }

    fun addHours(timestampMillis: Long, hours: Int): Long {
        return timestampMillis + (hours * 3_600_000L)
    }

    fun diffMillis(futureMillis: Long, currentMillis: Long): Long {
        return futureMillis - currentMillis
    }

    fun getRelativeTime(timestampMillis: Long): String {
        return DateUtils.getRelativeTimeSpanString(timestampMillis).toString()
    }

    fun formatDate(format: String, timestampMillis: Long): String {
        val sdf = SimpleDateFormat(format, defaultLocale)
        return sdf.format(Date(timestampMillis))
    }

    fun formatDateOrRelative(format: String, timestampMillis: Long): String {
        val now = currentTimeMillis()

        // Future timestamps and non-positive timestamps both return an empty string.
        if (timestampMillis > now || timestampMillis <= 0L) return ""

        val diffMillis = now - timestampMillis

        return when {
            // These are elapsed 24-hour windows, not calendar days: a time 23 hours ago reads as
            // today even if it fell on the previous date, and one 30 hours ago reads as yesterday.
            diffMillis < DateUtils.DAY_IN_MILLIS -> context.getString(R.string.today)
            diffMillis < DateUtils.DAY_IN_MILLIS * 2 -> context.getString(R.string.yesterday)
            else -> formatDate(format, timestampMillis)
        }
    }

    // Current time formatted and parsed back in UTC, which drops the milliseconds
    fun getNetworkTime(): Long {
        var netTime: Long
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", defaultLocale)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val dt = Calendar.getInstance()
        var strDt = simpleDateFormat.format(dt.time)
        strDt = strDt ?: ""
        try {
            val utcDate = simpleDateFormat.parse(strDt)
            netTime = utcDate.time
        } catch (e: ParseException) {
            CrashlyticsHelper.recordException(e)
            netTime = 0
        }
        return netTime
    }
}
