/*
 * Fragment page that hosts one CategoryContentPageItemView and starts its product loading only
 * once. The host calls bindCategory to hand over the category and callbacks, initView stores the
 * content view, and onResume joins them the first time all four are present.
 */
package com.dorsavex.modules.category.fragment

import android.view.View
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item
import com.dorsavex.modules.category.R
import com.dorsavex.modules.category.adapter.CategoryItemSAStatCallback
import com.dorsavex.modules.category.widgets.CategoryContentPageItemLoadMoreListener
import com.dorsavex.modules.category.widgets.CategoryContentPageItemView
import com.milania.common.base.BaseFragment

class CategoryProductContentFragment : BaseFragment() {
    private var categoryItem: Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item? = null
    private var statCallback: CategoryItemSAStatCallback? = null
    private var loadMoreListener: CategoryContentPageItemLoadMoreListener? = null
    private var contentView: CategoryContentPageItemView? = null
    /**
     * Set once the content view has been bound, so later resumes do not call bindCategory again,
     * which would reset paging and reload the first page.
     */
    private var dataLoaded = false
    fun bindCategory(
        fCategoryV4Item: Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item,
        categoryContentPageItemLoadMoreListener: CategoryContentPageItemLoadMoreListener,
        categoryItemSAStatCallback: CategoryItemSAStatCallback,
    ) {
        this.categoryItem = fCategoryV4Item
        this.loadMoreListener = categoryContentPageItemLoadMoreListener
        this.statCallback = categoryItemSAStatCallback
    }

    override fun getLayoutViewId(): Int {
        return R.layout.yit_category_fragment_category_product_content
    }

    override fun onResume() {
        super.onResume()
        categoryItem?.also {
            val loadMoreListener = this.loadMoreListener
            val statCallback = this.statCallback
            val contentView = this.contentView
            // If bindCategory is called after the fragment has already resumed, nothing loads
            // until the next onResume.
            if (!dataLoaded && loadMoreListener != null && statCallback != null && contentView != null) {
                dataLoaded = true
                contentView.bindCategory(it, loadMoreListener, statCallback)
            }
        }
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // If no view with this id is found, contentView stays null and onResume never binds.
        val contentView = view.findViewById<CategoryContentPageItemView>(R.id.ccpiv)
        this.contentView = contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): CategoryProductContentFragment {
            return CategoryProductContentFragment()
        }
    }

}
