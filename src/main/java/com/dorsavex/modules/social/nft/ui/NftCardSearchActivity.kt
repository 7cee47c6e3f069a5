/*
 * Runs a keyword search over one project's digital-art products and lists the results through a
 * vlayout DelegateAdapter. Pressing the keyboard's search action calls loadSpuList, which builds a
 * request from projectId and the typed keyword, asks for a page of 20 items, and hands the reply
 * to a SearchCallback. A fresh search either fills the list or shows an empty state. The product
 * and "more" adapters are created only on the first successful fresh search and are reused after
 * that. A load-more request appends a page to them. A failure shows a full error view until the
 * product adapter exists; after that it shows a toast and stops paging.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.m.app.client.api.request.Node_nft_GetDigitalArtProjectDetailSpuListV2
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_PageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailMoreAdapter
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailProductAdapter
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.image.KeyboardUtils
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.NestedRecyclerView
import com.milania.utils.statusbar.StatusBarUtils

class NftCardSearchActivity : BaseActivity() {

    @JvmField
    var projectId = 0

    private lateinit var mTvCancel: TextView
    private lateinit var mEtContent: EditText
    private lateinit var mIvDelete: ImageView
    private lateinit var mRvContent: NestedRecyclerView
    private lateinit var mWgtLoading: LoadingView

    /**
     * Stays null until the first fresh search returns results. onFailure checks it to choose
     * between the full error view and a toast.
     */
    private var productAdapter: NftProjectDetailProductAdapter? = null
    private var moreAdapter: NftProjectDetailMoreAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_social_nft_card_search)

        initViews()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        StatusBarUtils.setColor(this, ThemeColors.STATUS_BAR)
        StatusBarUtils.setDarkMode(this)
    }

    private fun initViews() {
        mTvCancel = findViewById(R.id.tv_nft_card_search_cancel)
        mEtContent = findViewById(R.id.et_nft_card_search_content)
        mIvDelete = findViewById(R.id.iv_nft_card_search_delete)
        mRvContent = findViewById(R.id.rv_nft_card_search_content)
        mWgtLoading = findViewById(R.id.wgt_nft_card_search_loading)

        mTvCancel.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                onBackPressed()
            }
        })

        // The field takes focus and the keyboard opens at once, so the user can type without
        // tapping first.
        mEtContent.requestFocus()
        KeyboardUtils.showSoftInput(mEtContent, activityRef)
        mEtContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action starts a query. Returning true consumes every editor
                // action, including the ones ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mEtContent, activityRef)
                    loadSpuList(false)
                }
                return true
            }
        })

        mIvDelete.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only the text is cleared. The results already shown stay in the list until the
                // next search replaces them.
                mEtContent.setText("")
                mEtContent.requestFocus()
                KeyboardUtils.showSoftInput(mEtContent, activityRef)
            }
        })

        val layoutManager = VirtualLayoutManager(activityRef)
        val adapter = DelegateAdapter(layoutManager)
        // The top margin is the first sub-adapter. On the first success, the product, more and
        // bottom-margin adapters are appended after it.
        adapter.addAdapter(ArtMarginAdapter(Dimens.TOP_MARGIN))
        mRvContent.layoutManager = layoutManager
        mRvContent.adapter = adapter
        // The loading widget starts out showing the empty list, not a spinner or an error.
        mWgtLoading.setDataView(mRvContent)
        mWgtLoading.showData()
    }

    private fun loadSpuList(isLoadMore: Boolean) {
        val query = mEtContent.text?.toString()
        // A null or empty query shows a toast and sends no request. A query made only of spaces
        // still goes through.
        if (query.isNullOrEmpty()) {
            ToastUtils.show(activityRef, "请输入数字藏品名称或关键词")
            return
        }
        val param = Api_NodeDIGITALART_DigitalArtProjectSpuIdSearchParam()
        param.projectId = projectId
        param.keyword = mEtContent.text?.toString()
        val pageParam = Api_NodeDIGITALART_PageParameter()
        // The page size is 20. For example, with 40 products already shown, a load-more request
        // asks for offset 40.
        pageParam.limit = 20
        // Loading more continues after the products already shown
        pageParam.offset = if (isLoadMore) productAdapter?.productCount ?: 0 else 0

        val request = Node_nft_GetDigitalArtProjectDetailSpuListV2(param, pageParam)
        // The query is passed to the callback so the adapters get the keyword that produced this
        // page, even if the field is edited while the call runs.
        ApiClient.execute(request, SearchCallback(isLoadMore, query))
    }

    inner class SearchCallback(
        private val isLoadMore: Boolean,
        private val query: String
    ) : ApiCallback<Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2>() {

        override fun onStart() {
            // A load-more request shows no default loading indicator; only a fresh search does.
            if (!isLoadMore) {
                showDefaultLoading()
            }
        }

        override fun onSuccess(resp: Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2) {
            // The reply is dropped once the activity is no longer alive, so no views are touched
            // after it is gone.
            if (!ActivityUtils.isAlive(activityRef)) {
                return
            }
            val adapter = mRvContent.adapter as DelegateAdapter
            // Both lists are counted, with null treated as empty. For example, 0 in sale and 3
            // sold out gives 3, so results are shown.
            val resultCount = (resp.inSaleSpuList?.size ?: 0) + (resp.saleOutSpuList?.size ?: 0)
            // Only a fresh search turns an empty reply into the empty state. An empty load-more
            // page still goes on to append nothing and update hasMore.
            if (!isLoadMore && resultCount <= 0) {
                mWgtLoading.showErrorWithIcon("暂无相关结果", R.drawable.yit_social_ntf_search_empty, null)
                return
            }
            mWgtLoading.showData()
            if (isLoadMore) {
                productAdapter?.apply {
                    setSearchQuery(query)
                    addProducts(resp.inSaleSpuList, resp.saleOutSpuList)
                    setHasMore(resp.hasMore)
                    notifyDataSetChanged()
                }
                moreAdapter?.apply {
                    setHasMore(resp.hasMore)
                    notifyDataSetChanged()
                }
            } else {
                // Holds only the adapters created during this call. Only these are added to the
                // DelegateAdapter, so nothing is added twice.
                val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
                if (productAdapter == null) {
                    productAdapter = NftProjectDetailProductAdapter().apply {
                        setSearchQuery(query)
                        setProducts(resp.inSaleSpuList, resp.saleOutSpuList)
                        setHasMore(resp.hasMore)
                        setOnLoadMore(object : NftProjectDetailProductAdapter.OnLoadMoreListener {
                            // A load-more callback triggers a request only when errorClick is
                            // true; other calls do nothing here.
                            override fun onLoadMore(errorClick: Boolean) {
                                if (errorClick) {
                                    loadSpuList(true)
                                }
                            }
                        })
                    }
                    adapters.add(productAdapter!!)
                } else {
                    // Later fresh searches replace the products in place instead of creating a new
                    // adapter.
                    productAdapter?.apply {
                        setSearchQuery(query)
                        setProducts(resp.inSaleSpuList, resp.saleOutSpuList)
                        setHasMore(resp.hasMore)
                        notifyDataSetChanged()
                    }
                }
                if (moreAdapter == null) {
                    moreAdapter = NftProjectDetailMoreAdapter().apply {
                        setHasMore(resp.hasMore)
                    }
                    adapters.add(moreAdapter!!)
                } else {
                    moreAdapter?.apply {
                        setHasMore(resp.hasMore)
                        notifyDataSetChanged()
                    }
                }
                // This list is non-empty only on the first success, so the bottom margin is added
                // once. The order stays top margin, products, more, bottom margin.
                if (adapters.isNotEmpty()) {
                    adapters.add(ArtMarginAdapter(Dimens.BOTTOM_MARGIN))
                    adapter.addAdapters(adapters)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        override fun onFailure(simpleMsg: SimpleMsg) {
            if (productAdapter == null) {
                // Before any success, the error view replaces the list, and a tap on it retries in
                // the same mode as the failed request.
                mWgtLoading.showErrorMessage(simpleMsg.content, View.OnClickListener { loadSpuList(isLoadMore) })
            } else {
                ToastUtils.show(activityRef, simpleMsg.content)
                productAdapter?.apply {
                    // Once results are on screen, a failure keeps them. Setting hasMore to false
                    // on both adapters stops further paging.
                    setHasMore(false)
                    notifyDataSetChanged()
                }
                moreAdapter?.apply {
                    setHasMore(false)
                    notifyDataSetChanged()
                }
            }
        }

        override fun onFinish() {
            // Runs after both success and failure, so it closes dialogs opened by either path,
            // such as the loading one from onStart.
            dismissDialogs()
        }
    }
}
