/*
 * Shows one art-fair gallery: it fetches the gallery detail by galleryId, builds a stack of
 * sub-adapters in a DelegateAdapter (info, artists, optional banner, a section header, the
 * exhibition list and a load-more footer), then pages exhibitions into that list. Paging state
 * lives in hasMore and loadedCount, which getExhibition updates and the list adapter's onLoadMore
 * callback reads. A scroll listener turns list position into scrollY, and updateTitleVisibility
 * uses it to show a compact title bar with a follow button and a back-to-top icon. Follow changes
 * from either follow control go through GalleryFollowStateListener, which keeps both controls in
 * step and logs the click.
 */
package com.dorsavex.modules.social.artfair.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.api.node.social.artfair.ArtFairApi
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryDetailArtistInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryDetailResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeARTFAIR_GetGalleryExhibitionsResponse
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_ImageInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.artfair.adapter.ArtFairGalleryDetailExhibitionAdapter
import com.dorsavex.modules.social.artfair.widget.ArtFairGalleryDetailArtisView
import com.dorsavex.modules.social.artfair.widget.ArtFairGalleryDetailInfoView
import com.dorsavex.modules.social.article.widget.FollowStateListener
import com.dorsavex.modules.social.article.widget.FollowView
import com.milania.common.adapter.SimpleViewAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.widgets.MoreLayout
import com.milania.common.widgets.ScaleImageView
import com.milania.common.widgets.YitIconTextView
import com.milania.common.widgets.smartrefresh.BaseLoadMoreView
import com.milania.navigator.Navigator
import com.milania.navigator.annotation.Autowired
import com.milania.utils.DisplayUtils
import com.milania.utils.StringUtils

class ArtFairGalleryDetailActivity : BaseActivity() {

    /**
     * Key under which the navigator supplies the gallery id; it is kept as a String and parsed to
     * Long for the detail call and to Int for the exhibition call.
     */
    @Autowired("galleryId")
    @JvmField
    var galleryId: String = ""

    /**
     * Scroll distance past which the compact title bar appears; updateTitleVisibility compares
     * scrollY against it.
     */
    private var titleThreshold: Int = DisplayUtils.dp2px(57f)
    /**
     * Set only from the last exhibition page result; while it is false onLoadMore does nothing, so
     * no page is requested before the first one returns.
     */
    private var hasMore = false
    /**
     * Number of exhibitions appended so far, sent as the offset of the next page; for example, two
     * pages of 20 give 40.
     */
    private var loadedCount = 0
    /**
     * Approximate scroll offset: exact while the first item is on screen, otherwise forced above
     * titleThreshold.
     */
    private var scrollY = 0



    /**
     * Lazily built; the DelegateAdapter below needs this manager, and onCreate attaches both to
     * the RecyclerView.
     */
    private val layoutManager by lazy { VirtualLayoutManager(this) }
    private val adapter by lazy { DelegateAdapter(layoutManager) }
    /**
     * The same instance is kept across binds, so every exhibition page is appended to its list.
     */
    private val exhibitionAdapter by lazy { ArtFairGalleryDetailExhibitionAdapter() }
    private val infoView by lazy { ArtFairGalleryDetailInfoView(this) }
    private val moreView by lazy { BaseLoadMoreView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_art_fair_gallery_detail)

        findViewById<TextView>(R.id.tv_art_fair_gallery_detail_title).paint.isFakeBoldText = true
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<YitIconTextView>(R.id.wgt_back).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (recyclerView.layoutManager as? VirtualLayoutManager)?.apply {
                        val pos = findFirstVisibleItemPosition()
                        // While the first item is visible, its negative top is the distance
                        // scrolled, so a top of -200 gives scrollY 200. Once that item has
                        // scrolled off, scrollY is set to threshold + 10 so the compact bar stays
                        // shown.
                        if (pos == 0) {
                            val firstVisibleChildView = findViewByPosition(pos)
                            this@ArtFairGalleryDetailActivity.scrollY = 0 - (firstVisibleChildView?.top ?: 0)
                        } else {
                            this@ArtFairGalleryDetailActivity.scrollY = titleThreshold + 10
                        }
                    }
                    updateTitleVisibility()
                }
            })
        }
        findViewById<MoreLayout>(R.id.wgt_more).setPagePath(navigatorPath)
        // Paging starts when the list adapter reaches its end; the hasMore check stops requests
        // once the server reports no more pages.
        exhibitionAdapter.onLoadMore = { if (hasMore) getExhibition() }
        findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).setSize(Dimens.followViewSize.toFloat())
        findViewById<ImageView>(R.id.iv_backTop).apply {
            setOnClickListener {
                // Scrolling by -Int.MAX_VALUE asks for the largest possible upward scroll, and
                // RecyclerView stops at the top of the content.
                this@ArtFairGalleryDetailActivity.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollBy(0,-Int.MAX_VALUE)
            }
        }
        // Only the detail is requested here; bindGalleryDetail requests the first exhibition page
        // after the list is built.
        getInfo()

    }

    /**
     * Shows the loading dialog on start. Here dismissDialogs runs only on failure; on success, the
     * exhibition request started by bindGalleryDetail calls it from its own onEnd.
     */
    private fun getInfo() {
        ArtFairApi.Gallery.getGalleryDetail(
            StringUtils.parseLong(galleryId),
            object : ApiCallback<Api_NodeARTFAIR_GetGalleryDetailResponse>() {
                override fun onStart() {
                    showDefaultLoading()
                }

                override fun onEnd() {
                }

                override fun onSuccess(result: Api_NodeARTFAIR_GetGalleryDetailResponse?) {
                    bindGalleryDetail(result)
                }

                override fun onFailure(msg: SimpleMsg?) {
                    dismissDialogs()
                    ToastUtils.show(msg)
                }

            })
    }

    /**
     * Fetches the page at offset loadedCount and appends it; onEnd dismisses the loading dialog
     * after both success and failure.
     */
    private fun getExhibition() {
        ArtFairApi.Gallery.getGalleryExhibitions(StringUtils.parseInt(galleryId), loadedCount, object :
            ApiCallback<Api_NodeARTFAIR_GetGalleryExhibitionsResponse>() {
            override fun onStart() {
                showDefaultLoading()
            }

            override fun onEnd() {
                dismissDialogs()
            }

            override fun onSuccess(result: Api_NodeARTFAIR_GetGalleryExhibitionsResponse?) {
                // A null result counts as no more pages.
                this@ArtFairGalleryDetailActivity.hasMore = result?.hasMore ?: false
                // The footer shows loading only while more pages exist.
                moreView.setLoading(hasMore)
                // A null productList leaves the count and the list unchanged; a non-null list,
                // even an empty one, is appended and the whole adapter is redrawn.
                result?.productList?.run {
                    loadedCount += size
                    exhibitionAdapter.getList().addAll(this)
                    exhibitionAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(msg: SimpleMsg?) {
                ToastUtils.show(msg)
            }

        })
    }

    /**
     * Shows the compact title, follow container and back-to-top icon once scrollY exceeds
     * titleThreshold, and hides all three otherwise.
     */
    private fun updateTitleVisibility() {
        if (scrollY > titleThreshold) {
            // The follow container's visibility serves as the "bar already shown" flag, so later
            // scroll events above the threshold skip the margin changes.
            if (findViewById<FrameLayout>(R.id.ll_art_fair_follow)?.isVisible != true) {
                findViewById<TextView>(R.id.tv_art_fair_gallery_detail_title)?.isVisible = true
                findViewById<FrameLayout>(R.id.ll_art_fair_follow)?.isVisible = true
                // When the more menu is visible, the follow container gets the compact right
                // margin; otherwise it gets the page padding.
                if (findViewById<MoreLayout>(R.id.wgt_more).visibility == View.VISIBLE) {
                    (findViewById<FrameLayout>(R.id.ll_art_fair_follow).layoutParams as? LinearLayout.LayoutParams)?.rightMargin =
                        Dimens.compactMargin
                } else {
                    (findViewById<FrameLayout>(R.id.ll_art_fair_follow).layoutParams as? LinearLayout.LayoutParams)?.rightMargin =
                        Dimens.pagePadding
                }
                findViewById<ImageView>(R.id.iv_backTop)?.isVisible = true
            }
        } else {
            findViewById<TextView>(R.id.tv_art_fair_gallery_detail_title)?.isVisible = false
            findViewById<FrameLayout>(R.id.ll_art_fair_follow)?.isVisible = false
            findViewById<ImageView>(R.id.iv_backTop)?.isVisible = false
        }
    }


    /**
     * Rebuilds the whole list from the detail response. Sections whose data is null are left out,
     * but the header, the exhibition list and the footer are always added, and the first
     * exhibition page is requested last.
     */
    private fun bindGalleryDetail(result: Api_NodeARTFAIR_GetGalleryDetailResponse?) {

        // Clearing first stops a rebind from stacking duplicate sections.
        adapter.clear()

        val vlayoutAdapters = ArrayList<DelegateAdapter.Adapter<*>>()

        result?.galleryInfo?.let {

            // Logs an exposure with the gallery's id and nickname, under the same event name that
            // the follow listener uses for clicks.
            val params = SAStat.EventMore.build()

            params.put("user_id", it.id.toString())
            params.put("user_name", it.nickname)
            SAStat.trackExposure(this, "e_68202210091738", params)

            // One listener instance serves both the title-bar FollowView and infoView, so a change
            // from either one updates both.
            val followStatus = GalleryFollowStateListener(it, this, vlayoutAdapters)

            findViewById<TextView>(R.id.tv_art_fair_gallery_detail_title).text = it.nickname

            findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).bindFollow(
                it.followed,
                it.id,
                followStatus, "STROKE_BLACK"
            )

            // A followed gallery shows the image in place of the button; alpha 0 hides the button
            // but keeps it in the layout and still able to take touches.
            if (StringUtils.isFollowed(it.followed)){
                findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).alpha = 0f
                findViewById<ImageView>(R.id.iv_art_fair_gallery_detail_follow).isVisible = true
            }else{
                findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).alpha = 1f
                findViewById<ImageView>(R.id.iv_art_fair_gallery_detail_follow).isVisible = false
            }

            infoView.followCallBack = followStatus
            infoView.bindArtistInfo(it)

            vlayoutAdapters.add(
                SimpleViewAdapter(
                    infoView,
                    j(), 1
                )
            )

        }

        result?.artistList?.let {
            vlayoutAdapters.add(
                SimpleViewAdapter(ArtFairGalleryDetailArtisView(this).apply {
                    bindArtistInfos(it)
                }, j(), 2)
            )
        }

        result?.banner?.let {

            val bannerView = ScaleImageView(this).apply {
                // Float division keeps the ratio fractional: a 1200-wide, 600-high banner gives
                // 0.5, where integer division would give 0.
                applyScale(it.height.toFloat() / it.width.toFloat())
            }
            val layoutHelper = j()

            ImageLoader.loadImage(bannerView, it.url)
            bannerView.setOnClickListener(BannerClickListener(it, this, vlayoutAdapters))
            layoutHelper.a(
                Dimens.pagePadding, Dimens.pagePadding,
                Dimens.pagePadding, Dimens.bottomMargin
            )
            vlayoutAdapters.add(SimpleViewAdapter(bannerView, layoutHelper, 5))

        }

        // Section header above the exhibition list.
        vlayoutAdapters.add(SimpleViewAdapter(TextView(this).apply {
            text = "参展作品"
            paint.isFakeBoldText = true
            setTextColor(ThemeColors.titleTextColor)
            textSize = 18f
            setPadding(Dimens.pagePadding, Dimens.pagePadding, 0, 0)
        }, j(), 3))

        vlayoutAdapters.add(exhibitionAdapter)
        vlayoutAdapters.add(SimpleViewAdapter(moreView, j(), 4))
        // Adapters are added in list order, which becomes the on-screen order of the sections.
        adapter.addAdapters(vlayoutAdapters)
        getExhibition()
    }

    /**
     * Keeps the previous follow state so that the click event reports the state before the change.
     */
    class GalleryFollowStateListener(
        private val info: Api_NodeARTFAIR_GetGalleryDetailArtistInfo,
        private val activity: ArtFairGalleryDetailActivity,
        list: List<*>
    ) : FollowStateListener {
        /**
         * Starts from the state in the detail response and is replaced after each event is logged.
         */
        private var followStatus: String? = info.followed

        override fun onFollowStateChanged(followState: String) {
            // Updates the info view and the title-bar button, then toggles the same alpha and
            // image pair as bindGalleryDetail.
            activity.infoView.bindFollowState(followState)
            activity.findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).updateFollowState(followState)
            if (StringUtils.isFollowed(followState)){
                activity.findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_art_fair_gallery_detail_follow).isVisible = true
            }else{
                activity.findViewById<FollowView>(R.id.wgt_art_fair_gallery_detail_follow).alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_art_fair_gallery_detail_follow).isVisible = false
            }
            val params = SAStat.EventMore.build()
            params.put("user_id", info.id.toString())
            params.put("user_name", info.nickname)
            // At this point followStatus still holds the state before this change; it is updated
            // only after tracking.
            params.put("follow_status", followStatus)
            SAStat.trackClick(activity, "e_68202210091738", params)
            followStatus = followState
        }
    }

    /**
     * Opens the banner's pageLink through the navigator, using the activity as context.
     */
    class BannerClickListener(
        private val info: Api_NodeDIGITALART_ImageInfo,
        private val activity: ArtFairGalleryDetailActivity,
        list: List<*>
    ) : View.OnClickListener {
        override fun onClick(it: View?) {
            Navigator.build(info.pageLink).navigate(activity)
        }
    }

}
