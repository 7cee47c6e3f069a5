package com.dorsavex.auction.modules.entrance.adapter

/** A partial bind of the live-room row: only the room at [position] shows its state again. */
class PositionChangePayload(val position: Int)
