package com.milania.config.entry;

import android.content.Context;
import android.text.TextUtils;

import com.milania.config.YitConfig;
import com.milania.config.app.AppHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One config file: its cached copy (the app's cache folder), else the copy shipped in the app's
 * assets under config/. Text entries are read into {@link #getContent()}; file and page entries
 * are valid when the file exists.
 */
public class ConfigEntry {
    private final File file;
    private volatile String content;

    public ConfigEntry(File file) {
        this.file = file;
    }

    public File getFile() { return file; }

    public void init(YitConfig.Type type) {
        update(type, false);
    }

    /** Reads the entry again (refresh) or the first time. */
    public synchronized void update(YitConfig.Type type, boolean refresh) {
        if (content != null && !refresh) return;
        String text = null;
        if (file.exists()) {
            text = read(file);
        } else {
            Context c = AppHolder.getContext();
            if (c != null) {
                try (InputStream in = c.getAssets().open("config/" + file.getName())) {
                    text = read(in);
                } catch (Exception ignored) {
                    text = null;
                }
            }
        }
        if (text != null) content = text;
    }

    public boolean isValid(YitConfig.Type type) {
        if (type == YitConfig.Type.FILE || type == YitConfig.Type.HTML) return file.exists() || !TextUtils.isEmpty(content);
        return !TextUtils.isEmpty(content);
    }

    public String getContent() { return content == null ? "" : content; }

    public JSONArray getArray() {
        try {
            return new JSONArray(getContent().trim());
        } catch (Exception e) {
            return new JSONArray();
        }
    }
    public JSONArray getJsonArray() { return getArray(); }

    public JSONObject optJSONObject() {
        try {
            return new JSONObject(getContent().trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** The content as a JSON object; empty when it is not one. */
    public JSONObject getJson() {
        JSONObject o = optJSONObject();
        return o == null ? new JSONObject() : o;
    }

    private static String read(File f) {
        try (InputStream in = new FileInputStream(f)) {
            return read(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
