/*
 * Maps one uploaded-file record to and from a Gson JsonObject: path, name, size in two forms, two
 * counters, upload time and uploader. The string reader parses and calls the object reader, and
 * the document page type calls the object reader once per row. Each field is read and written on
 * its own, so nothing keeps fileSize and fileSizeStr in step.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_AttachmentDocumentEntity implements JsonSerializable {

    public long id;

    /**
     * 文件目录
     */
    public String filePath;

    /**
     * 文件名称
     */
    public String fileName;

    /**
     * 文件尺寸
     */
    public long fileSize;

    /**
     * 文件尺寸.带单位
     */
    public String fileSizeStr;

    /**
     * 被引用次数
     */
    public int citedTimes;

    /**
     * 被评论次数
     */
    public int commentTimes;

    /**
     * 上传时间
     */
    public long uploadTime;

    /**
     * 上传者
     */
    public String uploadName;

    public static Api_PRODUCTSUBMIT_AttachmentDocumentEntity deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        // Numeric fields are always written, so an unset one appears as 0; text fields are written
        // only when non-null.
        obj.addProperty("id", id);

        if (filePath != null) {
            obj.addProperty("filePath", filePath);
        }

        if (fileName != null) {
            obj.addProperty("fileName", fileName);
        }

        obj.addProperty("fileSize", fileSize);

        if (fileSizeStr != null) {
            obj.addProperty("fileSizeStr", fileSizeStr);
        }

        obj.addProperty("citedTimes", citedTimes);

        obj.addProperty("commentTimes", commentTimes);

        obj.addProperty("uploadTime", uploadTime);

        if (uploadName != null) {
            obj.addProperty("uploadName", uploadName);
        }

        return obj;
    }

    public static Api_PRODUCTSUBMIT_AttachmentDocumentEntity deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_PRODUCTSUBMIT_AttachmentDocumentEntity model = new Api_PRODUCTSUBMIT_AttachmentDocumentEntity();

        // A missing key and JSON null both leave a field at its default, so a record holding only
        // "fileName" reads with id 0, fileSize 0 and filePath null.
        JsonElement jsonid = obj.get("id");
        if (jsonid != null && !jsonid.isJsonNull()) {
            model.id = jsonid.getAsLong();
        }

        JsonElement jsonfilePath = obj.get("filePath");
        if (jsonfilePath != null && !jsonfilePath.isJsonNull()) {
            // getAsString accepts any JSON primitive, so a numeric value such as 12 is stored as
            // the text "12"; an object or array here throws.
            model.filePath = jsonfilePath.getAsString();
        }

        JsonElement jsonfileName = obj.get("fileName");
        if (jsonfileName != null && !jsonfileName.isJsonNull()) {
            model.fileName = jsonfileName.getAsString();
        }

        JsonElement jsonfileSize = obj.get("fileSize");
        if (jsonfileSize != null && !jsonfileSize.isJsonNull()) {
            // A size must read as a long: a text value such as "2048" parses, but "2 KB" throws.
            model.fileSize = jsonfileSize.getAsLong();
        }

        JsonElement jsonfileSizeStr = obj.get("fileSizeStr");
        if (jsonfileSizeStr != null && !jsonfileSizeStr.isJsonNull()) {
            model.fileSizeStr = jsonfileSizeStr.getAsString();
        }

        JsonElement jsoncitedTimes = obj.get("citedTimes");
        if (jsoncitedTimes != null && !jsoncitedTimes.isJsonNull()) {
            // citedTimes and commentTimes stay 0 when absent, the same as a real count of zero.
            model.citedTimes = jsoncitedTimes.getAsInt();
        }

        JsonElement jsoncommentTimes = obj.get("commentTimes");
        if (jsoncommentTimes != null && !jsoncommentTimes.isJsonNull()) {
            model.commentTimes = jsoncommentTimes.getAsInt();
        }

        JsonElement jsonuploadTime = obj.get("uploadTime");
        if (jsonuploadTime != null && !jsonuploadTime.isJsonNull()) {
            // uploadTime is kept as the long that was sent; no unit or time zone is applied.
            model.uploadTime = jsonuploadTime.getAsLong();
        }

        JsonElement jsonuploadName = obj.get("uploadName");
        if (jsonuploadName != null && !jsonuploadName.isJsonNull()) {
            model.uploadName = jsonuploadName.getAsString();
        }

        return model;
    }
}
