/*
 * A tappable title image for a content section that opens the section's "more" link. bind stores
 * the link and the module type, and the click handler reads both: the type selects the analytics
 * event id, and the link is passed to Navigator.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class ArtLabelView : RelativeLayout {

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_label, this, true)
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    private val titleImageView = findViewById<ImageView>(R.id.iv_art_label_title)
    private var moreLink: String? = null
    private var moduleType: String? = null

    /**
     * Only stores values and loads the image; a click before the first bind passes a null link.
     */
    fun bind(titleImage: String, moreLink: String, moduleType: String) {
        this.moreLink = moreLink
        this.moduleType = moduleType
        ImageLoader.loadImage(titleImageView, titleImage)
    }

    init {
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                SAStat.clickView(v, getSAStatEventId())
                Navigator.navigate(v.context, moreLink)
            }
        })
    }

    /**
     * Maps the module type given to bind to a click event id; any other type, including null
     * before bind, takes the else branch.
     */
    private fun getSAStatEventId(): String {
        return when(moduleType) {
            "ExhibitionPostData" -> {
                "e_68202104201801"
            }
            "NewsSubjectRecommendationPostData" -> {
                "e_68202106111430"
            }
            else -> {
                ""
            }
        }
    }
}
