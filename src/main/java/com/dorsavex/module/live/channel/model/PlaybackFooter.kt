package com.dorsavex.module.live.channel.model

/**
 * The row after the replays of a tab: whether another page may follow ("加载中") or not.
 */
class PlaybackFooter {
    var hasMore = true
}
