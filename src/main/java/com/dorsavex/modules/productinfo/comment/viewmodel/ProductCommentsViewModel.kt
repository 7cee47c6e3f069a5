/*
 * Holds the paging and filter state for a product's comment list and turns responses into the
 * ordered list of vlayout adapters. Callers set spuId and commentId and then call loadComments.
 * Changing the tag or the sort resets the page to 0. Each request snapshots the sort, tag and page
 * it was sent with, and a response that arrives after any of these has changed is dropped, so only
 * a current request advances pageIndex. buildAdapters creates the adapters and remembers the item
 * adapter, which appendComments later extends with further pages.
 */
package com.dorsavex.modules.productinfo.comment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetCommentsListV2Res
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.comment.repository.ProductCommentRepository
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentHeaderCallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentHeaderSACallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentItemAdapter
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentItemCallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentItemSACallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentSortTabAdapter
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentSortTabCallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentSortTabSACallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentVipPersuadeAdapter
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentsHeaderAdapter

class ProductCommentsViewModel : ViewModel() {
    /** 请求参数 */
    var spuId: String? = null
    /**
     * Passed unchanged to the repository with each request.
     */
    var commentId: Int = 0

    /** page 数据 */
    private var pageIndex = 0
    /**
     * The request offset is pageIndex * pageSize, so the third page (pageIndex 2) starts at 40. A
     * page that returns fewer than 20 comments counts as the last one.
     */
    private val pageSize = 20
    /**
     * Both values start at the defaults in the companion object and are sent with every request.
     */
    private var tagType: String = AllTagsType
    private var sortType: String = DefaultSortType

    /** page 数据 */
    // 当前页是第一页
    fun isFirstPage() = pageIndex == 0
    // 当前页是最后一页
    fun isLastPage(commentsCount: Int) = commentsCount < pageSize

    /** 评论列表 adapter，加载更多时向其追加评论 */
    private var itemAdapter: ProductCommentItemAdapter? = null

    // 切换 tag
    fun setTagType(tagType: String) {
        // Resetting the page makes the next load start from offset 0. It also marks any request
        // already in flight as outdated.
        this.tagType = tagType
        resetPageIndex()
    }

    // 重置 pageIndex
    private fun resetPageIndex(): ProductCommentsViewModel {
        pageIndex = 0
        return this
    }

    fun setSortType(sortType: String) {
        this.sortType = sortType
        resetPageIndex()
    }

    /**
     * 监测参数是否变化
     */
    private fun isOutdated(sortType: String, tagType: String, page: Int): Boolean {
        // Reports true when any parameter captured by a request no longer matches the current
        // state.
        return sortType != this.sortType || tagType != this.tagType || page != pageIndex
    }

    /** 请求运营位 + statistic + comments */
    fun loadComments(httpCallback: ApiCallback<Api_NodePRODUCT_GetCommentsListV2Res>) {
        // These locals capture the state at send time, so the callbacks below can compare it with
        // whatever the fields hold when the response arrives.
        val sortType = sortType
        val tagType = tagType
        val pageIndex = pageIndex

        ProductCommentRepository.fetchComments(
            spuId, commentId, tagType, sortType,
            pageIndex * pageSize, pageSize,
            object : ApiCallback<Api_NodePRODUCT_GetCommentsListV2Res>() {
                // Finish is forwarded even for outdated requests, so the caller's finish handling
                // always runs.
                override fun onFinish() {
                    super.onFinish()
                    httpCallback.onFinish()
                }

                // pageIndex is incremented only after httpCallback.onSuccess returns, so during
                // that callback isFirstPage() is still true for the response to page 0.
                override fun onSuccess(res: Api_NodePRODUCT_GetCommentsListV2Res?) {
                    super.onSuccess(res)
                    // 过滤无效请求
                    if (isOutdated(sortType, tagType, pageIndex)) return
                    // 回调
                    httpCallback.onSuccess(res)
                    // 增加页码
                    this@ProductCommentsViewModel.pageIndex++
                }

                // A failure leaves pageIndex unchanged, so the next loadComments asks for the same
                // page again.
                override fun onFailure(msg: SimpleMsg?) {
                    super.onFailure(msg)
                    // 过滤无效请求
                    if (isOutdated(sortType, tagType, pageIndex)) return
                    // 回调
                    httpCallback.onFailure(msg)
                }
            })
    }

    /**
     * 构建运营位 + 统计信息 + 评论 list
     */
    fun buildAdapters(
        resp: Api_NodePRODUCT_GetCommentsListV2Res,
        productCommentHeaderCallback: ProductCommentHeaderCallback,
        productCommentHeaderSACallback: ProductCommentHeaderSACallback,
        productCommentSortTabCallback: ProductCommentSortTabCallback,
        productCommentSortTabSACallback: ProductCommentSortTabSACallback,
        productCommentItemCallback: ProductCommentItemCallback,
        productCommentItemSACallback: ProductCommentItemSACallback
    ): List<DelegateAdapter.Adapter<out RecyclerView.ViewHolder>> {
        val adapters = mutableListOf<DelegateAdapter.Adapter<out RecyclerView.ViewHolder>>()

        // The header row is added only when the response carries statistics.
        resp.commentStatistic?.also {
            // 评论统计信息
            adapters.add(
                ProductCommentsHeaderAdapter(
                    commentStatistic = it,
                    selectTagType = tagType,
                    productCommentHeaderCallback = productCommentHeaderCallback,
                    productCommentHeaderSACallback = productCommentHeaderSACallback
                )
            )
        }

        val comments = resp.allComments?.comments?.filterNotNull()
        // If comments are missing, an empty list is used, so the item adapter is still built and
        // still added.
        val commentList = comments ?: listOf() // 数据为 null 时初始化为空 list
        // Becomes an empty string when there are no trial tips.
        val viewMoreTip = resp.trialTips?.viewMoreTip.orEmpty()
        // 运营位
        resp.trialTips?.also {
            // 最后一条评论为试用评论时展示运营位
            val lastCommentIsAdComment = commentList.lastOrNull()?.type == AdCommentType
            // With no comments, lastOrNull() gives null, the comparison is false, and no persuade
            // row is added.
            if (lastCommentIsAdComment) {
                adapters.add(
                    ProductCommentVipPersuadeAdapter(it)
                )
            }
        }
        // sort tab
        val showSortTab = (resp.allComments?.totalCount ?: 0) > 1
        // A missing totalCount counts as 0, so the sort tab appears only when there are at least 2
        // comments.
        if (showSortTab) {
            val sortAdapter = ProductCommentSortTabAdapter(sortType, productCommentSortTabCallback, productCommentSortTabSACallback)
            adapters.add(sortAdapter)
        }

        // comment list
        val productCommentItemVM = ProductCommentItemVM(commentList.toMutableList(),
            tagType == TrialTagType, viewMoreTip)
        // The comment list is copied into a new mutable list, which appendComments grows later
        // without touching the response. The second argument is true only when the current tag
        // type is "TRIAL".
        val productCommentItemAdapter = ProductCommentItemAdapter(
            itemViewModel = productCommentItemVM,
            itemCallback = productCommentItemCallback,
            itemSaCallback = productCommentItemSACallback
        )
        adapters.add(productCommentItemAdapter)
        // Each call replaces the remembered adapter, so appends go to the adapter from the most
        // recent build.
        itemAdapter = productCommentItemAdapter
        return adapters
    }

    /**
     * 添加新的评论
     */
    fun appendComments(resp: Api_NodePRODUCT_GetCommentsListV2Res) {
        // If buildAdapters has not run yet, itemAdapter is null and the new comments are
        // discarded.
        val comments = resp.allComments?.comments?.filterNotNull() ?: mutableListOf()
        itemAdapter?.productCommentItemVM?.comments?.addAll(comments)
        // Rebinds every item rather than only the appended range.
        itemAdapter?.notifyDataSetChanged()
    }

    /**
     * The tag and sort defaults are sent to the repository, "TrialComment" is matched against a
     * comment's type, and "TRIAL" is matched against the selected tag type.
     */
    companion object {
        private const val AllTagsType = "ALL"
        private const val DefaultSortType = "default"
        private const val AdCommentType = "TrialComment"
        private const val TrialTagType = "TRIAL"
    }

}
