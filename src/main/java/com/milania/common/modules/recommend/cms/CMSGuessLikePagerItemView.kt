/*
 * Hosts one guess-like product page inside a pager. A ChildRecyclerView, driven by a
 * VirtualLayoutManager and a DelegateAdapter, fills the view, and a PageStateController wraps it
 * to show the content, empty or error state. The Factory stores a session, any preloaded response
 * and the art-tab flag. loadContent then either binds that response or requests one through
 * GuessLikeApis. Both paths end in bindAdapter, which builds the product adapter once, so the
 * pager fields must be set before the first bind.
 */
package com.milania.common.modules.recommend.cms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.mobile.app.client.facade.ApiCallback2
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.feed.guesslike.api.GuessLikeApis
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.helper.PageStateController
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.cms.recyclerview.ChildRecyclerView
import com.milania.common.modules.recommend.video.VideoOnScrollListener

class CMSGuessLikePagerItemView @JvmOverloads constructor(
    var mContext: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(mContext, attr, defStyle) {

    var delegateAdapter: DelegateAdapter? = null
    var mStatusLayoutHelper: PageStateController? = null
    var recommendProductAdapter: GuessLikeProductAdapter? = null
    var recData: Api_NodeUSERREC_getGuessLikeListResp? = null
    var x: CardSession? = null
    var recyInnerView: ChildRecyclerView
    /**
     * Read only when the product adapter is first created, so later changes have no effect on an
     * adapter that already exists.
     */
    var artProductTab = false

    // pager margin
    var pagerMarginLeft: Int = 0
    var pagerMarginRight: Int = 0
    var pagerPaddingLeft: Int = Dimens.pagePadding
    var pagerPaddingRight: Int = Dimens.pagePadding
    var pagerBackgroundColor: Int = ThemeColors.pageBackground

    init {
        recyInnerView = ChildRecyclerView(mContext)
        addView(recyInnerView)
        gravity = Gravity.CENTER
        val virtualLayoutManager = VirtualLayoutManager(mContext)
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        recyInnerView.apply {
            layoutManager = virtualLayoutManager
            adapter = delegateAdapter
            // The listener receives the delegate adapter assigned just above, so the assertion
            // cannot fail here.
            this.addOnScrollListener(VideoOnScrollListener(delegateAdapter!!))
        }
        mStatusLayoutHelper = PageStateController.create(mContext, recyInnerView)
        // The retry button of the error state re-runs the request and then reports the click to
        // the analytics tracker.
        mStatusLayoutHelper?.setRetryClickListener(
            View.OnClickListener { v ->
                fetchRecData()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
    }

    private fun bindAdapter() {
        if (this.recData == null) {
            return
        }
        // Only the first bind creates and adds the adapter, and later binds just show the list
        // again. x must be non-null here; this holds after Factory.create and on the fetch path,
        // because fetchRecData returns early without it.
        if (recommendProductAdapter == null) {
            recommendProductAdapter = GuessLikeProductAdapter(
                mContext,
                1,
                x!!,
                this.recData!!,
                artProductTab
            )
            // 添加左右间距
            recommendProductAdapter?.apply {
                marginLeft = pagerMarginLeft
                marginRight = pagerMarginRight
                paddingLeft = pagerPaddingLeft
                paddingRight = pagerPaddingRight
                backgroundColor = pagerBackgroundColor
            }
            delegateAdapter?.addAdapter(recommendProductAdapter)
        }
        recyInnerView.visibility = View.VISIBLE
        mStatusLayoutHelper?.showContent()
    }

    private fun fetchRecData() {
        // Without a session nothing is requested, and the view keeps whatever state it had.
        val currentSession = x ?: return
        GuessLikeApis.requestGuessLike(
            currentSession,
            object : ApiCallback2<Api_NodeUSERREC_getGuessLikeListResp>() {
                override fun onSuccess(resp: Api_NodeUSERREC_getGuessLikeListResp?) {
                    // A null response is stored as it is, and bindAdapter then returns without
                    // changing the visible state.
                    this@CMSGuessLikePagerItemView.recData = resp
                    bindAdapter()
                }

                override fun onEmpty() {
                    // INVISIBLE rather than GONE keeps the list's size while the state controller
                    // shows its own view.
                    recyInnerView.visibility = View.INVISIBLE
                    mStatusLayoutHelper?.showEmpty()
                }

                override fun onError(msg: SimpleMsg?) {
                    recyInnerView.visibility = View.INVISIBLE
                    mStatusLayoutHelper?.showError(msg)
                }

            })
    }

    fun loadContent() {
        if (recData == null) {
            fetchRecData()
        } else {
            bindAdapter()
        }

        // This runs on every load, whether the data was preloaded or fetched, so the parent list
        // records this page's list as its current child.
        val currentRecyclerView = recyInnerView.findParentRecyclerView()
        currentRecyclerView?.setCurrentChildRecyclerView(recyInnerView)
    }

    companion object Factory {
        fun create(
            mContext: Context,
            x: CardSession,
            resp: Api_NodeUSERREC_getGuessLikeListResp?,
            artProductTab: Boolean
        ):
                CMSGuessLikePagerItemView {
            // The view is built with only a context, so it starts with the default margins,
            // padding and colour until the caller changes those fields.
            return CMSGuessLikePagerItemView(mContext)
                .apply {
                    this.x = x
                    recData = resp
                    this.artProductTab = artProductTab
                }
        }
    }

}
