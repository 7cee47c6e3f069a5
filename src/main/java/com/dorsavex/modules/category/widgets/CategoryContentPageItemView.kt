/*
 * Custom view that lists one category's products in a paged RecyclerView with pull-up loading.
 * bindCategory resets the paging state, gives the list a fresh empty adapter, wires the load-more
 * and scroll-to-end listeners and fetches the first page. Each page is a search request built from
 * categoryId, pageLimit and offset. Successful results are appended to the adapter's list, an
 * empty page marks the end, and a failed later page rolls offset back. Reaching the bottom after
 * the last page notifies the caller's load-more listener.
 */
package com.dorsavex.modules.category.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dorsavex.m.app.client.api.request.Node_search_SearchFCategoryV4
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4ParamsV4
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Product
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryV4Response
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.modules.category.adapter.CategoryContentPageItemAdapter
import com.dorsavex.modules.category.adapter.CategoryItemSAStatCallback
import com.dorsavex.modules.category.listener.ScrollToEndListener
import com.dorsavex.modules.category.databinding.YitCategoryLayoutCategoryContentPageItemBinding
import com.milania.common.utils.ToastUtils
import com.milania.utils.Logger

class CategoryContentPageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var categoryId = 0
    /**
     * Page size; offset advances by this amount for each page, so pages start at 0, 20, 40 and so
     * on.
     */
    private var pageLimit = 20
    private var offset = 0
    private var isLastPage = false
    private val binding: YitCategoryLayoutCategoryContentPageItemBinding
    private lateinit var categoryContentPageItemAdapter: CategoryContentPageItemAdapter
    /**
     * Log tag, made specific to each category in bindCategory.
     */
    var currentItemTag = "CategoryContentPageItemView"
    init {
        binding = YitCategoryLayoutCategoryContentPageItemBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.rvCategoryContentPageItem.layoutManager = LinearLayoutManager(context)
    }

    fun bindCategory(
        item: Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item?,
        loadMoreListener: CategoryContentPageItemLoadMoreListener?,
        statCallback: CategoryItemSAStatCallback?
    ) {
        if(item == null) {
            return
        }
        currentItemTag = "CategoryContentPageItemView_${item.title}"
        categoryId = item.id
        // Rebinding starts over: offset and isLastPage are reset and a new adapter replaces the
        // old one, so products from an earlier category are not kept.
        offset = 0
        isLastPage = false
        val datas = mutableListOf<Api_NodeSEARCH_SearchFCategoryV4Product>()
        this.categoryContentPageItemAdapter = CategoryContentPageItemAdapter(datas, statCallback)
        val recyclerView = binding.rvCategoryContentPageItem
        recyclerView.adapter = categoryContentPageItemAdapter
        //上拉加载实现
        binding.refreshLayout.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                Logger.log(currentItemTag, "onLoadMore")
                loadNextPage()
            }
        })
        binding.refreshLayout.a(ScrollToEndListener {
            // Reaching the end only counts after an empty page has been seen. If the list is
            // empty, size - 1 is -1, which matches the -1 that LinearLayoutManager reports when no
            // item is fully visible, so onLoadMoreEnd still fires.
            if (isLastPage) {
                val listView = binding.rvCategoryContentPageItem
                val lastCompletelyVisibleItemPosition =
                    (listView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                val isLastItemVisible =
                    lastCompletelyVisibleItemPosition == categoryContentPageItemAdapter.allProducts.size - 1
                if (isLastItemVisible) {
                    Logger.log(currentItemTag,"rebound,isLastPage = true,isLastItemVisible = true,call onLoadMoreEnd")
                    loadMoreListener?.onLoadMoreEnd()
                }
            }
        })
        loadProducts()
    }

    private fun loadNextPage() {
        // Offset moves before the request is sent; onFailure undoes this if the page fails.
        offset += pageLimit
        loadProducts()
    }

    private fun loadProducts() {
        requestPage(object :
            ApiCallback<Api_NodeSEARCH_SearchFCategoryV4Response>() {
            override fun onSuccess(resp: Api_NodeSEARCH_SearchFCategoryV4Response?) {
                super.onSuccess(resp)
                // A null response or a null product list both become an empty list, which is
                // handled as the end of data.
                val products = resp?.products?.toList().orEmpty()
                if (products.isNullOrEmpty()) {
                    Logger.log(currentItemTag, "load data result is empty,isLastPage = true")
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    // offset is not moved back here, so it stays one page past the last page that
                    // held data.
                    isLastPage = true
                } else {
                    categoryContentPageItemAdapter.allProducts.addAll(products)
                    categoryContentPageItemAdapter.notifyDataSetChanged()
                    binding.refreshLayout.finishLoadMore()
                }
            }
            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                if (offset == 0) {//第一页加载失败
                    ToastUtils.show(msg)
                } else {
                    // A failure on a later page returns offset to the last loaded page, for
                    // example from 40 back to 20. Load-more is then turned off, so no further
                    // pages are requested.
                    offset -= pageLimit
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        })
    }

    private fun requestPage(apiCallback: ApiCallback<Api_NodeSEARCH_SearchFCategoryV4Response>) {
        val searchFcategoryV4Params = Api_NodeSEARCH_SearchFCategoryV4ParamsV4()
        searchFcategoryV4Params.fCategoryId = categoryId
        val page = Api_NodePageParameter()
        page.limit = pageLimit
        page.offset = offset
        searchFcategoryV4Params.page = page
        // Auction products are requested too, and the adapter shows them through its auction row
        // type.
        searchFcategoryV4Params.retAuctionProduct = true
        ApiClient.request(Node_search_SearchFCategoryV4(searchFcategoryV4Params), apiCallback)
    }
}
