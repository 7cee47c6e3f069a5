package com.dorsavex.auction.modules.channel.widget

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction

/**
 * What a prediction row reports for tracking: the row shown and tapped, and its remind button's
 * label shown and tapped (text is the button's label at that moment).
 */
interface ActionTrackCallback {
    fun onItemBound(data: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, text: String?, pos: Int)

    fun onItemClicked(data: Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction, text: String?, pos: Int)

    fun onRemindBound(text: String?, pos: Int)

    fun onRemindClicked(text: String?, pos: Int)
}
