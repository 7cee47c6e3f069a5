/*
 * Wraps the API user-collect art card response as the module of a DynamicEntity item.
 */
package com.dorsavex.lib.modules.mine.collection.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERCOLLECT_EArtCard;

public class NodeUSERCOLLECT_EArtCard extends DynamicEntity<Api_NodeUSERCOLLECT_EArtCard> {
    public NodeUSERCOLLECT_EArtCard(Api_NodeUSERCOLLECT_EArtCard item) {
        super(item);
    }
}
