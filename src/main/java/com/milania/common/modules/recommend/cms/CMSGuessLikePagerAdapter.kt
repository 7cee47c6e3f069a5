/*
 * ViewPager adapter that builds one paged feed view for each tab in the guess-like response. Each
 * page gets its own CardSession built from the shared session. The first page reuses the response
 * already fetched, and later pages get no data and a new session id. Attached pages are kept by
 * position, so that pages that are not current can have their inner lists scrolled back to the
 * top. The page that becomes current is told to load its content.
 */
package com.milania.common.modules.recommend.cms

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp
import com.milania.common.theme.Dimens
import com.milania.common.theme.ThemeColors
import com.milania.common.feed.guesslike.model.CardSession
import com.milania.common.utils.AbTestConfig

/**
 * CMS PagerAdapter
 */
class CMSGuessLikePagerAdapter(
    private val guessLikeData: Api_NodeUSERREC_getGuessLikeListResp,
    private val session: CardSession
) : PagerAdapter() {

    /**
     * Margins, paddings and background are read only in instantiateItem, so changing them affects
     * pages created afterwards, not pages already attached.
     */
    var mMarginLeft = 0
    var mMarginRight = 0
    /**
     * Position last handled in setPrimaryItem; -1 means none yet, so the first primary page still
     * triggers loading.
     */
    private var primaryPosition = -1
    /**
     * Pages currently attached, keyed by position; filled in instantiateItem and cleared in
     * destroyItem.
     */
    private var itemViews = HashMap<Int,View>()

    var mBackgroundColor = ThemeColors.pagerBackground

    /**
     * 重置itemView中recyclerView的滚动位置，除primaryPosition外
     */
    fun resetScrollPositions(){
        try{
            if(itemViews.isNotEmpty()) {
                itemViews.entries.forEach {
                    if((it.key != primaryPosition) && (it.value is CMSGuessLikePagerItemView)){
                        val itemView = it.value as CMSGuessLikePagerItemView
                        // Only lists that can still scroll up, meaning they are not at the top,
                        // are moved to the first item with zero offset.
                        if(itemView.recyInnerView.layoutManager is LinearLayoutManager && itemView.recyInnerView.canScrollVertically(-1)) {
                            val layoutManager = itemView.recyInnerView.layoutManager as LinearLayoutManager
                            layoutManager.scrollToPositionWithOffset(0, 0)
                        }
                    }
                }
            }
        } catch (e:Exception){

        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        itemViews.remove(position)
        container.removeView(view)
    }

    override fun getCount(): Int = guessLikeData.feedTabInfos.size

    /**
     * instantiateItem returns the page view itself as its key, so reference identity is the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getPageTitle(position: Int): CharSequence? {
        val name = guessLikeData.feedTabInfos[position]?.name
        // A null tab name falls back to one of two fixed titles, chosen by the AbTestConfig flag.
        return name ?: if (AbTestConfig.useGuessLikeTitle) "猜你喜欢" else "发现好物"
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The tab id is written into the shared session before it is copied, so each page's
        // CardSession carries its own tab id, while the shared session keeps the last instantiated
        // tab.
        session.cusTabId = guessLikeData.feedTabInfos[position].tabId
        // 是否艺术品频道 ART_PRODUCT
        val isArtProduct = guessLikeData.feedTabInfos[position].tabType == "ART_PRODUCT"
        val itemView: CMSGuessLikePagerItemView =
            if (position == 0) {
                // 第一页直接使用已返回的数据，而非请求数据
                CMSGuessLikePagerItemView.create(
                    container.context,
                    CardSession(
                        session.cusPageUrl,
                        session.pageKey(),
                        session.cusSessionId,
                        session.cusTabId,
                        session.cusSpmC,
                        session.cusParamsEx
                    ),
                    guessLikeData,
                    isArtProduct
                )
            } else {
                // 重新生成sessionId
                CMSGuessLikePagerItemView.create(
                    container.context,
                    CardSession(
                        session.cusPageUrl,
                        session.pageKey(),
                        CardSession.newSessionId(),
                        session.cusTabId,
                        session.cusSpmC,
                        session.cusParamsEx
                    ),
                    null,
                    isArtProduct
                )
            }
        itemView.pagerMarginLeft = mMarginLeft
        itemView.pagerMarginRight = mMarginRight
        itemView.pagerPaddingLeft = mPaddingLeft
        itemView.pagerPaddingRight = mPaddingRight
        itemView.pagerBackgroundColor = mBackgroundColor

        itemViews[position] = itemView
        container.addView(itemView)
        return itemView
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        // ViewPager may call this repeatedly for the same page. The position check makes
        // loadContent run once per change; for example, swiping from page 0 to page 1 loads page 1
        // once.
        if(primaryPosition != position) {
            primaryPosition = position
            if (obj is CMSGuessLikePagerItemView)
                obj.loadContent()
        }
    }

    var mPaddingLeft = Dimens.pagerPadding
    var mPaddingRight = Dimens.pagerPadding
}
