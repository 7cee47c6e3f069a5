/*
 * Shows the preparation status of the catering order named by the injected order_id, along with a
 * top banner and recommended products. onCreate sets the layout and stops early when no id was
 * injected. Otherwise it builds a DelegateAdapter list with a header section and starts three
 * independent requests. StatusCallback fills the status, queue and tip views and wires the order
 * button. The recommendation callback adds sections to the same DelegateAdapter, so initView must
 * run before loadRecommend.
 */
package com.dorsavex.module.food.modules.order.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.milania.navigator.annotation.Autowired
import com.dorsavex.m.app.client.api.resp.Api_CATERING_CateringScheduleInfo
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.dorsavex.m.app.client.api.resp.RecommendProduct
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.dorsavex.module.food.R
import com.dorsavex.module.food.data.remote.api.FoodApi
import com.milania.common.adapter.divider.ArticleDividerVM
import com.milania.common.adapter.divider.VDividerAdapter
import com.milania.common.base.BaseActivity
import com.milania.common.event.ChangeHomeTabEvent
import com.milania.common.feed.guesslike.api.GuessLikeApis
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.video.VideoOnScrollListener
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.resource.ResourceListener
import com.milania.resource.ResourceManager
import com.milania.resource.widgets.ResourceBannerView
import com.milania.utils.StringUtils
import org.greenrobot.eventbus.EventBus

class CateringStatusActivity : BaseActivity() {
    /**
     * lateinit is checked with isInitialized in onCreate, so a missing value stops the screen
     * before any request is made.
     */
    @Autowired("order_id")
    lateinit var order_id: String

    /**
     * Stays null until the first recommendation response with entries; later responses update it
     * instead of adding sections.
     */
    var recommendProductAdapter: GuessLikeProductAdapter? = null

    /**
     * Banner inside the header view; it is hidden only when the resource lookup returns null.
     */
    var topAdLayout: ResourceBannerView? = null
    var recommendProductList = ArrayList<RecommendProduct>()

    private fun initView() {
        // The finish button leaves for the home screen through exitToHome.
        tv_catering_finish.setOnClickListener(HomeClickListener(this))

        //广告
        val top = LayoutInflater.from(this).inflate(R.layout.item_catering_status_top, LinearLayout(this),false)
        // The header above is inflated against a throwaway LinearLayout with attachToRoot false,
        // so it gets layout params without being attached anywhere; it becomes the first section
        // of the list.
        topAdLayout = top.findViewById(R.id.wgt_catering_ad_layout)

        val manager = VirtualLayoutManager(this)
        // This is the only place delegateAdapter is assigned. Using it before initView has run
        // throws because it is lateinit.
        delegateAdapter = DelegateAdapter(manager)

        // Added first, so the header stays on top; the divider and products are appended after it.
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(top))

        rc_catering_list.layoutManager = manager
        rc_catering_list.adapter = delegateAdapter
        rc_catering_list.addOnScrollListener(VideoOnScrollListener(delegateAdapter))
    }

    /**
     * 加载顶部广告
     */
    private fun loadTopAd() {
        //顶部广告
        val id = "190613000745"
        ResourceManager.getInstance().get(id, ResourceListener { resourceItem ->
            // The banner draws position entities, not a ResourceItem: a position without a
            // resource (no ad service answers here) leaves it hidden.
            if (resourceItem == null) {
                // A non-null item leaves the banner exactly as it was.
                topAdLayout?.visibility = View.GONE
            }
        })
    }

    private fun loadData() {
        FoodApi.getCateringStatus(order_id,StatusCallback(this))
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity's views only through the
     * reference passed in.
     */
    class StatusCallback(private val activity: CateringStatusActivity) : ApiCallback<Api_CATERING_CateringScheduleInfo>() {
        override fun onSuccess(statusBean: Api_CATERING_CateringScheduleInfo?) {
            // A null response changes nothing, so the loading text stays visible.
            if(statusBean==null){
                return
            }
            activity.tv_catering_loading.visibility = View.GONE

            activity.tv_schedule_number.text=statusBean.scheduleNumber

            // Each known status code gets its own label; any other code, null included, clears the
            // label.
            if("PROCESS" == statusBean.cateringStatus){
                activity.tv_catering_status.text="加工中"
            }else if("RECEIVED" == statusBean.cateringStatus){
                activity.tv_catering_status.text="已取餐"
            }else if("CANCEL" == statusBean.cateringStatus){
                activity.tv_catering_status.text="已取消"
            }else if("COMPLETE" == statusBean.cateringStatus){
                activity.tv_catering_status.text="待取餐"
            }else if("PRINTED" == statusBean.cateringStatus){
                activity.tv_catering_status.text="打印小票"
            }else{
                activity.tv_catering_status.text=""
            }
            // Hidden first, so the queue text only appears while the status is PROCESS.
            activity.tv_lineup_info.visibility = View.GONE
            if("PROCESS" == statusBean.cateringStatus){
                activity.tv_lineup_info.visibility = View.VISIBLE
                val lineupInfo = SimplifySpanBuild()
                // With lineUpNum 3 and lineUpMinute 25 the text reads "前面有 3 人正在排队" and then "预计等待
                // 25 分钟" on the next line, with both numbers in red. 61 minutes gives the
                // over-one-hour line instead, while exactly 60 still shows "60 分钟".
                if(statusBean.lineUpNum>0){
                    lineupInfo.append("前面有 ")
                            .append(SpecialTextUnit(statusBean.lineUpNum.toString(), Color.parseColor("#C13B38")))
                            .append(" 人正在排队")

                    if(statusBean.lineUpMinute>60){
                        lineupInfo.append("\n预计等待超1小时")
                    }else{
                        lineupInfo.append("\n预计等待 ")
                                .append(SpecialTextUnit(statusBean.lineUpMinute.toString(), Color.parseColor("#C13B38")))
                                .append(" 分钟")
                    }
                }else{
                    lineupInfo.append("您的餐品正在制作中...")
                }
                activity.tv_lineup_info.text = lineupInfo.build()
            }

            // The tip is shown only for a non-empty prompt and hidden otherwise.
            if(!StringUtils.isEmpty(statusBean.prompt)){
                activity.tv_item_catering_tip.visibility = View.VISIBLE
                activity.tv_item_catering_tip.text = statusBean.prompt
            }else{
                activity.tv_item_catering_tip.visibility = View.GONE
            }

            // Each success replaces the listener, so the button opens the detail URL of the latest
            // response.
            activity.tv_catering_order.setOnClickListener(OrderClickListener(this, statusBean))
        }

        class OrderClickListener(private val statusCallback:StatusCallback, private val statusBean: Api_CATERING_CateringScheduleInfo) : View.OnClickListener {
            override fun onClick(it: View) {
                // Opens orderDetailUrl from the bean captured when the listener was made, starting
                // from the callback's activity.
                Navigator.build(statusBean.orderDetailUrl).open(statusCallback.activity)
            }
        }
    }

    lateinit var delegateAdapter: DelegateAdapter

    /**
     * 猜你喜欢
     */
    private fun loadRecommend() {
        // The third argument joins the current time in milliseconds with "food", so each call
        // builds a different value.
        val session = CardSession(navigatorPath, false, System.currentTimeMillis().toString() + "food", 1, "", null)
        GuessLikeApis.getGuessLikeList(session, object : ApiCallback<Api_NodeUSERREC_getGuessLikeListResp>() {
            override fun onSuccess(api_userrec_recommendationIPResult: Api_NodeUSERREC_getGuessLikeListResp) {
                // An empty or missing entity list leaves the recommendation sections unchanged.
                if (!StringUtils.isEmptyList(api_userrec_recommendationIPResult.dynamicEntityList)) {
                    if (recommendProductAdapter == null ) {
                        recommendProductAdapter =
                                GuessLikeProductAdapter(mActivity, 0, session, api_userrec_recommendationIPResult)
                        // On the first non-empty response a divider and the product adapter are
                        // appended below the header, and the whole list is refreshed.
                        delegateAdapter.addAdapter(VDividerAdapter(ArticleDividerVM(10f, R.color.color_f9f9f9, 0f, 0f, 0f, 0f, 0)))
                        delegateAdapter.addAdapter(recommendProductAdapter)
                        delegateAdapter.notifyDataSetChanged()
                    } else {
                        recommendProductAdapter?.updateData(api_userrec_recommendationIPResult, session)
                    }
                }
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_catering_status)
        // setContentView has already run, so without an id the bare layout stays on screen and no
        // view is wired.
        if(!::order_id.isInitialized){
            ToastUtils.show("参数不对")
            // Without an order id every request below would fail.
            return
        }

        // initView runs first because the status, banner and recommendation callbacks use the
        // views and adapter it sets up.
        initView()
        loadData()
        loadTopAd()
        loadRecommend()
    }

    class HomeClickListener(private val activity: CateringStatusActivity) : View.OnClickListener {
        override fun onClick(it: View) {
            // The activity's mActivity, not the listener's own activity reference, is what
            // exitToHome checks and navigates from.
            val currentActivity = activity.mActivity
            activity.exitToHome(currentActivity)
        }
    }

    /**
     * The tab event for index 0 is always posted. Navigation to the home page happens only when
     * the given activity's class name does not contain "HomeActivity".
     */
    fun exitToHome(mActivity: BaseActivity) {
        EventBus.getDefault().post(ChangeHomeTabEvent(0))
        if (!mActivity.javaClass.simpleName.contains("HomeActivity")) {
            Navigator.build("https://h5app.shop.example/apponly_index.html").navigate(mActivity, true)
        }
    }
}

// Views of activity_catering_status, formerly read through kotlinx.android.synthetic.
private val android.app.Activity.tv_catering_finish: TextView get() = findViewById(R.id.tv_catering_finish)
private val android.app.Activity.rc_catering_list: RecyclerView get() = findViewById(R.id.rc_catering_list)
private val android.app.Activity.tv_catering_loading: TextView get() = findViewById(R.id.tv_catering_loading)
private val android.app.Activity.tv_schedule_number: TextView get() = findViewById(R.id.tv_schedule_number)
private val android.app.Activity.tv_catering_status: TextView get() = findViewById(R.id.tv_catering_status)
private val android.app.Activity.tv_lineup_info: TextView get() = findViewById(R.id.tv_lineup_info)
private val android.app.Activity.tv_item_catering_tip: TextView get() = findViewById(R.id.tv_item_catering_tip)
private val android.app.Activity.tv_catering_order: TextView get() = findViewById(R.id.tv_catering_order)
