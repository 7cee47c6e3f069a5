/*
 * Describes the "newmessagebox.getMessagesList" call. It sends a paging object, serialized to JSON
 * text, together with a message type string. getResult reads the reply into an
 * Api_NEWMESSAGEBOX_NewMessageBoxPageResult and returns null if that read fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NEWMESSAGEBOX_NewMessageBoxPageResult;
import com.dorsavex.m.app.client.api.resp.Api_NEWMESSAGEBOX_PageParameter;

public class Newmessagebox_GetMessagesList extends ApiRequest<Api_NEWMESSAGEBOX_NewMessageBoxPageResult> {

    public Newmessagebox_GetMessagesList(Api_NEWMESSAGEBOX_PageParameter page, String messageType) {
        super("newmessagebox.getMessagesList", 1);

        try {

            // serialize() is called on page directly, so a null page throws NullPointerException
            // here, and the catch turns it into a LocalException.
            this.params.put("page", page.serialize().toString());
            // The message type is passed through as given, with no validation.
            this.params.put("messageType", messageType);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NEWMESSAGEBOX_NewMessageBoxPageResult getResult(JsonObject result) {

        try {
            return Api_NEWMESSAGEBOX_NewMessageBoxPageResult.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_NEWMESSAGEBOX_NewMessageBoxPageResult deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private, so both page and messageType have to be given.
     */
    private Newmessagebox_GetMessagesList() {
        super("newmessagebox.getMessagesList", 1);
    }
}
