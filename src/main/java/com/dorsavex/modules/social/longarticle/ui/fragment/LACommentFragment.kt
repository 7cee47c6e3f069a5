/*
 * Shows one post's comments as a paged list, followed by an optional load-more row, a
 * recommendation section and a bottom section, all stacked in one vlayout DelegateAdapter.
 * bindData resets paging and clears the adapter, then calls loadComments. The first successful
 * page builds every section through setupAdapters, and each load-more click fetches the next page.
 * The comments list is shared by reference with the comment adapter. EventBus handlers for added
 * and deleted comments update that adapter and commentTotal, and the add handler also sends
 * tracking data. initView must run before bindData, because bindData uses the lateinit
 * delegateAdapter.
 */
package com.dorsavex.modules.social.longarticle.ui.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.social.article.detail.data.event.CommentAddedEvent
import app.social.article.detail.data.event.CommentChangedEvent
import app.social.article.detail.data.event.CommentDeletedEvent
import app.social.article.detail.data.repository.LikeRepository
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.m.app.client.api.model.CommentPage
import com.dorsavex.m.app.client.api.model.CommentThread
import com.dorsavex.m.app.client.api.model.RecommendArticle
import com.dorsavex.m.app.client.api.model.RecommendItem
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.longarticle.adapter.LABottomAdapter
import com.dorsavex.modules.social.longarticle.adapter.LACommentAdapter
import com.dorsavex.modules.social.longarticle.adapter.LACommentLoadMoreAdapter
import com.dorsavex.modules.social.longarticle.adapter.LARecommendTitleAdapter
import com.dorsavex.modules.social.longarticle.adapter.SocialArticleRecommendAdapter
import com.milania.bi.utils.BizParameter
import com.milania.common.base.BaseFragment
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.TrackUtils
import com.milania.common.widgets.LoadingView
import com.milania.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class LACommentFragment : BaseFragment() {
    /**
     * Zero means the first page. It also chooses the expected page size, 10 for the first page and
     * 15 after that, and it only advances after a successful fetch.
     */
    private var pageIndex = 0
    /**
     * Counts top-level comments only: it goes up when a comment with replayId 0 is added and down
     * when a comment with no parentId is deleted.
     */
    private var commentTotal = 0
    /**
     * The comment adapter receives this same list, so clearing or appending here changes what it
     * shows once it is notified.
     */
    private val comments = mutableListOf<CommentThread>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: VirtualLayoutManager
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var loadingView: LoadingView
    private var recommendList: List<RecommendArticle>? = null
    private var bottomList: List<RecommendItem>? = null
    private var commentAdapter: LACommentAdapter? = null
    private var loadMoreAdapter: LACommentLoadMoreAdapter? = null
    private var postId = 0
    private var publishTime: Date? = null
    /**
     * Used only for the tracking event sent when a comment is added.
     */
    private var authorId: Long? = 0L

    fun bindData(
        recommendList: List<RecommendArticle>?,
        bottomList: List<RecommendItem>?, postId: Int, publishTime: Date?, authorId: Long?
    ) {
        this.recommendList = recommendList
        this.bottomList = bottomList
        this.postId = postId
        this.publishTime = publishTime
        this.authorId = authorId

        // Back to the first page, so onStart clears the old comments and onSuccess rebuilds every
        // section.
        pageIndex = 0
        commentAdapter = null
        loadMoreAdapter = null
        // Removes every section adapter; the nulls above make sure stale adapters are not touched
        // before setupAdapters runs again.
        delegateAdapter.clear()

        loadComments()
    }

    override fun getLayoutViewId(): Int {
        return R.layout.yit_social_fragment_comment
    }

    override fun initView(view: View?) {
        view ?: return


        loadingView = view.findViewById(R.id.loading_view)
        recyclerView = view.findViewById(R.id.recyclerView)

        layoutManager = VirtualLayoutManager(view.context)
        delegateAdapter = DelegateAdapter(layoutManager)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = delegateAdapter

        // The guard avoids registering twice, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadComments() {
        val commentService = LikeRepository
        // The post id comes from the postId set in bindData. commentTotal is sent along and is
        // kept in step by the add and delete handlers.
        commentService.fetchComments(postId, pageIndex, commentTotal)
            ?.enqueue(object : ApiCallback<CommentPage>() {
                override fun onStart() {
                    // 第一次
                    if (pageIndex == 0) {
                        loadingView.show()
                        // The list is emptied before the request, so the first page replaces
                        // earlier content instead of adding to it.
                        comments.clear()
                    }
                }

                override fun onSuccess(page: CommentPage?) {
                    // 首页每页10条，之后每页15条
                    val pageSize = if (pageIndex == 0) 10 else 15
                    // A full page keeps load-more visible: 10 items on the first page show it, 7
                    // hide it. On the first page loadMoreAdapter is still null here, so
                    // setupAdapters decides visibility instead.
                    loadMoreAdapter?.setVisibility((page?.commentCursorList?.size ?: 0) >= pageSize)

                    if (CollectionUtils.isNotEmpty(page?.commentCursorList)) {
                        // Posting defers the append until after setupAdapters, which runs
                        // synchronously below, so on the first page commentAdapter already exists
                        // when it is notified.
                        recyclerView.post {
                            comments.addAll(page!!.commentCursorList)
                            commentAdapter?.notifyDataSetChanged()
                        }
                    }

                    // 第一次加载
                    if (pageIndex == 0) {
                        loadingView.hide()
                        // Load-more appears only when the total is above the first page's 10: a
                        // total of 10 hides it, 11 shows it.
                        setupAdapters((page?.total ?: 0) > 10)
                    } else {
                        // 非首页：发出评论变更事件
                        val updateId = page?.commentId ?: 0L
                        // Only a positive comment id is announced; a missing id becomes 0 and is
                        // skipped.
                        if (updateId > 0) {
                            EventBus.getDefault().post(CommentChangedEvent(updateId, false))
                        }
                    }

                    // Advanced last, so the checks above still see the index of the page that was
                    // just loaded.
                    pageIndex++
                }

                override fun onError(msg: SimpleMsg?) {
                    // pageIndex is not advanced, so the next click requests the same page again.
                    ToastUtils.show(msg?.message())
                }
            })
    }

    /**
     * The order of addAdapter calls sets the vertical order of the sections: comments, load-more,
     * recommendation title and list, then bottom.
     */
    private fun setupAdapters(showMore: Boolean) {
        commentAdapter = LACommentAdapter()
        commentAdapter?.setData(comments)
        delegateAdapter.addAdapter(commentAdapter)

        if (showMore) {
            loadMoreAdapter = LACommentLoadMoreAdapter()
            loadMoreAdapter?.setClickCallback(CommentClickListener(this))
            delegateAdapter.addAdapter(loadMoreAdapter)
        }

        if (CollectionUtils.isNotEmpty(recommendList)) {
            val titleAdapter = LARecommendTitleAdapter()
            delegateAdapter.addAdapter(titleAdapter)

            val recommendAdapter = SocialArticleRecommendAdapter()
            recommendAdapter.setData(recommendList)
            delegateAdapter.addAdapter(recommendAdapter)
        }

        if (CollectionUtils.isNotEmpty(bottomList)) {
            delegateAdapter.addAdapter(LABottomAdapter(bottomList))
        }

        delegateAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addComment(event: CommentAddedEvent?) {
        event ?: return

        // A replayId of 0 means a comment on the article itself, so only those change the count.
        if (event.replayId == 0L) {
            commentTotal++
        }
        // Both top-level comments and replies go to the adapter; replayId tells it where to put
        // the new item.
        commentAdapter?.addReply(
            event.commentInfo,
            event.replayId,
            postId
        )

        val parameter = BizParameter.build()
        // interact_object_id is added only for replies; type records whether the article or a
        // comment received the comment.
        val type = if (event.replayId != 0L) {
            parameter.putKv("interact_object_id", event.replayId.toString())
            "评论"
        } else {
            "文章"
        }
        parameter.putKv("interact_object_type", type)
        parameter.putKv("post_id", postId.toString())
        parameter.putKv("post_time", DateUtils.DATE_FORMAT.format(publishTime))
        parameter.putKv("author_id", authorId?.toString())
        TrackUtils.track("community_interact_comment", parameter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteComment(event: CommentDeletedEvent?) {
        val info = event?.commentInfo ?: return
        commentAdapter?.markDeleted(info.id)

        // A comment with no parentId is top level; deleting a reply leaves the count unchanged.
        if (info.parentId == null) {
            commentTotal--
        }
    }

    override fun onDetach() {
        // Pairs with the registration in initView, so events stop reaching a fragment that has
        // been detached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetach()
    }

    /**
     * Each click calls loadComments with the current pageIndex, so it fetches the page after the
     * last one that loaded successfully.
     */
    private class CommentClickListener(val fragment: LACommentFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.loadComments()
        }
    }
}
