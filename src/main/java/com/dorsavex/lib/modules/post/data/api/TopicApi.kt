/*
 * Builds a deferred call for one page of topics. Nothing is sent until the returned PostApi.Call
 * gets a callback; the gateway's array answer is then wrapped in a TopicListResult.
 */
package com.dorsavex.lib.modules.post.data.api

import com.dorsavex.lib.modules.login.api.LoginApi
import com.dorsavex.m.app.client.api.request.YitShopContentService_GetYitTopic
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_PageParameter
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp
import com.dorsavex.m.app.client.api.resp.TopicListResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import framework.core.network.api.post.service.PostApi

/** The topic list's gateway call (yitShopContentService.getYitTopic). */
object TopicApi {
    /** Topics a page. */
    const val PAGE_SIZE = 10

    /** Page pageIndex (from 0) of the topics. */
    @JvmStatic
    fun getTopicList(pageIndex: Int): PostApi.Call<TopicListResult> = PostApi.Call { callback ->
        val page = Api_YITSHOPCONTENTSERVICE_PageParameter()
        // Page 2 starts at offset 20 and asks for 10 topics.
        page.offset = pageIndex * PAGE_SIZE
        page.limit = PAGE_SIZE
        @Suppress("UNCHECKED_CAST")
        val target = callback as ApiCallback<TopicListResult>
        ApiClient.request(YitShopContentService_GetYitTopic(page),
                object : LoginApi.Relay<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp, TopicListResult>(target) {
                    override fun onSuccess(result: Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO_ArrayResp?) {
                        val list = TopicListResult()
                        // A null answer or a null value still yields an empty list, so the page
                        // never gets a null topicList.
                        list.topicList = result?.value ?: ArrayList()
                        target.onSuccess(list)
                    }
                })
    }
}
