/*
 * Builds display announcements from the rows of the Api_NodePRODUCT_AnnouncementInfo given at
 * construction. It drops any row whose id is in the JSON id list stored under
 * "blackList_noticeIds", the list that AnnouncementBlacklistSaver extends. It copies only
 * announcementId and content, and it keeps the order of the rows.
 */
package com.dorsavex.modules.productinfo.detail.ui.activity

import android.text.TextUtils
import com.dorsavex.m.app.client.api.resp.Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_AnnouncementInfo
import com.dorsavex.modules.productinfo.entity.ProductAnnouncementEntity
import com.milania.common.utils.CollectionUtils
import com.milania.utils.GsonUtil
import com.milania.utils.SpUtils
import io.reactivex.functions.Function

class AnnouncementMapper(private val info: Api_NodePRODUCT_AnnouncementInfo) : Function<List<Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity>, List<ProductAnnouncementEntity>> {
    override fun apply(it: List<Api_NodeNEWANNOUNCEMENT_AnnouncementClientEntity>): List<ProductAnnouncementEntity> {
        val announcements = ArrayList<ProductAnnouncementEntity>()
        val str = SpUtils.getString("blackList_noticeIds", "")
        // An empty stored string means nothing is filtered, so the parse is skipped.
        val joinedIds: List<Int> = if (TextUtils.isEmpty(str)) {
            emptyList()
        } else {
            GsonUtil.stringToList(str, Int::class.java)
        }
        info.rows.forEach { round ->
            if (CollectionUtils.isNotEmpty(joinedIds) && joinedIds.contains(round.announcementId)) {
                return@forEach
            }
            val model = ProductAnnouncementEntity()
            model.announcementId = round.announcementId
            model.content = round.content
            announcements.add(model)
        }
        return announcements
    }

}
