/*
 * Shows the exhibition's artisans as a horizontally scrolling list. Construction fixes full width,
 * content height and a horizontal linear layout manager. Each bind call replaces the adapter with
 * a new one built from the detail's artisan user list.
 */
package com.dorsavex.modules.social.art.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse
import com.dorsavex.modules.social.art.adapter.ArtTicketArtistAdapter

class ArtArticleArtistView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun bindExhibitionDetail(detail: Api_NodeSOCIAL_GetArtExhibitionsDetailResponse) {
        // Zeroes any padding set by XML or the parent before the artisan list is shown.
        setPadding(0, 0, 0, 0)
        adapter = ArtTicketArtistAdapter(context, detail.artisanUserInfoList)
    }
}
