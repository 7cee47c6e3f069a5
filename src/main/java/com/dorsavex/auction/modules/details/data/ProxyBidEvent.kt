package com.dorsavex.auction.modules.details.data

import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidSetProxyBidResult

/** Whether the user may set a proxy bid on the lot ([result]), and whether the rights toast shows with it. */
class ProxyBidEvent(val result: Api_AUCTIONCLIENT_ValidSetProxyBidResult, val isShowRightsToast: Boolean)
