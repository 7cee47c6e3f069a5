/*
 * Fills the header of an exhibition detail screen from one detail response: background and cover
 * images, title, state label, price or price range, read count, times, venue, an address with an
 * optional map link, and a service row. The constructor inflates and caches the child views and
 * wires the service-row click. bind stores the response, and both the service click and the
 * map-link click read that stored value when clicked. The time detail, address detail and service
 * rows collapse when their source text is null or empty, and they are shown again when a later
 * bind supplies text.
 */
package com.dorsavex.modules.social.art.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import app.modules.social.art.shared.event.AnnouncementCallback
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
import com.dorsavex.module.social.R
import com.dorsavex.modules.social.art.ui.ArtServiceActivity
import com.milania.common.image.ImageLoader
import com.milania.common.theme.ThemeColors
import com.milania.common.utils.PriceFormatter
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.utils.SpanClickListener
import com.milania.common.utils.simplifyspan.customspan.CustomClickableSpan
import com.milania.common.utils.span.SpanTextBuilder
import com.milania.common.utils.spantext.unit.ClickSpan
import com.milania.common.utils.span.style.SizedTextSpan
import org.greenrobot.eventbus.EventBus

class ArtTicketPosterView : RelativeLayout {
    private lateinit var shadowView: ImageView
    private lateinit var thumbView: ImageView
    private lateinit var titleView: TextView
    private lateinit var stateView: TextView
    private lateinit var priceView: TextView
    private lateinit var peopleView: TextView

    private lateinit var timeView: TextView
    private lateinit var timeDetailView: TextView
    private lateinit var addressView: TextView
    private lateinit var addressDetailView: TextView
    private lateinit var serviceLayout: RelativeLayout
    private lateinit var serviceIconView: ImageView
    private lateinit var serviceView: TextView

    private var detail: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The theme background is applied to this container before the layout is inflated into it.
        setBackgroundColor(ThemeColors.BACKGROUND)
        LayoutInflater.from(context).inflate(R.layout.wgt_social_art_ticket_poster, this, true)

        shadowView = findViewById(R.id.iv_art_ticket_poster_shadow)
        thumbView = findViewById(R.id.iv_art_ticket_poster_thumb)
        titleView = findViewById(R.id.tv_art_ticket_poster_title)
        stateView = findViewById(R.id.tv_art_ticket_poster_state)
        priceView = findViewById(R.id.tv_art_ticket_poster_price)
        peopleView = findViewById(R.id.tv_art_ticket_poster_people)
        timeView = findViewById(R.id.tv_art_ticket_poster_time)
        timeDetailView = findViewById(R.id.tv_art_ticket_poster_time_detail)
        addressView = findViewById(R.id.tv_art_ticket_poster_address)
        addressDetailView = findViewById(R.id.tv_art_ticket_poster_address_detail)
        serviceLayout = findViewById(R.id.rl_art_ticket_poster_service)
        serviceIconView = findViewById(R.id.iv_art_ticket_poster_service)
        serviceView = findViewById(R.id.tv_art_ticket_poster_service)

        serviceLayout.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                // detail is null until bind has run, so a tap on the service row before then does
                // nothing.
                val d = detail ?: return
                SAStat.clickView(v, "", SAStat.EventMore.build().withVid(d._vid))
                // The view's context is cast to Activity, so this view must live in an Activity
                // context. A missing userInfo sends id 0L and a null nickname, and the last
                // argument is a fixed source tag.
                ArtServiceActivity.start(
                    v.context as Activity,
                    d.spuId,
                    d.title,
                    d.userInfo?.id ?: 0L,
                    d.userInfo?.nickname,
                    "ART_OFFLINE_EXHIBITION_SERVICE"
                )
            }
        })
    }

    @SuppressLint("")
    fun bind(detail: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse) {
        this.detail = detail

        ImageLoader.load(shadowView, detail.backgroundImage)
        ImageLoader.load(thumbView, detail.coverImage?.url)
        titleView.text = detail.title
        stateView.text = when (detail.exhibitionState) {
            "ON_SHOW" -> ""
            "" -> ""
            else -> ""
        }
        // Background color follows the exhibition state
        stateView.setBackgroundColor(
            when (detail.exhibitionState) {
                "ON_SHOW" -> ThemeColors.STATE_HIGHLIGHT
                "" -> ThemeColors.STATE_SECONDARY
                else -> ThemeColors.STATE_DEFAULT
            }
        )
        // Both bounds go through toYuan and then format. When minPrice equals maxPrice one price
        // is shown; otherwise the two are joined as "min ~ max".
        priceView.text = if (detail.minPrice == detail.maxPrice) {
            "${PriceFormatter.format(PriceFormatter.toYuan(detail.minPrice))}"
        } else {
            "${PriceFormatter.format(PriceFormatter.toYuan(detail.minPrice))} ~ ${PriceFormatter.format(
                PriceFormatter.toYuan(
                    detail.maxPrice
                )
            )}"
        }
        // The read count is shown as its plain string form, without NumberFormatter.
        peopleView.text = "${detail.readCount}"
        timeView.text = detail.timeDesc
        // The visible branch also resets visibility, because an earlier bind of this view may have
        // hidden the row.
        if (detail.openTimeTxt.isNullOrEmpty()) {
            timeDetailView.visibility = View.GONE
        } else {
            timeDetailView.visibility = View.VISIBLE
            timeDetailView.text = detail.openTimeTxt
        }
        addressView.text = detail.artisanName
        if (detail.exhibitionAddress.isNullOrEmpty()) {
            addressDetailView.visibility = View.GONE
        } else {
            addressDetailView.visibility = View.VISIBLE
            // The address is drawn in the primary text color at size 13. When a map value is
            // present, a space and a link-colored clickable span are appended after it.
            val builder = SpanTextBuilder()
            builder.append(
                SizedTextSpan(detail.exhibitionAddress, ThemeColors.TEXT_PRIMARY, 13f)
            )
            if (!detail.exhibitionLocationMap.isNullOrEmpty()) {
                builder.append(
                    SizedTextSpan(" ", ThemeColors.TEXT_PRIMARY, 13f)
                )
                val linkSpan = SizedTextSpan("", ThemeColors.TEXT_LINK, 13f)
                // The handler reads this view's detail at click time, not the detail captured
                // during this bind, so after a rebind it posts the latest spuId and map value. The
                // !! relies on bind having stored a detail, which is true whenever this span
                // exists.
                val clickSpan = ClickSpan(addressDetailView, object : SpanClickListener {
                    override fun onSpanClick(tv: TextView, clickableSpan: CustomClickableSpan) {
                        // The span does not open a map itself; it posts an AnnouncementCallback
                        // carrying spuId and exhibitionLocationMap on the default EventBus.
                        EventBus.getDefault().post(
                            AnnouncementCallback.create(
                                this@ArtTicketPosterView.detail!!.spuId,
                                this@ArtTicketPosterView.detail!!.exhibitionLocationMap
                            )
                        )
                    }
                })
                // The click unit is prepared against addressDetailView before it is attached to
                // linkSpan.
                clickSpan.prepare()
                linkSpan.setClickableUnit(clickSpan)
                builder.append(linkSpan)
            }
            // The spanned text is built only once all parts are appended, and it replaces any
            // previous address text.
            addressDetailView.text = builder.build()
        }
        if (detail.serviceTxt.isNullOrEmpty()) {
            // The unqualified GONE is the View constant inherited through RelativeLayout, so it is
            // the same value as View.GONE.
            serviceLayout.visibility = GONE
        } else {
            serviceLayout.visibility = View.VISIBLE
            // The service icon is loaded only when the row is shown, through loadIcon rather than
            // load.
            ImageLoader.loadIcon(serviceIconView, detail.serviceImage)
            serviceView.text = detail.serviceTxt
        }
    }
}
