/*
 * Shows a paged list of topics in a RecyclerView, with the first page requested from TopicApi as
 * soon as the view is set up. loadData either restarts at page 0 or continues from pageIndex. On
 * success the callback advances the page, fills the adapter and reports the items to
 * LoadMoreHelper; on failure it shows the message and tells the helper the load failed.
 */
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
import com.milania.common.helper.LoadMoreHelper
import com.milania.common.helper.share.ShareDataCallbacks
import androidx.recyclerview.widget.RecyclerView
import com.milania.common.widgets.MoreLayout

class TopicListActivity : BasePostActivity(),LoadMoreHelper.OnLoadMoreListener{
    /**
     * Next page to request. A failed load leaves it unchanged, so the same page is asked for
     * again.
     */
    private var pageIndex = 0
    private val adapter:TopicListAdapter = TopicListAdapter()
    /**
     * The helper is created with this activity as its OnLoadMoreListener and is only attached to
     * rv_list in initData.
     */
    private val refreshHelper = LoadMoreHelper.create(this)

    override fun getLayout(): Int {
        return R.layout.activity_topic_list
    }

    override fun onRetry() {
        isWindowTranslucent()
        loadData(true);
    }

    override fun initData(bundle: Bundle?) {
        rv_list.layoutManager = LinearLayoutManager(this)
        // The next line turns off change animations so rows updated in place do not cross-fade.
        // Its cast only holds while the list keeps a SimpleItemAnimator, such as the default one.
        rv_list.adapter = adapter
        (rv_list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        refreshHelper.attach(rv_list)
        initVaryView(rv_list)
        wgt_more.setPagePath(navigatorPath)
        isWindowTranslucent()
        // The first load is a refresh, so the request uses page 0 and the adapter starts from the
        // returned items.
        loadData(true)
        ShareDataCallbacks.bindShare(navigatorPath, wgt_share, 8, null)
        findViewById<View>(R.id.wgt_back)?.setOnClickListener(BackClickListener(this))
    }

    /**
     * A nested class keeps an explicit reference to the activity; a click only forwards to
     * onBackPressed.
     */
    private class BackClickListener(private val activity: TopicListActivity) : View.OnClickListener {
        override fun onClick(it: View) {
            activity.onBackPressed()
        }
    }

    override fun loadData(refresh:Boolean){
        if (refresh) pageIndex = 0
        // The current index is sent and advanced only once the page has loaded. A refresh sends page 0
        // and leaves 1 for the next load-more.
        TopicApi.getTopicList(pageIndex).execute(object :ApiCallback<TopicListResult>(){
            override fun onSuccess(topicListBeans: TopicListResult) {
                pageIndex++
                showError()
                wgt_more.visibility = View.VISIBLE
                // refresh tells the adapter whether this page replaces the shown items or follows
                // them; the same list then goes to the helper.
                adapter.resetItems(refresh,topicListBeans.topicList)
                refreshHelper.onDataLoaded(topicListBeans.topicList)
            }

            override fun onFailure(simpleMsg: SimpleMsg) {
                showSimpleMsg(simpleMsg)
                refreshHelper.onLoadFailed()
            }

        })
    }
}

// Views of activity_topic_list, formerly read through kotlinx.android.synthetic.
private val android.app.Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
/**
 * Each getter runs findViewById on every access instead of keeping the view.
 */
private val android.app.Activity.wgt_more: MoreLayout get() = findViewById(R.id.wgt_more)
private val android.app.Activity.wgt_share: View get() = findViewById(R.id.wgt_share)
