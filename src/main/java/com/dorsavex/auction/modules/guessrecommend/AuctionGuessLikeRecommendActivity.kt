/*
 * Shows a list of recommended items for the spuId and type taken from the intent. onCreate sets up
 * the list, the page-state controller and the view model, then starts the first fetch. That
 * fetch's result either redirects to secondLinkUrl, fills the adapter, or shows a message, empty
 * or error state. Once the first load has produced a list result, shouldReload is true, and each
 * later onResume refetches through loadSimilarProducts and replaces the items. Until then,
 * onResume only resumes the adapter's playAgent. onPause pauses that agent, so playback follows
 * the screen's foreground state.
 */
package com.dorsavex.auction.modules.guessrecommend

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.modules.guessrecommend.adapter.GuessLikeRecommendAdapter
import com.dorsavex.auction.modules.guessrecommend.viewmodel.GuessLikeRecommendViewModel
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.milania.common.base.BaseActivity
import com.milania.common.helper.PageStateController
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.statusbar.StatusBarUtils

class AuctionGuessLikeRecommendActivity : BaseActivity() {

    /**
     * These lazy lookups must not run before setContentView, because lazy caches whatever the
     * first lookup returns.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val loadingView by lazy { findViewById<ScrollView>(R.id.scrollView) }
    private val shadow by lazy { findViewById<View>(R.id.view_content_shadow) }
    /**
     * The adapter's playAgent is paused in onPause and resumed in onResume or after a refresh
     * completes.
     */
    private val adapter = GuessLikeRecommendAdapter()
    /**
     * spuId and type are kept as plain public fields that the injector assigns from the intent
     * extras; both default to empty strings.
     */
    @JvmField
    var spuId = ""
    @JvmField
    var type = ""

    private lateinit var guessLikeRecommendViewModel: GuessLikeRecommendViewModel
    private lateinit var statusLayoutHelper: PageStateController
    // Set after the first load; later resumes refresh the list instead of only resuming playback
    private var shouldReload = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.yit_auction_activity_auction_guess_like_recommend)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
            SAStat.clickActivity(this, "e_2022011216144161")
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The paging touch slop is larger than the default, so short drags are less likely to
        // start a scroll.
        recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical scroll reveals the shadow, and nothing here hides it again, even
                // after scrolling back to the top.
                if (dy != 0) {
                    if (shadow.visibility != View.VISIBLE) {
                        shadow.visibility = View.VISIBLE
                    }
                }
            }
        })

        statusLayoutHelper = PageStateController.newInstance(this, recyclerView)
        statusLayoutHelper.setLodingView(loadingView)
        loadingView.isEnabled = false

        guessLikeRecommendViewModel = ViewModelProvider(this).get(GuessLikeRecommendViewModel::class.java)
        // Starts the initial request; statusLayoutHelper and the view model must already be set
        // because the callbacks use them.
        releaseFixedOrientation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // statusLayoutHelper is lateinit and assigned in onCreate, so it is initialised by the
        // time onDestroy runs.
        statusLayoutHelper.release()
    }

    override fun onPause() {
        super.onPause()
        adapter.playAgent.pause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black))
        StatusBarUtils.setDarkMode(this)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after onCreate, shouldReload is still false, so playback just
        // resumes. After a successful first load, returning from another screen triggers a refresh
        // instead.
        if (shouldReload) {
            isWindowTranslucent()
        } else {
            adapter.playAgent.resume()
        }
    }

    private fun releaseFixedOrientation() {
        // onStart shows both the loading dialog and the page loading state. onComplete dismisses
        // only the dialog, so the page state is left to onSuccess or onFailure.
        guessLikeRecommendViewModel.fetchGuessRecommend(spuId, type, object : ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>() {
            override fun onSuccess(data: Api_NodeAUCTIONREC_SimilarProductRecommendResp?) {
                super.onSuccess(data)
                // A null body shows a message, which differs from the showEmpty state used when
                // the body holds no entities; shouldReload stays false.
                if (data == null) {
                    statusLayoutHelper.showMessage("暂无数据")
                    return
                }
                val url = data.secondLinkUrl
                // A non-empty secondLinkUrl navigates away and returns early, leaving the list
                // unfilled, the page state unchanged and shouldReload false.
                if (!url.isNullOrEmpty()) {
                    Navigator.build(url).navigate(this@AuctionGuessLikeRecommendActivity, true)
                    return
                }
                (data.dynamicEntityList
                    ?.filterNotNull()
                    ?.filter { it.entity != null }
                    ?: emptyList())
                    .map { it.entity }
                    .filterNotNull()
                    .apply {
                        // The chain drops null items and items whose entity is null, then keeps
                        // the entities; for example [null, {entity=null}, {entity=A}] becomes [A].
                        if (isNotEmpty()) {
                            // This appends to the adapter's list, whereas the refresh path clears
                            // the list before adding.
                            adapter.list.addAll(this)
                            adapter.notifyDataSetChanged()
                            statusLayoutHelper.showContent()
                        } else {
                            statusLayoutHelper.showEmpty()
                        }
                        // Set for both non-empty and empty results, but not for null data, a
                        // redirect or a failure; later resumes then refresh.
                        shouldReload = true
                    }
            }

            override fun onStart() {
                showDefaultLoading()
                statusLayoutHelper.showLoading()
            }

            override fun onComplete() {
                super.onComplete()
                dismissDialogs()
            }

            override fun onFailure(msg: SimpleMsg) {
                // A failure shows both a toast and the error state. Because shouldReload stays
                // false, resuming only resumes playback and does not retry.
                ToastUtils.show(msg)
                statusLayoutHelper.showError(msg)
            }
        })
    }

    private fun isWindowTranslucent() {
        // loadSimilarProducts takes no spuId or type here, and its success path neither checks
        // secondLinkUrl nor changes the page state.
        guessLikeRecommendViewModel.loadSimilarProducts(object : ApiCallback<Api_NodeAUCTIONREC_SimilarProductRecommendResp>() {
            override fun onSuccess(data: Api_NodeAUCTIONREC_SimilarProductRecommendResp?) {
                super.onSuccess(data)
                (data?.dynamicEntityList
                        ?.filterNotNull()
                        ?.filter { it.entity != null }
                        ?: emptyList())
                        .map { it.entity }
                        .filterNotNull()
                        .apply {
                            // A null or empty refresh result keeps the current items; only a
                            // non-empty result replaces them.
                            if (isNotEmpty()) {
                                // Clearing before addAll makes the refresh a full replacement, and
                                // notifyDataSetChanged then rebinds every row.
                                adapter.list.clear()
                                adapter.list.addAll(this)
                                adapter.notifyDataSetChanged()
                            }
                        }
            }

            override fun onComplete() {
                super.onComplete()
                // Runs after success or failure, so playback resumes whether or not the refresh
                // worked, provided the screen is still in the foreground.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    adapter.playAgent.resume()
                }
            }
        })
    }
}
