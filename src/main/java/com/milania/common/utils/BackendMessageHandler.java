package com.milania.common.utils;

import android.text.TextUtils;

import com.dorsavex.m.app.client.api.Api_BackendMessageResp;
import com.milania.common.facade.BackEndMessage;
import com.milania.utils.Logger;

import org.json.JSONObject;

/**
 * Backend messages that arrive by push: kept for the screens that show them, or, for an art or
 * customer-service chat message while the app is in front, shown at once.
 */
public class BackendMessageHandler {

    private BackendMessageHandler() {
    }

    /** Keeps a backend message (its JSON envelope) for the screen that shows its kind. */
    public static void showRawMessage(String messageJson) {
        if (TextUtils.isEmpty(messageJson)) {
            return;
        }
        try {
            Api_BackendMessageResp resp = Api_BackendMessageResp.deserialize(messageJson);
            if (resp != null) {
                BackEndMessage.save(resp);
            }
        } catch (Exception e) {
            Logger.error("BackendMessageHandler.showRawMessage", e);
        }
    }

    /**
     * Shows an art or customer-service chat message's text (its "text", "content" or "title", else
     * the content as it is) over the current screen.
     */
    public static void showArtMessage(String content, boolean fromArt) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String text = content;
        try {
            JSONObject json = new JSONObject(content);
            for (String key : new String[]{"text", "content", "title"}) {
                if (!TextUtils.isEmpty(json.optString(key))) {
                    text = json.optString(key);
                    break;
                }
            }
        } catch (Exception ignored) {
            // plain text
        }
        ToastUtils.show(text);
    }
}
