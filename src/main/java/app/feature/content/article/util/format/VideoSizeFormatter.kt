package app.feature.content.article.util.format

import java.math.BigDecimal

/** A video's file size as the article header shows it. */
class VideoSizeFormatter {
    companion object {
        /**
         * Bytes as megabytes with one decimal, rounded half up and without trailing zeros:
         * 1572864 gives "1.5MB", 5242880 gives "5MB". Zero or less is returned as its bare number.
         */
        fun format(bytes: Long): String {
            if (bytes <= 0L) return "" + bytes
            val unit = BigDecimal(1024)
            val size = BigDecimal(bytes).divide(unit).divide(unit).setScale(1, BigDecimal.ROUND_HALF_UP)
            return size.stripTrailingZeros().toPlainString() + "MB"
        }
    }
}
