/*
 * Shows similar-auction recommendations in a height-capped list inside a bottom sheet. bindView
 * must run before setTitle, refresh or any sheet call, because it sets the lateinit header binding
 * and sheet behavior; setViewModels supplies the fragment view model that does the fetch.
 * loadSimilarAuctions hands the response to showSimilarItems, which fills one DelegateAdapter with
 * an error, empty, auction or art section and then moves the sheet. A sheet callback keeps the
 * mask in step with the sheet state and tells the activity view model when the sheet hides.
 */
package com.dorsavex.auction.modules.details.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionItemDetailSimilarAuctionEntranceBinding
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailActivityViewModel
import com.dorsavex.auction.modules.details.viewmodel.AuctionDetailFragmentViewModel
import com.dorsavex.m.app.client.api.resp.Api_NodeAuctionSimAuctionSpuRecResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.adapter.divider.VDividerAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.modules.artwork.ArtProductVM
import com.milania.common.modules.artwork.ArtworkItemListener
import com.milania.common.utils.ArtworkStatusUtils
import com.milania.common.utils.ContextUtils
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.MaxHeightRecyclerView
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

class DetailSimilarAuctionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MaxHeightRecyclerView(context, attributeSet, defStyle) {

    /**
     * Lateinit, set only in bindView, so setTitle called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerViewBinding: YitAuctionItemDetailSimilarAuctionEntranceBinding

    /**
     * viewModel
     */
    private var activityViewModel: AuctionDetailActivityViewModel? = null
    /**
     * While null, loadSimilarAuctions does nothing because the load call is safe-called, so
     * refresh has no effect until setViewModels supplies a model.
     */
    private var fragmentViewModel: AuctionDetailFragmentViewModel? = null

    /**
     * Only used to show and dismiss the loading dialog; after clearActivity, load callbacks still
     * update the list but skip the dialogs.
     */
    private var baseActivity: BaseActivity? = null

    private var detailSimilarAuctionViewSACallback: RecommendAuctionActionListener? = null

    fun clearActivity() {
        this.baseActivity = null
    }

    //遮罩
    private var maskView: View? = null

    //bottom sheet
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    //标记是否弹出提示
    private var hasShown = false

    /**
     * Clearing the flag makes the next multi-item result collapse the sheet and show the mask
     * again instead of expanding it.
     */
    fun resetHasShown() {
        hasShown = false
    }

    private fun hideSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Checks the state first so an already hidden sheet does not receive STATE_HIDDEN again.
     */
    private fun hideSheetIfShown() {
        if (!isSheetHidden()) {
            hideSheet()
        }
    }

    private fun isSheetHidden(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
    }

    fun setViewModels(
        activityViewModel: AuctionDetailActivityViewModel?,
        fragmentViewModel: AuctionDetailFragmentViewModel?
    ) {
        this.activityViewModel = activityViewModel
        this.fragmentViewModel = fragmentViewModel
    }

    fun bindView(
        baseActivity: BaseActivity,
        headerBinding: YitAuctionItemDetailSimilarAuctionEntranceBinding,
        maskView: View,
        bottomSheetBehavior: BottomSheetBehavior<View>,
        detailSimilarAuctionViewSACallback: RecommendAuctionActionListener,
        detailSimilarAuctionListSACallback: RecommendAuctionListener,
        detailSimilarArtSACallback: ArtworkItemListener
    ) {
        // These assignments come first, because the click and sheet callbacks below read the bound
        // fields.
        this.headerViewBinding = headerBinding
        this.maskView = maskView
        this.baseActivity = baseActivity
        this.bottomSheetBehavior = bottomSheetBehavior
        this.detailSimilarAuctionViewSACallback = detailSimilarAuctionViewSACallback
        auctionAdapter.detailSimilarAuctionListSACallback = detailSimilarAuctionListSACallback
        artAdapter.artSACallback = detailSimilarArtSACallback
        // Tapping the mask behind the sheet closes it.
        maskView.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hideSheetIfShown()
            }
        })
        // Only hidden, expanded and collapsed states change the mask; dragging and settling leave
        // it as it was.
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        maskView.visibility = INVISIBLE
                        // The activity view model is told about a dismiss only when the sheet
                        // actually reaches the hidden state.
                        activityViewModel?.toggleDravRecommendAuctionDialogDismiss()
                    }
                    BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                        maskView.visibility = VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // A header tap first reports the click to the listener, then closes the sheet if it is
        // open.
        headerBinding.root.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                detailSimilarAuctionViewSACallback.onEntranceClicked()
                hideSheetIfShown()
            }
        })
        headerBinding.itvArrow.setText(R.string.icon_down)

        // Screen width is read once here; it stays 0 before bindView, so the bottom gap in
        // showSimilarItems is then always added.
        screenWidth = ContextUtils.getScreenWidth(baseActivity);
    }

    @SuppressLint("SetTextI18n")
    fun setTitle(title: String) {
        // Exposure is reported on every setTitle call, not once per view.
        detailSimilarAuctionViewSACallback?.onEntranceExposed()
        headerViewBinding.tvDetailSimilarProductTitle.setText(title)
    }

    fun refresh() {
        loadSimilarAuctions()
    }

    /**
     * The empty, error, auction and art adapters are built once and reused; each result only swaps
     * which of them the DelegateAdapter holds.
     */
    private val emptyAdapter = DetailSimilarAuctionEmptyAdapter()

    /**
     * The retry click on the error row reruns the same load.
     */
    private val errorAdapter = DetailSimilarAuctionErrorAdapter("", object : View.OnClickListener {
        override fun onClick(v: View?) {
            loadSimilarAuctions()
        }

    })

    //绑定藏品adapter
    private val auctionAdapter = DetailSimilarAuctionAdapter(emptyList(), null)

    //绑定艺术品adapter
    private val artAdapter = DetailSimilarArtAdapter(emptyList(), null)

    //当前屏幕宽度
    private var screenWidth: Int = 0;

    //delegate adapter
    private val layoutManager: VirtualLayoutManager = VirtualLayoutManager(context)
    /**
     * Declared above the init block, so these are already built when init attaches them, since
     * Kotlin runs initializers in source order.
     */
    private val delegateAdapter = DelegateAdapter(layoutManager)

    init {
        // The cap scales 617 out of 812 design units to the real display: dp2px(617)/dp2px(812) is
        // about 0.76, so a 2000 px tall display gives a max height of about 1520 px.
        val designHeight = 812
        val currentHeight = DensityUtils.dp2px(617f)
        val ratio = currentHeight.toFloat() / DensityUtils.dp2px(designHeight.toFloat())
        val maxHeight = ratio * DisplayUtils.getDisplayHeight()
        setMaxHeight(maxHeight.roundToInt())

        setLayoutManager(layoutManager)
        adapter = delegateAdapter
    }

    private fun loadSimilarAuctions() {
        // The callback shows the loading dialog in onStart and dismisses it in onFinish, so both
        // success and error paths end with the dialog closed.
        fragmentViewModel?.loadSpuRecords(object :
            ApiCallback<Api_NodeAuctionSimAuctionSpuRecResp>() {
            override fun onFinish() {
                super.onFinish()
                baseActivity?.dismissDialogs()
            }

            override fun onStart() {
                super.onStart()
                baseActivity?.showDefaultLoading()
            }

            override fun onSuccess(resp: Api_NodeAuctionSimAuctionSpuRecResp?) {
                super.onSuccess(resp)
                showSimilarItems(resp)
            }

            override fun onError(msg: SimpleMsg?) {
                super.onError(msg)
                // On error the whole list is replaced by the single error row, with the message
                // content, possibly null, and the sheet is expanded.
                val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
                errorAdapter.msg = msg?.content
                adapters.add(errorAdapter)
                delegateAdapter.setAdapters(adapters)
                delegateAdapter.notifyDataSetChanged()

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    /**
     * 显示相似推荐列表
     */
    private fun showSimilarItems(rsp: Api_NodeAuctionSimAuctionSpuRecResp?) {
        // A null response or missing lists turn into null auction data and an empty art list; art
        // entries without artSpuInfo are dropped before conversion.
        val data = rsp?.spuList?.toList()
        val artProducts = rsp?.artProducts?.toList()?.filter {
            it.artSpuInfo != null
        }?.map {
            ArtProductVM(
                it.spuId,
                ArtworkStatusUtils.convertToArtProductInfo(it.artSpuInfo),
                it.extrapayload
            )
        } ?: emptyList()

        // When neither list has items, only the empty row is shown, without the top and bottom
        // gaps, and the sheet is expanded.
        if ((data == null || data.isEmpty()) && artProducts.isEmpty()) {
            val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
            adapters.add(emptyAdapter)
            delegateAdapter.setAdapters(adapters)
            delegateAdapter.notifyDataSetChanged()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            return
        }

        val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
        // 加个顶部留白
        adapters.add(
                VDividerAdapter(
                        ArticleDividerVM(
                                heightDp = 10f,
                                bgColor = R.color.color_f5f5f5,
                                dividerType = 3
                        )
                )
        )
        // Auctions take priority: with 3 auctions and 5 art products only the auction cards
        // appear; the art list is shown only when there is no auction data.
        if (data != null && data.isNotEmpty()) {
            auctionAdapter.spuCardInfos = data
            auctionAdapter.notifyDataSetChanged()
            adapters.add(auctionAdapter)
        } else {
            artAdapter.artProductVMS = artProducts
            artAdapter.notifyDataSetChanged()
            adapters.add(artAdapter)
        }

        // 底部留白
        if (screenWidth <= 1920) {
            adapters.add(
                    VDividerAdapter(
                            ArticleDividerVM(
                                    heightDp = 49f,
                                    bgColor = R.color.color_f5f5f5,
                                    dividerType = 3
                            )
                    )
            )
        }

        delegateAdapter.setAdapters(adapters)
        delegateAdapter.notifyDataSetChanged()

        // Both list sizes are counted even though only one list is shown, so 1 auction plus 2 art
        // products still takes the collapse path.
        if ((data?.size ?: 0) > 1 || artProducts.size > 1) {
            // 展示
            if (hasShown) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                hasShown = true
                // The mask is set directly because, when the sheet is already collapsed, no state
                // change fires the sheet callback.
                maskView?.visibility = VISIBLE
                // 不重复显示
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        } else {
            // With a single item the sheet opens fully expanded instead of collapsed.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
