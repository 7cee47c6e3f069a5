/*
 * Converts a video summary between a Gson JsonObject and public fields: title, summary, video and
 * image info, text counters, typed dynamic entries, tags, three timestamps and a user brief.
 * Parsing goes from string to JsonObject to a field-by-field copy onto a new instance, recursing
 * into each nested type's deserialize; serialize mirrors this, calling each nested serialize and
 * omitting null fields. Missing or JSON-null keys simply leave defaults, while keys of the wrong
 * JSON type throw Gson exceptions that nothing catches. Dynamic entries are the one place where a
 * value decides which type gets built, because the entry's typeName selects the entity class.
 */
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 视频简要信息
 */
public class Api_SECONDFLOOR_VideoBriefV2 implements JsonSerializable {
    /**
     * 标识ID
     */
    public int id;

    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String summary;
    /**
     * 视频信息
     */
    public Api_SECONDFLOOR_BaseVideoInfo videoInfo;
    /**
     * 缩略图
     */
    public Api_SECONDFLOOR_BaseImageInfo thumb;
    /**
     * 预览图
     */
    public Api_SECONDFLOOR_BaseImageInfo banner;

    /**
     * 背景图
     */
    public Api_SECONDFLOOR_BaseImageInfo backgroundImage;

    /**
     * 播放次数
     */
    public String playCount;
    /**
     * 评论次数
     */
    public String commentCount;
    /**
     * 动态列表
     */
    public List<Api_DynamicEntity> dynamicEntityList;
    /**
     * 标签
     */
    public List<Api_SECONDFLOOR_TagBrief> tags;
    /**
     * 上线日期
     */
    public Date onlineTime;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 最后修改时间
     */
    public Date updateTime;

    /**
     * 用户信息
     */
    public Api_SECONDFLOOR_UserBrief userBrief;

    /**
     * json string反序列化
     */
    public static Api_SECONDFLOOR_VideoBriefV2 deserialize(String jsonString) {
        Api_SECONDFLOOR_VideoBriefV2 obj = null;
        // Null or empty text returns null; other text must parse to a top-level JSON object, or
        // Gson throws.
        if (jsonString != null && jsonString.length() != 0) {

            obj = deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }

        return obj;
    }

    /**
     * 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // The primitive id is written unconditionally, so a source without "id" re-serializes as
        // "id": 0.
        jo.addProperty("id", this.id);
        if (this.title != null) {
            jo.addProperty("title", this.title);
        }
        if (this.summary != null) {
            jo.addProperty("summary", this.summary);
        }
        if (this.videoInfo != null) {
            jo.add("videoInfo", this.videoInfo.serialize());
        }
        if (this.thumb != null) {
            jo.add("thumb", this.thumb.serialize());
        }
        if (this.banner != null) {
            jo.add("banner", this.banner.serialize());
        }
        if (this.backgroundImage != null) {
            jo.add("backgroundImage", this.backgroundImage.serialize());
        }
        // Counters stay strings: a JSON number 35, read earlier by getAsString as "35", is written
        // back as the JSON string "35".
        if (this.playCount != null) {
            jo.addProperty("playCount", this.playCount);
        }
        if (this.commentCount != null) {
            jo.addProperty("commentCount", this.commentCount);
        }
        // A null list omits the key, while an empty list writes []; null items inside the list are
        // skipped rather than written as JSON null.
        if (this.dynamicEntityList != null) {
            JsonArray jarr = new JsonArray();
            Iterator iterator = this.dynamicEntityList.iterator();

            while(iterator.hasNext()) {
                Api_DynamicEntity item = (Api_DynamicEntity)iterator.next();
                if (item != null) {
                    jarr.add(item.serialize());
                }
            }

            jo.add("dynamicEntityList", jarr);
        }
        if (this.tags != null) {
            JsonArray jarr = new JsonArray();
            Iterator iterator = this.tags.iterator();

            while(iterator.hasNext()) {
                Api_SECONDFLOOR_TagBrief item = (Api_SECONDFLOOR_TagBrief)iterator.next();
                if (item != null) {
                    jarr.add(item.serialize());
                }
            }

            jo.add("tags", jarr);
        }
        if (this.onlineTime != null) {
            // Dates are formatted in the JVM's default time zone without milliseconds, so text
            // written here reads back to the same instant only in the same zone and with
            // sub-second parts dropped.
            jo.addProperty("onlineTime",  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.onlineTime));
        }
        if (this.createTime != null) {
            jo.addProperty("createTime",  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createTime));
        }
        if (this.updateTime != null) {
            jo.addProperty("updateTime",  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.updateTime));
        }
        if (this.userBrief != null) {
            jo.add("userBrief", this.userBrief.serialize());
        }
        return jo;
    }

    /**
     * json反序列化
     */
    public static Api_SECONDFLOOR_VideoBriefV2 deserialize(JsonObject jsonObject) {
        // Each key is read on its own: a missing or JSON-null key leaves 0 or null. A wrongly
        // typed value aborts the whole call, since only ParseException is caught below.
        if (jsonObject != null && !jsonObject.isJsonNull()) {
            Api_SECONDFLOOR_VideoBriefV2 obj = new Api_SECONDFLOOR_VideoBriefV2();
            JsonElement je = jsonObject.get("id");
            int size;
            int index;
            if (je != null && !je.isJsonNull()) {
                // getAsInt accepts a numeric string too, so "7" and 7 both give 7.
                obj.id = je.getAsInt();
            }

            je = jsonObject.get("title");
            if (je != null && !je.isJsonNull()) {
                obj.title = je.getAsString();
            }

            je = jsonObject.get("summary");
            if (je != null && !je.isJsonNull()) {
                obj.summary = je.getAsString();
            }

            je = jsonObject.get("videoInfo");
            if (je != null && !je.isJsonNull()) {
                // The nested deserialize builds the video info; a value that is not an object
                // makes getAsJsonObject throw.
                obj.videoInfo = Api_SECONDFLOOR_BaseVideoInfo.deserialize(je.getAsJsonObject());
            }

            je = jsonObject.get("thumb");
            if (je != null && !je.isJsonNull()) {
                obj.thumb = Api_SECONDFLOOR_BaseImageInfo.deserialize(je.getAsJsonObject());
            }

            je = jsonObject.get("banner");
            if (je != null && !je.isJsonNull()) {
                obj.banner = Api_SECONDFLOOR_BaseImageInfo.deserialize(je.getAsJsonObject());
            }

            je = jsonObject.get("backgroundImage");
            if (je != null && !je.isJsonNull()) {
                obj.backgroundImage = Api_SECONDFLOOR_BaseImageInfo.deserialize(je.getAsJsonObject());
            }

            je = jsonObject.get("playCount");
            if (je != null && !je.isJsonNull()) {
                obj.playCount = je.getAsString();
            }

            je = jsonObject.get("commentCount");
            if (je != null && !je.isJsonNull()) {
                obj.commentCount = je.getAsString();
            }
            // These locals are shared by the dynamicEntityList and tags loops.
            JsonArray ja;
            JsonElement jel;
            JsonObject jos;
            Api_DynamicEntity tmp_obj;
            je = jsonObject.get("dynamicEntityList");
            if (je != null && !je.isJsonNull()) {
                ja = je.getAsJsonArray();
                size = ja.size();
                // The JSON array size sets only the capacity; entries lacking an entity are
                // skipped, so the list may end up smaller.
                obj.dynamicEntityList = new ArrayList(size);

                for(index = 0; index < size; ++index) {
                    // Every element must be a JSON object; a JSON null or primitive element throws
                    // here.
                    jos = ja.get(index).getAsJsonObject();
                    if (jos != null && !jos.isJsonNull()) {
                        tmp_obj = Api_DynamicEntity.deserialize(jos);
                        jel = jos.getAsJsonObject().get("entity");
                        // Without a non-null "entity" the entry is not added at all.
                        if (jel != null && !jel.isJsonNull()) {
                            // The literal-first equals tolerates a null typeName. Any name outside
                            // these five still adds the entry, with entity as
                            // Api_DynamicEntity.deserialize set it; for example, typeName
                            // "SpuInfo" builds an Api_SPU_SpuInfo from the entity object.
                            if ("SegmentInfo".equals(tmp_obj.typeName)) {
                                tmp_obj.entity = Api_SEGMENT_SegmentInfo.deserialize(jel.getAsJsonObject());
                            } else if ("TextInfo".equals(tmp_obj.typeName)) {
                                tmp_obj.entity = Api_TEXT_TextInfo.deserialize(jel.getAsJsonObject());
                            } else if ("VideoInfo".equals(tmp_obj.typeName)) {
                                tmp_obj.entity = Api_VIDEO_VideoInfo.deserialize(jel.getAsJsonObject());
                            } else if ("ImageInfo".equals(tmp_obj.typeName)) {
                                tmp_obj.entity = Api_IMAGE_ImageInfo.deserialize(jel.getAsJsonObject());
                            } else if ("SpuInfo".equals(tmp_obj.typeName)) {
                                tmp_obj.entity = Api_SPU_SpuInfo.deserialize(jel.getAsJsonObject());
                            }

                            obj.dynamicEntityList.add(tmp_obj);
                        }
                    }
                }
            }

            je = jsonObject.get("tags");
            if (je != null && !je.isJsonNull()) {
                ja = je.getAsJsonArray();
                size = ja.size();
                obj.tags = new ArrayList(size);

                for(index = 0; index < size; ++index) {
                    jos = ja.get(index).getAsJsonObject();
                    if (jos != null && !jos.isJsonNull()) {
                        // Tags keep their JSON array order.
                        obj.tags.add(Api_SECONDFLOOR_TagBrief.deserialize(jos));
                    }
                }
            }

            je = jsonObject.get("onlineTime");
            if (je != null && !je.isJsonNull()) {
                try {
                    // Text that fails the yyyy-MM-dd HH:mm:ss pattern throws ParseException, which
                    // is printed; the field stays null and the other keys are still read.
                    obj.onlineTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            je = jsonObject.get("createTime");
            if (je != null && !je.isJsonNull()) {
                try {
                    obj.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            je = jsonObject.get("updateTime");
            if (je != null && !je.isJsonNull()) {
                try {
                    obj.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            je = jsonObject.get("userBrief");
            if (je != null && !je.isJsonNull()) {
                // The user brief goes through Api_SECONDFLOOR_UserBrief.deserialize, so its id
                // defaults to 0 when absent.
                obj.userBrief = Api_SECONDFLOOR_UserBrief.deserialize(je.getAsJsonObject());
            }

            return obj;
        } else {
            return null;
        }
    }
}
