/*
 * Holds a VIP upgrade activity message and moves it between JSON and one fixed BackEndConfig
 * entry. parseAndSaveBackEndModel reads a backend response's content into a new instance, takes
 * the quiet period and key from the response itself, and stores the output of serialize.
 * deserialize rebuilds an instance from that stored string. Both JSON methods use the same field
 * names, so a stored value can be read back.
 */
package com.milania.common.modules.backendmsg;

import android.text.TextUtils;

import com.dorsavex.m.app.client.api.Api_BackendMessageResp;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.modules.backendmsg.bean.BackEndMessageCommonBean;
import com.milania.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendVipUpdateActivity extends BackEndMessageCommonBean {
    public String type;
    public String title;
    public String backgroundImg;
    public String awardImage;
    public long endTime;
    public String awardName;
    public String awardDesc;
    public String h5LinkUrl;
    public String miniProgramUrl;
    public String key;
    /**
     * Starts true and is not read from response content, so freshly saved messages store true;
     * deserialize gives false when the key is absent.
     */
    public boolean isFirstReturn = true;

    public BackendVipUpdateActivity() {
    }

    /**
     * org.json drops a key whose value is null, so null string fields are left out of the output.
     */
    public String serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("title", title);
        json.put("backgroundImg", backgroundImg);
        json.put("awardImage", awardImage);
        json.put("endTime", endTime);
        json.put("awardName", awardName);
        json.put("awardDesc", awardDesc);
        json.put("h5LinkUrl", h5LinkUrl);
        json.put("miniProgramUrl", miniProgramUrl);
        json.put("arrivetime", arrivetime);
        json.put("quietPeriod", quietPeriod);
        json.put("isFirstReturn", isFirstReturn);
        json.put("key", key);
        return json.toString();
    }

    /**
     * The opt getters fill missing keys with defaults (empty string, 0 or false), so a string that
     * was null before serialization comes back empty.
     */
    public static BackendVipUpdateActivity  deserialize(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);

        BackendVipUpdateActivity backendMsg = new BackendVipUpdateActivity();
        backendMsg.type = json.optString("type");
        backendMsg.title = json.optString("title");
        backendMsg.backgroundImg = json.optString("backgroundImg");
        backendMsg.awardImage = json.optString("awardImage");
        backendMsg.endTime = json.optLong("endTime");
        backendMsg.awardName = json.optString("awardName");
        backendMsg.awardDesc = json.optString("awardDesc");
        backendMsg.h5LinkUrl = json.optString("h5LinkUrl");
        backendMsg.miniProgramUrl = json.optString("miniProgramUrl");
        backendMsg.arrivetime = json.optLong("arrivetime");
        backendMsg.quietPeriod = json.optInt("quietPeriod");
        backendMsg.isFirstReturn = json.optBoolean("isFirstReturn");
        backendMsg.key = json.optString("key");
        return backendMsg;
    }


    public static void parseAndSaveBackEndModel(Api_BackendMessageResp resp) {
        String content = resp.content;
        int  quietPeriod = resp.quietPeriod;
        String key = resp.key;
        try {
            if (TextUtils.isEmpty(content)) {
                // Empty content stores an empty string, which clears the saved message under this
                // fixed key.
                BackEndConfig.put("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", "");
            } else {
                JSONObject jsonObj = new JSONObject(content);
                BackendVipUpdateActivity backendMsg = new BackendVipUpdateActivity();
                backendMsg.type = jsonObj.optString("type");
                backendMsg.title = jsonObj.optString("title");
                backendMsg.backgroundImg = jsonObj.optString("backgroundImg");
                backendMsg.awardImage = jsonObj.optString("awardImage");
                backendMsg.endTime = jsonObj.optLong("endTime");
                backendMsg.awardName = jsonObj.optString("awardName");
                backendMsg.awardDesc = jsonObj.optString("awardDesc");
                backendMsg.h5LinkUrl = jsonObj.optString("h5LinkUrl");
                backendMsg.miniProgramUrl = jsonObj.optString("miniProgramUrl");
                // arrivetime is read from the content and stays 0 when the content lacks it.
                backendMsg.arrivetime = jsonObj.optLong("arrivetime");
                // Quiet period and key come from the response envelope, not from the content.
                backendMsg.quietPeriod = quietPeriod;
                backendMsg.key = key;
                // A message without a type is not stored, so any earlier saved value stays
                // unchanged.
                if (!TextUtils.isEmpty(backendMsg.type)) {
                    BackEndConfig.put("_BACKENDMSG_ACTIVITY_VIP_UPGRADE_ACTIVITY", backendMsg.serialize());
                }
            }

        } catch (Exception e) {
            // Malformed content or a serialization failure is only logged, and nothing is written.
            Logger.error("parse COUPON Backend msg failed.", e);
        }
    }
}
