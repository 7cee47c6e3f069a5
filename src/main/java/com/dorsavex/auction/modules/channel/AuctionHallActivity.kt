/*
 * Shows an auction hall screen with a header and two tabs over a two-page ViewPager: page 0 is an
 * AuctionChannelFragment and page 1 comes from AuctionPreviousFragment.newInstance(). onCreate
 * inflates the layout and binds the views before wiring them, so every lateinit field is set
 * before any listener can use it. Tab clicks and page swipes drive each other. A tab click
 * restyles both tabs and moves the pager, and a page selection replays the matching tab's click.
 */
package com.dorsavex.auction.modules.channel

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorsavex.auction.R
import com.milania.common.theme.ThemeColors
import com.milania.common.base.BaseActivity
import com.milania.common.base.BaseFragment
import com.milania.common.widgets.HeaderView
import com.milania.utils.statusbar.StatusBarUtils

class AuctionHallActivity : BaseActivity() {

    private lateinit var mWgtHeader: HeaderView
    private lateinit var mRlTab1: RelativeLayout
    private lateinit var mTvTab1: TextView
    private lateinit var mVTab1: View
    private lateinit var mRlTab2: RelativeLayout
    private lateinit var mTvTab2: TextView
    private lateinit var mVTab2: View
    private lateinit var mVpPage: ViewPager


    private fun setupViews() {
        mWgtHeader.setTitle("拍卖会场")
        mWgtHeader.setMode("dark")

        // The chosen tab gets 18sp bold text and a visible indicator. The other tab drops to 15sp
        // normal text, and its indicator turns INVISIBLE, so it still keeps its layout space.
        mRlTab1.setOnClickListener {
            mTvTab1.textSize = 18f
            mTvTab1.setTextColor(ThemeColors.highlightColor)
            mTvTab1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mVTab1.visibility = View.VISIBLE

            mTvTab2.textSize = 15f
            mTvTab2.setTextColor(ThemeColors.highlightColor)
            mTvTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mVTab2.visibility = View.INVISIBLE

            // When a swipe has already moved the pager to page 0, onPageSelected calls
            // performClick, and this check stops the handler from setting the same page again.
            if (mVpPage.currentItem != 0) {
                mVpPage.currentItem = 0
            }
        }

        mRlTab2.setOnClickListener {
            mTvTab2.textSize = 18f
            mTvTab2.setTextColor(ThemeColors.highlightColor)
            mTvTab2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mVTab2.visibility = View.VISIBLE

            mTvTab1.textSize = 15f
            mTvTab1.setTextColor(ThemeColors.highlightColor)
            mTvTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mVTab1.visibility = View.INVISIBLE

            if (mVpPage.currentItem != 1) {
                mVpPage.currentItem = 1
            }
        }


        // With only two pages, a limit of 2 keeps both fragments attached instead of recreating
        // them on each switch. The behavior flag lets only the visible fragment reach the resumed
        // state.
        mVpPage.offscreenPageLimit = 2
        mVpPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 2

            // getCount limits positions to 0 and 1, so every position except 0 gets the
            // previous-auctions page.
            override fun getItem(position: Int): BaseFragment = when (position) {
                0 -> AuctionChannelFragment()
                else -> AuctionPreviousFragment.newInstance()
            }
        }
        mVpPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // 滑动切换页面时同步tab样式
            override fun onPageSelected(p0: Int) {
                // A swipe reuses the tab click handlers, so the tab styling follows the page.
                // Their currentItem checks keep them from setting the pager a second time.
                if (p0 == 0) {
                    mRlTab1.performClick()
                } else {
                    mRlTab2.performClick()
                }
            }
        })
    }

    private fun initViews() {
        // setContentView has to run before the findViewById calls below, and initViews has to run
        // before setupViews, which touches every field assigned here.
        setContentView(R.layout.yit_auction_activity_auction_hall)

        mWgtHeader = findViewById(R.id.wgt_hall_header)
        mRlTab1 = findViewById(R.id.rl_hall_tab1)
        mTvTab1 = findViewById(R.id.tv_hall_tab1)
        mVTab1 = findViewById(R.id.v_hall_tab1)
        mRlTab2 = findViewById(R.id.rl_hall_tab2)
        mTvTab2 = findViewById(R.id.tv_hall_tab2)
        mVTab2 = findViewById(R.id.v_hall_tab2)
        mVpPage = findViewById(R.id.vp_hall_page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupViews()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The status bar colour and dark mode are applied after onCreate has finished setting up
        // the content.
        StatusBarUtils.setStatusBarColor(this, ThemeColors.statusBarColor)
        StatusBarUtils.setDarkMode(this)
    }
}
