/*
 * Shows a bottom panel of products the user can share as moments, loaded page by page from
 * MomentApi with a cursor, plus an optional share-task card with progress, deadline and reward
 * actions. onCreate sets the layout and then wires the views; the last step attaches the list and
 * starts the first refresh load, and LoadMoreHelper drives loadData(false) for later pages. Each
 * refresh rebuilds the DelegateAdapter sections and re-binds the task card. The card's status sets
 * taskInProgress, which picks the message shown after a share succeeds. Entry and exit slide and
 * fade over animDuration, and finish() defers the real finish until the exit animation ends.
 * sourcePage, filled from the intent by the injector, decides whether the task card shows and
 * where the app goes after a share.
 */
package com.dorsavex.modules.social.moment.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.net.api.social.moment.MomentApi
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.dorsavex.m.app.client.api.resp.Api_BoolResp
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse
import com.dorsavex.m.app.client.api.resp.Api_NumberResp
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.mobile.app.client.facade.SimpleMsg
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.moment.adapter.ShareMomentAdapter
import com.milania.common.base.TransparentActivity
import com.milania.common.base.app.AppSession
import com.milania.common.image.ImageLoader
import com.milania.common.helper.LoadMoreHelper
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.CollectionUtils
import com.milania.common.utils.SAStat
import com.milania.common.utils.ToastUtils
import com.milania.common.utils.simplifyspan.customspan.LabelSpan
import com.milania.common.utils.span.style.LabelStyle
import com.milania.common.utils.window.WindowUtils
import com.milania.common.widgets.ContentDialog
import com.milania.common.widgets.LoadingView
import com.milania.common.widgets.ScaleRoundImageView
import com.milania.common.widgets.countdown.CountDownLayout
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.ThreadUtils
import com.milania.utils.statusbar.StatusBarUtils

class ShareMomentActivity() : TransparentActivity(), LoadMoreHelper.LoadMoreCallback {
    /**
     * True only while a task card is bound from a non-Mine source and its status is neither
     * COMPLETE nor RECEIVE. Reset to false whenever the card is hidden. Read only by the share
     * success callback to choose its message.
     */
    private var taskInProgress: Boolean = false
    private var ruleDialog: ContentDialog? = null
    /**
     * Holds the accumulated product rows: loadData clears it on refresh and appends every page it
     * receives.
     */
    private val shareAdapter: ShareMomentAdapter by lazy { ShareMomentAdapter() }

    @JvmField
    var sourcePage: String = ""
    /**
     * Cursor for the next page request. It is 0 after a refresh, then the server's nextPageCursor,
     * and -1 once there are no more pages.
     */
    private var pageCursor: Long = 0
    /**
     * Lazy, so the RecyclerView lookup runs on first use, which must come after setContentView.
     * The same VirtualLayoutManager is set on the list and handed to the DelegateAdapter.
     */
    private val delegateAdapter: DelegateAdapter by lazy {
        val layoutManager = VirtualLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_content).run {
            this.layoutManager = layoutManager
            DelegateAdapter(layoutManager)
        }
    }

    /**
     * Attached to the list in releaseFixedOrientation, calls back into loadData for further pages,
     * and is released in onDestroy.
     */
    private val loadMoreHelper: LoadMoreHelper by lazy {
        LoadMoreHelper.create(this)
    }

    // Wires up the dismiss actions, places the panel a fifth of the screen down and sets up the list
    private fun isWindowTranslucent() {
        findViewById<TextView>(R.id.tv_title).text = ""
        findViewById<View>(R.id.v_shadow).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
        // Setting even a null listener makes the panel clickable, so taps on it are consumed and
        // do not reach the shadow's dismiss handler. The panel's top margin is a fifth of the
        // display height and the close button's bottom margin is the same amount negated, e.g. a
        // 2000 px display gives 400 and -400.
        findViewById<RelativeLayout>(R.id.rl_content).setOnClickListener(null)
        (findViewById<RelativeLayout>(R.id.rl_content).layoutParams as RelativeLayout.LayoutParams).topMargin = DisplayUtils.getDisplayHeight()/5
        (findViewById<ImageView>(R.id.iv_close).layoutParams as RelativeLayout.LayoutParams).bottomMargin = -(DisplayUtils.getDisplayHeight()/5)
        findViewById<ScaleRoundImageView>(R.id.iv_task_image).run {
            setCorner(Dimens.sizeSmall)
            setShowRim(false)
        }
        // Runs after the views are configured, because it attaches the list and starts the first
        // refresh load.
        releaseFixedOrientation()
    }

    private fun setContentLayout() {
        setContentView(R.layout.activity_share_moment)
    }


    /**
     * Plays the slide-out on the panel and close button and the fade-out on the shadow. After
     * animDuration it hides all three so they stay off screen once the animations end. It then
     * calls the real finish with overridePendingTransition(0, 0), so no system window transition
     * plays on top.
     */
    override fun finish() {
        val slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
        slideOutAnim.duration = animDuration
        val fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.common_fade_out)
        fadeOutAnim.duration = animDuration
        findViewById<View>(R.id.v_shadow).startAnimation(fadeOutAnim)
        findViewById<RelativeLayout>(R.id.rl_content).startAnimation(slideOutAnim)
        findViewById<ImageView>(R.id.iv_close).startAnimation(slideOutAnim)
        
        ThreadUtils.getMain().postDelayed({
            findViewById<View>(R.id.v_shadow).visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.rl_content).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_close).visibility = View.INVISIBLE
            super.finish()
            overridePendingTransition(0, 0)
        }, animDuration)
    }

    /**
     * The layout must be inflated before isWindowTranslucent, whose findViewById calls and lazy
     * delegateAdapter need these views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout()
        isWindowTranslucent()
    }



    override fun onDestroy() {
        super.onDestroy()
        loadMoreHelper.release()
    }

    /**
     * If the window is not visible or shows less than 200 dp of height, status bar handling is
     * switched off for this activity and its background cleared.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!WindowUtils.isVisible(activityRef) || WindowUtils.getVisibleHeight(activityRef) < DisplayUtils.dpToPx(200f)) {
            StatusBarUtils.setEnabled(activityRef, false)
            StatusBarUtils.setBackground(activityRef, null)
        }
    }

    /**
     * Limits the entry animation to the first resume; later resumes, such as returning from
     * another page, leave the views as they are.
     */
    private var firstResume = true
    override fun onResume() {
        super.onResume()
        if(firstResume){
            firstResume = false
            // All three views start hidden and are revealed after animDuration. The panel and
            // close button slide in and the shadow fades in.
            findViewById<RelativeLayout>(R.id.rl_content).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_shadow).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_close).visibility = View.INVISIBLE
            ThreadUtils.getMain().postDelayed({
                val slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
                slideInAnim.duration = animDuration
                val fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.common_fade_in)
                fadeInAnim.duration = animDuration
                findViewById<RelativeLayout>(R.id.rl_content).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_content).startAnimation(slideInAnim)
                findViewById<ImageView>(R.id.iv_close).startAnimation(slideInAnim)
                findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                findViewById<View>(R.id.v_shadow).visibility = View.VISIBLE
                findViewById<View>(R.id.v_shadow).startAnimation(fadeInAnim)
            }, animDuration)
        }
    }

    /**
     * Shared timing in milliseconds for all entry and exit animations, and for the delays before
     * revealing views, finishing and navigating after a share.
     */
    private val animDuration = 250L

    // Attaches the adapters, the share action and paging, then loads the first page
    fun releaseFixedOrientation() {
        val mTextView = findViewById<RecyclerView>(R.id.rv_content)
        mTextView.adapter = delegateAdapter
        // The adapter calls this with the chosen product's ids and whether it is a limit-buy item.
        // The share request shows the loading dialog on start and dismisses it when done, whether
        // it succeeds or fails.
        shareAdapter.shareAction = { productId, skuId, orderId, isLimitBuy ->
            MomentApi.shareProduct(productId,skuId, orderId, object: ApiCallback<Api_NumberResp>(){
                override fun onSuccess(resp: Api_NumberResp?) {
                    // With a task in progress, a limit-buy item gets a notice that already-shared
                    // orders don't count toward the task, and any other item gets a share-count +1
                    // message. With no task in progress, a plain share-success message is shown.
                    if(taskInProgress){
                        if(isLimitBuy){
                            ToastUtils.show("发布成功，已晒过的订单无法参与任务")
                        }else{
                            ToastUtils.show("发布成功，晒好物次数+1")
                        }
                    }else{
                        ToastUtils.show("分享成功")
                    }
                    // Navigation is posted with the same animDuration delay as finish's deferred
                    // super.finish, and it is posted first, so it runs right after the exit
                    // animation. From Mine it reopens the user's circle tab, from CircleList the
                    // timeline, and from any other source the panel only closes.
                    if ("Mine".equals(sourcePage, ignoreCase = true)) {
                        ThreadUtils.getMain().postDelayed({
                            val request = Navigator.build("/social/mine", *arrayOfNulls(0))
                            // userId is read from the AppSession singleton and passed as a string
                            // extra.
                            AppSession.getInstance().run {
                                request.withString("userId", userId.toString())
                            }
                            request.withString("tabName", "circle")
                            request.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            request.navigate(activityRef)
                        }, animDuration)

                    } else if ("CircleList".equals(sourcePage, ignoreCase = true)) {
                        ThreadUtils.getMain().postDelayed({
                            val request = Navigator.build("/r/moments/timeline", *arrayOfNulls(0))
                            request.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            request.navigate(activityRef)
                        }, animDuration)

                    }
                    // Runs after every successful share, whatever the source page, and starts the
                    // exit animation.
                    finish()
                }

                // On failure the panel stays open and only the error toast appears.
                override fun onError(msg: SimpleMsg?) {
                    ToastUtils.showError(msg)
                }

                override fun onStart() {
                    showDefaultLoading()
                }

                override fun onFinish() {
                    dismissDialogs()
                }

            })
        }
        // Attaching before the first request lets the helper take over later pages; the first page
        // is requested directly with refresh set.
        loadMoreHelper.attach(findViewById<RecyclerView>(R.id.rv_content))
        loadData(true)
    }

    /**
     * With refresh set, the cursor resets to 0 and a successful response replaces every section.
     * Otherwise the returned page is appended to shareAdapter after the existing rows.
     */
    override fun loadData(refresh: Boolean) {
        if (refresh) {
            pageCursor = 0
        }
        MomentApi.getSharableProducts(pageCursor, object : ApiCallback<Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse>() {
            override fun onSuccess(resp: Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse?) {
                super.onSuccess(resp)
                // A null response leaves pageCursor unchanged.
                resp?.let {
                    pageCursor = resp.nextPageCursor.toLong()
                }
                // A -1 cursor reports null to the helper instead of the list, even if this
                // response carried products. Those products are still appended below.
                if (pageCursor == -1L) {
                    loadMoreHelper.onDataLoaded(null)
                } else {
                    loadMoreHelper.onDataLoaded(resp?.productList)
                }
                // On refresh the title, task card and sections are rebuilt before any rows are
                // added, so old rows are dropped first.
                if (refresh) {
                    findViewById<TextView>(R.id.tv_title).text = resp?.title
                    bindTaskInfo(resp)
                    delegateAdapter.clear()
                    shareAdapter.dataList.clear()
                    // An empty or null product list shows the empty-state view; otherwise the list
                    // content is shown.
                    if (CollectionUtils.isEmpty(resp?.productList)) {
                        findViewById<LoadingView>(R.id.wgt_loading).showCommonView(
                                "暂无可分享的好物", R.drawable.yit_social_moment_share_empty, null, null)
                    } else {
                        findViewById<LoadingView>(R.id.wgt_loading).showData()
                    }
                    // A non-empty limitDesc adds a notice header section ahead of the product
                    // list. It is full width, headerHeight tall, with the page margin on the left,
                    // right and top.
                    if (!TextUtils.isEmpty(resp?.limitDesc)) {
                        val mHeaderView = View.inflate(this@ShareMomentActivity, R.layout.wgt_social_share_moment_notice, null)
                        mHeaderView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.headerHeight)
                        mHeaderView.findViewById<TextView>(R.id.tv_notice).text = resp?.limitDesc

                        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(mHeaderView, j().also { layoutHelper ->
                            layoutHelper.setMarginLeft(Dimens.pageMargin)
                            layoutHelper.setMarginRight(Dimens.pageMargin)
                            layoutHelper.setMarginTop(Dimens.pageMargin)
                        }))
                    } 
                    // shareAdapter is re-added last, so it always follows the optional header.
                    delegateAdapter.addAdapter(shareAdapter)
                }
                
                // Runs for both refreshes and later pages; a null list leaves the rows untouched.
                resp?.productList?.let {
                    shareAdapter.dataList.addAll(it)
                    shareAdapter.notifyDataSetChanged()
                }
            }

            // The helper receives null, while the existing rows and pageCursor stay as they were.
            override fun onError(msg: SimpleMsg?) {
                super.onError(msg)
                ToastUtils.showError(msg)
                loadMoreHelper.onDataLoaded(null)
            }
        })
    }

    /**
     * Builds the rule dialog from the rule's title and HTML body, both blank when the rule is
     * null. The close button dismisses whatever ruleDialog holds at click time. That is the dialog
     * built here, since the field is assigned right after building, and the previous dialog is
     * passed to build.
     */
    private fun showRuleDialog(mTaskRule: Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules?){
        val v = layoutInflater.inflate(R.layout.wgt_social_share_moment_rule, null)
        v.findViewById<TextView>(R.id.tv_rule_title).text = mTaskRule?.title ?: ""
        v.findViewById<TextView>(R.id.tv_rule_detail).run {
            text = Html.fromHtml(mTaskRule?.htmlContent ?: "")
        }
        v.findViewById<View>(R.id.tv_close).setOnClickListener {
            ruleDialog?.dismiss()
        }
        ruleDialog = ContentDialog.Builder(this).run {
            setContentView(v)
            build(ruleDialog)
        }
    }

    /**
     * With task info and a source other than Mine, the task card is shown and the title is pulled
     * up by titleOffset. With task info from Mine, the card is hidden. When resp or taskInfo is
     * null, the ?: branch does the same hiding. Both hide paths reset taskInProgress and the
     * title's top margin to 0.
     */
    private fun bindTaskInfo(resp: Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse?) {
        resp?.taskInfo?.run {
            if(!"Mine".equals(sourcePage, ignoreCase = true)){
                // The exposure event is logged every time the card is bound, so once per refresh.
                SAStat.exposeActivity(activityRef, "e_2022062723130442")
                findViewById<RelativeLayout>(R.id.rl_task).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_title).apply {
                    (layoutParams as? RelativeLayout.LayoutParams)?.let {
                        it.topMargin = -Dimens.titleOffset
                        layoutParams = it
                    }
                }
                findViewById<ScaleRoundImageView>(R.id.iv_task_image).run {
                    ImageLoader.load(this, image?.url ?: "")
                }

                // COMPLETE offers a claim button and RECEIVE shows the received tag plus a link to
                // the reward page. Any other status counts as in progress and hides both views.
                when (taskStatus) {
                    "COMPLETE" -> {
                        findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_state).text = "领取"
                        findViewById<TextView>(R.id.tv_state).setTextColor(ThemeColors.primary)
                        findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.bg_share_moment_task_received)
                        findViewById<TextView>(R.id.tv_state).setOnClickListener {
                            // The page closes only when the server returns true; a false or null
                            // result leaves it open without a message.
                            MomentApi.claimTaskReward(object : ApiCallback<Api_BoolResp>() {
                                override fun onSuccess(resp: Api_BoolResp?) {
                                    if (resp != null && resp.value) {
                                        finish()
                                    }
                                }

                                override fun onStart() {
                                    showDefaultLoading()
                                }

                                override fun onError(msg: SimpleMsg?) {
                                    ToastUtils.showError(msg)
                                }

                                override fun onFinish() {
                                    dismissDialogs()
                                }
                            })
                        }

                    }
                    "RECEIVE" -> {
                        findViewById<TextView>(R.id.tv_received).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_state).text = "查看奖励"
                        findViewById<TextView>(R.id.tv_state).setTextColor(ThemeColors.secondary)
                        findViewById<TextView>(R.id.tv_state).setBackgroundResource(R.drawable.bg_share_moment_task_check)
                        findViewById<TextView>(R.id.tv_state).setOnClickListener {
                            SAStat.clickActivity(activityRef, "e_2022062723185287")
                            // A null pageLink navigates with an empty path.
                            Navigator.build(pageLink ?: "", *arrayOfNulls(0)).navigate(this@ShareMomentActivity)
                        }
                    }
                    else -> {
                        taskInProgress = true
                        findViewById<TextView>(R.id.tv_received).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_state).visibility = View.GONE
                    }
                }
                // Index 6 follows the five-character prefix and its space, so it is the first
                // character of shareCount, drawn at 20 dp; index 7 to the end is recoloured. E.g.
                // 3 of 5 gives "当前进度： 3/5 件", with "3" enlarged and "/5 件" highlighted.
                SpannableStringBuilder("当前进度： ${shareCount}/${shareTotal} 件").run {
                    setSpan(AbsoluteSizeSpan(20,true), 6, 7,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    setSpan(ForegroundColorSpan(ThemeColors.highlight), 7, length,  Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    findViewById<TextView>(R.id.tv_user_task_des).text = this
                }
                // max is set before progress, since ProgressBar clamps progress to the current
                // max.
                findViewById<ProgressBar>(R.id.pv_task_progress).run {
                    max = shareTotal
                    progress = shareCount

                }

                // Whole days left, from integer division of the remaining milliseconds by
                // 86,400,000. E.g. 2.5 days left gives 2, while anything under a day, including a
                // past endTime, gives 0 or less.
                var restDays = (endTime - System.currentTimeMillis()) / (24 * 60 * 60 * 1000)
                if (restDays >= 1) {
                    // Days below 10 are zero-padded to two digits, e.g. 2 becomes "02". The span
                    // range 4 to 6 covers the two characters after the four-character prefix,
                    // which is that number, as in "距结束 02 天".
                    val time = if (restDays < 10) "0$restDays" else restDays.toString()
                    SpannableStringBuilder(if (restDays < 10) "距结束 0${restDays} 天" else "距结束 ${restDays} 天").run {
                        val style = LabelStyle(time, ThemeColors.primary, Dimens.labelTextSize, ThemeColors.secondary).apply {
                            setRadius(Dimens.labelRadius.toFloat())
                            setPaddingStart(Dimens.sizeSmall)
                            setPaddingEnd(Dimens.sizeSmall)
                            setPaddingVertical(Dimens.sizeSmall)
                            setAlignment(2)
                        }
                        val spannableString = LabelSpan(time, style)
                        setSpan(spannableString, 4, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        setSpan(ForegroundColorSpan(ThemeColors.primary), 4, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        findViewById<TextView>(R.id.tv_user_task_time).text = this

                    }

                    // The day label replaces the countdown, so the countdown is hidden.
                    findViewById<CountDownLayout>(R.id.countdown).visibility = View.GONE
                } else {
                    // Under one day, only the prefix text remains and the countdown view is shown,
                    // with endTime passed as both bounds of its range.
                    findViewById<TextView>(R.id.tv_user_task_time).text = "距结束 "
                    findViewById<CountDownLayout>(R.id.countdown).visibility = View.VISIBLE
                    findViewById<CountDownLayout>(R.id.countdown).setTimeRange(endTime, endTime)
                }

                // The rule link is made visible only when ruleInfo exists; otherwise its
                // visibility is left as the layout sets it.
                if (ruleInfo != null) {
                    findViewById<TextView>(R.id.tv_task_rule).run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            SAStat.clickActivity(activityRef, "e_2022062723221612")
                            showRuleDialog(ruleInfo)
                        }
                    }
                }
                // Yields Unit, so run returns non-null and the ?: fallback fires only when resp or
                // taskInfo is null.
                Unit
            }else{
                // Reached for the Mine source: the task card is hidden just as if no task were
                // returned.
                taskInProgress = false
                findViewById<RelativeLayout>(R.id.rl_task).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_title).apply {
                    (layoutParams as? RelativeLayout.LayoutParams)?.let {
                        it.topMargin = 0
                        layoutParams = it
                    }
                }
            }
        } ?: let {
            // Reached when resp or taskInfo is null.
            taskInProgress = false
            findViewById<RelativeLayout>(R.id.rl_task).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_title).apply {
                (layoutParams as? RelativeLayout.LayoutParams)?.let {
                    it.topMargin = 0
                    layoutParams = it
                }
            }
        }
    }



}
