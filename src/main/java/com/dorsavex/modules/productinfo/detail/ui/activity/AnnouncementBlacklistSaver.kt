/*
 * Merges the ids of a received announcement list into the JSON id list stored under the preference
 * key "blackList_noticeIds", the same key AnnouncementMapper reads to filter announcements.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity

import android.text.TextUtils
import com.dorsavex.modules.productinfo.entity.ProductAnnouncementEntity
import com.milania.common.utils.CollectionUtils
import com.milania.utils.GsonUtil
import com.milania.utils.SpUtils
import io.reactivex.functions.Consumer

object AnnouncementBlacklistSaver : Consumer<List<ProductAnnouncementEntity>> {
    override fun accept(t: List<ProductAnnouncementEntity>) {
        val str = SpUtils.getString("blackList_noticeIds", "")
        var noticeIds: MutableList<Int>? =
            if (TextUtils.isEmpty(str))
                null
            else
                GsonUtil.stringToList(str, Int::class.java)?.toMutableList()
        // The !! on the next statement depends on this branch having replaced a missing or empty
        // parse with a new list.
        if (CollectionUtils.isEmpty(noticeIds)) {
            noticeIds = ArrayList()
        }
        t.forEach { round ->
            if (noticeIds!!.contains(round.announcementId)) {
                return@forEach
            }
            noticeIds.add(round.announcementId)
        }
        SpUtils.putString("blackList_noticeIds", GsonUtil.listToString(noticeIds))
    }
}
