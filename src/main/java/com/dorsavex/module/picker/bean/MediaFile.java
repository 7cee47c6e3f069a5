/*
 * Describes one picked media item by id, path, size, cover and video path. It moves between
 * components as a Parcelable or as a JSON string. toJson writes only fields that carry a value,
 * and fromJson rebuilds an item only when its path is present and, for a local path, the file
 * exists.
 */
package com.dorsavex.module.picker.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

public class MediaFile implements Parcelable {

    /**
     * Defaults are id "0", empty strings for the three paths, and -1 for unknown width and height.
     */
    private String id = "0";
    private String path = "";
    private int width = -1;
    private int height = -1;
    private String cover = "";
    private String videoPath = "";

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(id)) {
                jsonObject.put("id", this.id);
            }
            if (!TextUtils.isEmpty(path)) {
                jsonObject.put("path", this.path);
            }
            // Only zero is skipped, so the -1 default is still written: a fresh item with path
            // /a.jpg gives id "0", that path, width -1 and height -1.
            if (width != 0) {
                jsonObject.put("width", this.width);
            }

            if (height != 0) {
                jsonObject.put("height", this.height);
            }
            if (!TextUtils.isEmpty(cover)) {
                jsonObject.put("cover", this.cover);
            }
            if (!TextUtils.isEmpty(videoPath)) {
                jsonObject.put("videoPath", this.videoPath);
            }
            return jsonObject.toString();
        } catch (Exception ignored) {
        }
        // Any JSON failure yields an empty string rather than an exception.
        return "";
    }

    public String getCover() {
        return this.cover;
    }

    public int getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public int getWidth() {
        return this.width;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.cover);
        dest.writeString(this.videoPath);
    }

    public static MediaFile fromJson(String json) {
        // Null or empty input, a missing or empty path, a local path with no file behind it, and
        // malformed JSON all return null.
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String path = jsonObject.optString("path");
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            // local files must still exist; remote paths are accepted as-is
            if (!path.startsWith("http")) {
                File file = new File(path);
                if (!file.exists()) {
                    return null;
                }
            }
            MediaFile media = new MediaFile();
            // optString gives an empty string for an absent key, so a missing id becomes empty
            // rather than the "0" default, while absent width and height fall back to -1.
            media.setId(jsonObject.optString("id"));
            media.setPath(path);
            media.setCover(jsonObject.optString("cover"));
            media.setVideoPath(jsonObject.optString("videoPath"));
            media.setWidth(jsonObject.optInt("width", -1));
            media.setHeight(jsonObject.optInt("height", -1));
            return media;
        } catch (Exception ignored) {
        }
        return null;
    }


    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        public MediaFile createFromParcel(Parcel source) {
            // Fields are read in the same order writeToParcel writes them: id, path, width,
            // height, cover, videoPath.
            MediaFile media = new MediaFile();
            media.setId(source.readString());
            media.setPath(source.readString());
            media.setWidth(source.readInt());
            media.setHeight(source.readInt());
            media.setCover(source.readString());
            media.setVideoPath(source.readString());
            return media;
        }

        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

}
