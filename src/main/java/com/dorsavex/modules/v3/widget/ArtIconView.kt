/*
 * Renders one home-page button from an Api_NodeARTCONFIG_HomeButtonInfo: image, title, an optional
 * tag badge, and a dimmed waiting look when the button has no page link. bind stores the info and
 * position that the click listener and getSAStatEventMore read later, so a click before the first
 * bind reports a stat and then does nothing. Tags the user has tapped are remembered in a string
 * set in SpUtils. bind hides a badge whose text is already in that set, and a click adds the text
 * to it.
 */
package com.dorsavex.modules.v3.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_HomeButtonInfo
import com.dorsavex.modules.cms.R
import com.milania.common.image.ImageLoader
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import com.milania.utils.SpUtils
import com.milania.utils.StringUtils

class ArtIconView : RelativeLayout {

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.yit_cms_v3_wgt_art_icon, this, true)
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    private val tagPreferenceKey = "yit_cms_v3_art_button_tag"
    private val grayTextColor    = Color.parseColor("#80333333")

    private val thumbView   = findViewById<ImageView>(R.id.iv_art_icon_thumb)
    private val centerView  = findViewById<View>(R.id.v_art_icon_center)
    private val tagView     = findViewById<TextView>(R.id.tv_art_icon_tag)
    private val waitView    = findViewById<ImageView>(R.id.iv_art_icon_wait)
    private val titleView   = findViewById<TextView>(R.id.tv_art_icon_title)

    /**
     * Null until bind; the click listener and getSAStatEventMore both return early while it is
     * null.
     */
    private var buttonInfo: Api_NodeARTCONFIG_HomeButtonInfo? = null
    private var position: Int = 0

    fun bind(buttonInfo: Api_NodeARTCONFIG_HomeButtonInfo, position: Int) {
        this.buttonInfo = buttonInfo
        this.position = position

        ImageLoader.loadImage(thumbView, buttonInfo.bannerImage)
        titleView.text = buttonInfo.title

        // An empty pageLink marks the button as not yet available, with a half-transparent image,
        // a wait icon and a gray title; in the same case the click handler shows a toast instead
        // of navigating.
        if (StringUtils.isEmpty(buttonInfo.pageLink)) {
            thumbView.alpha = 0.5f
            waitView.visibility = View.VISIBLE
            titleView.setTextColor(grayTextColor)
        } else {
            thumbView.alpha = 1f
            waitView.visibility = View.INVISIBLE
            titleView.setTextColor(ThemeColors.textPrimary)
        }

        if (!StringUtils.isEmpty(buttonInfo.tag)) {
            // The set is keyed by tag text, not by button, so once one button's tag is clicked,
            // every button carrying the same tag text stops showing it.
            val tagSet = SpUtils.getStringSet(tagPreferenceKey, HashSet<String>())!!
            if (!tagSet.contains(buttonInfo.tag)) {
                tagView.visibility = View.VISIBLE
                tagView.text = buttonInfo.tag
                // New layout params are built on each bind, so a rule from a previous bind does
                // not linger. Example: a 3-character tag sits just after centerView, while a
                // 5-character tag is aligned to the parent's right edge.
                val tagParams = LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(13f))
                if (buttonInfo.tag.length > 3) {
                    tagParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                } else {
                    tagParams.addRule(RelativeLayout.END_OF, centerView.id)
                }
                tagView.layoutParams = tagParams
            } else {
                tagView.visibility = View.INVISIBLE
            }
        } else {
            tagView.visibility = View.INVISIBLE
        }

        // An exposure is reported on every bind, so rebinding the same view reports it again.
        SAStat.exposeView(this, "e_68202106111423", getSAStatEventMore())
    }

    init {
        setOnClickListener(object  :SafeClickListener(){
            override fun onSafeClick(v: View) {
                // This is sent before the null check, so it fires even when nothing is bound, with
                // null extra data.
                SAStat.clickView(v, "e_68202106111424", getSAStatEventMore())
                val buttonInfo = buttonInfo ?: return

                // 处理小红点
                if (!StringUtils.isEmpty(buttonInfo.tag)) {
                    // Adds the tag to the stored set and writes the set back, so later binds of
                    // any button with this tag keep the badge hidden.
                    val tagSet = SpUtils.getStringSet(tagPreferenceKey , HashSet<String>())!!
                    tagSet.add(buttonInfo.tag)
                    SpUtils.putStringSet(tagPreferenceKey, tagSet)
                    tagView.visibility = View.INVISIBLE
                }

                if (StringUtils.isEmpty(buttonInfo.pageLink)) {
                    ToastUtils.showToast("筹备中，敬请期待")
                } else {
                    Navigator.navigate(v.context, buttonInfo.pageLink)
                }
            }
        })
    }

    /**
     * Builds the extra key-values (title, link, position) shared by the exposure and click stats;
     * returns null before the first bind.
     */
    private fun getSAStatEventMore(): SAStat.EventMore? {
        val buttonInfo = buttonInfo ?: return null
        return SAStat.EventMore.build()
            .putKv("status", buttonInfo.title)
            .putKv("event_target_url", buttonInfo.pageLink)
            .putKv("position", position.toString())
    }
}
