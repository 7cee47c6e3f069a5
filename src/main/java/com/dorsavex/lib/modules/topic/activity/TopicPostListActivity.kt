/*
 * Shows a topic's posts in a paged list that loads further pages as the user scrolls, and adds a
 * recommended-posts section below them once. initData builds a DelegateAdapter on a
 * VirtualLayoutManager, binds the shared dataList to the topic adapter and starts the first load.
 * Each onLoadMore raises page and calls loadPosts again. loadPosts sends postId, topicId and page
 * to AnnouncementCallback.getTopicPostList. On success it replaces or appends to dataList and
 * marks loading complete once the list reaches the reported total. Failures undo the page
 * increment through rollBackLoadMore, and a RESULT_OK from the publish screen (request 11) reloads
 * from page 0.
 */
package com.dorsavex.lib.modules.topic.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.lib.modules.article.adapter.RecommendPostAdapter
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.ui.BasePostActivity
import com.dorsavex.lib.modules.topic.adapter.TopicListPostAdapter
import com.dorsavex.lib.xrefresh.XRefreshView
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_RecommendPost_Node
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostDetail_ArrayResp_Node
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostInfo_Node
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.adapter.CommonVLayoutRcvAdapter
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

import ext.lib.app.module.data.api.AnnouncementCallback

import java.util.ArrayList

/**
 * layoutId defaults to the topic post list layout and is returned unchanged by getLayout. Any
 * other layout passed here must contain the view ids that initData and loadPosts look up.
 */
class TopicPostListActivity(private val layoutId: Int = R.layout.activity_topic_post_list) : BasePostActivity() {

    // 页面字段
    lateinit var postId: String

    lateinit var topicId: String
    // end

    // 业务字段
    var page = 0
    // end

    private lateinit var adapter: DelegateAdapter

    var ropicListPostAdapter: TopicListPostAdapter? = null
    /**
     * This is the same list instance the topic adapter holds, so adding to it and then calling
     * notifyDataSetChanged updates the rows. It is null only before initData runs.
     */
    var dataList: ArrayList<Api_LIFEPOST_TopicPostInfo_Node>? = null

    /**
     * Keeps the recommend header and list from being appended to the DelegateAdapter a second time
     * on later pages or reloads.
     */
    private var recommendAdded = false

    /**
     * Undoes the page increment made by onLoadMore. At page 0 there was no increment, so nothing
     * changes and the footer is left as it is.
     */
    private fun rollBackLoadMore() {
        if (page > 0) {
            page -= 1
            findViewById<XRefreshView>(R.id.xrv_content).stopLoadMore()
        }
    }

    /**
     * Requests the current page. With an empty postId or topicId no request is sent, and a message
     * is shown instead.
     */
    private fun loadPosts() {
        if (!StringUtils.isEmpty(postId) && !StringUtils.isEmpty(topicId)) {

            AnnouncementCallback.getTopicPostList(postId, topicId, page,
                    object : ApiCallback2<Api_LIFEPOST_TopicPostDetail_ArrayResp_Node>() {
                        override fun onSuccess(data: Api_LIFEPOST_TopicPostDetail_ArrayResp_Node?) {
                            // On a null body, the list stays untouched and a pending load-more
                            // ends with its page rolled back.
                            if (data == null) {
                                releaseFixedOrientation()
                                rollBackLoadMore()
                                return
                            }
                            findViewById<TextView>(R.id.tv_topic_list_topicTitle).text = data.topicTitle
                            // Request code 11 ties this publish screen to onActivityResult, which
                            // reloads from page 0 when the screen returns RESULT_OK.
                            findViewById<TextView>(R.id.tv_topic_sub).setOnClickListener { v: View? -> Navigator.navigateForResult(activityRef,
                                    "/r/lifePosted/topicPublish?topicId=" + topicId + "&topicName=" + data?.topicTitle, 11) }
                            findViewById<LinearLayout>(R.id.ll_topic_publish).setOnClickListener {  v: View? -> Navigator.navigate(activityRef, data?.linkUrl)}

                            // Page 0 means a first load or a reload after publishing. Old rows are
                            // dropped and the complete state is cleared so loading more can start
                            // again.
                            if (page == 0) {
                                dataList?.clear()
                                findViewById<XRefreshView>(R.id.xrv_content).setLoadComplete(false)
                            }
                            dataList?.addAll(data.topicPostInfoList)
                            ropicListPostAdapter?.notifyDataSetChanged()
                            // Example: a total of 25 with pages of 10, 10 and 5 gives sizes 10, 20
                            // and 25. Only the last reaches the total and ends loading more.
                            if ((dataList?.size ?: 0) >= data.total) {
                                findViewById<XRefreshView>(R.id.xrv_content).setLoadComplete(true)
                            } else {
                                findViewById<XRefreshView>(R.id.xrv_content).stopLoadMore()
                            }
                            // Recommended posts are added once, only when this response carried exactly
                            // one post and a non-empty recommend list.
                            if (!recommendAdded && data.topicPostInfoList.size == 1 && !StringUtils.isEmptyList(data.recommendPostValue.recommendPostList)) {
                                val recommendProductView = LayoutInflater.from(activityRef).inflate(R.layout.widget_recommend_product, null)
                                val recommendTitle = recommendProductView.findViewById<View>(R.id.tv_recommend_title) as TextView
                                val countView = recommendProductView.findViewById<View>(R.id.tv_count)
                                recommendTitle.text = "相关内容"
                                countView.visibility = View.GONE
                                // These sections are added after the topic adapter, so the header
                                // and the recommended posts appear below all topic posts.
                                adapter.addAdapter(DelegateAdapter.simpleAdapter(recommendProductView, j()))
                                val recommendPostAdapter: CommonVLayoutRcvAdapter<Api_LIFEPOST_RecommendPost_Node> = RecommendPostAdapter()
                                recommendPostAdapter.data = data.recommendPostValue.recommendPostList
                                adapter.addAdapter(recommendPostAdapter)
                                recommendAdded = true
                            }
                            showError()
                        }

                        override fun onFailure() {
                            // Rows already on screen stay there; the fail view appears only when
                            // nothing has loaded yet.
                            if (StringUtils.isEmptyList(dataList)) {
                                showFailView()
                            }
                            rollBackLoadMore()
                        }

                        override fun onError(simpleMsg: SimpleMsg?) {
                            // The error view's retry loads the same page again, so the page stays.
                            simpleMsg?.let { showSimpleMsg(it) }
                            findViewById<XRefreshView>(R.id.xrv_content).stopLoadMore()
                        }
                    })
        } else {
            showSimpleMsg(SimpleMsg(0, "非法参数"))
        }
    }

    override fun getLayout(): Int {
        return layoutId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by the publish click handler. page is reset before loading
        // so the response replaces the list instead of appending to it.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            page = 0
            loadPosts()
        }
    }

    override fun onDestroy() {
        // Paired with the addToStack call in initData.
        finishFromStack(this)
        super.onDestroy()
    }

    override fun onRetry() {
        loadPosts()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        addToStack(this)
        findViewById<TextView>(R.id.tv_title)!!.text = "详情"
        findViewById<YitIconTextView>(R.id.wgt_back).setOnClickListener { onBackPressed() }

        // The DelegateAdapter below is built on this same layout manager, which is set on rv_list
        // before the adapter.
        val layoutManager = VirtualLayoutManager(this@TopicPostListActivity)
        findViewById<RecyclerView>(R.id.rv_list)!!.layoutManager = layoutManager

        adapter = DelegateAdapter(layoutManager)
        findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter

        findViewById<MoreLayout>(R.id.wgt_more)!!.setPagePath(navigatorPath)
        findViewById<MoreLayout>(R.id.wgt_more).setStatCallback(object : MoreLayout.StatCallback {
            override fun onHide() {
                // postId is lateinit, so reading it before it is assigned would throw. The check
                // skips the share count in that case.
                if (this@TopicPostListActivity::postId.isInitialized) {
                    ropicListPostAdapter?.incrementShareCount(postId)
                }
            }

            override fun onMoreClick() {

            }

            override fun onShareClick() {

            }

        })
        // Only bottom load-more is enabled, and it fires automatically at the end of the list. The
        // footer stays visible after setLoadComplete(true).
        findViewById<XRefreshView>(R.id.xrv_content).setPullRefreshEnable(false)
        findViewById<XRefreshView>(R.id.xrv_content).setPullLoadEnable(true)
        findViewById<XRefreshView>(R.id.xrv_content).setMoveHeadWhenDisablePullRefresh(false)
        findViewById<XRefreshView>(R.id.xrv_content).setAutoLoadMore(true)
        findViewById<XRefreshView>(R.id.xrv_content).setMoveForHorizontal(true)
        findViewById<XRefreshView>(R.id.xrv_content).setHideFooterWhenComplete(false)
        findViewById<XRefreshView>(R.id.xrv_content).enableReleaseToLoadMore(false)
        findViewById<XRefreshView>(R.id.xrv_content).setXRefreshViewListener(object : XRefreshView.SimpleRefreshListener() {

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // page is raised before the request. A failed or null response lowers it again
                // through rollBackLoadMore.
                page += 1
                loadPosts()
            }
        })

        // The adapter and its list must exist before loadPosts runs, because its success handler
        // appends to dataList and notifies this adapter.
        ropicListPostAdapter = TopicListPostAdapter()
        dataList = ArrayList()
        ropicListPostAdapter?.data = dataList
        adapter.addAdapter(ropicListPostAdapter)

        initVaryView(findViewById(R.id.ll_topic_post_list_main))
        loadPosts()
    }
}
