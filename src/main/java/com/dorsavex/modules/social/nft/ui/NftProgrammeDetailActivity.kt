/*
 * Shows an NFT series detail page, starting with the series detail request made from onCreate. A
 * successful response builds a vlayout DelegateAdapter list with the brief view, margins and, when
 * the first page has items, a product adapter and a load-more footer. Each later product page is
 * requested on demand from the count already shown, and its hasMore result is written to both the
 * product and footer adapters. A scroll listener ties the header's alpha to how far the brief view
 * has scrolled away. seriesId and source, filled by the autowired injector from intent extras,
 * drive the requests and the visibility of the go button.
 */
package com.dorsavex.modules.social.nft.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.request.Node_nft_GetNftGalleryItem
import com.dorsavex.m.app.client.api.request.Node_nft_GetSeriesDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetSeriesDetailResult
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.ApiClient
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.art.widget.ArtHeaderView
import com.dorsavex.modules.social.nft.adapter.NftProgrammeDetailProductAdapter
import com.dorsavex.modules.social.nft.adapter.NftProjectDetailMoreAdapter
import com.dorsavex.modules.social.nft.widget.NftProgrammeDetailBriefView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.base.BaseActivity
import com.milania.utils.ActivityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.window.WindowUtils
import com.milania.common.theme.Dimens
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.NestedRecyclerView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils
import kotlin.math.abs

class NftProgrammeDetailActivity : BaseActivity() {

    @JvmField
    var seriesId = ""

    /**
     * Set from the "source" extra; only the value "collectionDetail" makes the go button visible.
     */
    @JvmField
    var source = ""

    private lateinit var mWgtHeader: ArtHeaderView
    private lateinit var mRvContent: NestedRecyclerView
    private lateinit var mWgtLoading: LoadingView
    private lateinit var mIvGo: ImageView

    private lateinit var mWgtBrief: NftProgrammeDetailBriefView
    /**
     * Stays null unless the detail response has a non-empty atlas list; loadMoreProducts uses !!
     * because only this adapter's load-more listener calls it.
     */
    private var productAdapter: NftProgrammeDetailProductAdapter? = null
    private var moreAdapter: NftProjectDetailMoreAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_nft_programme_detail)
        releaseFixedOrientation()
        loadSeriesDetail()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        adjustStatusBar()
    }

    private fun releaseFixedOrientation() {
        mWgtHeader = findViewById(R.id.wgt_nft_programme_detail_header)
        mRvContent = findViewById(R.id.rv_nft_programme_detail_content)
        mWgtLoading = findViewById(R.id.wgt_nft_programme_detail_loading)
        mIvGo = findViewById(R.id.iv_nft_programme_detail_go)
        mWgtBrief = NftProgrammeDetailBriefView(mActivity)
        mWgtHeader.mDarkMode = true
        // The header starts fully transparent, and the scroll listener raises its alpha as the
        // brief view moves up.
        mWgtHeader.setHeaderAlpha(0f)
        mWgtHeader.showMore()
        mWgtHeader.bindPagePath(navigatorPath)
        mWgtHeader.applyStatusBarPadding()
        // Fade the header in while the brief view scrolls out of sight
        mRvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val brief = (mRvContent.layoutManager as VirtualLayoutManager).findFirstCompletelyVisibleItemPosition()
                // Positions 0 and 1 are the brief view and its margin, so a first fully visible
                // item above 1 means the brief is off screen and the header is fully opaque.
                if (brief > 1)
                    mWgtHeader.setHeaderAlpha(1.0f)
                else {
                    // The brief view's top goes negative as it scrolls off; for example, a top of
                    // -60 with a fade distance of 120 gives an alpha of 0.5.
                    val top = abs(mWgtBrief.top)
                    mWgtHeader.setHeaderAlpha((top * 1.0f) / Dimens.headerFadeDistance)
                }
            }
        })

        mIvGo.visibility = if ("collectionDetail" == source) View.VISIBLE else View.GONE
    }

    private fun loadMoreProducts() {
        val request = Node_nft_GetNftGalleryItem(seriesId, Api_NodePageParameter().apply {
            // The offset is the number of items the product adapter already holds, so with 30
            // shown the next page starts at 30.
            offset = productAdapter!!.itemCount
            limit = 30
        })
        ApiClient.call(request, object : ApiCallback<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp>() {
            override fun onSuccess(data: Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp) {
                // Drops the response if the activity is no longer alive when it arrives.
                if (!ActivityUtils.isAlive(mActivity)) return
                if (!data.atlasDetailList.isNullOrEmpty()) {
                    productAdapter!!.addItems(data.atlasDetailList)
                    productAdapter!!.hasMore = data.hasMore
                    productAdapter!!.notifyDataSetChanged()
                    moreAdapter!!.hasMore = data.hasMore
                    moreAdapter!!.notifyDataSetChanged()
                } else {
                    // An empty page ends paging whatever the server says, so the product and
                    // footer adapters both stop offering more.
                    productAdapter!!.hasMore = false
                    productAdapter!!.notifyDataSetChanged()
                    moreAdapter!!.hasMore = false
                    moreAdapter!!.notifyDataSetChanged()
                }
            }

            override fun onFailure(error: SimpleMsg) {
                ToastUtils.show(error.content)
                // After the toast, a failed page also marks both adapters as having no more items.
                productAdapter!!.hasMore = false
                productAdapter!!.notifyDataSetChanged()
                moreAdapter!!.hasMore = false
                moreAdapter!!.notifyDataSetChanged()
            }
        })
    }

    private fun loadSeriesDetail() {
        val request = Node_nft_GetSeriesDetail(seriesId, Api_NodePageParameter().apply {
            offset = 0
            limit = 30
        })
        ApiClient.call(request, object : ApiCallback<Api_NodeNFT_GetSeriesDetailResult>() {
            override fun onSuccess(data: Api_NodeNFT_GetSeriesDetailResult) {
                if (!ActivityUtils.isAlive(mActivity)) return
                mWgtLoading.showData()
                // This is true when artistUserInfo or nickName is null (null != false) or the
                // nickname is empty, and the title is then just the series name; otherwise the
                // title reads "nick | series".
                if (data.artistUserInfo?.nickName?.isNullOrEmpty() != false) {
                    mWgtHeader.setTitle(data.seriesName)
                } else {
                    mWgtHeader.setTitle("${data.artistUserInfo.nickName} | ${data.seriesName}")
                }

                SAStat.exposeActivity(mActivity, "e_68202207061636",
                    SAStat.EventMore.build().putKv("series_name", data.seriesName))
                // The click listener is attached only here, so the go button does nothing until
                // the detail loads; a tap logs a click event with the series name and opens the
                // page link from the response.
                mIvGo.setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        SAStat.clickActivity(mActivity, "e_68202207061637",
                            SAStat.EventMore.build().putKv("series_name", data.seriesName))
                        Navigator.navigate(mActivity, data.nftProgrammePageLink)
                    }
                })
                // The order of adapters sets the list positions: brief, margin, products and
                // footer when present, then the bottom margin.
                val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()
                mWgtBrief.bindSeriesDetail(data)
                adapters.add(SimpleViewAdapter(mWgtBrief, j(), 8001))
                adapters.add(ArtMarginAdapter(Dimens.briefBottomMargin))
                // When the first page has no atlas items, the product and footer adapters are
                // skipped, so productAdapter stays null and no load-more can start.
                if (data.seriesAtlasListInfo?.atlasDetailList.isNullOrEmpty().not()) {
                    productAdapter = NftProgrammeDetailProductAdapter().apply {
                        productList = data.seriesAtlasListInfo.atlasDetailList
                        hasMore = data.seriesAtlasListInfo.hasMore
                        setOnLoadMore(object : NftProgrammeDetailProductAdapter.OnLoadMoreListener {
                            override fun onLoadMore(isForBouncing: Boolean) {
                                // Only a bouncing load-more call fetches the next page; other
                                // calls are ignored.
                                if (isForBouncing) loadMoreProducts()
                            }
                        })
                    }
                    adapters.add(productAdapter!!)
                    moreAdapter = NftProjectDetailMoreAdapter().apply {
                        setPaddingVertical(Dimens.moreVerticalPadding)
                        hasMore = data.seriesAtlasListInfo.hasMore
                    }
                    adapters.add(moreAdapter!!)
                }
                adapters.add(ArtMarginAdapter(Dimens.pageBottomMargin))
                // The list gets its VirtualLayoutManager only here, after a successful load, and
                // the scroll listener's cast depends on that manager type.
                val layoutHelper = VirtualLayoutManager(mActivity)
                val layoutAdapter = DelegateAdapter(layoutHelper)
                layoutAdapter.setAdapters(adapters)
                mRvContent.layoutManager = layoutHelper
                mRvContent.adapter = layoutAdapter
            }

            override fun onStart() {
                mWgtLoading.showLoadingDefault()
            }

            override fun onFailure(error: SimpleMsg) {
                // The error view's retry action reruns the whole detail request, whose onStart
                // shows the loading state again.
                mWgtLoading.showErrorMessage(error.content) {
                    loadSeriesDetail()
                }
            }
        })
    }

    private fun adjustStatusBar() {
        // If WindowUtils reports no support, or the window is shorter than 200dp, the status bar
        // leaves dark mode and its background is cleared.
        if (!WindowUtils.isSupported(mActivity) || WindowUtils.getHeight(mActivity) < DisplayUtils.dpToPx(200f)) {
            StatusBarUtils.setDarkMode(mActivity, false)
            StatusBarUtils.setBackground(mActivity, null)
        }
    }

}
