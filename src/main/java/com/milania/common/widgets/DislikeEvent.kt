package com.milania.common.widgets

/** Posted on the default EventBus when the user marks an artwork card "不感兴趣": the artwork and its place in the list. */
class DislikeEvent(val entityId: Int, val position: Int)
