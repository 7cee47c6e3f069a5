/*
 * Shows up to three collector avatars for a digital art project and opens a collector list page
 * when tapped. setProjectDetail stores the response and fills the avatars. The click listener from
 * init reads that stored response, logs a click event and navigates with the project id as
 * projectId. Taps do nothing until setProjectDetail has run.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.RoundImageView
import com.milania.navigator.Navigator

class NftProjectDetailCollectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val firstAvatar: RoundImageView
    private val secondAvatar: RoundImageView
    private val thirdAvatar: RoundImageView
    private var projectDetail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp ?= null

    init {
        // The view sets its own full-width, wrap-content params and vertical orientation before
        // inflating its layout into itself.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL

        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_project_detail_collect, this, true)
        firstAvatar = findViewById(R.id.iv_nft_project_detail_author_thumb1)
        secondAvatar = findViewById(R.id.iv_nft_project_detail_author_thumb2)
        thirdAvatar = findViewById(R.id.iv_nft_project_detail_author_thumb3)

        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                val detail = projectDetail ?: return;

                SAStat.clickView(v, "e_68202207061640", SAStat.EventMore.build().withVid(detail._vid));
                val request = Navigator.build("https://h5.shop.example/digitArt/collection/user_list")
                request.withParam("projectId",detail.id)
                request.navigate(context);
            }
        })
    }

    fun setProjectDetail(v: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp) {
        projectDetail = v
        val ds = v.collectUserInfoList
        // Avatars fill from the right: thirdAvatar is always shown, secondAvatar needs two entries
        // and firstAvatar needs three. With two entries, second and third show ds[0] and ds[1].
        // With three or more, the first three entries are shown in order.
        if (ds.size > 2) {

            firstAvatar.visibility = View.VISIBLE
            ImageLoader.loadImage(firstAvatar, ds[0].headImgUrl)
        } else {
            firstAvatar.visibility = View.GONE
        }
        if (ds.size > 1) {
            secondAvatar.visibility = View.VISIBLE
            ImageLoader.loadImage(secondAvatar, (if (ds.size > 2) ds[1] else ds[0]).headImgUrl)
        } else {
            secondAvatar.visibility = View.GONE
        }
        thirdAvatar.visibility = View.VISIBLE
        ImageLoader.loadImage(thirdAvatar, (if (ds.size > 2) ds[2] else if (ds.size > 1) ds[1] else ds[0]).headImgUrl)
    }
}
