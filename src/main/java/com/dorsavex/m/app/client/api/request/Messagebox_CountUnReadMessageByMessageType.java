/*
 * Builds the messagebox.countUnReadMessageByMessageType call from a list of message type names. It
 * sends them as one JSON array of strings and reads the reply as an
 * Api_MESSAGEBOX_MessageBoxReadResult, or as null on failure. setOrigin is not called in either
 * constructor.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGEBOX_MessageBoxReadResult;

import java.util.List;

public class Messagebox_CountUnReadMessageByMessageType extends ApiRequest<Api_MESSAGEBOX_MessageBoxReadResult> {
    public int handleError() {
        return response.errorCode;
    }

    public Messagebox_CountUnReadMessageByMessageType(final List<String> messageTypes) {
        super("messagebox.countUnReadMessageByMessageType", 1);
        try {
            // The array is always created, so a null or empty list sends "[]" rather than omitting
            // the parameter.
            JsonArray __messageTypes = new JsonArray();
            if (messageTypes != null) {
                for (String messageType : messageTypes) {
                    // Each name becomes a JSON string in list order, e.g. ["chat", "system"] is
                    // sent as the text ["chat","system"].
                    __messageTypes.add(new JsonPrimitive(messageType));
                }
            }
            params.put("messageTypes", __messageTypes.toString());
        } catch (Exception ex) {
            // Any exception while building or storing the array is rethrown as LocalException
            // SERIALIZE_ERROR with the cause.
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private Messagebox_CountUnReadMessageByMessageType() {
        super("messagebox.countUnReadMessageByMessageType", 1);
    }

    @Override
    protected Api_MESSAGEBOX_MessageBoxReadResult getResult(JsonObject result) {
        try {
            // A deserialize failure is logged and returns null instead of propagating.
            return Api_MESSAGEBOX_MessageBoxReadResult.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_MESSAGEBOX_MessageBoxReadResult deserialize failed.", ex);
            return null;
        }
    }
}
