/*
 * Hosts a search filter view inside a frame layout and connects it to click tracking and to the
 * product drawer. bindData stores the search word and page name that every tracking callback
 * reads, then sets up the filters, so it should run before the user interacts; until then events
 * carry a null word and an empty page name. Confirming in the filter posts an EventBus event, and
 * selectedTags reads the current choices back out.
 */
package com.dorsavex.modules.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorsavex.auction.modules.search.view.SearchFilterView
import com.dorsavex.modules.search.model.event.ProductLayerEvent
import com.dorsavex.modules.search.databinding.YitSearchLayoutAuctionFilterFragmentBinding
import com.milania.common.utils.SAStat
import org.greenrobot.eventbus.EventBus

/**
 * 拍卖筛选栏
 */
class AuctionFilterContainer @JvmOverloads constructor(
    var mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    private val binding: YitSearchLayoutAuctionFilterFragmentBinding
    private var searchWord: String? = null
    private var pageName: String? = null

    init {
        // Inflated with this as parent but not attached, so the root gets its layout params from
        // this FrameLayout; the next line then adds it exactly once.
        binding = YitSearchLayoutAuctionFilterFragmentBinding.inflate(
            LayoutInflater.from(mContext), this, false
        )
        addView(binding.root)
        initListener()
    }

    private fun initListener() {
        // 设置查询操作监听
        binding.filterView.setSearchClickListener(SearchFilterListener())
        // Each tracking callback builds a fresh parameter set with event_bu_type "0" and the
        // current search word, and sends it under its own event code.
        binding.filterView.setSasListener(object : SearchFilterView.FilterTrackListener {
            override fun onExpandChanged(eventTagType: String) {
                val eventMore = SAStat.EventMore.build()
                eventMore.putKv("event_bu_type", "0")
                eventMore.putKv("event_search_word", searchWord)
                eventMore.putKv("event_tag_type", eventTagType)
                SAStat.clickEvent(
                    pageName.orEmpty(),
                    "e_2021112519163773",
                    eventMore
                )
            }

            // Confirm and value selection send the same keys, including the text label, and differ
            // only in event code.
            override fun onConfirm(eventTagType: String, eventTextLabel: String) {
                val eventMore = SAStat.EventMore.build()
                eventMore.putKv("event_bu_type", "0")
                eventMore.putKv("event_search_word", searchWord)
                eventMore.putKv("event_tag_type", eventTagType)
                eventMore.putKv("event_text_label", eventTextLabel)
                SAStat.clickEvent(
                    pageName.orEmpty(),
                    "e_2021112519190421",
                    eventMore
                )
            }

            override fun onValueSelected(eventTagType: String, eventTextLabel: String) {
                val eventMore = SAStat.EventMore.build()
                eventMore.putKv("event_bu_type", "0")
                eventMore.putKv("event_search_word", searchWord)
                eventMore.putKv("event_tag_type", eventTagType)
                eventMore.putKv("event_text_label", eventTextLabel)
                SAStat.clickEvent(
                    pageName.orEmpty(),
                    "e_2021112519134928",
                    eventMore
                )
            }

            // Reset sends no tag type or label, only event_bu_type and the search word.
            override fun onReset() {
                val eventMore = SAStat.EventMore.build()
                eventMore.putKv("event_bu_type", "0")
                eventMore.putKv("event_search_word", searchWord)
                SAStat.clickEvent(
                    pageName.orEmpty(),
                    "e_2021112519183288",
                    eventMore
                )
            }
        })
    }

    fun bindData(data: String?, fromPageName: String?) {
        // Stored before setup, so tracking events fired from then on report this word and page.
        searchWord = data
        pageName = fromPageName
        binding.filterView.setupSearchFilters(data, 0, ArrayList())
    }

    val selectedTags: List<String>
        get() {
            val list = binding.filterView.selectTags
            // toMutableList copies the view's list, so callers cannot change the view's selection
            // through it; a null list yields an empty one.
            return list?.toMutableList() ?: emptyList()
        }

    /**
     * A nested, not inner, class, so it holds no reference to the container; starting a search
     * does nothing here.
     */
    class SearchFilterListener : SearchFilterView.SearchClickListener {
        override fun onSearchStart() {
        }

        override fun onConfirmClick() {
            // Confirming posts ProductLayerEvent's close-search-product-drawer event on the default
            // EventBus.
            EventBus.getDefault().post(ProductLayerEvent.getCloseSearchProductDrawerEvent())
        }
    }
}
