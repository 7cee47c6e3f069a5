package com.milania.common.modules.backendmsg;

import org.json.JSONObject;

/**
 * What every membership pop-up message (BACKEND_PUSH_PERSUADE_VIP) carries: its kind (msgType),
 * greeting and title, and the membership picture with its link. Missing texts read as "".
 */
public class BackendMessage {
    public String msgType = "";
    public String greeting = "";
    public String title = "";
    public String vipDescImg = "";
    public String vipDescJumpUrl = "";

    protected void read(JSONObject json) {
        msgType = json.optString("msgType");
        greeting = json.optString("greeting");
        title = json.optString("title");
        vipDescImg = json.optString("vipDescImg");
        vipDescJumpUrl = json.optString("vipDescJumpUrl");
    }
}
