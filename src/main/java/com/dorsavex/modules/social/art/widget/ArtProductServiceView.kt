/*
 * Renders a product's service section as three optional blocks: a ranking introduction row, a list
 * of service items built from serviceDescListV2, and a join-group guide card. bind stores the
 * product detail and the guide in fields and sets each block's visibility from its data. The click
 * listeners are registered once in init and read those fields when tapped, so they act on whatever
 * was bound last. Each tap logs an analytics event through SAStat before it navigates, either
 * through Navigator to a link or into ArtServiceActivity for a service item.
 */
package com.dorsavex.modules.social.art.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductDetail
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.ui.ArtServiceActivity
import com.milania.common.theme.Dimens
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class ArtProductServiceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rankLayout: RelativeLayout
    private val rankText: TextView
    private val contentLayout: LinearLayout
    private val guideLayout: RelativeLayout
    private val guideGoText: TextView
    private val guideTitleText: TextView
    private val guideDescText: TextView

    /**
     * These hold the latest values passed to bind. They stay null until the first bind, and until
     * then the rank and guide listeners do nothing.
     */
    private var detail: Api_NodeSOCIAL_ArtProductDetail? = null
    private var joinGroupGuide: Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo? = null

    /**
     * The layout is inflated with attachToRoot set to true before the findViewById lookups, so the
     * child views are already in this view when they are looked up.
     */
    init {
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // Padding is applied to the top and both sides only; the bottom padding is 0.
        setPadding(Dimens.contentPadding, Dimens.contentPadding, Dimens.contentPadding, 0)

        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_service, this, true)

        rankLayout = findViewById(R.id.rl_art_product_service_rank)
        rankText = findViewById(R.id.tv_art_product_service_rank)
        contentLayout = findViewById(R.id.ll_art_product_service_content)
        guideLayout = findViewById(R.id.rl_art_product_service_guide)
        guideGoText = findViewById(R.id.tv_art_product_service_guide_go)
        guideTitleText = findViewById(R.id.tv_art_product_service_guide_title)
        guideDescText = findViewById(R.id.tv_art_product_service_guide_desc)
        // A tap on the rank row acts only when the bound detail has boardInfo. It logs author and
        // product fields, where a null id or nickname becomes the string "null" through toString,
        // and then opens boardInfo.link.
        rankLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                detail?.boardInfo?.let { boardInfo ->
                    SAStat.clickView(
                        v, "e_68202108041223", SAStat.EventMore.build()
                            .putKv("user_id", detail?.authorInfo?.id.toString())
                            .putKv("user_name", detail?.authorInfo?.nickname.toString())
                            .putKv("community_spu_id", detail?.spuId.toString())
                            .putKv("community_spu_name", detail?.name)
                    )
                    Navigator.build(boardInfo.link).navigate(v.context)
                }
            }
        })
        guideLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // A tap on the guide does nothing when no guide is bound or when its
                // xcxContactYitUrl is null or empty; otherwise it logs the guide's _vid and opens
                // that URL.
                joinGroupGuide?.also {
                    if (!it.xcxContactYitUrl.isNullOrEmpty()) {
                        SAStat.clickView(
                            v, "e_68202205201501", SAStat.EventMore.build()
                                .withVid(it._vid)
                        )
                        Navigator.build(it.xcxContactYitUrl).navigate(v.context)
                    }
                }
            }
        })
    }

    fun bind(
        productDetail: Api_NodeSOCIAL_ArtProductDetail,
        joinGroupGuide: Api_NodeSOCIAL_ArtProductJoinGroupGuideInfo?,
    ) {
        this.detail = productDetail
        this.joinGroupGuide = joinGroupGuide
        // The rank row is shown only when the board introduction is non-empty, and its text is
        // refreshed on each bind.
        if (StringUtils.isEmpty(productDetail.boardInfo?.introduction)) {
            rankLayout.visibility = GONE
        } else {
            rankLayout.visibility = VISIBLE
            rankText.text = productDetail.boardInfo.introduction
        }

        // The list is rebuilt on every bind. removeAllViews first clears the rows and the trailing
        // spacer left by the previous bind, so binding again does not stack duplicate rows.
        if (StringUtils.isEmptyList(productDetail.serviceDescListV2)) {
            contentLayout.visibility = GONE
        } else {
            contentLayout.visibility = VISIBLE
            contentLayout.removeAllViews()
            for (desc in productDetail.serviceDescListV2) {
                // The row is inflated with attachToRoot set to false so it takes contentLayout's
                // layout params, but it is attached only by the addView call below.
                val itemView = LayoutInflater.from(context).inflate(R.layout.wgt_social_art_product_service_item, contentLayout, false)
                val iconView = itemView.findViewById<ImageView>(R.id.iv_art_product_service_item_icon)
                val textView = itemView.findViewById<TextView>(R.id.tv_art_product_service_item_text)

                // Each row hides its icon when desc.icon is null or empty, instead of loading an
                // empty image.
                if (desc.icon.isNullOrEmpty()) {
                    iconView.visibility = GONE
                } else {
                    iconView.visibility = VISIBLE
                    ImageLoader.loadImage(iconView, desc.icon)
                }

                // Text segments are joined with " | ". For example, ["A", "B", "C"] becomes "A | B
                // | C", a single segment is shown as it is, and a null or empty list clears the
                // text.
                if (desc.text.isNullOrEmpty()) {
                    textView.text = ""
                } else {
                    val builder = StringBuilder()
                    for (i in desc.text.indices) {
                        if (i == 0) {
                            builder.append(desc.text.get(i))
                        } else {
                            builder.append(" | ")
                            builder.append(desc.text.get(i))
                        }
                    }
                    textView.text = builder.toString()
                }

                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The item's type is mapped to its analytics event id, and any other type
                        // gets an empty id.
                        val clickEventId = when (desc.type) {
                            "GUARANTEE" -> "e_68202104011235"
                            "PURCHASE_GUIDE" -> "e_68202105191022"
                            "CUSTOMIZED_MINT" -> "e_68202206021740"
                            "DIGITAL_ART_CUSTOM_SPU" -> "e_68202206021741"
                            else -> ""
                        }
                        // The event is logged against this whole view rather than the tapped row,
                        // using the detail bound at tap time.
                        SAStat.clickView(
                            this@ArtProductServiceView,
                            clickEventId,
                            SAStat.EventMore.build()
                                .putKv("community_spu_id", detail!!.spuId.toString())
                                .putKv("community_spu_name", detail!!.name)
                                .putKv("user_id", detail!!.authorInfo?.id.toString())
                                .putKv("user_name", detail!!.authorInfo?.nickname.toString())
                        )
                        // ArtServiceActivity.start takes an Activity, so the screen opens only
                        // when the row's context is an Activity; the event has already been logged
                        // either way.
                        if (view.context is Activity) {
                            // A missing author id is passed as 0, and desc.type is passed along
                            // with the product and author fields.
                            ArtServiceActivity.start(
                                    view.context as Activity,
                                    detail!!.spuId, detail!!.name, detail!!.authorInfo?.id ?: 0,
                                    detail!!.authorInfo?.nickname, desc.type
                            )
                        }
                    }
                })

                contentLayout.addView(itemView)
            }
            // 列表末尾追加一个空白间隔
            contentLayout.addView(View(context), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Dimens.spacerHeight
            ))
        }

        // With no guide, the card is hidden. Otherwise each text falls back to a fixed default
        // when the server value is empty, and an exposure event with the guide's _vid is sent on
        // every bind that shows the card.
        if (joinGroupGuide == null) {
            guideLayout.visibility = GONE
        } else {
            guideLayout.visibility = VISIBLE
            guideGoText.text = if (StringUtils.isEmpty(joinGroupGuide.buttonTitle))
                "我要入群"
            else joinGroupGuide.buttonTitle
            guideTitleText.text = if (StringUtils.isEmpty(joinGroupGuide.title))
                "添加小助手微信"
            else joinGroupGuide.title
            guideDescText.text = if (StringUtils.isEmpty(joinGroupGuide.description))
                "进一条数字藏品玩家群"
            else
                joinGroupGuide.description

            SAStat.exposeView(guideLayout, "e_68202205201500", SAStat.EventMore.build()
                    .withVid(joinGroupGuide._vid))
        }
    }
}
