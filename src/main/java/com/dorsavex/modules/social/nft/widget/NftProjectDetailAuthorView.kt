/*
 * Shows a digital-art project's author as one clickable row with an avatar, a nickname and the
 * first tag. bindProjectDetail stores the project response in detail and fills the views. The
 * click listener set in the constructor reads detail later to log the click and open the author's
 * page, so a click only navigates after a bind has supplied a non-empty page link.
 */
package com.dorsavex.modules.social.nft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorsavex.m.app.client.api.resp.Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp
import com.dorsavex.module.social.R
import com.milania.common.image.ImageLoader
import com.milania.common.utils.SAStat
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.StringUtils

class NftProjectDetailAuthorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val avatarView: ImageView
    private val nameView: TextView
    private val descView: TextView

    /**
     * Last bound project, null until bindProjectDetail runs.
     */
    private var detail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(R.layout.wgt_social_nft_project_detail_author, this, true)

        avatarView = findViewById(R.id.iv_nft_project_detail_author_thumb)
        nameView = findViewById(R.id.tv_nft_project_detail_author_name)
        descView = findViewById(R.id.tv_nft_project_detail_author_desc)

        // The whole row is the click target. The handler returns before logging when
        // StringUtils.isEmpty reports the page link empty, and the !! reads below rely on that
        // check.
        setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                if (StringUtils.isEmpty(detail?.userSimpleInfo?.pageLink)) return
                // Logs the click, tagged with the project's _vid, before navigating to the
                // author's page link.
                SAStat.clickView(
                    v, "e_68202201261141",
                    SAStat.EventMore.build().withVid(detail!!._vid)
                )
                Navigator.navigate(v.context, detail!!.userSimpleInfo.pageLink)
            }
        })
    }

    fun bindProjectDetail(projectDetail: Api_NodeDIGITALART_GetDigitalArtProjectDetailPageResp) {
        detail = projectDetail
        ImageLoader.loadAvatar(avatarView, projectDetail.userSimpleInfo.avatar)
        // An empty nickname hides the name view; otherwise the view is shown again, which undoes a
        // hide from an earlier bind.
        if (StringUtils.isEmpty(projectDetail.userSimpleInfo.nickName)) {
            nameView.visibility = View.GONE
        } else {
            nameView.visibility = View.VISIBLE
            nameView.text = projectDetail.userSimpleInfo.nickName
        }
        // Only the first tag's name is shown. An empty tag list, or an empty name on the first
        // entry, hides the line.
        if (StringUtils.isEmptyList(projectDetail.userSimpleInfo.userTagInfoList)) {
            descView.visibility = View.GONE
        } else {
            val tagInfo = projectDetail.userSimpleInfo.userTagInfoList[0]
            if (StringUtils.isEmpty(tagInfo?.tagName)) {
                descView.visibility = View.GONE
            } else {
                descView.visibility = View.VISIBLE
                descView.text = tagInfo.tagName
            }
        }
    }
}
