/*
 * Shows the user's auctions as four pages, one per status key, in a ViewPager kept in step with a
 * TabLayout whose tabs use a custom layout. Selecting a tab moves the pager, tracks a click and
 * redraws the tab's indicator. Swiping the pager selects the matching tab. A view-model count
 * LiveData drives a badge on the third tab and, on its first delivery only, picks the starting
 * tab. A brief-info request makes the money view clickable through to an account URL.
 */
package com.dorsavex.auction.modules.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.data.remote.repository.DepositRepository
import com.dorsavex.auction.data.mine.model.MyAuctionCount
import com.dorsavex.auction.modules.entrance.ui.LoadingViewActivity
import com.dorsavex.auction.modules.mine.viewmodel.MyAuctionActivityViewModel
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionBriefInfo
import com.dorsavex.mobile.app.client.facade.ApiCallback
import com.milania.common.utils.SAStat
import com.milania.common.widgets.RectangleLayout
import com.milania.navigator.Navigator

class MyAuctionActivity : LoadingViewActivity() {

    private lateinit var viewpager: ViewPager
    private lateinit var tablayout: TabLayout
    private lateinit var wgtSearch: RectangleLayout
    private lateinit var tvMoney:TextView
    private lateinit var vBack:View
    /**
     * Created in onCreate and used later to release countdown layouts in onDestroy.
     */
    private var mMyAuctionActivityViewModel: MyAuctionActivityViewModel? = null

    override fun reportPageUrl() {

    }

//    autowired
    @JvmField
    var source:String? = null
    /**
     * Counts count deliveries. The starting tab is chosen only when this is 1, so later count
     * updates never move the user away from the tab they chose.
     */
    private var updateCount = 0


    /**
     * statusKeys and tabTitles are parallel by index: fragment i, page i and tab i all share one
     * index, so both lists must keep the same length and order.
     */
    private val statusKeys = listOf("SUBSCRIBE_LOT", "BIDDING_LOT", "PURCHASED_LOT", "NOT_PURCHASED_LOT")
    private val tabTitles = listOf("已关注", "竞拍中", "已拍下", "未得标")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yit_auction_activity_auction_mine)

        viewpager = findViewById(R.id.viewpager)
        tablayout = findViewById(R.id.tablayout)
        wgtSearch = findViewById(R.id.wgt_search)

        tvMoney = findViewById(R.id.tv_money)
        vBack = findViewById(R.id.wgt_fd_or_back)

        // source is read at this point, so each fragment gets the value the field holds when
        // onCreate runs.
        val fragments = ArrayList<MyAuctionV2Fragment>()
        statusKeys.forEachIndexed { index, status ->
            fragments.add(MyAuctionV2Fragment.newInstance(status, tabTitles[index],source))
        }

        fragments.forEach { it.currentPageUrl = getCurrentPageUrl() }

        SAStat.exposeActivity(activityRef, "e_2021072718113642")

        //返回
        vBack.setOnClickListener { onBackPressed() }

        tabTitles.forEachIndexed { index, title ->
            val tab = tablayout.newTab()
            tab.setCustomView(R.layout.layout_my_auction_tab_item)
            // The tab listener is attached only later, so selecting tab 0 here sends no click
            // event and no pager change. That is why bindTabView is called by hand on the next
            // line.
            tablayout.addTab(tab, index == 0)
            bindTabView(tab, index == 0)
            // The first tab has its own exposure event, while the other tabs share one event that
            // carries the tab title as event_tab_id.
            if (index == 0) {
                SAStat.exposeActivity(activityRef,"e_2021112520261120")
            } else {
                SAStat.exposeActivity(activityRef,"e_2021072719254838", SAStat.EventMore.build("event_tab_id", title))
            }
        }
        // With four pages, a limit of 4 on each side keeps every fragment alive once it is
        // created, so switching tabs never rebuilds a page.
        viewpager.offscreenPageLimit = 4
        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int = fragments.size
        }

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This syncs pager to tab. The isSelected check prevents a loop, because selecting a
            // tab sets currentItem back on the pager.
            override fun onPageSelected(position: Int) {
            val tab = tablayout.getTabAt(position)
            if (tab != null) {
                val customView = tab.customView
                if (!tab.isSelected) {
                    tab.select()
                }
            }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


        tablayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            // Tapping the current tab again only sends the click event and does not change the
            // page or the styling.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?:return

                val index = tab.position

                //埋点
                trackTabEvent(index)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                tab?:return

                bindTabView(tab, false)
                //未选中样式
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?:return

                val index = tab.position
                //埋点
                trackTabEvent(index)

                // This syncs tab to pager, the reverse of onPageSelected.
                viewpager.currentItem = index

                //选中样式
                bindTabView(tab, true)
            }

        })

        mMyAuctionActivityViewModel = ViewModelProvider(this).get(MyAuctionActivityViewModel::class.java)
        //监听数量变化
        mMyAuctionActivityViewModel?.myAuctionCountVMLD?.getDataLD()?.observe(this, Observer<MyAuctionCount> { countData ->
            countData?.run {
                updateCountView(countData)
            }
        })


        //搜索
        wgtSearch.setOnClickListener(SearchClickListener())

        //请求顶部信息
        loadBriefInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the countdown layouts held by the view model when the screen is destroyed.
        mMyAuctionActivityViewModel?.run {
            releaseCountDownLayouts()
        }
    }


    /**
     * Uses the same split as the exposures: index 0 has its own event, and other indices send
     * their title from tabTitles.
     */
    private fun trackTabEvent(index: Int) {
        if (index == 0) {
            SAStat.clickActivity(activityRef,"e_2021112520263367")
        } else {
            SAStat.clickActivity(activityRef,"e_2021072719270584", SAStat.EventMore.build("event_tab_id", tabTitles[index]))
        }
    }

    //顶部请求
    private fun loadBriefInfo() {
        // The money view gets its click listener only after a non-null success. Before that, or
        // after a failure or null result, tapping it does nothing.
        DepositRepository.getMyAuctionBriefInfo(0, 0, object : ApiCallback<Api_AUCTIONCLIENT_MyAuctionBriefInfo?>() {
            override fun onSuccess(briefInfo: Api_AUCTIONCLIENT_MyAuctionBriefInfo?) {
                briefInfo ?: return
                tvMoney.setOnClickListener {
                    SAStat.clickActivity(activityRef,"e_2021072718123737")
                    Navigator.navigate(it.context, briefInfo.myAccountUrl)
                }

            }
        })
    }

    /**
     * Needs the tab to be already added, so that tab.position is a valid index into tabTitles.
     * Tabs without a custom view are skipped.
     */
    private fun bindTabView(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView
        customView?.run {

            val tvTitle = findViewById<TextView>(R.id.tv_tab_title)
            val vIndicator = findViewById<View>(R.id.v_indicator)
            tvTitle.text = tabTitles[tab.position]

            if (isSelected) {
                vIndicator.visibility = View.VISIBLE
            } else {
                vIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Example: notPaidLotCount 3 shows "3" on the third tab and, on the first update, selects that
     * tab. With 0 unpaid lots and biddingLotCount 5, the badge is hidden and tab 1 is selected.
     */
    private fun updateCountView(countData: MyAuctionCount) {
        ++updateCount
        // 更新已拍数量
        val tab = tablayout.getTabAt(2)
        val tvPurchasedCount = tab?.customView?.findViewById<TextView>(R.id.tv_purchased_count)
        if (countData.notPaidLotCount > 0) {

            tvPurchasedCount?.visibility = View.VISIBLE
            tvPurchasedCount?.text = countData.notPaidLotCount.toString()
        }else{
            tvPurchasedCount?.visibility = View.GONE

        }
        // 优先已拍 其次竞拍中 最后关注
        if (source == "PROXY") {
            if (updateCount == 1) { // 第一次进来时选中tab
                tablayout.getTabAt(1)?.select()
            }
        } else {
            // Unpaid lots take priority over bidding ones. When both counts are 0, no tab is
            // selected here, so the first tab stays current.
            if (countData.notPaidLotCount > 0) {
                if (updateCount == 1) { // 第一次进来时选中tab
                    tablayout.getTabAt(2)?.select()
                }
            } else if (countData.biddingLotCount > 0) {
                if (updateCount == 1) { // 第一次进来时选中tab
                    tablayout.getTabAt(1)?.select()
                }
            }
        }
    }

    companion object
}
