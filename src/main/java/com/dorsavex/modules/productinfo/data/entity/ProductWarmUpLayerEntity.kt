package com.dorsavex.modules.productinfo.data.entity

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ActivityNoticeLayer

/**
 * The warm-up layer that the product page hands to its dialog: the activity notice layer and the
 * page to buy membership from.
 */
class ProductWarmUpLayerEntity(
    @JvmField var noticeLayer: Api_NodePRODUCT_ActivityNoticeLayer,
    @JvmField var vipBuyUrlH5: String?
)
