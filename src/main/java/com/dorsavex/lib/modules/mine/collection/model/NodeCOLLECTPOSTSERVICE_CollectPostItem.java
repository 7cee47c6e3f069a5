/*
 * Specialises DynamicEntity for the collected-post API response, so the whole response becomes the
 * entry's module, typed as an item.
 */
package com.dorsavex.lib.modules.mine.collection.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTPOSTSERVICE_CollectPostItem;

public class NodeCOLLECTPOSTSERVICE_CollectPostItem extends DynamicEntity<Api_NodeCOLLECTPOSTSERVICE_CollectPostItem> {
    public NodeCOLLECTPOSTSERVICE_CollectPostItem(Api_NodeCOLLECTPOSTSERVICE_CollectPostItem item) {
        super(item);
    }
}
