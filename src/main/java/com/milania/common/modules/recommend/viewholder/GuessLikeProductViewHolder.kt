/*
 * Fills a product card row in the guess-like list from an Api_NodeUSERREC_ProductCard. The init
 * block resolves the child views once. Each bindProduct call then sets every view's visibility and
 * content from the entity, so a recycled row carries nothing over from its previous product. The
 * adapter supplies shared collaborators: video playback, session ids, flags, tracking, and an
 * optional product-click listener. The delete panel, exposure tracking and click navigation are
 * wired last, after the visible content is set.
 */
package com.milania.common.modules.recommend.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_ProductCard
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag
import com.milania.common.R
import com.milania.common.base.app.AppSession
import com.milania.common.databinding.ItemRecCmsCardProductBinding
import com.milania.common.modules.recommend.adapter.GuessLikeProductAdapter
import com.milania.common.modules.recommend.video.YtCmsVideoInListView
import com.milania.common.modules.recommend.widgets.GuessLikeDeletePanel
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.ImageCropUtils
import com.milania.common.widgets.TagView
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class GuessLikeProductViewHolder(itemView: View) : RecyclerView.ViewHolder(
    itemView
) {
    private val binding = ItemRecCmsCardProductBinding.bind(itemView)
    /**
     * This field and the view fields below have no initializer; each is assigned exactly once in
     * the init block when the holder is constructed.
     */
    private val context: Context
    val tvBrand: TextView
    val tvTitle: TextView
    val tvRecommendType: TextView
    var vPrice: YitPriceView
    var tagView: TagView
    var llItem: LinearLayout
    var vv_video_content: YtCmsVideoInListView
    var wgtCmsDeletePanel: GuessLikeDeletePanel
    var tvBuyCount: TextView
    var tvRefundHint: TextView
    var tvBoardInfo: TextView
    var clProductBoard: View
    var tagLayout: LinearLayout

    fun bindProduct(
        entity: Api_NodeUSERREC_ProductCard,
        position: Int,
        adapter: GuessLikeProductAdapter
    ) {
        // The adapter's play agent manages the in-list video for this position. The cover image
        // URL is resized by a factor of 0.5 through ImageCropUtils.
        adapter.videoPlayAgent.bindVideo(
            vv_video_content,
            entity.videoUrl,
            ImageCropUtils.getResizedUrl(entity.imageUrl, 0.5f),
            position
        )
        // The refund hint is set to visible or gone in every branch, so its state never depends on
        // an earlier bind. When it is shown, the text includes the entity price formatted by
        // PriceFormatter.
        if (entity.isFullRefundProduct) {
            var userInfo = AppSession.getInstance().userInfo

            ///非首单用户不需要显示这个提示
            if (userInfo == null || userInfo.userIdentityType == "NEW_REGISTER_USER") {
                binding.llRefundHint.visibility = View.VISIBLE
                binding.tvRefundHintPrefix.paint.isFakeBoldText = true
                tvRefundHint.text =
                    "首单全额返 购买返" + PriceFormatter.format(entity.price) + "元"
            } else {
                binding.llRefundHint.visibility = View.GONE

            }
        } else {
            binding.llRefundHint.visibility = View.GONE

        }
        if (entity.isNewProducts) {
            binding.groupRtvNewProductTag.visibility = View.VISIBLE
        } else {
            binding.groupRtvNewProductTag.visibility = View.GONE
        }
        if (entity.hasDetailVideo) {
            binding.ivVideoTag.visibility = View.VISIBLE
        } else {
            binding.ivVideoTag.visibility = View.GONE
        }
        tvBrand.paint.isFakeBoldText = true
        tvBrand.text = entity.brandName
        // A recommend label takes one title line, so the title is limited to 1 line when the label
        // is shown and 2 lines otherwise. If both flags are set, the hot-sale text wins.
        if (entity.isSaleHot || entity.isPraise) {
            tvTitle.maxLines = 1
            tvRecommendType.setVisibility(View.VISIBLE)
            tvRecommendType.setText(if (entity.isSaleHot) "热销" else "好评推荐")
        } else {
            tvTitle.maxLines = 2
            tvRecommendType.setVisibility(View.GONE)
        }
        tvTitle.paint.isFakeBoldText = true
        tvTitle.text = entity.title
        vPrice.setPrice(entity.price, entity.underlinedPrice, false)
        val activityStatusText = entity.activityStatusText
        // The row is hidden only when there is no activity status text and salesCount is zero or
        // less. Status text takes priority over the count. For example, 150000 shows the fixed
        // 10万+ text, 42 shows 已售42件, and exactly 100000 still shows the exact number.
        if (activityStatusText.isNullOrEmpty() && entity.salesCount <= 0) {
            tvBuyCount.visibility = View.GONE
        } else {
            tvBuyCount.visibility = View.VISIBLE
            if (!activityStatusText.isNullOrEmpty()) {
                tvBuyCount.setText(entity.activityStatusText)
            } else if (entity.salesCount > 100000) {
                tvBuyCount.setText("已售10万+件")
            } else {
                tvBuyCount.setText("已售" + entity.salesCount + "件")
            }
        }
        // Each tag from the entity is round-tripped through serialize and deserialize, and the
        // result is collected into this local list for the tag view.
        val tagList: MutableList<Api_PRODUCT_BriefTag> = ArrayList()
        if (!StringUtils.isEmpty(entity.tagList)) {
            for (t in entity.tagList) {
                tagList.add(
                    Api_PRODUCT_BriefTag.deserialize(
                        t.serialize()
                    )
                )
            }
        }
        // The tag container is hidden when the built list is empty. setRectTags is still called
        // either way.
        if (StringUtils.isEmpty(tagList)) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE
        }
        tagView.setRectTags(tagList, 8)
        if (TextUtils.isEmpty(entity.boardName)) {
            clProductBoard.visibility = View.GONE
        } else {
            clProductBoard.visibility = View.VISIBLE
            tvBoardInfo.setText(entity.boardName + "第" + entity.boardProductRank + "名")
            // When there is no board link, the listener is cleared so that a recycled row cannot
            // open the previous product's board page.
            if (!TextUtils.isEmpty(entity.boardPageLink)) clProductBoard.setOnClickListener { view ->
                Navigator.build(
                    entity.boardPageLink
                ).navigate(context)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            } else clProductBoard.setOnClickListener(null)
        }
        val cusTabId = adapter.session.cusTabId
        val cusSessionId = adapter.session.cusSessionId
        // Gives the delete panel the adapter, the clickable item, the entity and the tab and
        // session ids from the adapter's session. The literal "PRODUCT" type and the adapter's
        // login-refresh and dislike flags are passed with them.
        wgtCmsDeletePanel.bind(
            adapter,
            llItem,
            null,
            entity,
            cusTabId,
            "PRODUCT",
            position,
            cusSessionId,
            false,
            adapter.autoRefreshAfterLogin,
            adapter.forbidDislike
        )
        adapter.trackExposure(
            llItem,
            entity.trackingEventMore,
            position
        )
        // On click, the row reports tracking first, then navigates with the GUESS_LOVE_PRO source
        // and notifies the adapter's optional listener. The auto-track helper is called last.
        llItem.setOnClickListener { view ->
            adapter.trackClick(
                view,
                entity.trackingEventMore,
                position
            )
            Navigator.openWithSource(context, entity.linkUrl, GuessLikeProductAdapter.GUESS_LOVE_PRO)
            adapter.guessLikeProductItemListener?.onProductClicked(entity)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    init {
        context = itemView.context
        tvBrand = itemView.findViewById(R.id.tv_brand)
        tvTitle = itemView.findViewById(R.id.tv_title)
        tvRecommendType = itemView.findViewById(R.id.tv_recommend_type)
        vPrice = itemView.findViewById(R.id.v_price)
        tagView = itemView.findViewById(R.id.tagView)
        llItem = itemView.findViewById(R.id.ll_item)
        vv_video_content = itemView.findViewById(R.id.vv_video_content)
        wgtCmsDeletePanel = itemView.findViewById(R.id.wgtCmsDeletePanel)
        tvBuyCount = itemView.findViewById(R.id.tv_buy_count)
        tvRefundHint = itemView.findViewById(R.id.tv_refund_hint)
        tvBoardInfo = itemView.findViewById(R.id.tv_board_info)
        clProductBoard = itemView.findViewById(R.id.cl_product_board)
        tagLayout = itemView.findViewById(R.id.tagLayout)
    }
}
