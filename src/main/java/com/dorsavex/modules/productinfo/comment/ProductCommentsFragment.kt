/*
 * Shows a paged product comment list in a RecyclerView backed by a vlayout DelegateAdapter inside
 * a refresh layout that supports load-more. Arguments packed by newInstance are read in onCreate,
 * and initView then sets up the list, the status layout, the view model (seeded with those
 * arguments) and the callbacks before starting the first load. Every request goes through
 * loadComments, whose callback asks viewModel.isFirstPage to choose between showing loading and
 * error states and rebuilding the adapters, or appending a page and updating the load-more footer.
 * The tag, sort and trial callbacks change a view model filter and reload, while the SA callbacks
 * only report click and exposure events.
 */
package com.dorsavex.modules.productinfo.comment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCTCOMMENT_TagLists
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_GetCommentsListV2Res
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.productinfo.R
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentHeaderCallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentHeaderSACallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentItemCallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentItemSACallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentSortTabCallback
import com.dorsavex.modules.productinfo.comment.adapter.ProductCommentSortTabSACallback
import com.dorsavex.modules.productinfo.comment.viewmodel.ProductCommentsViewModel
import com.dorsavex.modules.productinfo.databinding.FragmentProductCommentsBinding
import com.milania.common.base.BaseFragment
import com.milania.common.widget.StatusLayoutHelper
import com.milania.common.utils.SAStat

class ProductCommentsFragment : BaseFragment() {

    companion object {

        /**
         * The Bundle keys written here must match those read back in onCreate.
         */
        @JvmStatic
        fun newInstance(pageLink: String?, spuId: String?, commentId: Int, type: String?): ProductCommentsFragment {
            val commentsFragment = ProductCommentsFragment()
            val args = Bundle()
            args.putString("param_page_link", pageLink)
            args.putString("param_spu_id", spuId)
            args.putInt("param_comment_id", commentId)
            args.putString("param_type", type)
            commentsFragment.arguments = args
            return commentsFragment
        }
    }

    private var pageLink: String? = null
    private var spuId: String? = null
    private var commentId = 0
    private var type = ""

    private lateinit var binding: FragmentProductCommentsBinding
    private var adapter: DelegateAdapter? = null
    private lateinit var statusLayoutHelper: StatusLayoutHelper
    private lateinit var viewModel: ProductCommentsViewModel
    private lateinit var headerCallback: ProductCommentHeaderCallback
    private lateinit var headerSaCallback: ProductCommentHeaderSACallback
    private lateinit var sortTabCallback: ProductCommentSortTabCallback
    private lateinit var sortTabSaCallback: ProductCommentSortTabSACallback
    private lateinit var itemCallback: ProductCommentItemCallback
    private lateinit var itemSaCallback: ProductCommentItemSACallback

    override fun getLayoutViewId(): Int = R.layout.fragment_product_comments

    /**
     * The order matters: binding must exist before the list and status layout are built, and the
     * view model, status helper and callbacks must all be set before loadComments, which uses each
     * of them. A null view returns early and leaves the lateinit fields unset.
     */
    override fun initView(contentView: View?) {
        if (contentView == null) {
            return
        }
        binding = FragmentProductCommentsBinding.bind(contentView)

        initRecyclerView()
        initStatusLayout()
        initViewModel()
        initCallbacks()
        loadComments()
    }

    /**
     * applyViewModelParams reads these fields, so they have to be filled before initView runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            pageLink = getString("param_page_link", "")
            spuId = getString("param_spu_id", "")
            // Falls back to 0 when the argument is missing.
            commentId = getInt("param_comment_id")
            type = getString("param_type", "")
        }
        setCurrentPageUrl(pageLink)
    }

    /**
     * The view model builds the full adapter list, covering the header, the sort tab and the
     * items, from the response and the six callbacks. setAdapters replaces whatever was shown
     * before, and the full notify redraws the list for a new filter.
     */
    private fun bindAdapters(response: Api_NodePRODUCT_GetCommentsListV2Res) {
        val adapters = viewModel.buildAdapters(
                response,
                headerCallback, headerSaCallback,
                sortTabCallback, sortTabSaCallback,
                itemCallback, itemSaCallback
        )
        adapter?.setAdapters(adapters)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Later pages go only to viewModel.appendComments; the fragment itself neither rebuilds the
     * adapters nor notifies them here.
     */
    private fun setViewModelComments(response: Api_NodePRODUCT_GetCommentsListV2Res) {
        viewModel.appendComments(response)
    }

    private fun initStatusLayout() {
        statusLayoutHelper = StatusLayoutHelper.create(context, binding.refreshLayout)
        // Retry re-runs loadComments with the filters currently held by the view model.
        statusLayoutHelper.setRetryClickListener { loadComments() }
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment. applyViewModelParams
        // then overwrites its spuId, commentId and tag type with the arguments each time initView
        // runs.
        viewModel = ViewModelProvider(this).get(ProductCommentsViewModel::class.java)
        applyViewModelParams()
    }

    private fun initCallbacks() {
        // Choosing a tag stores its type as the view model filter and reloads the list.
        headerCallback = object : ProductCommentHeaderCallback {
            override fun onTagSelected(tag: Api_NodePRODUCTCOMMENT_TagLists) {
                viewModel.setTagType(tag.type)
                loadComments()
            }
        }
        headerSaCallback = object : ProductCommentHeaderSACallback {
            override fun onTagClick(tag: Api_NodePRODUCTCOMMENT_TagLists) {
                // Each SA callback only reports an analytics event, using the tag name or sort
                // text as the label.
                SAStat.clickFragment(this@ProductCommentsFragment, "e_69202103291539", SAStat.EventMore.build().putKv("event_text_label", tag.name))
            }

            override fun onTagExposure(tag: Api_NodePRODUCTCOMMENT_TagLists) {
                SAStat.exposeFragment(this@ProductCommentsFragment, "e_69202103291538", SAStat.EventMore.build().putKv("event_text_label", tag.name))
            }
        }
        sortTabCallback = object : ProductCommentSortTabCallback {
            override fun onSortTypeSelected(sortType: String) {
                viewModel.setSortType(sortType)
                loadComments()
            }
        }
        sortTabSaCallback = object : ProductCommentSortTabSACallback {
            override fun onSortTabClick(sortText: String) {
                SAStat.clickFragment(this@ProductCommentsFragment, "e_69202103291541", SAStat.EventMore.build().putKv("event_text_label", sortText))
            }

            override fun onSortTabExposure(sortText: String) {
                SAStat.exposeFragment(this@ProductCommentsFragment, "e_69202103291540", SAStat.EventMore.build().putKv("event_text_label", sortText))
            }
        }
        itemCallback = object : ProductCommentItemCallback {
            override fun onShowTrialComments() {
                // The trial entry uses the same path as choosing a tag, but with the fixed type
                // "TRIAL".
                viewModel.setTagType("TRIAL")
                loadComments()
            }
        }
        itemSaCallback = object : ProductCommentItemSACallback {
            override fun onTrialEntryExposure() {
                SAStat.exposeFragment(this@ProductCommentsFragment, "e_69202103291600")
            }

            override fun onTrialEntryClick() {
                SAStat.clickFragment(this@ProductCommentsFragment, "e_69202103291601")
            }
        }
    }

    private fun loadComments() {
        viewModel.loadComments(object : ApiCallback<Api_NodePRODUCT_GetCommentsListV2Res>() {
            override fun onSuccess(response: Api_NodePRODUCT_GetCommentsListV2Res?) {
                super.onSuccess(response)

                // A null response on the first page shows a fixed error message in the status
                // layout; on a later page it disables load-more so the footer stops requesting.
                if (response == null) {
                    if (viewModel.isFirstPage()) {
                        statusLayoutHelper.showError("数据出错了!")
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    return
                }
                // The first page rebuilds the adapters, later pages are appended
                if (viewModel.isFirstPage()) {
                    statusLayoutHelper.hideLoading()
                    bindAdapters(response)
                    // isLastPage is given this page's comment count, which is 0 when allComments
                    // or its comment list is null.
                    if (viewModel.isLastPage(response.allComments?.comments?.size ?: 0)) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // The footer is finished first, and then the page's comments are appended.
                    if (viewModel.isLastPage(response.allComments?.comments?.size ?: 0)) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    setViewModelComments(response)
                }
            }

            override fun onStart() {
                super.onStart()
                // For a first-page load this shows the loading state, clears a no-more-data flag
                // left by an earlier filter and ends any pending load-more, so a new tag or sort
                // starts from a clean footer.
                if (viewModel.isFirstPage()) {
                    statusLayoutHelper.showLoading()
                    binding.refreshLayout.resetNoMoreData()
                    binding.refreshLayout.finishLoadMore()
                }
            }

            override fun onFailed(msg: SimpleMsg?) {
                super.onFailed(msg)
                // A first-page failure shows the server message in the status layout, where retry
                // is available; a later-page failure just turns off load-more.
                if (viewModel.isFirstPage()) {
                    statusLayoutHelper.showErrorMsg(msg)
                } else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        })
    }

    private fun initRecyclerView() {
        // DelegateAdapter is constructed with this VirtualLayoutManager, and it stays empty until
        // bindAdapters supplies its sub-adapters.
        val layoutManager = VirtualLayoutManager(binding.commentsList.context)
        binding.commentsList.layoutManager = layoutManager
        adapter = DelegateAdapter(layoutManager)
        binding.commentsList.adapter = adapter
        // Reaching the end of the list calls loadComments; which page is requested is decided by
        // the view model.
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments()
            }
        })
    }

    private fun applyViewModelParams() {
        viewModel.spuId = spuId
        viewModel.commentId = commentId
        // The type argument becomes the initial tag filter.
        viewModel.setTagType(type)
    }

}
