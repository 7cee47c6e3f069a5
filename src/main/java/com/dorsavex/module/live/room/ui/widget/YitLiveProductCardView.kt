/*
 * Shows one live-room product card with image, title and price, and opens the product link when
 * tapped. bind fills the views and stores the link and room id that the click listener reads
 * later. A missing product hides the card instead. setOrientation switches image size, text size
 * and width between portrait and landscape. onMeasure caps the width at three quarters of the
 * shorter screen side, and the image load waits until after layout so it can use the measured
 * height.
 */
package com.dorsavex.module.live.room.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core.live.room.common.event.ProductEvent
import com.bumptech.glide.Glide
import com.dorsavex.m.app.client.api.model.ProductItem
import com.dorsavex.modules.yit_live.R
import com.milania.bi.utils.BizParameter
import com.milania.common.config.ImageConfig
import com.milania.common.price.helper.PriceHelper
import com.milania.common.utils.TrackUtils
import com.milania.common.widgets.SelectableRoundedImageView
import com.milania.common.widgets.YitPriceView
import com.milania.navigator.Router
import com.milania.utils.DensityUtils
import org.greenrobot.eventbus.EventBus

class YitLiveProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    private val smallImageSize = DensityUtils.dpToPx(65f)
    private val largeImageSize = DensityUtils.dpToPx(50f)

    private val productImage: SelectableRoundedImageView
    private val titleView: TextView
    private val priceView: YitPriceView
    private var targetUrl: String? = null
    private var roomId: String? = null

    private val maxWidth: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.yit_live_room_product_card, this, true)

        background = ContextCompat.getDrawable(context, R.drawable.yit_live_bg_product_card)

        productImage = findViewById(R.id.iv_product)
        titleView = findViewById(R.id.tv_product_title)
        priceView = findViewById(R.id.price_view)

        setOnClickListener(ClickListener())
        // The shorter display side is used, so the cap does not change with device rotation: on a
        // 1080×1920 screen maxWidth is 810px.
        val width: Float = (if (DensityUtils.getDisplayWidth() < DensityUtils.getDisplayHeight())
            DensityUtils.getDisplayWidth() else DensityUtils.getDisplayHeight()).toFloat()

        maxWidth = (width * 0.75f).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size is replaced and the parent's mode is kept, so a 1000px EXACTLY spec
        // becomes 810px EXACTLY in the example above; smaller specs pass through unchanged.
        if (View.MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Portrait uses a 65dp image, 14sp title and full width; landscape uses 50dp, 13sp and 225dp.
     * The card's own layout params are edited in place, so the card must already have them.
     * requestLayout is what applies the new sizes.
     */
    fun setOrientation(isPortrait: Boolean) {
        if (isPortrait) {
            productImage.layoutParams.width = smallImageSize
            productImage.layoutParams.height = smallImageSize

            titleView.setTextSize(14f)

            layoutParams.width = LayoutParams.MATCH_PARENT
        } else {
            productImage.layoutParams.width = largeImageSize
            productImage.layoutParams.height = largeImageSize

            titleView.setTextSize(13f)

            layoutParams.width = DensityUtils.dpToPx(225f)
        }

        requestLayout()
    }

    fun bind(data: ProductItem?, roomId: String?) {
        // A null item, or an item without a product, hides the card and returns before anything is
        // stored.
        if (data?.product == null) {
            visibility = GONE
            return
        }

        this.roomId = roomId
        visibility = VISIBLE

        val product = data.product
        loadImage(product.imageUrl)
        titleView.text = product.title
        priceView.setPrice(PriceHelper.getInstance().toPriceModel(data.product))
        targetUrl = product.linkUrl
    }

    private fun loadImage(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // Posting delays the load until after layout, when measuredHeight holds the card's
            // real height, and the image is requested as a square of that height. An empty or null
            // url loads nothing and keeps the current image.
            post {
                Glide.with(context).load(url).a(ImageConfig.DEFAULT).override(measuredHeight, measuredHeight).b(R.drawable.ic_loading_default)
                        .a(R.drawable.ic_loading_default).into(productImage)
            }
        }
    }

    inner class ClickListener : OnClickListener {

        override fun onClick(v: View?) {
            // TextUtils.isEmpty is true for null, so the !! below is reached only with a non-empty
            // link. The dismiss event and leave tracking go out before navigation, and the room id
            // is passed as the liveStreamUrl parameter.
            if (TextUtils.isEmpty(targetUrl)) return

            EventBus.getDefault().post(ProductEvent.getOnDismissEvent())
            TrackUtils.track("live_leave", BizParameter.build("target", "product"))

            val request = Router.build(targetUrl!!)
            request.withParam("liveStreamUrl", roomId)
            request.navigate(context)
        }
    }
}
