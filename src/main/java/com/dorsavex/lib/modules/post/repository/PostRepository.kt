package com.dorsavex.lib.modules.post.repository

import com.dorsavex.lib.modules.login.api.LoginApi
import com.dorsavex.lib.modules.post.model.DailyListBean
import com.dorsavex.m.app.client.api.request.YitShopContentService_GetDailyNewDeals
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_Deals
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_PageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient

/** The post pages' gateway calls that hand back rows: the daily-news list. */
object PostRepository {
    /** Earlier deals a page. */
    const val PAGE_SIZE = 10

    /**
     * Page pageIndex (from 0) of the daily news (yitShopContentService.getDailyNewDeals): the day's deals on the first
     * page, then the title row and the earlier deals; topPostId (when above 0) is the deal shown first.
     */
    @JvmStatic
    fun getDailyList(pageIndex: Int, topPostId: Int): DailyListCall = DailyListCall(pageIndex, topPostId)

    class DailyListCall(private val pageIndex: Int, private val topPostId: Int) {
        fun enqueue(callback: ApiCallback<List<DailyListBean>>) {
            val page = Api_YITSHOPCONTENTSERVICE_PageParameter()
            page.offset = pageIndex * PAGE_SIZE
            page.limit = PAGE_SIZE
            val request = YitShopContentService_GetDailyNewDeals(page)
            if (topPostId > 0) request.setTopPostId(topPostId)
            ApiClient.request(request, object : LoginApi.Relay<Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO, List<DailyListBean>>(callback) {
                override fun onSuccess(result: Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO?) {
                    callback.onSuccess(toRows(result, pageIndex == 0))
                }
            })
        }
    }

    /** The rows of one answer: the day's deals, then (on the first page) the title row over the earlier ones. */
    @JvmStatic
    fun toRows(result: Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO?, firstPage: Boolean): List<DailyListBean> {
        val rows = ArrayList<DailyListBean>()
        result?.todayDeals?.forEach { rows.add(row(it)) }
        val before = result?.beforeDeals.orEmpty()
        if (firstPage && before.isNotEmpty()) rows.add(DailyListBean.titleRow())
        before.forEach { rows.add(row(it)) }
        return rows
    }

    private fun row(deal: Api_YITSHOPCONTENTSERVICE_Deals): DailyListBean =
            DailyListBean.post(deal.postId.toString(), deal.title, deal.subTitle, deal.thumb?.url, deal.postTime)
}
