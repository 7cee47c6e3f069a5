package app.module.live.channel.data.api;

import com.dorsavex.m.app.client.api.request.Node_liveVideo_LivingAndWarmed;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LivingAndWarmedResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** The live channel's rooms: those on air and those announced, with the channel's header image. */
public final class LiveChannelApi {

    private LiveChannelApi() {
    }

    public static void getLivingAndWarmed(ApiCallback<Api_NodeLIVEVIDEO_LivingAndWarmedResp> callback) {
        ApiClient.request(new Node_liveVideo_LivingAndWarmed(), callback);
    }
}
