/*
 * Gives data binding simple checks and formatted text built from an article's title node. It
 * checks whether the author is an official institution, whether the source is everyday-new with a
 * post time, and whether there is a subtitle or a head video. Each check reaches the node's user
 * fields or first video entry through safe calls, so a missing value counts as false or zero. A
 * duration is turned into clock text by placing the seconds on the epoch and formatting the result
 * in UTC.
 */
package com.dorsavex.lib.modules.article.viewmodel

import android.widget.TextView
import androidx.databinding.BaseObservable
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node
import app.core.social.post.article.format.NumberFormatter
import com.milania.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class ArticleTitleVM(
    val titleDetail: Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node,
    private val sourceType: String?
): BaseObservable() {
    var pageId: String = ""

    /**
     * 是否为官方机构
     */
    fun isOfficialInstitution(): Boolean {
        // The user type only counts when the author name is not empty, so a nameless official
        // account returns false.
        if(!StringUtils.isEmpty(titleDetail.userBrief?.name)){
            if("OFFICIAL_INSTITUTION" == titleDetail.userBrief?.userType) {
                return true
            }
        }
        return false
    }

    fun isEverydayNew() = "EVERYDAY_NEW" == sourceType && titleDetail?.postTime != null

    fun hasSubTitle() = !StringUtils.isEmpty(titleDetail?.subTitle)

    fun hasVideo(): Boolean {
        // A missing video list, or a duration of zero or less, gives false.
        return (titleDetail?.headVideoInfo?.videoDataList?.firstOrNull()?.duration ?: 0) > 0 || false
    }

    /**
     * 视频浏览时长
     */
    fun getVideoPlayTime(): String {
        val seconds = titleDetail?.headVideoInfo?.videoDataList?.firstOrNull()?.duration ?: 0
        return formatDuration(seconds, "mm:ss")
    }

    fun formatPostTime(tv: TextView): CharSequence {
        return NumberFormatter.formatPostTime(titleDetail.postTime)
    }

    /**
     * 格式化时间
     * pattern 时间格式，比如 mm:ss
     * @param seconds 秒数
     */
    private fun formatDuration(seconds: Int, pattern: String): String {
        val calendar = Calendar.getInstance()
        // Formatting in UTC stops the local offset from shifting the clock. For example, 125
        // seconds with mm:ss gives 02:05. Hours are not in the pattern, so 3725 seconds also gives
        // 02:05.
        calendar.timeInMillis = seconds * 1000L
        val time = calendar.time
        return SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)
    }
}
