/*
 * Builds the livevideo.getLiveRoomList call. The constructor adds no parameters; setPage and
 * setRequest each serialize one object into its own parameter, which exists only after the
 * matching setter runs. getResult reads the reply as an Api_LIVEVIDEO_QueryLiveRoomResponse, or
 * null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_QueryLiveRoomRequest;
import com.dorsavex.m.app.client.api.resp.Api_LIVEVIDEO_QueryLiveRoomResponse;

public class Livevideo_GetLiveRoomList extends ApiRequest<Api_LIVEVIDEO_QueryLiveRoomResponse> {
    public int handleError() {
        return response.errorCode;
    }

    public Livevideo_GetLiveRoomList() {
        super("livevideo.getLiveRoomList", 0);
        setOrigin("api-gateway");
    }

    public void setPage(final Api_LIVEVIDEO_PageParameter page) {
        try {
            // A null page makes serialize throw, which surfaces as LocalException SERIALIZE_ERROR
            // instead of a silently missing parameter.
            params.put("page", page.serialize().toString());
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    /**
     * Independent of setPage: either may be called first, and each writes only its own key, "page"
     * or "request".
     */
    public void setRequest(final Api_LIVEVIDEO_QueryLiveRoomRequest request) {
        try {
            params.put("request", request.serialize().toString());
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    @Override
    protected Api_LIVEVIDEO_QueryLiveRoomResponse getResult(JsonObject result) {
        try {
            // Deserialize errors are logged and mapped to null.
            return Api_LIVEVIDEO_QueryLiveRoomResponse.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIVEVIDEO_QueryLiveRoomResponse deserialize failed.", ex);
            return null;
        }
    }
}
