package com.dorsavex.lib.modules.mine.model

import com.dorsavex.m.app.client.api.resp.Api_USERREC_SwitchText

/**
 * The recommendation settings page: its texts (info: head picture, titles, the agreement and the
 * switch's explanation) and whether the user allows personalized recommendations.
 */
class RecommendInfo(val info: Api_USERREC_SwitchText?, val isAllowRecommend: Boolean)
