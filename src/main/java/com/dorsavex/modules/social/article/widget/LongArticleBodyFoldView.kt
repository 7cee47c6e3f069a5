/*
 * Shows a clipped preview of the article body. bind places the supplied body adapters in a vlayout
 * DelegateAdapter on a RecyclerView with a fixed height and scrolling turned off, so only the top
 * part of the content appears. Tapping the expand area logs a click with the post's id, author and
 * purchase status. When the view sits in LongArticleActivity, the tap also asks that activity to
 * release its fixed orientation.
 */
package com.dorsavex.modules.social.article.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.article.ui.LongArticleActivity
import com.milania.common.utils.SAStat
import com.milania.utils.DisplayUtils

class LongArticleBodyFoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var allLayout: LinearLayout
    /**
     * Null until bind; a tap before then logs the text "null" for the id keys.
     */
    private var postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2? = null

    init {
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        LayoutInflater.from(context).inflate(R.layout.wgt_social_long_article_body_fold, this, true)
        allLayout = findViewById(R.id.ll_article_body_fold_all)
        findViewById<View>(R.id.v_article_body_fold_shadow)
        recyclerView = findViewById(R.id.rv_article_body_fold_content)

        allLayout.setOnClickListener {
            SAStat.clickView(it,
                "e_60925",
                SAStat.EventMore.build()
                    .putKv("content_id", postDetail?.id.toString())
                    .putKv("user_id", postDetail?.userInfo?.id.toString())
                    .putKv("content_type", postDetail?.purchaseStatus))

            if (context is LongArticleActivity) {
                (context as LongArticleActivity).releaseFixedOrientation()
            }
        }
    }

    fun bind(postDetail: Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2, bodyViewAdapters: List<DelegateAdapter.Adapter<out RecyclerView.ViewHolder>>) {
        this.postDetail = postDetail

        // The height is 2.5 times the display height minus 110dp: e.g. a 2000px screen at 3x
        // density gives (2000 - 330) * 2.5 = 4175px, and content taller than that is cut off.
        recyclerView.layoutParams.height = ((DisplayUtils.getDisplayHeight() - DisplayUtils.dpToPx(110F)) * 2.5F).toInt()

        // Each bind builds a fresh layout manager and adapter, replacing any from an earlier call;
        // scrolling is off on both axes, so the list lays out as a static block within the fixed
        // height.
        val layoutManager = VirtualLayoutManager(context)
        val adapter = DelegateAdapter(layoutManager)
        layoutManager.setCanScrollHorizontally(false)
        layoutManager.setCanScrollVertically(false)

        adapter.setAdapters(bodyViewAdapters)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setNestedScrollingEnabled(false)
    }
}
