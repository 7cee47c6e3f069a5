/*
 * Aggregates everything known about one video, including the cover image, two kinds of rendition
 * list, tags, file details, risk flags and transcode status, and converts it to and from a Gson
 * JsonObject. serialize and deserialize walk the fields in the same order. Nested objects and
 * object lists are delegated to the serialize and deserialize of Api_COVERIMAGE_CoverImageInfo,
 * Api_VIDEODATA_VideoData, Api_TAG_TagInfo, Api_VIDEO_TranscodeData and Api_VIDEO_Tag. String
 * lists are handled inline as arrays of JSON strings. Null references are left out of the output,
 * while primitives are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 视频信息
 */
public class  Api_VIDEO_VideoInfo implements JsonSerializable {
    /**
     * Written and read under the key "videoId", and omitted from the output when null.
     */
    public String videoId;
    /**
     * 封面信息对象
     */
    public Api_COVERIMAGE_CoverImageInfo coverImageInfo;
    /**
     * 转码数据列表
     */
    public java.util.List<Api_VIDEODATA_VideoData> videoDataList;
    /**
     * Converted element by element through Api_TAG_TagInfo. tagList further down is a separate
     * list under its own key, converted through Api_VIDEO_Tag.
     */
    public java.util.List<Api_TAG_TagInfo> tagInfoList;
    /**
     * 文件id
     */
    public String fileId;
    /**
     * 文件名
     */
    public String fileName;
    /**
     * 文件链接
     */
    public String fileUrl;
    /**
     * 文件大小
     */
    public long size;
    /**
     * 视频高度
     */
    public int height;
    /**
     * 视频宽度
     */
    public int width;
    /**
     * 视频时长
     */
    public int duration;
    /**
     * 是否有风险
     */
    public boolean isRisk;
    /**
     * 截帧封面
     */
    public String coverBySnapshotImageUrl;
    /**
     * 风险类型列表
     */
    public java.util.List<String> riskTypeList;
    /**
     * 风险图片信息
     */
    public java.util.List<String> riskImageInfo;
    /**
     * 转码是否完成
     */
    public boolean complete;
    /**
     * 转码是否失败
     */
    public boolean failed;
    /**
     * 转码失败类型列表
     */
    public java.util.List<String> failedTypeList;
    /**
     * 转码数据列表
     */
    public java.util.List<Api_VIDEO_TranscodeData> transcodeDataList;
    /**
     * Converted element by element through Api_VIDEO_Tag, and kept apart from tagInfoList.
     */
    public java.util.List<Api_VIDEO_Tag> tagList;

    /**
     * Null or empty text returns null. Other text must parse to a JSON object, or Gson throws.
     */
    public static Api_VIDEO_VideoInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (videoId != null) {
            ret.addProperty("videoId", videoId);
        }
        if (coverImageInfo != null) {
            // The cover image is serialized by its own class and nested as a sub-object, not
            // flattened into this one.
            ret.add("coverImageInfo", coverImageInfo.serialize());
        }
        if (videoDataList != null) {
            JsonArray videoDataListArray = new JsonArray();
            for (Api_VIDEODATA_VideoData elem : videoDataList) {
                // Null elements are skipped, so the output array can be shorter than the list. For
                // example, three renditions with one null give two entries.
                if (elem != null) videoDataListArray.add(elem.serialize());
            }
            ret.add("videoDataList", videoDataListArray);
        }
        if (tagInfoList != null) {
            JsonArray tagInfoListArray = new JsonArray();
            for (Api_TAG_TagInfo elem : tagInfoList) {
                if (elem != null) tagInfoListArray.add(elem.serialize());
            }
            ret.add("tagInfoList", tagInfoListArray);
        }
        if (fileId != null) {
            ret.addProperty("fileId", fileId);
        }
        if (fileName != null) {
            ret.addProperty("fileName", fileName);
        }
        if (fileUrl != null) {
            ret.addProperty("fileUrl", fileUrl);
        }
        // size, height, width and duration are primitives and are always written. A video with
        // none of them set still emits them as 0.
        ret.addProperty("size", size);
        ret.addProperty("height", height);
        ret.addProperty("width", width);
        ret.addProperty("duration", duration);
        // isRisk is always written, as false by default, under the key "isRisk".
        ret.addProperty("isRisk", isRisk);
        if (coverBySnapshotImageUrl != null) {
            ret.addProperty("coverBySnapshotImageUrl", coverBySnapshotImageUrl);
        }
        if (riskTypeList != null) {
            JsonArray riskTypeListArray = new JsonArray();
            for (String elem : riskTypeList) {
                // Each string becomes a JSON string in list order.
                riskTypeListArray.add(new com.google.gson.JsonPrimitive(elem));
            }
            ret.add("riskTypeList", riskTypeListArray);
        }
        if (riskImageInfo != null) {
            JsonArray riskImageInfoArray = new JsonArray();
            for (String elem : riskImageInfo) {
                riskImageInfoArray.add(new com.google.gson.JsonPrimitive(elem));
            }
            ret.add("riskImageInfo", riskImageInfoArray);
        }
        // complete and failed are always written and default to false, so the output cannot
        // express an unknown transcode state.
        ret.addProperty("complete", complete);
        ret.addProperty("failed", failed);
        if (failedTypeList != null) {
            JsonArray failedTypeListArray = new JsonArray();
            for (String elem : failedTypeList) {
                failedTypeListArray.add(new com.google.gson.JsonPrimitive(elem));
            }
            ret.add("failedTypeList", failedTypeListArray);
        }
        if (transcodeDataList != null) {
            JsonArray transcodeDataListArray = new JsonArray();
            for (Api_VIDEO_TranscodeData elem : transcodeDataList) {
                // Null rendition entries are skipped, as with videoDataList.
                if (elem != null) transcodeDataListArray.add(elem.serialize());
            }
            ret.add("transcodeDataList", transcodeDataListArray);
        }
        if (tagList != null) {
            JsonArray tagListArray = new JsonArray();
            for (Api_VIDEO_Tag elem : tagList) {
                if (elem != null) tagListArray.add(elem.serialize());
            }
            ret.add("tagList", tagListArray);
        }
        return ret;
    }

    /**
     * Fills the fields in the same order serialize writes them. A key that is missing or JSON null
     * leaves its field at the default: null for objects, strings and lists, 0 for numbers and
     * false for booleans. An empty JSON array gives an empty list rather than null.
     */
    public static Api_VIDEO_VideoInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_VIDEO_VideoInfo ret = new Api_VIDEO_VideoInfo();

        JsonElement videoIdElem = json.get("videoId");
        if (videoIdElem != null && !videoIdElem.isJsonNull()) {
            ret.videoId = videoIdElem.getAsString();
        }

        JsonElement coverImageInfoElem = json.get("coverImageInfo");
        if (coverImageInfoElem != null && !coverImageInfoElem.isJsonNull()) {
            // The nested value must be a JSON object, because getAsJsonObject throws
            // IllegalStateException otherwise.
            ret.coverImageInfo = Api_COVERIMAGE_CoverImageInfo.deserialize(coverImageInfoElem.getAsJsonObject());
        }

        JsonElement videoDataListElem = json.get("videoDataList");
        if (videoDataListElem != null && !videoDataListElem.isJsonNull()) {
            JsonArray videoDataListArray = videoDataListElem.getAsJsonArray();
            // Capacity is preset to the array length, because each entry contributes at most one
            // element.
            ret.videoDataList = new java.util.ArrayList<Api_VIDEODATA_VideoData>(videoDataListArray.size());
            for (int i = 0, len = videoDataListArray.size(); i < len; i++) {
                // Every entry of an object array must be a JSON object for getAsJsonObject to
                // succeed.
                JsonObject elem = videoDataListArray.get(i).getAsJsonObject();
                if (elem != null && !elem.isJsonNull()) {
                    ret.videoDataList.add(Api_VIDEODATA_VideoData.deserialize(elem));
                }
            }
        }

        JsonElement tagInfoListElem = json.get("tagInfoList");
        if (tagInfoListElem != null && !tagInfoListElem.isJsonNull()) {
            JsonArray tagInfoListArray = tagInfoListElem.getAsJsonArray();
            ret.tagInfoList = new java.util.ArrayList<Api_TAG_TagInfo>(tagInfoListArray.size());
            for (int i = 0, len = tagInfoListArray.size(); i < len; i++) {
                JsonObject elem = tagInfoListArray.get(i).getAsJsonObject();
                if (elem != null && !elem.isJsonNull()) {
                    ret.tagInfoList.add(Api_TAG_TagInfo.deserialize(elem));
                }
            }
        }

        JsonElement fileIdElem = json.get("fileId");
        if (fileIdElem != null && !fileIdElem.isJsonNull()) {
            ret.fileId = fileIdElem.getAsString();
        }

        JsonElement fileNameElem = json.get("fileName");
        if (fileNameElem != null && !fileNameElem.isJsonNull()) {
            ret.fileName = fileNameElem.getAsString();
        }

        JsonElement fileUrlElem = json.get("fileUrl");
        if (fileUrlElem != null && !fileUrlElem.isJsonNull()) {
            ret.fileUrl = fileUrlElem.getAsString();
        }

        JsonElement sizeElem = json.get("size");
        if (sizeElem != null && !sizeElem.isJsonNull()) {
            ret.size = sizeElem.getAsLong();
        }

        JsonElement heightElem = json.get("height");
        if (heightElem != null && !heightElem.isJsonNull()) {
            ret.height = heightElem.getAsInt();
        }

        JsonElement widthElem = json.get("width");
        if (widthElem != null && !widthElem.isJsonNull()) {
            ret.width = widthElem.getAsInt();
        }

        JsonElement durationElem = json.get("duration");
        if (durationElem != null && !durationElem.isJsonNull()) {
            ret.duration = durationElem.getAsInt();
        }

        JsonElement isRiskElem = json.get("isRisk");
        if (isRiskElem != null && !isRiskElem.isJsonNull()) {
            // Read with getAsBoolean. An absent or null key keeps the default false.
            ret.isRisk = isRiskElem.getAsBoolean();
        }

        JsonElement coverBySnapshotImageUrlElem = json.get("coverBySnapshotImageUrl");
        if (coverBySnapshotImageUrlElem != null && !coverBySnapshotImageUrlElem.isJsonNull()) {
            ret.coverBySnapshotImageUrl = coverBySnapshotImageUrlElem.getAsString();
        }

        JsonElement riskTypeListElem = json.get("riskTypeList");
        if (riskTypeListElem != null && !riskTypeListElem.isJsonNull()) {
            JsonArray riskTypeListArray = riskTypeListElem.getAsJsonArray();
            ret.riskTypeList = new java.util.ArrayList<String>(riskTypeListArray.size());
            // Entries are read by index in order, so position i in the JSON array becomes position
            // i in riskTypeList.
            for (int i = 0, len = riskTypeListArray.size(); i < len; i++) {
                if (riskTypeListArray.get(i) != null) {
                    ret.riskTypeList.add(riskTypeListArray.get(i).getAsString());
                } else {
                    ret.riskTypeList.add(i, null);
                }
            }
        }

        JsonElement riskImageInfoElem = json.get("riskImageInfo");
        if (riskImageInfoElem != null && !riskImageInfoElem.isJsonNull()) {
            JsonArray riskImageInfoArray = riskImageInfoElem.getAsJsonArray();
            ret.riskImageInfo = new java.util.ArrayList<String>(riskImageInfoArray.size());
            // Same index-by-index copy as riskTypeList, giving a list of strings in array order.
            for (int i = 0, len = riskImageInfoArray.size(); i < len; i++) {
                if (riskImageInfoArray.get(i) != null) {
                    ret.riskImageInfo.add(riskImageInfoArray.get(i).getAsString());
                } else {
                    ret.riskImageInfo.add(i, null);
                }
            }
        }

        JsonElement completeElem = json.get("complete");
        if (completeElem != null && !completeElem.isJsonNull()) {
            // As with isRisk, an absent complete or failed key leaves the field false.
            ret.complete = completeElem.getAsBoolean();
        }

        JsonElement failedElem = json.get("failed");
        if (failedElem != null && !failedElem.isJsonNull()) {
            ret.failed = failedElem.getAsBoolean();
        }

        JsonElement failedTypeListElem = json.get("failedTypeList");
        if (failedTypeListElem != null && !failedTypeListElem.isJsonNull()) {
            JsonArray failedTypeListArray = failedTypeListElem.getAsJsonArray();
            ret.failedTypeList = new java.util.ArrayList<String>(failedTypeListArray.size());
            // Copied index by index, with each entry read as a string.
            for (int i = 0, len = failedTypeListArray.size(); i < len; i++) {
                if (failedTypeListArray.get(i) != null) {
                    ret.failedTypeList.add(failedTypeListArray.get(i).getAsString());
                } else {
                    ret.failedTypeList.add(i, null);
                }
            }
        }

        JsonElement transcodeDataListElem = json.get("transcodeDataList");
        if (transcodeDataListElem != null && !transcodeDataListElem.isJsonNull()) {
            JsonArray transcodeDataListArray = transcodeDataListElem.getAsJsonArray();
            ret.transcodeDataList = new java.util.ArrayList<Api_VIDEO_TranscodeData>(transcodeDataListArray.size());
            for (int i = 0, len = transcodeDataListArray.size(); i < len; i++) {
                JsonObject elem = transcodeDataListArray.get(i).getAsJsonObject();
                if (elem != null && !elem.isJsonNull()) {
                    // Each transcode entry is built by Api_VIDEO_TranscodeData.deserialize, which
                    // reads the keys size and url. Api_VIDEODATA_VideoData, used for
                    // videoDataList, reads videoSize and videoUrl instead.
                    ret.transcodeDataList.add(Api_VIDEO_TranscodeData.deserialize(elem));
                }
            }
        }

        JsonElement tagListElem = json.get("tagList");
        if (tagListElem != null && !tagListElem.isJsonNull()) {
            JsonArray tagListArray = tagListElem.getAsJsonArray();
            ret.tagList = new java.util.ArrayList<Api_VIDEO_Tag>(tagListArray.size());
            for (int i = 0, len = tagListArray.size(); i < len; i++) {
                JsonObject elem = tagListArray.get(i).getAsJsonObject();
                if (elem != null && !elem.isJsonNull()) {
                    // Each tag entry is built by Api_VIDEO_Tag.deserialize and appended in array
                    // order.
                    ret.tagList.add(Api_VIDEO_Tag.deserialize(elem));
                }
            }
        }
        return ret;
    }
}
