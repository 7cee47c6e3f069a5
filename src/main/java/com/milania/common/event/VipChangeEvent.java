package com.milania.common.event;

/**
 * Posted on the default EventBus when fresh VIP info for the signed-in user arrives (the mine
 * page, just before it stores the info in AppSession).
 */
public class VipChangeEvent {
}
