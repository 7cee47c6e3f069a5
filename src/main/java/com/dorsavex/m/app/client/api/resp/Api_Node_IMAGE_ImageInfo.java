package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 图片信息
 */
public class Api_Node_IMAGE_ImageInfo implements JsonSerializable {

    /**
     * 图片版权
     */
    public List<Api_IMAGE_ImageCopyRight> imageCopyRightList;
    /**
     * 图片标签
     */
    public List<Api_IMAGE_ImageTag> imageTagList;
    /**
     * 图片id
     */
    public int id;
    /**
     * 图片名
     */
    public String name;
    /**
     * 图片格式
     */
    public String imageForm;
    /**
     * 地址
     */
    public String url;
    /**
     * 高度
     */
    public int height;
    /**
     * 宽度
     */
    public int width;
    /**
     * 大小：图片大小
     */
    public long size;
    /**
     * 下载数
     */
    public long downloadNum;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 更新时间
     */
    public Date updateTime;
    /**
     * 操作者ID
     */
    public int operatorId;
    /**
     * 操作者（名称）
     */
    public String operator;
    /**
     * tag标签
     */
    public List<Api_TAG_TagInfo> tagInfoList;
    /**
     * 小程序appId
     */
    public String miniprogramAppId;
    /**
     * 链接地址
     */
    public String linkUrl;
    /**
     * spm
     */
    public String spm;

    public static Api_Node_IMAGE_ImageInfo deserialize(String json) {
        // Null or empty text yields null. Malformed text or a top-level value other than an object
        // makes Gson throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (this.imageCopyRightList != null) {
            JsonArray array = new JsonArray();
            for (Api_IMAGE_ImageCopyRight ele : this.imageCopyRightList) {
                // Null elements are skipped, so [a, null, b] is written as two objects and reads
                // back as two entries, and positions are not kept.
                if (ele != null) {
                    array.add(ele.serialize());
                }
            }
            json.add("imageCopyRightList", array);
        }
        if (this.imageTagList != null) {
            JsonArray array = new JsonArray();
            for (Api_IMAGE_ImageTag ele : this.imageTagList) {
                if (ele != null) {
                    array.add(ele.serialize());
                }
            }
            json.add("imageTagList", array);
        }
        // id, height, width, size, downloadNum and operatorId have no unset state and are written
        // even when they are 0.
        json.addProperty("id", this.id);
        if (this.name != null) {
            json.addProperty("name", this.name);
        }
        if (this.imageForm != null) {
            json.addProperty("imageForm", this.imageForm);
        }
        if (this.url != null) {
            json.addProperty("url", this.url);
        }
        json.addProperty("height", this.height);
        json.addProperty("width", this.width);
        json.addProperty("size", this.size);
        json.addProperty("downloadNum", this.downloadNum);
        if (this.createTime != null) {
            // The pattern keeps whole seconds only, so a Date with 250 ms in it reads back 250 ms
            // earlier. Formatting uses the JVM default time zone, so writer and reader need the
            // same zone to get the same instant back. Each call makes its own SimpleDateFormat
            // because that class holds mutable state that must not be shared across threads.
            json.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createTime));
        }
        if (this.updateTime != null) {
            json.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.updateTime));
        }
        json.addProperty("operatorId", this.operatorId);
        if (this.operator != null) {
            json.addProperty("operator", this.operator);
        }
        // tagInfoList follows the same rules as the two lists above: a null list leaves out the
        // key and null elements are dropped.
        if (this.tagInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_TAG_TagInfo ele : this.tagInfoList) {
                if (ele != null) {
                    array.add(ele.serialize());
                }
            }
            json.add("tagInfoList", array);
        }
        if (this.miniprogramAppId != null) {
            json.addProperty("miniprogramAppId", this.miniprogramAppId);
        }
        if (this.linkUrl != null) {
            json.addProperty("linkUrl", this.linkUrl);
        }
        if (this.spm != null) {
            json.addProperty("spm", this.spm);
        }
        return json;
    }

    public static Api_Node_IMAGE_ImageInfo deserialize(JsonObject json) {
        // There is no empty-object check here, unlike the user and coupon types, so {} yields an
        // instance with every field at its default instead of null.
        if (json == null || json.isJsonNull()) return null;
        Api_Node_IMAGE_ImageInfo val = new Api_Node_IMAGE_ImageInfo();
        JsonArray imageCopyRightList = null;
        JsonElement imageCopyRightListJsonElement = json.get("imageCopyRightList");
        if (imageCopyRightListJsonElement != null && !imageCopyRightListJsonElement.isJsonNull()) {
            // A non-array value under this key makes getAsJsonArray throw, and the whole read
            // fails.
            imageCopyRightList = imageCopyRightListJsonElement.getAsJsonArray();
        }
        if (imageCopyRightList != null) {
            int length = imageCopyRightList.size();
            val.imageCopyRightList = new ArrayList<Api_IMAGE_ImageCopyRight>(length);
            for (int c = 0; c < length; c++) {
                // getAsJsonObject throws on a JSON null or non-object entry, so every entry must
                // be an object. The element type's deserialize result is added exactly as
                // returned.
                JsonObject child = imageCopyRightList.get(c).getAsJsonObject();
                if (child != null && !child.isJsonNull()) {
                    val.imageCopyRightList.add(Api_IMAGE_ImageCopyRight.deserialize(child));
                }
            }
        }
        JsonArray imageTagList = null;
        JsonElement imageTagListJsonElement = json.get("imageTagList");
        if (imageTagListJsonElement != null && !imageTagListJsonElement.isJsonNull()) {
            imageTagList = imageTagListJsonElement.getAsJsonArray();
        }
        if (imageTagList != null) {
            int length = imageTagList.size();
            val.imageTagList = new ArrayList<Api_IMAGE_ImageTag>(length);
            for (int c = 0; c < length; c++) {
                JsonObject child = imageTagList.get(c).getAsJsonObject();
                if (child != null && !child.isJsonNull()) {
                    val.imageTagList.add(Api_IMAGE_ImageTag.deserialize(child));
                }
            }
        }
        JsonElement id = json.get("id");
        if (id != null && !id.isJsonNull()) {
            // A value of the wrong kind stops the whole read: getAsInt on non-numeric text throws
            // NumberFormatException and no instance is returned.
            val.id = id.getAsInt();
        }
        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull()) {
            val.name = name.getAsString();
        }
        JsonElement imageForm = json.get("imageForm");
        if (imageForm != null && !imageForm.isJsonNull()) {
            val.imageForm = imageForm.getAsString();
        }
        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            val.url = url.getAsString();
        }
        JsonElement height = json.get("height");
        if (height != null && !height.isJsonNull()) {
            val.height = height.getAsInt();
        }
        JsonElement width = json.get("width");
        if (width != null && !width.isJsonNull()) {
            val.width = width.getAsInt();
        }
        JsonElement size = json.get("size");
        if (size != null && !size.isJsonNull()) {
            // size and downloadNum are longs here, so values beyond the int range are read without
            // narrowing.
            val.size = size.getAsLong();
        }
        JsonElement downloadNum = json.get("downloadNum");
        if (downloadNum != null && !downloadNum.isJsonNull()) {
            val.downloadNum = downloadNum.getAsLong();
        }
        JsonElement createTime = json.get("createTime");
        if (createTime != null && !createTime.isJsonNull()) {
            try {
                // Parsing uses the same pattern, locale and default time zone as serialize, so
                // text that serialize wrote reads back to the same second.
                val.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createTime.getAsString());
            } catch (ParseException e) {
                // Only ParseException is caught. It is printed to standard error and swallowed,
                // createTime stays null, and the remaining keys are still read.
                e.printStackTrace();
            }
        }
        JsonElement updateTime = json.get("updateTime");
        if (updateTime != null && !updateTime.isJsonNull()) {
            try {
                val.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(updateTime.getAsString());
            } catch (ParseException e) {
                // A bad updateTime leaves only that field null and does not affect createTime or
                // the keys that follow.
                e.printStackTrace();
            }
        }
        JsonElement operatorId = json.get("operatorId");
        if (operatorId != null && !operatorId.isJsonNull()) {
            val.operatorId = operatorId.getAsInt();
        }
        JsonElement operator = json.get("operator");
        if (operator != null && !operator.isJsonNull()) {
            val.operator = operator.getAsString();
        }
        JsonArray tagInfoList = null;
        JsonElement tagInfoListJsonElement = json.get("tagInfoList");
        if (tagInfoListJsonElement != null && !tagInfoListJsonElement.isJsonNull()) {
            tagInfoList = tagInfoListJsonElement.getAsJsonArray();
        }
        if (tagInfoList != null) {
            int length = tagInfoList.size();
            val.tagInfoList = new ArrayList<Api_TAG_TagInfo>(length);
            for (int c = 0; c < length; c++) {
                // As with the two lists above, each tag-info entry must be a JSON object for
                // getAsJsonObject to succeed.
                JsonObject child = tagInfoList.get(c).getAsJsonObject();
                if (child != null && !child.isJsonNull()) {
                    val.tagInfoList.add(Api_TAG_TagInfo.deserialize(child));
                }
            }
        }
        JsonElement miniprogramAppId = json.get("miniprogramAppId");
        if (miniprogramAppId != null && !miniprogramAppId.isJsonNull()) {
            val.miniprogramAppId = miniprogramAppId.getAsString();
        }
        JsonElement linkUrl = json.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull()) {
            val.linkUrl = linkUrl.getAsString();
        }
        JsonElement spm = json.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            val.spm = spm.getAsString();
        }
        return val;
    }
}
