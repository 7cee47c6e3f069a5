package com.dorsavex.auction.modules.entrance.adapter

/** A partial bind of the live-room row: its rooms are built again (the expand state changed). */
class RefreshPayload
