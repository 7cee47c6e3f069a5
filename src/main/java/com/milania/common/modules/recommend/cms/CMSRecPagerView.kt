/*
 * A pager page that lists recommended products in a ChildRecyclerView driven by a vlayout
 * DelegateAdapter, with a status helper for the loading, error and content states. Pages are built
 * through create, which stores the request parameters and any preloaded data. onShow then either
 * renders that data or requests it by tabId. Rendering attaches the product adapter once, and the
 * retry action on the error state calls loadData again with the same tab.
 */
package com.milania.common.modules.recommend.cms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.m.app.client.api.resp.GuessLoveData
import com.dorsavex.m.app.client.api.model.ProductWrapper
import com.milania.common.base.BaseFragment
import com.milania.common.helper.StatusLayoutHelper
import com.milania.common.data.remote.recommend.RecommendApi
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.cms.recyclerview.ChildRecyclerView
import com.milania.common.modules.recommend.video.VideoOnScrollListener

import java.util.ArrayList

class CMSRecPagerView @JvmOverloads constructor(mContext: Context,
                                                attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(mContext, attrs, defStyleAttr) {

    var mContext = mContext
    var mParentFragment: BaseFragment? = null
    var recommendProductAdapter: GuessLikeProductAdapter? = null

    var recData: GuessLoveData? = null
    var recommendProductList: List<ProductWrapper> = ArrayList()
    var tabId = 1
    var sessionId: String = ""
    var spmC: String = ""
    var pageUrl: String =""

    var recyInnerView = ChildRecyclerView(mContext)
    var delegateAdapter: DelegateAdapter? = null
    var mStatusLayoutHelper: StatusLayoutHelper? = null

    /**
     * The scroll listener and the status helper both use the recycler and the delegate adapter, so
     * those are set up before them.
     */
    init {
        addView(recyInnerView)
        gravity = Gravity.CENTER
        val manager = VirtualLayoutManager(mContext)
        delegateAdapter = DelegateAdapter(manager)
        recyInnerView.layoutManager = manager
        recyInnerView.adapter = delegateAdapter
        recyInnerView.addOnScrollListener(VideoOnScrollListener(delegateAdapter!!))
        mStatusLayoutHelper = StatusLayoutHelper.create(mContext, recyInnerView)
        mStatusLayoutHelper?.setRetryClickListener(RetryClickListener(this))
    }

    companion object Builder {

        fun create(mContext: Context,
                   fragment: BaseFragment?,
                   url: String?,
                   session: String?,
                   tabId: Int,
                   spmC: String?,
                   recData: GuessLoveData?): CMSRecPagerView {
            // Null strings are stored as empty strings, so the request in loadData never receives
            // null for the url, session or spmC.
            return CMSRecPagerView(mContext).apply {
                mParentFragment = fragment
                pageUrl = url?:""
                this.tabId = tabId
                sessionId = session?:""
                this.spmC = spmC?:""
                this.recData = recData
            }
        }
    }

    /**
     * Renders or fetches only while recommendProductList is empty; preloaded recData takes
     * precedence over a network request.
     */
    fun onShow() {
        if (recommendProductList.isEmpty()) {
            if (recData != null) {
                showRecData(recData)
            } else {
                loadData(tabId)
            }
        }
        // Runs on every show, even when nothing loads, and marks this page's list as the current
        // child of the enclosing parent recycler when one is found.
        recyInnerView.findParentRecyclerView()?.setCurrentChildRecyclerView(recyInnerView)
    }

    fun loadData(tabId: Int) {
        RecommendApi.instance.requestRecommend(pageUrl,sessionId,tabId,spmC,null,object : ApiCallback<GuessLoveData>() {
            override fun onFinish() {
                if (recommendProductList.isEmpty()) {
                    mStatusLayoutHelper?.showLoading()
                }
            }

            // Null data is passed through, and showRecData turns it into the empty state.
            override fun onSuccess(data: GuessLoveData?) {
                showRecData(data)
            }

            override fun onError(msg: SimpleMsg?) {
                mStatusLayoutHelper?.showError(msg)
            }
        })
    }

    /**
     * The adapter is built from the first non-empty data and added to the delegate adapter once;
     * later calls with data only switch to the content state and keep that adapter. Null data or
     * an empty product list shows an error with code 9 and a fixed message, but only while
     * recommendProductList is empty.
     */
    private fun showRecData(data: GuessLoveData?) {
        if (data != null && !data.productList.isNullOrEmpty()) {
            if (recommendProductAdapter == null) {
                recommendProductAdapter = GuessLikeProductAdapter(mContext, false, data)
                delegateAdapter?.addAdapter(recommendProductAdapter)
            }
            mStatusLayoutHelper?.showContent()
        } else {
            if (recommendProductList.isEmpty()) {
                mStatusLayoutHelper?.showError(SimpleMsg(9, "暂无数据"))
            }
        }
    }

    /**
     * Holds the page and reloads with its current tabId on click, reusing the stored url, session
     * and spmC.
     */
    private class RetryClickListener(private val owner: CMSRecPagerView) : OnClickListener {
        override fun onClick(v: View?) {
            owner.loadData(owner.tabId)
        }
    }
}
