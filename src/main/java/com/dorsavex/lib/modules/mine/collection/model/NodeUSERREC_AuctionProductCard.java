/*
 * Fixes DynamicEntity's payload to the auction product card response, which is stored as an item
 * entry's module.
 */
package com.dorsavex.lib.modules.mine.collection.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_AuctionProductCard;

public class NodeUSERREC_AuctionProductCard extends DynamicEntity<Api_NodeUSERREC_AuctionProductCard> {
    public NodeUSERREC_AuctionProductCard(Api_NodeUSERREC_AuctionProductCard item) {
        super(item);
    }
}
