/*
 * A vertical tile, 69dp wide, showing an article image above its name, centered horizontally. bind
 * stores the article and sets a click handler that logs a click event and opens the article's
 * h5link. It then loads the image, sets the name and logs an exposure event. Both events carry
 * mPageUrl, the article's _vid and the bound position.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Article
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class CMSIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val thumbView: ImageView
    private val titleView: TextView
    private var article: Api_NodeCMS_Article? = null
    var mPageUrl: String? = null;

    init {
        // Converts 69dp to pixels for the device density; the height wraps the image and title.
        layoutParams = LayoutParams(DisplayUtils.dp2px(69f), ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_icon, this, true)
        thumbView = findViewById(R.id.iv_icon_thumb)
        titleView = findViewById(R.id.tv_icon_title)
    }

    fun bind(article: Api_NodeCMS_Article, position: Int) {
        this.article = article

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickEvent(mPageUrl, "s_h5FourPicLine_2021042989", SAStat.EventMore.build().withVid(article._vid).withEventPosition(position))
                // The qualified this reads the field, which holds the latest bound article; a
                // plain article here would refer to the parameter captured by this listener.
                Navigator.open(v.context, this@CMSIconView.article?.h5link)
            }
        })

        ImageLoader.load(thumbView, article.imgUrl)
        titleView.text = article.name
        // Logged each time bind runs, after the views are filled in.
        SAStat.exposeEvent(mPageUrl, "s_h5FourPicLine_2021042988", SAStat.EventMore.build().withVid(article._vid).withEventPosition(position))
    }
}
