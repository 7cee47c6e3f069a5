package com.dorsavex.lib.modules.mine.util

import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfoV2

/**
 * The mine page's reading of the session's VIP info: 0 not a VIP (or unknown), 1 a trial or frozen
 * membership, 2 a VIP, 3 a super VIP.
 */
object VipStatusUtils {

    @JvmStatic
    fun getVipStatusType(vipInfo: Api_VIP_VipInfoV2?): Int {
        val info = vipInfo?.vipInfo ?: return 0
        return when {
            info.frostVip || "EXPERIENCE_VIP" == vipInfo.vipType -> 1
            info.isSVip -> 3
            info.isVip -> 2
            else -> 0
        }
    }
}
