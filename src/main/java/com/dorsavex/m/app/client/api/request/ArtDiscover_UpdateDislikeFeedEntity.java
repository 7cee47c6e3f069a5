/*
 * Builds the artDiscover.updateDislikeFeedEntity gateway request, which carries an entity type and
 * an int entity id, and reads the reply as Api_NumberResp. Both parameters are fixed in the
 * constructor, and there are no setters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

/**
 * 标记不感兴趣的信息流内容
 */
public class ArtDiscover_UpdateDislikeFeedEntity extends ApiRequest<Api_NumberResp> {

    public ArtDiscover_UpdateDislikeFeedEntity(String entityType, int entityId) {
        super("artDiscover.updateDislikeFeedEntity", 1);
                setOrigin("api-gateway");
                try {
            this.params.put("entityType", entityType);
            // The int id is stored as text with no range check here, so -1 becomes "-1".
            this.params.put("entityId", String.valueOf(entityId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Dereferences response, so a response must have been set first.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * A deserialize failure is logged and yields null.
     */
    @Override
    protected Api_NumberResp getResult(JsonObject obj){
        try {
            return Api_NumberResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * Uses the same method name and origin but adds no params; because it is private, only this
     * class can call it.
     */
    private ArtDiscover_UpdateDislikeFeedEntity() {
        super("artDiscover.updateDislikeFeedEntity", 1);
        setOrigin("api-gateway");
    }
}
