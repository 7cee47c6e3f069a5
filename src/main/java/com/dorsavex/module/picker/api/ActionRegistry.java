package com.dorsavex.module.picker.api;

import com.dorsavex.module.picker.bean.MediaFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The callbacks that wait for the picker's pages under a key ("ALBUM_PICKER", "CORP_VIDEO",
 * "CORP_PUBLISH"): a page registers one, the page that finishes the job looks it up and hands it
 * the media type and the files. The callers name the same look-up and registration in more than
 * one form; each form is here.
 */
public class ActionRegistry {

    public interface ActionCallback {
        void onResult(String data, ArrayList<MediaFile> files);
    }

    private static final ActionRegistry INSTANCE = new ActionRegistry();

    private final Map<String, ActionCallback> callbacks = new HashMap<>();

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, ActionCallback callback) {
        callbacks.put(key, callback);
    }

    public void registerCallback(String key, ActionCallback callback) {
        register(key, callback);
    }

    public ActionCallback get(String key) {
        return callbacks.get(key);
    }

    public ActionCallback getAction(String key) {
        return get(key);
    }

    public ActionCallback getCallback(String key) {
        return get(key);
    }

    public void reset() {
        callbacks.clear();
    }

    public void release() {
        callbacks.clear();
    }
}
