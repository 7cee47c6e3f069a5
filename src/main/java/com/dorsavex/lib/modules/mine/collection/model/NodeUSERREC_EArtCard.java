/*
 * Wraps the API user-rec art card response as the module of a DynamicEntity item.
 */
package com.dorsavex.lib.modules.mine.collection.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_EArtCard;

public class NodeUSERREC_EArtCard extends DynamicEntity<Api_NodeUSERREC_EArtCard> {
    public NodeUSERREC_EArtCard(Api_NodeUSERREC_EArtCard item) {
        super(item);
    }

}
