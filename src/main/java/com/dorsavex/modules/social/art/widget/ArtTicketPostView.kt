/*
 * Renders one post summary as a list row with cover image, interview tag, optional video duration
 * badge, title, author, and a line of time and read count. The constructor inflates the layout
 * into the view itself and caches the child views once. bind stores the post and fills those
 * children. The whole-view click handler reads the stored post at click time, so clicks before the
 * first bind do nothing. Rebinding a reused view sets again the content or visibility of every
 * child.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.core.social.post.article.format.NumberFormatter
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_SimplePost
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class ArtTicketPostView : RelativeLayout {
    private lateinit var thumbView: ImageView
    private lateinit var tagView: TextView
    private lateinit var timeLayout: LinearLayout
    private lateinit var timeView: TextView
    private lateinit var titleView: TextView
    private lateinit var authorView: TextView
    private lateinit var descView: TextView

    private var post: Api_NodeSOCIALPOST_SimplePost? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // These params fill the parent's width and wrap the content's height; a parent that adds
        // this view with its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // attachToRoot is true, so the layout's children become direct children of this
        // RelativeLayout, which the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_ticket_post, this, true)

        thumbView = findViewById(R.id.iv_art_ticket_post_thumb)
        tagView = findViewById(R.id.tv_art_ticket_post_tag)
        timeLayout = findViewById(R.id.ll_art_ticket_post_time)
        timeView = findViewById(R.id.tv_art_ticket_post_time)
        titleView = findViewById(R.id.tv_art_ticket_post_title)
        authorView = findViewById(R.id.tv_art_ticket_post_author)
        descView = findViewById(R.id.tv_art_ticket_post_desc)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // post stays null until bind runs, so clicks before that are ignored.
                val p = post ?: return
                SAStat.clickView(v, "", SAStat.EventMore.build().withVid(p._vid))
                Navigator.open(v.context, p.linkUrl)
            }
        })
    }

    @SuppressLint("")
    fun bind(simplePost: Api_NodeSOCIALPOST_SimplePost) {
        this.post = simplePost

        ImageLoader.load(thumbView, simplePost.coverImage?.url)
        tagView.visibility = if (simplePost.isInterview) View.VISIBLE else View.GONE
        // A null coverVideo counts as duration 0, so the badge shows only for a video post with a
        // positive duration; for example, hasVideo true with duration 0 hides it.
        if (simplePost.hasVideo && (simplePost.coverVideo?.duration ?: 0) > 0) {
            timeLayout.visibility = View.VISIBLE
            timeView.text = NumberFormatter.format(simplePost.coverVideo.duration)
        } else {
            timeLayout.visibility = View.GONE
        }
        titleView.text = simplePost.title
        authorView.text = "${simplePost.userName}"
        // The formatted post time and formatted read count are joined with nothing between them.
        descView.text = "${NumberFormatter.format(simplePost.postTime)}${NumberFormatter.format(simplePost.readCount, "")}"
    }
}
