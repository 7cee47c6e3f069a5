/*
 * Runs a bottom sheet in which the user picks collectibles and saves them as the exhibited set.
 * show() animates the sheet in, resets the filter table and requests the first page. Each response
 * passes through onSuccess to renderResult, which either rebuilds the list or appends to it,
 * depending on loadedCount. The adapter's selection callback and the select-all row both feed
 * updateConfirmState. The confirm button sends selectedNftIds through confirmSelection, which
 * hides the sheet and posts a reload event when the save returns true. isActive, loadedCount,
 * allIds and the adapter's selectedNftIds are shared by all these paths.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.social.nft.data.remote.api.NftExhibitionApi
import app.social.nft.exhibition.data.event.getReloadEvent
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectListResultV2
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.nft.adapter.NftCollectionPlaySelectAdapter
import com.dorsavex.modules.social.nft.adapter.NftUserCollectionItemMoreAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.span.style.SizedTextSpan
import com.milania.common.widgets.YitIconTextView
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils
import org.greenrobot.eventbus.EventBus

/**
 * Child views, including the filter table, are looked up by id each time they are used rather than
 * held in fields, so every method reads the current view state.
 */
class NftCollectionPlaySelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 是否为打开后的首次加载
     */
    private var isActive = true
    private val layoutManager by lazy { VirtualLayoutManager(context) }
    /**
     * The delegate adapter lays out the item adapter followed by the load-more footer adapter;
     * renderResult adds both back after each clear.
     */
    private val delegateAdapter by lazy { DelegateAdapter(layoutManager) }
    /**
     * Selection changes refresh the confirm count and the select-all icon. loadMoreAction calls
     * getData with the current nonzero loadedCount, so that response is appended to the list.
     */
    private val itemAdapter by lazy {
        NftCollectionPlaySelectAdapter().apply {
            selectionChangedAction = { updateConfirmState() }
            loadMoreAction = { getData() }
        }
    }
    private val itemMoreAdapter by lazy { NftUserCollectionItemMoreAdapter() }
    /**
     * Number of list items received since the last reset, passed as the request's third argument.
     * At 0 the next response replaces the list. Example: after a first page of 20 items it is 20,
     * and a page of 10 more makes it 30.
     */
    private var loadedCount = 0
    /**
     * Every id the response reports as exhibitable. It is refilled only while isActive, and its
     * size is compared with the selection for the select-all toggle and icon.
     */
    val allIds = arrayListOf<String>()

    init {
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_collection_play_select, this, true)
        val bottomSheetLayout = findViewById<RelativeLayout>(R.id.rl_bottom_sheet_content)
        val bottomSheetLp = bottomSheetLayout.layoutParams as? LayoutParams
        // Leaves the top fifth of the screen uncovered, for example 400 px on a display 2000 px
        // tall.
        bottomSheetLp?.topMargin = (DisplayUtils.getDisplayHeight() / 5)
        findViewById<YitIconTextView>(R.id.tv_bottom_sheet_close).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hide()
            }
        })
        findViewById<View>(R.id.v_bottom_sheet_shadow).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                hide()
            }
        })
        // Consumes taps on the sheet body so they do not fall through to the views behind it, such
        // as the shadow, whose tap hides the sheet.
        findViewById<RelativeLayout>(R.id.rl_bottom_sheet_content).setOnClickListener(EmptyClickListener())
        // A sort change refetches from the start, so renderResult rebuilds the list. Once the
        // opening response has completed, isActive is false, so this response keeps the filters
        // and selection and only collapses the app bar.
        findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).sortClickListener = {
            loadedCount = 0
            getData()
        }
        findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_all).setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // Toggles by size only. With 5 allIds and 3 selected, all 5 become selected; with
                // 5 selected, the selection is cleared.
                if (itemAdapter.selectedNftIds.size != allIds.size) {
                    itemAdapter.selectedNftIds.clear()
                    itemAdapter.selectedNftIds.addAll(allIds)
                } else {
                    itemAdapter.selectedNftIds.clear()
                }
                itemAdapter.notifyDataSetChanged()
                updateConfirmState()
            }
        })
        findViewById<RecyclerView>(R.id.rv_bottom_sheet_content).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_bottom_sheet_content).adapter = delegateAdapter
        findViewById<TextView>(R.id.tv_bottom_sheet_title).text = "激活藏品集能量"
    }

    /**
     * Type, sort order and filter list are read from the filter table at call time, so each
     * request reflects the current filter state together with loadedCount.
     */
    private fun getData() {
        NftExhibitionApi.getUserNftCollectList(findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).mType, findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).sortAsc, loadedCount, findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).getFilterList(), object : ApiCallback<Api_NodeNFT_GetUserNftCollectListResultV2>() {
            override fun onSuccess(data: Api_NodeNFT_GetUserNftCollectListResultV2?) {
                // isActive is set by show() and cleared in onComplete. While it is true, a response
                // resets the rule section, the filters, the preselection and allIds. Otherwise the
                // response only collapses the app bar.
                if (isActive) {
                    // 初始化数据
                    showRuleSection(data)
                    applyFilters(data)
                    this@NftCollectionPlaySelectView.itemAdapter.selectedNftIds.clear()
                    this@NftCollectionPlaySelectView.itemAdapter.selectedNftIds.addAll(data?.ownNftIds ?: emptyList())
                    this@NftCollectionPlaySelectView.allIds.clear()
                    this@NftCollectionPlaySelectView.allIds.addAll(data?.userCanExhibitNftIdList ?: emptyList())
                } else {
                    findViewById<AppBarLayout>(R.id.appbar_nft_collection_play_select).setExpanded(false)
                }
                renderResult(data)
            }

            override fun onFailure(error: SimpleMsg?) {
                ToastUtils.show(error)
            }

            // The loading indicator appears only when the host context is a BaseActivity;
            // otherwise the request runs without one.
            override fun onStart() {
                (context as? BaseActivity)?.showDefaultLoading()
            }

            override fun onFinish() {
                (context as? BaseActivity)?.dismissDialogs()
            }

            override fun onComplete() {
                this@NftCollectionPlaySelectView.isActive = false
            }
        })
    }

    /**
     * isActive is set before loading so the first response reinitialises the rule section, filters
     * and selection. The sheet body and shadow stay invisible for 250 ms, then slide and fade in.
     * At that point the filter reset puts loadedCount back to 0 and the first page is requested.
     */
    fun show() {
        isActive = true
        visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_bottom_sheet_content).visibility = View.INVISIBLE
        findViewById<View>(R.id.v_bottom_sheet_shadow).visibility = View.INVISIBLE
        ThreadUtils.getMain().postDelayed({
            val slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in).apply {
                duration = 250
            }
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.common_fade_in).apply {
                duration = 250
            }
            findViewById<RelativeLayout>(R.id.rl_bottom_sheet_content).apply {
                visibility = View.VISIBLE
                startAnimation(slideInAnimation)
            }
            findViewById<View>(R.id.v_bottom_sheet_shadow).apply {
                visibility = View.VISIBLE
                startAnimation(fadeInAnimation)
            }
            resetFilter()
            getData()
        }, 250)
    }

    private fun resetFilter() {
        loadedCount = 0
        findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).reset()
    }

    /**
     * Plays the 250 ms exit animations, then after the same delay hides the sheet body, the shadow
     * and this whole view, so the views vanish as the animations end.
     */
    fun hide() {
        val slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out).apply {
            duration = 250
        }
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.common_fade_out).apply {
            duration = 250
        }
        findViewById<View>(R.id.v_bottom_sheet_shadow).startAnimation(fadeOutAnimation)
        findViewById<RelativeLayout>(R.id.rl_bottom_sheet_content).startAnimation(slideOutAnimation)
        ThreadUtils.getMain().postDelayed({
            findViewById<View>(R.id.v_bottom_sheet_shadow).visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.rl_bottom_sheet_content).visibility = View.INVISIBLE
            visibility = View.GONE
        }, 250)

    }

    /**
     * The rule block is hidden first so a block from an earlier response does not linger. It is
     * shown again only when firstIntroduction is non-blank. The maximum label appears only for
     * maxPercents above 0; for example, 15 gives a text ending in +15%.
     */
    private fun showRuleSection(data: Api_NodeNFT_GetUserNftCollectListResultV2?) {
        findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_rule).visibility = View.GONE
        data?.nftExhibitionEnergyRule?.let { rule ->
            if (!rule.firstIntroduction.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_rule).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_rule_first).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_nft_collection_play_select_rule_first).text = rule.firstIntroduction
            }
            if (!rule.secondIntroduction.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_rule_second).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_nft_collection_play_select_rule_second).text = rule.secondIntroduction
                if (rule.maxPercents > 0) {
                    findViewById<AppCompatTextView>(R.id.tv_nft_collection_play_select_rule_second_max).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_nft_collection_play_select_rule_second_max).text = "最高+" + rule.maxPercents + "%"
                }
            }
        }

    }

    /**
     * Only the first entry of the response's filters is used: its name becomes the filter table's
     * label and its values go to showFilterPopup. An absent or empty list leaves the table
     * unchanged.
     */
    private fun applyFilters(data: Api_NodeNFT_GetUserNftCollectListResultV2?) {
        findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).mType
        data?.filters?.takeIf {
            it.size >= 1
        }?.let {
            val filter = it[0]
            findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).resetFilterName(filter.name)
            val filterValues = filter.filterValues
            findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).showFilterPopup(filterValues)
        }
    }

    /**
     * With loadedCount at 0 the list is rebuilt from scratch: clear() drops both child adapters,
     * and they are then re-added so each appears once. A nonzero loadedCount appends the page
     * instead. In both cases loadedCount grows by the page size at the end.
     */
    private fun renderResult(data: Api_NodeNFT_GetUserNftCollectListResultV2?) {
        if (loadedCount == 0) {
            delegateAdapter.clear()
            // An empty first page turns the confirm button into a link to nftCenterUrl, using an
            // empty string when that is absent, and hides the list and the select-all row.
            if (CollectionUtils.isEmpty(data?.nftList)) {
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_disable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_all).visibility = View.GONE
                findViewById<View>(R.id.view_nft_collection_play_select_button_line).visibility = View.GONE
                findViewById<TextView>(R.id.tv_nft_collection_play_select_confirm).text = "前往收藏"
                findViewById<TextView>(R.id.tv_nft_collection_play_select_confirm).setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        val url = data?.nftExhibitionEnergyRule?.nftCenterUrl ?: ""
                        Navigator.build(url).navigate(context)
                        SAStat.clickView(this@NftCollectionPlaySelectView, "e_2022072818013141")
                    }
                })
                // empty status
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_item_empty).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_bottom_sheet_content).visibility = View.GONE
                // The filter table is hidden when the empty result comes from the opening load.
                // After a filter or sort change it stays visible so the user can change it again.
                findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).visibility = if (isActive) View.GONE else View.VISIBLE
                // A missing invalidNum counts as 0. Only a nonzero count offers the rule dialog,
                // and only when invalidRule is non-blank.
                if ((data?.invalidNum ?: 0) == 0) {
                    findViewById<TextView>(R.id.tv_nft_collection_play_select_item_empty).text = if (isActive) "您还未拥有藏品，快去收藏吧~" else "暂无符合条件的藏品"
                    findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_item_empty_rule).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_nft_collection_play_select_item_empty).text = "您有${data?.invalidNum}个藏品无法激活，快去获得更多藏品吧~"
                    if (!data?.nftExhibitionEnergyRule?.invalidRule.isNullOrBlank()) {
                        findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_item_empty_rule).run {
                            visibility = View.VISIBLE
                            setOnClickListener(object : SafeClickListener() {
                                override fun onSafeClick(v: View) {
                                    SAStat.clickView(this@NftCollectionPlaySelectView, "e_2022072818010305")
                                    val dialog = RuleDialog(context)
                                    dialog.setContent("规则说明", data?.nftExhibitionEnergyRule?.invalidRule ?: "", "我知道了") { dialog ->
                                        dialog.dismiss()
                                    }
                                    dialog.show()
                                }
                            })
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_item_empty_rule).visibility = View.GONE
                    }
                }
            } else {
                findViewById<RecyclerView>(R.id.rv_bottom_sheet_content).visibility = View.VISIBLE
                findViewById<NftCollectionPlaySelectTableView>(R.id.ll_nft_collection_play_select_filter).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_item_empty).visibility = View.GONE
                // 藏品列表
                itemAdapter.cards.clear()
                itemAdapter.cards.addAll(data?.nftList ?: emptyList())
                itemAdapter.loadMoreEnabled = data?.hasMore ?: false
                itemAdapter.notifyDataSetChanged()
                itemMoreAdapter.setHasMore(data?.hasMore ?: false)
                delegateAdapter.addAdapter(itemAdapter)
                delegateAdapter.addAdapter(itemMoreAdapter)
                delegateAdapter.notifyDataSetChanged()
                // nft不可激活部分
                if ((data?.invalidNum ?: 0) == 0) {
                    findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_disable).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_disable).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_nft_collection_play_select_disable_num).text = "您有${data?.invalidNum}" + "个藏品无法激活"
                    if (data?.nftExhibitionEnergyRule?.invalidRule.isNullOrBlank()) {
                        findViewById<ImageView>(R.id.iv_nft_collection_play_select_disable_rule).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_nft_collection_play_select_disable_rule).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.iv_nft_collection_play_select_disable_rule).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_nft_collection_play_select_disable_rule).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_nft_collection_play_select_disable_rule).setOnClickListener(object : SafeClickListener() {
                            override fun onSafeClick(v: View) {
                                SAStat.clickView(this@NftCollectionPlaySelectView, "e_2022072818010305")
                                val dialog = RuleDialog(context)
                                dialog.setContent("规则说明", data?.nftExhibitionEnergyRule?.invalidRule ?: "", "我知道了") { dialog ->
                                    dialog.dismiss()
                                }
                                dialog.show()
                            }
                        })
                    }
                }
                // 确认激活
                findViewById<LinearLayout>(R.id.ll_nft_collection_play_select_all).visibility = View.VISIBLE
                findViewById<View>(R.id.view_nft_collection_play_select_button_line).visibility = View.VISIBLE
                // This runs after onSuccess has refilled selectedNftIds and allIds, so the count and
                // the select-all icon match the new data.
                updateConfirmState()
                // This listener is set on every non-empty first-page render, replacing the
                // navigation listener that an earlier empty result may have set.
                findViewById<TextView>(R.id.tv_nft_collection_play_select_confirm).setOnClickListener(object : SafeClickListener() {
                    override fun onSafeClick(v: View) {
                        SAStat.clickView(this@NftCollectionPlaySelectView, "e_2022072817593701")
                        confirmSelection()
                    }
                })
            }
        } else {
            // On an appended page, loadMoreEnabled and the footer follow hasMore even when nftList
            // is null; in that case the cards stay as they were.
            itemAdapter.loadMoreEnabled = data?.hasMore ?: false
            data?.nftList?.let {
                itemAdapter.cards.addAll(it)
                itemAdapter.notifyDataSetChanged()
            }
            itemMoreAdapter.setHasMore(data?.hasMore ?: false)
            itemMoreAdapter.notifyDataSetChanged()
            delegateAdapter.notifyDataSetChanged()
        }
        // Example: after 20 items, a page of 10 makes loadedCount 30; a null list adds 0.
        loadedCount += data?.nftList?.size ?: 0
    }

    /**
     * The selected count is shown in a 13-size span after the label. The select-all icon shows as
     * selected whenever allIds has no more entries than the selection, including when both are
     * empty.
     */
    private fun updateConfirmState() {
        findViewById<TextView>(R.id.tv_nft_collection_play_select_confirm).text = SpanTextBuilder().apply {
            append("确定 ")
            val sp2 = SizedTextSpan("(" + itemAdapter.selectedNftIds.size + ")").apply {
                setTextSize(13f)
            }
            append(sp2)
        }.build()
        if (allIds.size <= itemAdapter.selectedNftIds.size) {
            findViewById<ImageView>(R.id.iv_nft_collect_play_select_all_state).setImageResource(R.drawable.yit_social_nft_collection_play_select_select)
        } else {
            findViewById<ImageView>(R.id.iv_nft_collect_play_select_all_state).setImageResource(R.drawable.yit_social_nft_collection_play_select_unselect)
        }
    }

    /**
     * Sends the current selection. The sheet hides and the reload event is posted only for a
     * non-null response whose value is true; a false result leaves the sheet open with no message.
     */
    private fun confirmSelection() {
        NftExhibitionApi.saveExhibitNftIds(itemAdapter.selectedNftIds, object : ApiCallback<Api_BoolResp>() {
            override fun onFailure(error: SimpleMsg?) {
                ToastUtils.show(error)
            }

            override fun onStart() {
                (context as? BaseActivity)?.showDefaultLoading()
            }

            override fun onFinish() {
                (context as? BaseActivity)?.dismissDialogs()
            }

            override fun onSuccess(data: Api_BoolResp?) {
                if (data != null && data.value) {
                    hide()
                    EventBus.getDefault().post(getReloadEvent())
                }
            }

        })
    }
}
