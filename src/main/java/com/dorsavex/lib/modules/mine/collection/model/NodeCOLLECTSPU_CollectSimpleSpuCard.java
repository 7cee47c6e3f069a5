/*
 * Specialises DynamicEntity for the collected simple SPU card response, storing it as the module
 * of an item entry.
 */
package com.dorsavex.lib.modules.mine.collection.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTSPU_CollectSimpleSpuCard;

public class NodeCOLLECTSPU_CollectSimpleSpuCard extends DynamicEntity<Api_NodeCOLLECTSPU_CollectSimpleSpuCard> {
    public NodeCOLLECTSPU_CollectSimpleSpuCard(Api_NodeCOLLECTSPU_CollectSimpleSpuCard item) {
        super(item);
    }
}
