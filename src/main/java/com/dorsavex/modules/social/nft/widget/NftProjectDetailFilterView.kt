/*
 * A horizontal sort bar with rank and price toggles plus a search entry. Each toggle cycles clear,
 * up, down, back to clear, and tapping one clears the other, so at most one sort is active at a
 * time. After every tap the arrow colors are redrawn from the stored state, and then the listener
 * gets the sort type and its new state. The search entry logs a click event and opens a search
 * page for the bound project. Both the listener and the project come from bindProjectDetail, so
 * taps before binding only change colors, and search taps do nothing.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp
import com.dorsavex.module.social.R
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class NftProjectDetailFilterView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val rankLayout: LinearLayout
    private val rankUpText: TextView
    private val rankDownText: TextView

    private val priceLayout: LinearLayout
    private val priceUpText: TextView
    private val priceDownText: TextView

    private val searchLayout: LinearLayout

    private var projectDetail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp? = null

    private var filterListener: FilterListener? = null

    /**
     * Holds one of three literal strings; updateSortColors treats any value other than SORT_UP or
     * SORT_CLEAR as a downward sort.
     */
    private var rankSort = "SORT_CLEAR"

    private var priceSort = "SORT_CLEAR"

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        setBackgroundColor(ThemeColors.BAR_BACKGROUND)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_project_detail_filter,this,true)

        rankLayout = findViewById(R.id.ll_nft_project_detail_filter_rank)
        rankUpText = findViewById(R.id.tv_nft_project_detail_filter_rank_up)
        rankDownText = findViewById(R.id.tv_nft_project_detail_filter_rank_down)

        priceLayout = findViewById(R.id.ll_nft_project_detail_filter_price)
        priceUpText = findViewById(R.id.tv_nft_project_detail_filter_price_up)
        priceDownText = findViewById(R.id.tv_nft_project_detail_filter_price_down)

        searchLayout = findViewById(R.id.ll_nft_project_detail_filter_search)

        rankLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View) {
                // Three taps go SORT_CLEAR to SORT_UP, then SORT_DOWN, then back to SORT_CLEAR.
                rankSort = when(rankSort){
                    "SORT_CLEAR" -> "SORT_UP"
                    "SORT_UP" -> "SORT_DOWN"
                    else -> "SORT_CLEAR"
                }
                // Resetting the other dimension keeps the two sorts exclusive, so the colors never
                // show both as active.
                priceSort = "SORT_CLEAR"
                updateSortColors()
                // The listener is also called with SORT_CLEAR on the third tap, so receivers must
                // treat it as removing the sort.
                filterListener?.onFilter("TYPE_RANK", rankSort)
            }
        })

        priceLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View) {
                // This mirrors the rank handler: price becomes the only active dimension.
                rankSort = "SORT_CLEAR"
                priceSort = when(priceSort){
                    "SORT_CLEAR" -> "SORT_UP"
                    "SORT_UP" -> "SORT_DOWN"
                    else -> "SORT_CLEAR"
                }
                updateSortColors()
                filterListener?.onFilter("TYPE_PRICE", priceSort)
            }
        })

        searchLayout.setOnClickListener(object : SafeClickListener(){
            override fun onSafeClick(v: View) {
                // Without a bound project there is no id or vid to use, so the tap is dropped
                // before any logging.
                val resp = projectDetail ?: return
                SAStat.clickView(v,"e_68202204181610", SAStat.EventMore.build()
                    .withVid(resp._vid))

                // The bound project's id goes into the query string of the opened page.
                Navigator.open(v.context, "https://h5app.store.example/r/digitArt/project/search?projectId=${resp.id}")
            }
        })
    }

    /**
     * Only stores references and redraws nothing; the current sort state survives rebinding.
     */
    fun bindProjectDetail(projectDetail :Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp, filterListener: FilterListener){
        this.projectDetail = projectDetail
        this.filterListener = filterListener
    }

    /**
     * Derives each arrow pair from its state: up highlights the up arrow, clear dims both,
     * anything else highlights the down arrow. For example, rank SORT_DOWN with price SORT_CLEAR
     * highlights only rankDownText.
     */
    private fun updateSortColors(){
        when(rankSort){
            "SORT_UP" -> {
                rankUpText.setTextColor(ThemeColors.HIGHLIGHT)
                rankDownText.setTextColor(ThemeColors.INACTIVE)
            }
            "SORT_CLEAR" -> {
                rankUpText.setTextColor(ThemeColors.INACTIVE)
                rankDownText.setTextColor(ThemeColors.INACTIVE)
            }
            else -> {
                rankUpText.setTextColor(ThemeColors.INACTIVE)
                rankDownText.setTextColor(ThemeColors.HIGHLIGHT)
            }
        }

        when(priceSort){
            "SORT_UP" -> {
                priceUpText.setTextColor(ThemeColors.HIGHLIGHT)
                priceDownText.setTextColor(ThemeColors.INACTIVE)
            }
            "SORT_CLEAR" -> {
                priceUpText.setTextColor(ThemeColors.INACTIVE)
                priceDownText.setTextColor(ThemeColors.INACTIVE)
            }
            else -> {
                priceUpText.setTextColor(ThemeColors.INACTIVE)
                priceDownText.setTextColor(ThemeColors.HIGHLIGHT)
            }
        }
    }
}
