package com.dorsavex.modules.social.publish.draft;

import android.content.Context;

import com.dorsavex.modules.social.publish.bean.PublishDraft;
import com.milania.utils.PrefsUtils;

/**
 * The one saved draft of each user: the publish page saves it (and drops it when the user chooses
 * not to keep it), PublishService loads it to publish and drops it once the post is published.
 * publishing is true while the service is uploading or publishing.
 */
public class PublishDraftManager {

    public static volatile boolean publishing;

    private static String key(long userId) {
        return "social_publish_draft_" + userId;
    }

    public static boolean save(Context context, long userId, PublishDraft draft) {
        String json = draft == null ? "" : draft.toJson();
        if (json.isEmpty()) {
            return false;
        }
        return PrefsUtils.getPreferences(context).edit().putString(key(userId), json).commit();
    }

    /** The user's saved draft, or null when there is none. */
    public static PublishDraft load(Context context, long userId) {
        return PublishDraft.fromJson(PrefsUtils.getString(context, key(userId), ""));
    }

    public static void delete(Context context, long userId) {
        PrefsUtils.getPreferences(context).edit().remove(key(userId)).commit();
    }
}
