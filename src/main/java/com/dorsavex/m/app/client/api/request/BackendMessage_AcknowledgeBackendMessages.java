/*
 * Builds the "backendMessage.acknowledgeBackendMessages" request from a list of message keys and
 * reads the reply as a boolean response. The constructor turns the list into a JSON array and
 * stores that array's text under "backendMessageKeys". getResult converts the reply and returns
 * null when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class BackendMessage_AcknowledgeBackendMessages extends ApiRequest<Api_BoolResp> {

    public BackendMessage_AcknowledgeBackendMessages(java.util.List<String> backendMessageKeys) {
        super("backendMessage.acknowledgeBackendMessages", 8);
        this.setOrigin("api-gateway");
        try {
            com.google.gson.JsonArray array;
            array = new com.google.gson.JsonArray();
            // A null list is treated as empty, so the parameter becomes "[]" rather than being
            // left out.
            if(backendMessageKeys != null) {
                for(String _each: backendMessageKeys) {
                    // Each key becomes a JSON string element in list order.
                    array.add(new com.google.gson.JsonPrimitive(_each));
                }
            }
            // For keys "a" and "b" the stored text is ["a","b"], a JSON array in string form.
            this.params.put("backendMessageKeys", array.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    private BackendMessage_AcknowledgeBackendMessages() {
        super("backendMessage.acknowledgeBackendMessages", 8);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_BoolResp getResult(com.google.gson.JsonObject json) {
        try{
            // Deserialization errors become null after logging.
            return Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            BackendMessage_AcknowledgeBackendMessages.logger.error("Api_BoolResp deserialize failed.", e);
            return null;
        }
    }
}
