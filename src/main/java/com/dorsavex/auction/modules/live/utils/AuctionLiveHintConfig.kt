/*
 * Serializable record of whether a hint was closed, and its save timestamp.
 */
package com.dorsavex.auction.modules.live.utils

import java.io.Serializable

data class AuctionLiveHintConfig(var hasClosedHint: Boolean, var saveTimeStamp: Long): Serializable
