/*
 * Shows the auction previews for one tag, and falls back to a product feed when the response has
 * no preview groups. onCreate binds the layout, passes auctionTag to a view model and requests
 * data. The callback switches the loading view between its loading, data and error-with-retry
 * states, and on success it rebuilds the children of a ConsecutiveScrollerLayout. A click listener
 * given to the preview adapter sets needRefresh, and the next onResume reloads once. Exposures and
 * clicks are reported to SAStat under fixed event ids.
 */
package com.dorsavex.auction.modules.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutPredictionFeedTitleBinding
import com.dorsavex.auction.databinding.YitAuctionLayoutPredictionListActivityBinding
import com.dorsavex.auction.modules.channel.adapter.AuctionChannelFeedAdapter
import com.dorsavex.auction.modules.channel.adapter.AuctionChannelPredictionAdapter
import com.dorsavex.auction.modules.channel.adapter.AuctionChannelStaggerDecoration
import com.dorsavex.auction.modules.channel.viewmodel.AuctionPredictionListViewModel
import com.dorsavex.auction.modules.channel.widget.ActionTrackCallback
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.utils.DensityUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener

class AuctionPredictionListActivity : BaseActivity() {

    private lateinit var binding: YitAuctionLayoutPredictionListActivityBinding

    private lateinit var auctionPredictionListViewModel: AuctionPredictionListViewModel

    @JvmField
    var auctionTag: String? = null

    private lateinit var auctionChannelFeedAdapter: AuctionChannelFeedAdapter

    /**
     * Only the preview adapter's click listener sets this flag. onResume clears it and reloads, so
     * each time it is set it causes at most one reload.
     */
    private var needRefresh = false

    private fun setupViews() {
        binding.wgtBack.setOnClickListener(object : SafeClickListener() {

            override fun onSafeClick(v: View) {
                SAStat.clickActivity(this@AuctionPredictionListActivity, "e_2022042710474838")
                onBackPressed()
            }
        })

        binding.tvTitle.paint.isFakeBoldText = true
        // Gives loadingView the refresh layout as its data view. After that, loadPredictions only
        // calls loadingView's show methods.
        binding.loadingView.setDataView(binding.smartRefreshLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = YitAuctionLayoutPredictionListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created directly here, so it lives exactly as long as this activity instance.
        auctionPredictionListViewModel = AuctionPredictionListViewModel()
        auctionPredictionListViewModel.auctionTag = auctionTag ?: ""

        setupViews()
        loadPredictions()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // The flag is cleared before loading starts, so a second resume during the request
            // does not start another one.
            needRefresh = false
            loadPredictions()
        }
    }

    private fun loadPredictions() {
        auctionPredictionListViewModel.loadPredictions(object : ApiCallback<Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse>() {

            override fun onStart() {
                super.onStart()
                binding.loadingView.showLoadingDefault()
            }

            override fun onSuccess(t: Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse) {
                super.onSuccess(t)
                binding.loadingView.showData()
                renderPredictions(t)
            }

            override fun onFailure(msg: SimpleMsg?) {
                super.onFailure(msg)
                // The error view's click listener retries by calling loadPredictions again.
                binding.loadingView.showErrorMessage(msg?.content, View.OnClickListener { loadPredictions() })
            }

        })
    }

    private fun renderPredictions(result: Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse) {
        // Clearing first means each successful load, including a reload triggered by needRefresh,
        // replaces the content instead of adding to it.
        binding.cslPredictionContent.removeAllViews()
        // A null group array becomes an empty list, which chooses the feed fallback. For example,
        // a response with zero groups shows the placeholder, plus a title and grid only if the
        // feed has entries.
        val predictionGroups = (result.activityPredictionGroups?.toList() ?: emptyList()).toMutableList()
        if (predictionGroups.isEmpty()) {
            renderFeedList(result)
        } else {
            // 预告列表在上
            binding.cslPredictionContent.addView(
                RecyclerView(this).apply {
                    // Wrap-content height lets the ConsecutiveScrollerLayout scroll this list and
                    // the hint view below it as one column.
                    layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    layoutManager = LinearLayoutManager(context)
                    // The four callbacks report item and text-label exposures and clicks with the
                    // activity id, article id or label text, and the position. The last argument
                    // only marks the screen for a reload on the next resume.
                    adapter = AuctionChannelPredictionAdapter(predictionGroups,
                        object : ActionTrackCallback {
                            //预告条目点击
                            override fun onItemClicked(data: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, text: String?, pos: Int) {
                                SAStat.clickActivity(this@AuctionPredictionListActivity, "e_2022042710401621", SAStat.EventMore.build()
                                    .putKv("event_activity_id", data.amActivityId.toString()).putKv("event_commerce_article_id", data.articleId.toString())
                                    .withEventPosition(pos))
                            }

                            //预告条目曝光
                            override fun onItemBound(data: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, text: String?, pos: Int) {
                                SAStat.exposeActivity(this@AuctionPredictionListActivity, "e_2022042710314766", SAStat.EventMore.build()
                                    .putKv("event_activity_id", data.amActivityId.toString()).putKv("event_commerce_article_id", data.articleId.toString())
                                    .withEventPosition(pos))
                            }

                            //文字标签曝光
                            override fun onRemindBound(t: String?, pos: Int) {
                                SAStat.exposeActivity(this@AuctionPredictionListActivity, "e_2022042710434088", SAStat.EventMore.build("event_text_label", t)
                                    .withEventPosition(pos))
                            }

                            //文字标签点击
                            override fun onRemindClicked(t: String?, pos: Int) {
                                SAStat.clickActivity(this@AuctionPredictionListActivity, "e_2022042710460437", SAStat.EventMore.build("event_text_label", t)
                                    .withEventPosition(pos))
                            }

                        }, View.OnClickListener { needRefresh = true })
                }
            )
            // 说明在下
            binding.cslPredictionContent.addView(
                NestedScrollView(this).apply {
                    layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    // The hint layout is inflated with attachToRoot set to false against this
                    // NestedScrollView and then added to it explicitly.
                    addView(
                        LayoutInflater.from(context).inflate(R.layout.yit_auction_view_auction_prediction_hint, this, false)
                    )
                }
            )
        }
    }

    // 加载拍卖拍品列表
    private fun renderFeedList(result: Api_NodeAUCTIONCLIENT_GetActivityPredictionResponse) {
        // 顶部占位
        binding.cslPredictionContent.addView(
            LayoutInflater.from(this).inflate(R.layout.yit_auction_prediction_empty_items, binding.cslPredictionContent, false).apply {
                // The fallback always shows this fixed 195dp placeholder, even when the feed
                // itself is empty.
                layoutParams = ConsecutiveScrollerLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(195f))
            }
        )
        // A null feed or null entity list becomes an empty list, and then no title or grid is
        // added.
        val feedItems = (result.auctionProductFeedV2?.dynamicEntityList?.toList() ?: emptyList()).toMutableList()
        if (feedItems.isNotEmpty()) {
            // 拍品列表标题
            binding.cslPredictionContent.addView(
                YitAuctionLayoutPredictionFeedTitleBinding.bind(
                    LayoutInflater.from(this).inflate(R.layout.yit_auction_layout_prediction_feed_title, binding.cslPredictionContent, false)
                ).apply {
                    root.layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(53f)
                    )
                    tvPredictionFeedTitle.paint.isFakeBoldText = true
                }.root
            )
            // Created with an empty list. The real items are assigned below, before the adapter is
            // attached.
            auctionChannelFeedAdapter = AuctionChannelFeedAdapter(null, ArrayList<Api_DynamicEntity>(), false, null)
            // 拍品列表
            binding.cslPredictionContent.addView(
                RecyclerView(this).apply {
                    layoutParams = ConsecutiveScrollerLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    setPadding(DensityUtils.dpToPx(10f), 0, DensityUtils.dpToPx(10f), 0)
                    setBackgroundColor(ThemeColors.backgroundColor)
                    // A two-column vertical staggered grid, with 10dp of horizontal padding set
                    // above.
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    addItemDecoration(AuctionChannelStaggerDecoration())
                    auctionChannelFeedAdapter.feedItems = feedItems
                    // With hasMore false and no load-more callback, the grid shows only the
                    // entries from this response and never asks for more.
                    auctionChannelFeedAdapter.hasMore = false
                    auctionChannelFeedAdapter.onAuctionChannelLoadMore = null
                    adapter = auctionChannelFeedAdapter
                }
            )
        }
    }

}
