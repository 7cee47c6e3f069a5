/*
 * Pairs one lot's SKU mapping info with the id of the activity it belongs to, as an observable
 * item model.
 */
package com.dorsavex.auction.modules.entrance.viewmodel

import androidx.databinding.BaseObservable
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos

class EntranceProductItemVM(
    val lotAuctionInfo: Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos,
    val activityId: Int
) :
    BaseObservable() {}
