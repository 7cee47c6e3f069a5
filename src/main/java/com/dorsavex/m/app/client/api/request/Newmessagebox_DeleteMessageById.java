/*
 * Describes the "newmessagebox.deleteMessageById" call, which sends one message id and sets no
 * origin. getResult reads the reply into an Api_BoolResp and returns null after logging if that
 * fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Newmessagebox_DeleteMessageById extends ApiRequest<Api_BoolResp> {

    public Newmessagebox_DeleteMessageById(String messageId) {
        super("newmessagebox.deleteMessageById", 1);

        try {

            // The id is stored exactly as given, with no trimming, emptiness check or format
            // check.
            this.params.put("messageId", messageId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {

        try {
            return Api_BoolResp.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private, so outside code must always supply a message id.
     */
    private Newmessagebox_DeleteMessageById() {
        super("newmessagebox.deleteMessageById", 1);
    }
}
