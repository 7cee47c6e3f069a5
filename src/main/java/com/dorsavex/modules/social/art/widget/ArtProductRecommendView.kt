/*
 * Shows a collapsible horizontal strip of similar art products under a title that depends on why
 * the current work can't be bought. The expand icon toggles the list's visibility and rotates
 * itself, while bindRecommendList sets the title, hands at most six items to the adapter and then
 * refreshes it.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.adapter.ArtProductRecommendAdapter

/**
 * 相似推荐 View
 */
class ArtProductRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView
    private val expandIcon: ImageView
    private val contentList: RecyclerView

    /**
     * Created with the view and reused across binds; bindRecommendList replaces its data.
     */
    private val adapter = ArtProductRecommendAdapter(context)

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_recommend, this, true)

        titleText = findViewById(R.id.tv_art_product_recommend_title)
        expandIcon = findViewById(R.id.iv_art_product_recommend_expand)
        contentList = findViewById(R.id.tv_art_product_recommend_content)
        contentList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        contentList.adapter = adapter

        // Consume clicks on the container itself
        setOnClickListener { }

        expandIcon.setOnClickListener {
            // The list's visibility is the expanded state itself, so no separate flag has to stay
            // in sync; a rotation of 180 degrees marks the expanded state.
            if (contentList.visibility == View.VISIBLE) {
                contentList.visibility = View.GONE
                expandIcon.rotation = 0f
            } else {
                contentList.visibility = View.VISIBLE
                expandIcon.rotation = 180f
            }
        }
    }

    fun bindRecommendList(saleStatus: String, productInfoList: List<Api_NodeSOCIAL_ArtProductInfo>) {
        // Exact, case-sensitive match on "offSale"; every other status gets the sold-out title.
        if ("offSale" == saleStatus) {
            titleText.text = "此作品暂不出售，为您推荐"
        } else {
            titleText.text = "此作品已售出，为您推荐"
        }
        // Caps the strip at six items, e.g. ten products show only the first six.
        if (productInfoList.size > 6) {
            adapter.setItemData(productInfoList.subList(0, 6))
        } else {
            adapter.setItemData(productInfoList)
        }
        adapter.notifyDataSetChanged();
    }

}
