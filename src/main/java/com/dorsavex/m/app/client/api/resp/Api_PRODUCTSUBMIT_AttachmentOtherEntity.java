/*
 * Carries one attachment record and converts it to and from a Gson JSON object. The record holds
 * an id, file path and name, a numeric size and its display string, cited and comment counts, an
 * upload time and an uploader name. The string deserialize parses text and delegates to the
 * JsonObject deserialize, which copies each present key into a new instance. serialize writes the
 * fields back under the same key names, so a serialized record reads back with equal values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_AttachmentOtherEntity implements JsonSerializable {

    public long id; //id

    public String filePath; //链接

    public String fileName; //文件名

    public long fileSize; //文件大小

    public String fileSizeStr; //文件大小（带单位）

    public int citedTimes; //引用次数

    public int commentTimes; //批注次数

    public long uploadTime; //上传时间

    public String uploadName; //上传用户名称

    public static Api_PRODUCTSUBMIT_AttachmentOtherEntity deserialize(String json) {
        // Returns null for null or empty text. Anything else must parse to a JSON object,
        // otherwise the parser or getAsJsonObject throws.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
            // Numeric fields are always written, so an unset id or count goes out as 0 rather than
            // being left out.
            result.addProperty("id", id);
            // String fields are written only when non-null. Their missing key reads back as null,
            // so null survives a round trip.
            if (filePath != null) {
            result.addProperty("filePath", filePath);
            }
            if (fileName != null) {
            result.addProperty("fileName", fileName);
            }
            // fileSize and fileSizeStr are written independently, and nothing here keeps the
            // display string in step with the numeric size.
            result.addProperty("fileSize", fileSize);
            if (fileSizeStr != null) {
            result.addProperty("fileSizeStr", fileSizeStr);
            }
            result.addProperty("citedTimes", citedTimes);
            result.addProperty("commentTimes", commentTimes);
            result.addProperty("uploadTime", uploadTime);
            if (uploadName != null) {
            result.addProperty("uploadName", uploadName);
            }
        return result;
    }

    public static Api_PRODUCTSUBMIT_AttachmentOtherEntity deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCTSUBMIT_AttachmentOtherEntity instance = new Api_PRODUCTSUBMIT_AttachmentOtherEntity();
        // Each key is read only when present and not JSON null, so a missing number stays 0 and a
        // missing string stays null.
        JsonElement idElement = json.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            instance.id = idElement.getAsLong();
        }
        JsonElement filePathElement = json.get("filePath");
        if (filePathElement != null && !filePathElement.isJsonNull()) {
            instance.filePath = filePathElement.getAsString();
        }
        JsonElement fileNameElement = json.get("fileName");
        if (fileNameElement != null && !fileNameElement.isJsonNull()) {
            instance.fileName = fileNameElement.getAsString();
        }
        JsonElement fileSizeElement = json.get("fileSize");
        if (fileSizeElement != null && !fileSizeElement.isJsonNull()) {
            // getAsLong also accepts a numeric string such as "2048", which Gson parses to the
            // long 2048.
            instance.fileSize = fileSizeElement.getAsLong();
        }
        JsonElement fileSizeStrElement = json.get("fileSizeStr");
        if (fileSizeStrElement != null && !fileSizeStrElement.isJsonNull()) {
            instance.fileSizeStr = fileSizeStrElement.getAsString();
        }
        JsonElement citedTimesElement = json.get("citedTimes");
        if (citedTimesElement != null && !citedTimesElement.isJsonNull()) {
            // getAsInt narrows the JSON number to an int, so the count must fit that range to be
            // kept exactly.
            instance.citedTimes = citedTimesElement.getAsInt();
        }
        JsonElement commentTimesElement = json.get("commentTimes");
        if (commentTimesElement != null && !commentTimesElement.isJsonNull()) {
            instance.commentTimes = commentTimesElement.getAsInt();
        }
        JsonElement uploadTimeElement = json.get("uploadTime");
        if (uploadTimeElement != null && !uploadTimeElement.isJsonNull()) {
            instance.uploadTime = uploadTimeElement.getAsLong();
        }
        JsonElement uploadNameElement = json.get("uploadName");
        if (uploadNameElement != null && !uploadNameElement.isJsonNull()) {
            instance.uploadName = uploadNameElement.getAsString();
        }
        return instance;
    }

}
