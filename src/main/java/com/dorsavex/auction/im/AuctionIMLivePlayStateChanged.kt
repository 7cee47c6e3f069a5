/*
 * Serializable payload naming the live room whose playback started or ended.
 */
package com.dorsavex.auction.im

import java.io.Serializable

class AuctionIMLivePlayStateChanged(val liveRoomNo: String?): Serializable
