/*
 * Describes one imported batch of a logistics sync: its name, upload time, status text, row count
 * and an optional nested failure summary. serialize and deserialize(JsonObject) handle the same
 * five keys, with the date converted through the text pattern yyyy-MM-dd HH:mm:ss in both
 * directions. The nested summary is delegated to the failed-result type's serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_SYNCLOGISTICS_AsyncLogisticsResult implements JsonSerializable{

    public String fileName;//导入批次名称

    public Date uploadTime;//上传时间

    public String asyncLogisticsStatus;//同步物流状态

    public int count;//进行物流同步的条数

    public Api_SYNCLOGISTICS_AsyncLogisticsFailedResult asyncLogisticsFailedResult;//错误信息


    public Api_SYNCLOGISTICS_AsyncLogisticsResult() {
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsResult deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.fileName != null){
            jsonObject.addProperty("fileName", this.fileName);
        }
        if(this.uploadTime != null){
            // A new formatter per call avoids sharing SimpleDateFormat state between calls. It
            // uses the JVM's default time zone and drops milliseconds, so a time of 10:15:30.250
            // is written as 10:15:30 and reads back at .000.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            jsonObject.addProperty("uploadTime", sdf.format(this.uploadTime));
        }
        if(this.asyncLogisticsStatus != null){
            jsonObject.addProperty("asyncLogisticsStatus", this.asyncLogisticsStatus);
        }
        // count is always written, even when 0, unlike the reference fields, which are omitted
        // when null.
        jsonObject.addProperty("count", this.count);
        if(this.asyncLogisticsFailedResult != null){
            // The nested object is produced by the failed-result type, so its layout is set by
            // that class.
            JsonObject serialize = this.asyncLogisticsFailedResult.serialize();
            jsonObject.add("asyncLogisticsFailedResult", serialize);
        }
        return jsonObject;
    }

    public static Api_SYNCLOGISTICS_AsyncLogisticsResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SYNCLOGISTICS_AsyncLogisticsResult instance = new Api_SYNCLOGISTICS_AsyncLogisticsResult();
        JsonElement fileName = jsonObject.get("fileName");
        if (fileName != null && !fileName.isJsonNull()) {
            instance.fileName = fileName.getAsString();
        }
        JsonElement uploadTime = jsonObject.get("uploadTime");
        if (uploadTime != null && !uploadTime.isJsonNull()) {
            // Parsing uses the same pattern and locale as serialize, so text written here reads
            // back to the same second in the same time zone.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                instance.uploadTime = sdf.parse(uploadTime.getAsString());
            } catch (ParseException e) {
                // On text that does not fit the pattern, the trace is printed and uploadTime stays
                // null. The remaining keys are still read, so the caller gets an object rather
                // than an error.
                e.printStackTrace();
            }
        }
        JsonElement asyncLogisticsStatus = jsonObject.get("asyncLogisticsStatus");
        if (asyncLogisticsStatus != null && !asyncLogisticsStatus.isJsonNull()) {
            instance.asyncLogisticsStatus = asyncLogisticsStatus.getAsString();
        }
        JsonElement count = jsonObject.get("count");
        if (count != null && !count.isJsonNull()) {
            instance.count = count.getAsInt();
        }
        JsonElement asyncLogisticsFailedResult = jsonObject.get("asyncLogisticsFailedResult");
        if (asyncLogisticsFailedResult != null && !asyncLogisticsFailedResult.isJsonNull()) {
            // A value under this key that is not a JSON object makes getAsJsonObject throw and
            // ends the whole deserialize.
            instance.asyncLogisticsFailedResult = Api_SYNCLOGISTICS_AsyncLogisticsFailedResult.deserialize(asyncLogisticsFailedResult.getAsJsonObject());
        }
        return instance;
    }
}
