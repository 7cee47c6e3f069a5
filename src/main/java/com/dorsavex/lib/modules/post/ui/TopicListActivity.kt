package com.dorsavex.lib.modules.post.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.adapter.TopicListAdapter
import com.dorsavex.lib.modules.post.data.api.TopicApi
import com.dorsavex.m.app.client.api.resp.TopicListResult
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.loadmore.LoadMoreHelper
import com.milania.common.share.utils.ShareUtils
import kotlinx.android.synthetic.main.activity_topic_list.*

class TopicListActivity : BasePostActivity(),LoadMoreHelper.OnLoadMoreListener{
    // Index of the next page to request. A refresh resets it to 0.
    private var pageIndex = 0
    private val adapter:TopicListAdapter = TopicListAdapter()
    private val refreshHelper = LoadMoreHelper.create(this)

    override fun getLayout(): Int {
        return R.layout.activity_topic_list
    }

    override fun reloadData() {
        showLoading()
        loadTopics(true);
    }

    override fun initView(bundle: Bundle?) {
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = adapter
        (rv_list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        refreshHelper.attach(rv_list)
        initVaryView(rv_list)
        wgt_more.setPagePath(navigatorPath)
        showLoading()
        loadTopics(true)
        ShareUtils.bindShare(navigatorPath, wgt_share, 8)
        findViewById<View>(R.id.wgt_back)?.setOnClickListener(BackClickListener(this))
    }

    // This holds the activity so that a click runs the activity's own back handling.
    private class BackClickListener(private val activity: TopicListActivity) : View.OnClickListener {
        override fun onClick(it: View) {
            activity.onBackPressed()
        }
    }

    override fun loadTopics(refresh:Boolean){
        if (refresh) pageIndex = 0
        // The post-increment sends the current index and then advances it. A refresh sends page 0
        // and leaves 1 for the next load-more.
        TopicApi.getTopicList(pageIndex++).execute(object :ApiCallback<TopicListResult>(){
            override fun onSuccess(topicListBeans: TopicListResult) {
                showContent()
                wgt_more.visibility = View.VISIBLE
                // The callback uses the refresh flag of its own request, so a refresh result and a
                // load-more result are each handled with the value they were started with.
                adapter.setData(refresh,topicListBeans.topicList)
                refreshHelper.onLoadSuccess(topicListBeans.topicList)
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                showError(simpleMsg)
                refreshHelper.onLoadFailed()
            }

        })
    }
}
