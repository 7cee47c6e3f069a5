/*
 * Shows a test entry card with a title, a participant count and a background image whose height
 * follows that image's aspect ratio. bind stores the entry, and the whole-card click handler reads
 * it to navigate. After navigating, the handler posts a CMSUpdateEvent on the default EventBus.
 * The card fills its parent's width and wraps its height.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleImageView
import com.milania.navigator.Navigator
import lib.modules.cms.shared.event.update.CMSUpdateEvent
import org.greenrobot.eventbus.EventBus

class ArtTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val backgroundView: ScaleImageView
    private val titleView: TextView
    private val descView: TextView

    private var entryInfo: Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo? = null

    init {
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_test, this, true)

        backgroundView = findViewById(R.id.iv_art_test_background)
        titleView = findViewById(R.id.tv_art_test_title)
        descView = findViewById(R.id.tv_art_test_desc)

        // The whole card is clickable. A click logs a stat, opens the entry's link and then
        // broadcasts an update event addressed to CMSArtFragment.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, "e_68202108181512")
                Navigator.open(v.context, entryInfo?.linkUrl)
                //通知CMSArtFragment
                EventBus.getDefault().post(CMSUpdateEvent.of("CMSArtFragment"))
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun bind(entryInfo: Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo) {
        this.entryInfo = entryInfo

        titleView.text = entryInfo.title
        // Shows the participant count followed by 人已测, so 120 gives "120人已测".
        descView.text = entryInfo.participantNum.toString()+"人已测"

        val backgroundImage = entryInfo.backgroundImage
        // Without a background image, the bundled drawable is shown at a fixed height-to-width
        // ratio of 0.183333.
        if (backgroundImage == null) {
            backgroundView.applyScale(0.183333f)
            backgroundView.setImageResource(R.drawable.yit_cms_v3_art_test_background)
        } else {
            val width = backgroundImage.width
            val height = backgroundImage.height

            // The scale is height over width, so a 750×300 image gives 0.4. A zero or negative
            // side falls back to the fixed ratio, which avoids an infinite or NaN scale.
            if (width > 0 && height > 0) {
                backgroundView.applyScale(height * 1.0f / width)
            } else {
                backgroundView.applyScale(0.183333f)
            }
            // The remote image still loads when its reported size is unusable; only the ratio
            // falls back.
            ImageLoader.load(backgroundView, backgroundImage.url)
        }
    }
}
