/*
 * Shows a fixed-height, non-scrolling preview of an art product's rich-text body, plus a tap area.
 * bindBody sizes the list from the title height and builds the content as a chain of adapters: one
 * rich-text adapter per body string, margin adapters between them, and a closing line adapter. It
 * then registers an exposure event. Because list scrolling is off, content past the fixed height
 * cannot be reached inside this list. Tapping the area records a click event and, when the host is
 * ArtProductActivity, calls its releaseFixedOrientation.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.i.j
import com.alibaba.android.vlayout.layout.MarginLayoutHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtLineAdapter
import com.dorsavex.modules.social.art.adapter.ArtMarginAdapter
import com.dorsavex.modules.social.art.ui.ArtProductActivity
import com.milania.common.theme.Dimens
import com.milania.common.utils.SAStat
import com.milania.common.widgets.richtext.FixedRichAdapter
import com.milania.utils.DisplayUtils

class ArtProductBodyFoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :  RelativeLayout(context,attrs, defStyleAttr) {
    /**
     * Read by the click handler. While null, the spu id is logged as the text "null" and the name
     * as null.
     */
    private var detail: Api_NodeSOCIAL_ArtProductDetail? = null

    private val allLayout: LinearLayout
    private val contentRecycler: RecyclerView

    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_body_fold, this, true)

        allLayout = findViewById(R.id.ll_art_product_body_fold_all)
        val shadowView:View = findViewById(R.id.v_art_product_body_fold_shadow)
        contentRecycler = findViewById(R.id.rv_art_product_body_fold_content)

        allLayout.setOnClickListener {
            val extra =
                SAStat.EventMore.build()
                    .putKv("community_spu_id", detail?.spuId.toString())
                    .putKv("community_spu_name", detail?.name)
            SAStat.clickView(it, "e_68202109161641", extra)

            // In any other host, the tap only records the event.
            if (context is ArtProductActivity) {
                context.releaseFixedOrientation()
            }
        }

    }

    /**
     * bindBody may be called again: each call builds a fresh layout manager and adapter, so a
     * rebind replaces the earlier content rather than adding to it.
     */
    fun bindBody(productDetail: Api_NodeSOCIAL_ArtProductDetail, bodyList: MutableList<String>, titleHeight: Int) {
        this.detail = productDetail

        // titleHeight is treated as dp. The list takes what remains of 800 after the title, with a
        // floor of 100. For example, titleHeight 300 gives 500dp, 699 gives 101dp, and 700 or more
        // gives 100dp.
        contentRecycler.layoutParams.height = if (titleHeight >= 700){
            DisplayUtils.dpToPx(100f)
        } else {
            DisplayUtils.dpToPx((800 - titleHeight).toFloat())
        }

        val layoutManager = VirtualLayoutManager(context)
        val delegateAdapter = DelegateAdapter(layoutManager)

        // 不需要滑动
        layoutManager.setCanScrollHorizontally(false)
        layoutManager.setCanScrollVertically(false)

        val adapters = ArrayList<DelegateAdapter.Adapter<*>>()

        val helper: MarginLayoutHelper = j().apply {
            paddingLeft = Dimens.contentPadding
            paddingRight = Dimens.contentPadding
        }

        bodyList.forEach {
            FixedRichAdapter(it).run {
                setMeasureWidth(DisplayUtils.getDisplayWidth())
                setCellMarginBottom(Dimens.cellSpacing)
                setParentPaddingLeft(Dimens.contentPadding)
                setParentPaddingRight(Dimens.contentPadding)
                // A margin goes only between blocks, never before the first. For example, three
                // strings give block, margin, block, margin, block.
                if (adapters.isNotEmpty()) {
                    adapters.add(ArtMarginAdapter(Dimens.contentPadding))
                }
                adapters.add(this)
            }
        }

        // The closing line is added only if there is at least one block, so an empty bodyList
        // leaves the list with no items.
        if (adapters.isNotEmpty()) {
            val dim = Dimens.contentPadding
            ArtLineAdapter(dim, 0, dim, Dimens.bottomSpacing).run {
                adapters.add(this)
            }
        }
        delegateAdapter.setAdapters(adapters)
        contentRecycler.layoutManager = layoutManager
        contentRecycler.adapter = delegateAdapter
        // Nested scrolling is also off, so this list does not pass scroll gestures on to a
        // scrolling parent.
        contentRecycler.isNestedScrollingEnabled = false

        // The event uses the productDetail argument rather than the field, and it is registered
        // again on every bind.
        SAStat.exposeView(this, "e_68202109161640",
            SAStat.EventMore.build()
                .putKv("community_spu_id", productDetail.spuId.toString())
                .putKv("community_spu_name", productDetail.name)
        )

    }
}
