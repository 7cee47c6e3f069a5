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

public class Api_IMAGE_ImageInfo implements JsonSerializable {
    /**
     * Left out of the output when null and written as [] when empty, so null and empty stay
     * distinct through a round trip.
     */
    public List<Api_IMAGE_ImageCopyRight> imageCopyRightList;
    /**
     * Same null-versus-empty handling as imageCopyRightList, with elements handled by
     * Api_IMAGE_ImageTag.
     */
    public List<Api_IMAGE_ImageTag> imageTagList;
    /**
     * 素材id
     */
    public int id;
    /**
     * 素材名称
     */
    public String name;
    /**
     * 素材形式
     */
    public String imageForm;
    /**
     * 素材地址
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
     * 尺寸
     */
    public long size;

    /**
     * A long like size, so counts above the int range keep their full value.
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
     * 操作者id
     */
    public int operatorId;
    /**
     * 操作人
     */
    public String operator;
    /**
     * 标签信息
     */
    public List<Api_TAG_TagInfo> tagInfoList;
    /**
     * 小程序appId
     */
    public String miniprogramAppId;

    public String linkUrl;

    /**
     * Null or empty text returns null; any other text must parse to a JSON object or Gson throws.
     */
    public static Api_IMAGE_ImageInfo deserialize(String json) {
        if(json==null || json.length()==0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Null elements are skipped, so the list [a, null, b] is written as a two-element array
        // and reads back with two entries.
        if(imageCopyRightList!=null) {
            JsonArray array = new JsonArray();
            for(Api_IMAGE_ImageCopyRight item : imageCopyRightList) {
                if(item!=null) {
                    array.add(item.serialize());
                }
            }
            json.add("imageCopyRightList", array);
        }

        // 素材标签
        if(imageTagList!=null) {
            JsonArray array = new JsonArray();
            for(Api_IMAGE_ImageTag item : imageTagList) {
                if(item!=null) {
                    array.add(item.serialize());
                }
            }
            json.add("imageTagList", array);
        }

        // id and the other numeric fields below are always written, so an unset value appears as
        // 0.
        json.addProperty("id", id);

        if(name!=null) {
            json.addProperty("name", name);
        }

        if(imageForm!=null) {
            json.addProperty("imageForm", imageForm);
        }

        if(url!=null) {
            json.addProperty("url", url);
        }

        json.addProperty("height", height);

        json.addProperty("width", width);

        json.addProperty("size", size);

        json.addProperty("downloadNum", downloadNum);

        if(createTime!=null) {
            // A new SimpleDateFormat is made on each use, so no formatter instance is shared
            // between threads. Output uses the JVM default time zone, so the same Date can render
            // as different text on machines set to different zones.
            json.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
        }

        if(updateTime!=null) {
            json.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updateTime));
        }

        json.addProperty("operatorId", operatorId);

        if(operator!=null) {
            json.addProperty("operator", operator);
        }

        if(tagInfoList!=null) {
            JsonArray array = new JsonArray();
            for(Api_TAG_TagInfo item : tagInfoList) {
                if(item!=null) {
                    array.add(item.serialize());
                }
            }
            json.add("tagInfoList", array);
        }

        if(miniprogramAppId!=null) {
            json.addProperty("miniprogramAppId", miniprogramAppId);
        }

        if (this.linkUrl != null) {
            json.addProperty("linkUrl", linkUrl);
        }

        return json;
    }

    /**
     * Each key is read on its own: missing or JSON-null keys keep their defaults, and a shape
     * mismatch such as a string where an array is expected makes the getAs call throw.
     */
    public static Api_IMAGE_ImageInfo deserialize(JsonObject json) {
        if(json==null || json.isJsonNull()) {
            return null;
        }

        Api_IMAGE_ImageInfo bean = new Api_IMAGE_ImageInfo();

        JsonElement imageCopyRightList = json.get("imageCopyRightList");
        if(imageCopyRightList!=null && !imageCopyRightList.isJsonNull()) {
            // Every element must be a JSON object; getAsJsonObject throws for a number, a string
            // or a JSON null element, which ends the whole read.
            JsonArray array = imageCopyRightList.getAsJsonArray();
            int count = array.size();
            bean.imageCopyRightList = new ArrayList<Api_IMAGE_ImageCopyRight>(count);
            for(int i=0;i<count;i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj!=null && !obj.isJsonNull()) {
                    // Api_IMAGE_ImageCopyRight.deserialize returns an instance for any object
                    // passed in, so this list has the same length and order as the array.
                    bean.imageCopyRightList.add(Api_IMAGE_ImageCopyRight.deserialize(obj));
                }
            }
        }

        JsonElement imageTagList = json.get("imageTagList");
        if(imageTagList!=null && !imageTagList.isJsonNull()) {
            JsonArray array = imageTagList.getAsJsonArray();
            int count = array.size();
            bean.imageTagList = new ArrayList<Api_IMAGE_ImageTag>(count);
            for(int i=0;i<count;i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj!=null && !obj.isJsonNull()) {
                    bean.imageTagList.add(Api_IMAGE_ImageTag.deserialize(obj));
                }
            }
        }

        JsonElement id = json.get("id");
        if(id!=null && !id.isJsonNull()) {
            bean.id = id.getAsInt();
        }

        JsonElement name = json.get("name");
        if(name!=null && !name.isJsonNull()) {
            bean.name = name.getAsString();
        }

        JsonElement imageForm = json.get("imageForm");
        if(imageForm!=null && !imageForm.isJsonNull()) {
            bean.imageForm = imageForm.getAsString();
        }

        JsonElement url = json.get("url");
        if(url!=null && !url.isJsonNull()) {
            bean.url = url.getAsString();
        }

        JsonElement height = json.get("height");
        if(height!=null && !height.isJsonNull()) {
            bean.height = height.getAsInt();
        }

        JsonElement width = json.get("width");
        if(width!=null && !width.isJsonNull()) {
            bean.width = width.getAsInt();
        }

        JsonElement size = json.get("size");
        if(size!=null && !size.isJsonNull()) {
            // Read as a long, so a value such as 3000000000 keeps its full size.
            bean.size = size.getAsLong();
        }

        JsonElement downloadNum = json.get("downloadNum");
        if(downloadNum!=null && !downloadNum.isJsonNull()) {
            bean.downloadNum = downloadNum.getAsLong();
        }

        JsonElement createTime = json.get("createTime");
        if(createTime!=null && !createTime.isJsonNull()) {
            try {
                // Uses the same pattern and default time zone as serialize, so a written timestamp
                // reads back to the same second on one JVM. Milliseconds are not in the pattern
                // and are lost in a round trip.
                bean.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createTime.getAsString());
            } catch (ParseException e) {
                // The ParseException is printed and swallowed: the field stays null and the rest
                // of the object is still read.
                e.printStackTrace();
            }
        }

        JsonElement updateTime = json.get("updateTime");
        if(updateTime!=null && !updateTime.isJsonNull()) {
            try {
                bean.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(updateTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement operatorId = json.get("operatorId");
        if(operatorId!=null && !operatorId.isJsonNull()) {
            bean.operatorId = operatorId.getAsInt();
        }

        JsonElement operator = json.get("operator");
        if(operator!=null && !operator.isJsonNull()) {
            bean.operator = operator.getAsString();
        }

        JsonElement tagInfoList = json.get("tagInfoList");
        if(tagInfoList!=null && !tagInfoList.isJsonNull()) {
            JsonArray array = tagInfoList.getAsJsonArray();
            int count = array.size();
            bean.tagInfoList = new ArrayList<Api_TAG_TagInfo>(count);
            for(int i=0;i<count;i++) {
                JsonObject obj = array.get(i).getAsJsonObject();
                if(obj!=null && !obj.isJsonNull()) {
                    // Whatever Api_TAG_TagInfo.deserialize returns is added, in array order.
                    bean.tagInfoList.add(Api_TAG_TagInfo.deserialize(obj));
                }
            }
        }

        JsonElement miniprogramAppId = json.get("miniprogramAppId");
        if(miniprogramAppId!=null && !miniprogramAppId.isJsonNull()) {
            bean.miniprogramAppId = miniprogramAppId.getAsString();
        }

        JsonElement linkUrl = json.get("linkUrl");
        // An absent linkUrl leaves null, matching serialize, which leaves it out when null.
        if(linkUrl != null && !linkUrl.isJsonNull()) {
            bean.linkUrl = linkUrl.getAsString();
        }

        return bean;
    }
}
