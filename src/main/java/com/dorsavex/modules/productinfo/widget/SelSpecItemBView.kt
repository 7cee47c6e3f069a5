/*
 * Shows the spec-selection row of a product page, either as up to four option thumbnails with a
 * caption or as a text prompt when there are no images. setOptionInfo stores the default option
 * info and the click listener. setSelectedSpec shows the chosen spec with its single image, or
 * falls back to the stored info when the title is empty. Both paths render through updateImages,
 * which switches between image mode and text mode. A tap anywhere on the row forwards to the
 * stored listener.
 */
package com.dorsavex.modules.productinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_OptionImageInfo
import com.dorsavex.modules.productinfo.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.CollectionUtils
import com.milania.utils.DisplayUtils

class SelSpecItemBView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): YitProductStyleLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Caps how many thumbnails updateImages adds; any further URLs are ignored.
     */
    private val maxImageCount = 4
    private val skuImageContainer: LinearLayout
    private val optionCountView: TextView
    private val selectDescView: TextView
    private var onItemClickListener: View.OnClickListener? = null
    /**
     * Converted to pixels once, at construction: 30dp square thumbnails, each with a 7dp right
     * margin.
     */
    private val imageSize = DisplayUtils.dpToPx(30f)
    private val imageMargin = DisplayUtils.dpToPx(7f)
    private var optionImageInfo: Api_NodePRODUCT_OptionImageInfo? = null
    private val skuPanel: LinearLayout
    init {
        LayoutInflater.from(context).inflate(R.layout.yit_product_sel_spec_item_b, this, true)
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
        skuImageContainer = findViewById(R.id.ll_sku)

        findViewById<TextView>(R.id.tv_option_count)


        // Uses the same id as skuImageContainer, so hiding skuPanel hides the thumbnail container
        // itself.
        skuPanel = findViewById<LinearLayout>(R.id.ll_sku)
        optionCountView = findViewById<TextView>(R.id.tv_option_count)
        selectDescView = findViewById<TextView>(R.id.tv_select_desc)
        setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {

                if (onItemClickListener != null) {
                    onItemClickListener!!.onClick(this@SelSpecItemBView)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }


    fun setOptionInfo(optionImage: Api_NodePRODUCT_OptionImageInfo?,onItemClickListener: View.OnClickListener?){

        this.onItemClickListener = onItemClickListener
        this.optionImageInfo = optionImage

        visibility = View.VISIBLE

        val images = optionImage?.imgUrlList
        // An empty or null optionText falls back to a fixed prompt string.
        val title =  if (TextUtils.isEmpty(optionImage?.optionText)) "请先选择规格" else optionImage?.optionText

        updateImages(images, title)

    }


    private fun updateImages(images:List<String>?, title:String?){
        // With images, new thumbnails replace the old ones and the title goes into the count view.
        // Without images, the panel and the count view are hidden and the title goes into
        // selectDescView.
        if (!CollectionUtils.isEmpty(images)){
            skuPanel.visibility = View.VISIBLE
            optionCountView.visibility = View.VISIBLE
            selectDescView.visibility = View.GONE
            skuImageContainer.removeAllViews()
            var i = 0
            for(url in images!!) {
                // Given six URLs, indexes 0 to 3 are added, and the loop stops when i reaches 4.
                if (i >= maxImageCount) {
                    break
                }
                val imageView = ImageView(context)
                val layoutParams = LayoutParams(imageSize, imageSize)
                layoutParams.rightMargin = imageMargin
                ImageLoader.loadImageWithPlaceholder(imageView, url, R.drawable.ic_loading_default)
                imageView.layoutParams = layoutParams
                skuImageContainer.addView(imageView)
                i++
            }

            optionCountView.text = title ?: ""
            optionCountView.requestLayout()
        }else{
            skuPanel.visibility = View.GONE
            optionCountView.visibility = View.GONE
            selectDescView.visibility = View.VISIBLE
            selectDescView.text = title
        }
    }

    fun setSelectedSpec(title:String?,img:String?){

        // An empty title returns the row to the info stored by setOptionInfo, or to the prompt if
        // no option text was stored.
        if(TextUtils.isEmpty(title)){
            val images = optionImageInfo?.imgUrlList
            val title2 =  if (TextUtils.isEmpty(optionImageInfo?.optionText)) "请先选择规格" else optionImageInfo?.optionText
            updateImages(images,title2)

        }else{
            var list: List<String>? = null

            // A selected spec without an image passes a null list, so updateImages shows text mode
            // with the prefixed title.
            if(!TextUtils.isEmpty(img)){
                list = listOf(img!!)
            }

            updateImages(list, "已选：$title")

        }

    }
}
