package com.dorsavex.module.live.channel.model

/**
 * The live channel's last row: the replays, in tabs by kind (LiveChannelPlaybackVH loads them).
 */
class PlaybackSection
