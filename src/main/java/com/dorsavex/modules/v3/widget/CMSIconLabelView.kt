/*
 * An icon tile showing an image, a name and an optional corner label image from a CMS icon config.
 * bind stores the config, installs a click handler, loads the images through ImageLoader and
 * reports an exposure event. A click reports a click event and opens the config's h5link. mPageUrl
 * is sent with both events, so the caller must set it before bind for the exposure event to carry
 * the page.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_IconConfigInfo
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class CMSIconLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var iconConfigInfo: Api_NodeCMS_IconConfigInfo? = null
    private val contentLayout: RelativeLayout
    private val thumbView: ImageView
    private val titleView: TextView
    private val tagView: ImageView
    /**
     * Page identifier attached to both analytics events; it stays null unless the caller sets it.
     */
    var mPageUrl: String? = null;

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_icon_label, this, true)
        contentLayout = findViewById(R.id.rl_icon_label_content)
        thumbView = findViewById(R.id.iv_icon_label_thumb)
        titleView = findViewById(R.id.tv_icon_label_title)
        tagView = findViewById(R.id.iv_icon_label_tag)
    }

    fun bind(configInfo: Api_NodeCMS_IconConfigInfo, position: Int) {
        iconConfigInfo = configInfo

        contentLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // The position captured at bind time, together with the item's _vid, identifies
                // which tile was clicked.
                SAStat.clickEvent(mPageUrl, "s_h5icon_2031062401", SAStat.EventMore.build().withVid(configInfo._vid).withEventPosition(position))
                // The link is read from the field at click time; bind has already set that field
                // to configInfo.
                Navigator.open(v.context, iconConfigInfo?.h5link)
            }
        })

        ImageLoader.load(thumbView, configInfo.imgUrl)
        titleView.text = configInfo.name

        if (configInfo.labelImgUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the label's space, so tiles with and without a
            // label lay out the same way.
            tagView.visibility = View.INVISIBLE
        } else {
            tagView.visibility = View.VISIBLE
            ImageLoader.load(tagView, configInfo.labelImgUrl)
        }

        // Reported on every bind call, so binding the same tile again reports it again.
        SAStat.exposeEvent(mPageUrl, "s_h5icon_2031062400", SAStat.EventMore.build().withVid(configInfo._vid).withEventPosition(position))
    }
}
