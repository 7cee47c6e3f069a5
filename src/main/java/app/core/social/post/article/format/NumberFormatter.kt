package app.core.social.post.article.format

import com.milania.utils.TimeUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

/**
 * The texts of the social pages: counts (below 10000 as is, then in units of 10000 with one
 * decimal rounded down and "W", as the NFT header shows them), post times (刚刚 / N分钟前 /
 * N小时前 within a day, then the date), video lengths in seconds ("mm:ss") and video file sizes in
 * bytes ("12.5M").
 */
object NumberFormatter {
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    @JvmStatic
    fun formatCount(count: Long): String {
        if (count < 10000) return count.toString()
        val decimalFormat = DecimalFormat("0.#")
        decimalFormat.roundingMode = RoundingMode.DOWN
        return "${decimalFormat.format(count / 10000.0)}W"
    }

    @JvmStatic
    fun formatCount(count: Int): String = formatCount(count.toLong())

    @JvmStatic
    fun formatLongCount(count: Long): String = formatCount(count)

    /** A count with the label that follows it, e.g. "1.2W播放". */
    @JvmStatic
    fun format(count: Long, suffix: String?): String = formatCount(count) + (suffix ?: "")

    /** A post's time: 刚刚 within a minute, N分钟前 within an hour, N小时前 within a day, then MM-dd this year, else yyyy-MM-dd. */
    @JvmStatic
    fun formatPostTime(time: Date?): String {
        if (time == null) return ""
        val passed = TimeUtils.now() - time.time
        return when {
            passed < MINUTE -> "刚刚"
            passed < HOUR -> "${passed / MINUTE}分钟前"
            passed < DAY -> "${passed / HOUR}小时前"
            TimeUtils.format(time, "yyyy") == TimeUtils.format(TimeUtils.now(), "yyyy") -> TimeUtils.format(time, "MM-dd")
            else -> TimeUtils.format(time, "yyyy-MM-dd")
        }
    }

    @JvmStatic
    fun format(time: Date?): String = formatPostTime(time)

    /** A video's length in seconds as "mm:ss" ("h:mm:ss" from an hour on). */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val s = if (seconds < 0) 0 else seconds
        return if (s >= 3600) String.format(Locale.US, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    @JvmStatic
    fun format(seconds: Int): String = formatDuration(seconds)

    /** A video file's size in bytes, in megabytes with one decimal: "12.5M". */
    @JvmStatic
    fun format(bytes: Long): String = String.format(Locale.US, "%.1fM", bytes / 1024.0 / 1024.0)
}
