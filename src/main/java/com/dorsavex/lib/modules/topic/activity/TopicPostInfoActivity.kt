/*
 * Shows one topic as a single scrolling list: a header built from the topic info request, a
 * spacer, a sticky sort tab bar, a paged list of talk posts and a footer, all stacked as sections
 * of one DelegateAdapter on a VirtualLayoutManager. initData creates the adapter and footer and
 * then starts loadTopicInfo. Its success callback appends the header, appends the talk sections,
 * and asks for page 0 sorted by heat. Tab clicks, footer load-more and screen results all go
 * through loadTalkPosts, which keeps page, sortType and talkData in fields shared across calls. An
 * empty first heat page falls back once to time order.
 */
package com.dorsavex.lib.modules.topic.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.dorsavex.lib.modules.post.R
import com.dorsavex.lib.modules.post.ui.BasePostActivity
import com.dorsavex.lib.modules.topic.adapter.TopicFooterAdapter
import com.dorsavex.lib.modules.topic.adapter.TopicRecPostAdapter
import com.dorsavex.lib.modules.topic.adapter.TopicTalkAdapter
import com.dorsavex.lib.modules.topic.widgets.TopicTalkTabView
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicInfo_Node
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicTalkPostListInfo
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicTalkPostListResult
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.image.ImageLoader
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

import ext.lib.app.module.data.api.AnnouncementCallback
import app.core.social.post.article.format.NumberFormatter

/**
 * layoutId defaults to the topic layout and is what getLayout returns to the base class.
 */
class TopicPostInfoActivity(private val layoutId: Int = R.layout.activity_topic_post_info) :
    BasePostActivity() {

    /**
     * Set from the intent extra, and empty when the extra is absent; loadTopicInfo then stops
     * before any request.
     */
    lateinit var topicId: String

    /**
     * Created in initData before loadTopicInfo runs, because every request callback appends
     * sections to it or notifies it.
     */
    private lateinit var adapter: DelegateAdapter
    var talkTabView: TopicTalkTabView? = null
    var talkAdapter: TopicTalkAdapter? = null
    /**
     * Zero-based page index. Page 0 replaces the talk list, and higher pages append to it.
     */
    var page = 0
    var topicFooterAdapter: TopicFooterAdapter? = null
    /**
     * Sort keys sent to the server. The tab bar uses index 0 for HEAT and 1 for TIME.
     */
    val TYPE_TIME = "TIME"
    val TYPE_HEAT = "HEAT"
    /**
     * Holds the last requested sort, which load-more and request code 12 reuse.
     */
    var sortType = TYPE_HEAT
    /**
     * Passed to talkAdapter.setData; loadTalkPosts clears it or appends to it and then notifies
     * the adapters.
     */
    var talkData: ArrayList<Api_LIFEPOST_TopicTalkPostListInfo> =
        arrayListOf()
    /**
     * Allows only one automatic switch from heat to time order when the first heat page is empty.
     */
    var talkDataFirstLoad = true

    private fun loadTopicInfo() {

        // A blank id shows a message and sends no request.
        if (StringUtils.isEmpty(topicId)) {
            showSimpleMsg(SimpleMsg(0, "非法参数"))
            return
        }
        AnnouncementCallback.topicApi.fetchTopicInfo(
            topicId,
            object : ApiCallback2<Api_LIFEPOST_TopicInfo_Node?>() {
                override fun onSuccess(info: Api_LIFEPOST_TopicInfo_Node?) {

                    // With no info, neither the header nor the talk sections are added.
                    if (info == null) {
                        releaseFixedOrientation()
                        return
                    }

                    val ivTalkBtn = findViewById<ImageView>(R.id.iv_talk_btn)
                    ivTalkBtn.visibility = View.VISIBLE
                    // Request code 11 is matched in onActivityResult, which reloads page 0 by time
                    // only on RESULT_OK.
                    ivTalkBtn.setOnClickListener {
                        Navigator.navigateForResult(
                            activityRef,
                            "/r/lifePosted/topicPublish?topicId=" + topicId + "&topicName=" + info.title,
                            11
                        )
                    }

                    // 顶部专题信息
                    val topInfoView =
                        LayoutInflater.from(activityRef).inflate(R.layout.item_topic_info_post_top, null)
                    // Inflated with a null parent, so full-width, wrap-height params are set by
                    // hand.
                    topInfoView.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // 专题图
                    val rlImg = topInfoView.findViewById<RelativeLayout>(R.id.rl_topic_info_img)
                    val ivImg =
                        topInfoView.findViewById<ScaleSelectableRoundImageView>(R.id.iv_topic_info_img)
                    val tvReadCount =
                        topInfoView.findViewById<TextView>(R.id.iv_topic_info_readcount)
                    val tvSpeakCount =
                        topInfoView.findViewById<TextView>(R.id.iv_topic_info_talkcount)
                    // The image block, with both counters inside it, stays hidden unless a thumb
                    // exists, so counts are filled only in that case.
                    rlImg.visibility = View.GONE
                    if (info.thumb != null) {
                        rlImg.visibility = View.VISIBLE
                        ivImg?.setScaleFromSize(info.thumb?.width!!, info.thumb?.height!!)
                        ImageLoader.display(ivImg, info.thumb?.url, R.drawable.ic_loading_default)
                        // Zero is written as "0" directly, and other counts pass through
                        // formatCount after toInt.
                        if (info.readCount == 0L) {
                            tvReadCount.text = "0"
                        } else {
                            tvReadCount.text = NumberFormatter.formatCount(info.readCount.toInt())
                        }
                        if (info.talkCount == 0L) {
                            tvSpeakCount.text = "0"
                        } else {
                            tvSpeakCount.text = NumberFormatter.formatCount(info.talkCount.toInt())
                        }
                    }
                    // 专题名
                    val tvTitle =
                        topInfoView.findViewById<TextView>(R.id.iv_topic_info_title)
                    // Title and description are each hidden unless their text is non-empty.
                    tvTitle.visibility = View.GONE
                    if (!StringUtils.isEmpty(info.title)) {
                        tvTitle.visibility = View.VISIBLE
                        tvTitle.text = info.title
                    }
                    // 专题描述
                    val tvDiscription =
                        topInfoView.findViewById<TextView>(R.id.iv_topic_info_description)
                    tvDiscription.visibility = View.GONE
                    if (!StringUtils.isEmpty(info.description)) {
                        tvDiscription.visibility = View.VISIBLE
                        tvDiscription.text = info.description
                    }
                    // 专题内的推荐
                    val rvRecPostList =
                        topInfoView.findViewById<RecyclerView>(R.id.rv_topic_info_recpost)
                    // Recommended posts scroll sideways inside the vertical page.
                    val layoutManager = LinearLayoutManager(activityRef)
                    layoutManager.orientation =
                        LinearLayoutManager.HORIZONTAL
                    rvRecPostList.layoutManager = layoutManager

                    if (!StringUtils.isEmpty(info.recommendPostList)) {
                        rvRecPostList.visibility = View.VISIBLE
                        val recPostList = info.recommendPostList
                        rvRecPostList.adapter =
                            TopicRecPostAdapter(
                                activityRef,
                                recPostList
                            )
                    } else {
                        rvRecPostList.visibility = View.GONE
                    }
                    // Added first, so it sits above every section appended later.
                    adapter.addAdapter(
                        DelegateAdapter.simpleAdapter(
                            topInfoView,
                            j()
                        )
                    )

                    // Talk sections go after the header, then the first page is requested by heat.
                    initTalkSection()

                    page = 0
                    loadTalkPosts(TYPE_HEAT, page)

                    showError()
                }

                override fun onStart() {
                    isWindowTranslucent()
                }

                override fun onFailure(msg: SimpleMsg?) {
                    showSimpleMsg(msg!!)
                }
            })
    }

    private fun refreshListViews() {
        // Sets the footer's empty text before the views are refreshed.
        topicFooterAdapter?.showMessage("暂无任何讨论")

        // On an empty first page sorted by time, the tab bar is swapped for the empty-message
        // image. This is the state after both heat and the time fallback come back empty.
        if (TYPE_TIME == sortType && page == 0) {
            val ivTalkMsg = findViewById<ImageView>(R.id.iv_talk_msg)
            ivTalkMsg.visibility = View.VISIBLE
            talkTabView?.visibility = View.GONE
        }
        talkAdapter?.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * 初始化讨论区域
     */
    private fun initTalkSection() {
        // 讨论区域
        val v = View(activityRef)
        // Full-width spacer 20 pixels high separating the header from the talk area.
        v.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                20
            )
        v.setBackgroundColor(Color.parseColor("#F5F5F5"))
        adapter.addAdapter(DelegateAdapter.simpleAdapter(v, j()))

        talkTabView =
            TopicTalkTabView(activityRef)
        // Hidden until loadTalkPosts receives a non-empty page.
        talkTabView?.visibility = View.GONE
        talkTabView?.setOnTabClickListener(object : TopicTalkTabView.OnTabClickListener {
            override fun onTabClick(position: Int) {
                // Either tab restarts from page 0; other positions are ignored.
                if (position == 0) {
                    loadTalkPosts(TYPE_HEAT, 0)
                } else if (position == 1) {
                    loadTalkPosts(TYPE_TIME, 0)
                }
            }
        })
        // StickyLayoutHelper(true) pins the tab bar to the top edge once it scrolls up.
        adapter.addAdapter(DelegateAdapter.simpleAdapter(talkTabView!!, StickyLayoutHelper(true)))

        talkAdapter =
            TopicTalkAdapter()
        talkAdapter?.setData(talkData)
        adapter.addAdapter(talkAdapter)
        // Appended last so the footer follows the posts. It was created in initData, so it is set
        // by this point.
        adapter.addAdapter(topicFooterAdapter)
        adapter.notifyDataSetChanged()
    }

    private fun stopFooterLoading() {
        topicFooterAdapter?.updateLoadState(false)
    }

    override fun getLayout() = layoutId

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 11 comes from the publish screen. Code 12 reloads the current sort from page 0
        // whatever the result.
        when (requestCode) {
            11 -> if (Activity.RESULT_OK == resultCode) {
                loadTalkPosts(TYPE_TIME, 0)
            }
            12 -> loadTalkPosts(sortType, 0)
        }
    }

    override fun onDestroy() {
        // Pairs with addToStack in initData.
        finishFromStack(this)
        super.onDestroy()
    }

    /**
     * Retry repeats the whole topic request, including building the sections on success.
     */
    override fun onRetry() {
        loadTopicInfo()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        addToStack(this)
        val tvName = findViewById<TextView>(R.id.tv_title)
        tvName.text = "详情"
        val btnBack = findViewById<YitIconTextView>(R.id.wgt_back)
        btnBack.setOnClickListener { onBackPressed() }

        val virtualLayoutManager = VirtualLayoutManager(this)

        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager = virtualLayoutManager

        // Must exist before loadTopicInfo below, whose callback adds sections to it.
        adapter = DelegateAdapter(virtualLayoutManager)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter

        val more = findViewById<MoreLayout>(R.id.wgt_more)
        more.setPagePath(navigatorPath)

        topicFooterAdapter =
            TopicFooterAdapter(activityRef)
        // Load-more advances page first, so loadTalkPosts sends the next index with the current
        // sort.
        topicFooterAdapter?.setOnPostLoadMoreListenner(object : TopicFooterAdapter.LoadMoreListener {
            override fun onLoadMore() {
                page++
                loadTalkPosts(sortType, page)
            }
        })

        initVaryView(findViewById<FrameLayout>(R.id.ll_topic_post_info_main))


        // 请求专题信息
        loadTopicInfo()
    }

    private fun loadTalkPosts(type: String, pageNo: Int) {
        // Stored before the request so the callbacks and later load-more read the same values.
        page = pageNo
        sortType = type

        var startPostId = 0
        // Cursor for paging: page 0 or an empty list sends 0, otherwise the last loaded post's id.
        // For example, page 1 after 20 posts sends talkData[19].postId.
        if (!(page == 0 || StringUtils.isEmpty(talkData))) {
            startPostId = talkData.last().postId
        }

        // Tab index: 1 for TIME and 0 otherwise. The tab highlight moves before the response
        // arrives.
        var type = 0
        if (TYPE_HEAT != sortType && TYPE_TIME == sortType) {
            type = 1
        }
        talkTabView?.setCurrentTab(type)

        AnnouncementCallback.topicApi.fetchTalkPosts(
            topicId,
            sortType, startPostId, page,
            object : ApiCallback2<Api_LIFEPOST_TopicTalkPostListResult?>() {
                override fun onSuccess(result: Api_LIFEPOST_TopicTalkPostListResult?) {
                    // Clearing here rather than before the request keeps the old list visible
                    // until the reply comes.
                    if (page == 0) {
                        talkData.clear()
                    }
                    if (!StringUtils.isEmpty(result?.topicTalkPostListInfoList)) {
                        talkTabView?.visibility = View.VISIBLE

                        val ivTalkMsg = findViewById<ImageView>(R.id.iv_talk_msg)
                        ivTalkMsg.visibility = View.GONE

                        talkData.addAll(result!!.topicTalkPostListInfoList)
                        talkAdapter?.notifyDataSetChanged()
                        adapter.notifyDataSetChanged()

                        // Example: total 45 with pages of 20 gives 20 and then 40, both below 45,
                        // so the footer keeps loading. At 60 (over 45) it stops.
                        if (talkData.size >= result.total) {
                            stopFooterLoading()
                        } else {
                            topicFooterAdapter?.startLoading()
                        }
                    } else {
                        // 第一次加载时，如果排热门排序时数据为空，就自动查询按时间排
                        if (talkDataFirstLoad && TYPE_HEAT == sortType) {
                            loadTalkPosts(TYPE_TIME, 0)
                            talkDataFirstLoad = false
                            return
                        }

                        // An empty first page shows the empty state, while an empty later page
                        // only stops the footer.
                        if (page == 0) {
                            refreshListViews()
                        } else {
                            stopFooterLoading()
                        }
                    }
                }

                // A failure still refreshes the adapters, shows the message, stops footer loading
                // and, on page 0, shows the empty state.
                override fun onFailure(msg: SimpleMsg?) {
                    talkAdapter?.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                    ToastUtils.showToast(msg?.content)
                    topicFooterAdapter?.updateLoadState(false)
                    if (page == 0) {
                        refreshListViews()
                    }
                }

                // No shared cleanup; each outcome handles its own views.
                override fun onFinish() {}
            })
    }
}
