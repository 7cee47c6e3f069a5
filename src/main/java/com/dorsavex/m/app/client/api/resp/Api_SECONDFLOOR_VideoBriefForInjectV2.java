/*
 * Converts a video summary between a Gson JsonObject and public fields: media info, text counters,
 * typed dynamic entries, tags, three timestamps, product ids, product details and a user brief.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which reads each
 * key independently and recurses into the nested types' own deserialize methods. serialize walks
 * the same fields, calls each nested serialize, and omits null fields, so an unset reference
 * round-trips as an absent key. The one step that reads more than its own key is the dynamic entry
 * loop, where the entry's typeName picks the entity class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Fields are public and mutable with no checks; id starts at 0 and every other field starts as
 * null until deserialize or the caller sets it.
 */
public class Api_SECONDFLOOR_VideoBriefForInjectV2 implements JsonSerializable {
    public int id;
    public String title;
    public String summary;
    public Api_SECONDFLOOR_BaseVideoInfo videoInfo;
    public Api_SECONDFLOOR_BaseImageInfo thumb;
    public Api_SECONDFLOOR_BaseImageInfo banner;
    public Api_SECONDFLOOR_BaseImageInfo backgroundImage;
    /**
     * Counts are kept as text: a JSON number 1200 is read by getAsString as "1200" and written
     * back as the JSON string "1200", not as a number.
     */
    public String playCount;
    public String commentCount;
    /**
     * After deserialize, each element's entity has been chosen from its typeName, and entries
     * whose JSON had no entity are absent from this list.
     */
    public List<Api_DynamicEntity> dynamicEntityList;
    public List<Api_SECONDFLOOR_TagBrief> tags;
    /**
     * All three timestamps use the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone;
     * milliseconds are not written, so a Date carrying 500 ms reads back 500 ms earlier.
     */
    public Date onlineTime;
    public Date createTime;
    public Date updateTime;
    /**
     * Being a primitive array, it cannot hold nulls, and serialize writes every value as a JSON
     * number.
     */
    public int[] spuIds;
    public List<Api_PRODUCT_ProductInfo> products;
    public Api_SECONDFLOOR_UserBrief userBrief;

    /**
     * Null or zero-length input returns null; anything else must be well-formed JSON with an
     * object at the top, or Gson throws from parse or getAsJsonObject.
     */
    public static Api_SECONDFLOOR_VideoBriefForInjectV2 deserialize(String jsonString) {
        Api_SECONDFLOOR_VideoBriefForInjectV2 obj = null;
        if (jsonString != null && jsonString.length() != 0) {

            obj = deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }

        return obj;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // id is always written, so a source without "id" re-serializes as 0.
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
        if (this.playCount != null) {
            jo.addProperty("playCount", this.playCount);
        }
        if (this.commentCount != null) {
            jo.addProperty("commentCount", this.commentCount);
        }
        // A null list omits the key, but an empty list writes "dynamicEntityList": []. Null items
        // are skipped, so a list of three with one null yields an array of two.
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
            // Building a new SimpleDateFormat on each call keeps its mutable parsing state from
            // being shared between threads.
            jo.addProperty("onlineTime",  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.onlineTime));
        }
        if (this.createTime != null) {
            jo.addProperty("createTime",  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createTime));
        }
        if (this.updateTime != null) {
            jo.addProperty("updateTime",  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.updateTime));
        }
        int index;
        if (this.spuIds != null) {
            JsonArray jarr = new JsonArray();
            int[] ids = this.spuIds;
            int length = ids.length;

            for(index = 0; index < length; ++index) {
                int item = ids[index];
                jarr.add(new JsonPrimitive(item));
            }

            // spuIds may be an empty array, which writes "spuIds": [] rather than omitting the
            // key.
            jo.add("spuIds", jarr);
        }

        if (this.products != null) {
            JsonArray jarr = new JsonArray();
            Iterator iterator = this.products.iterator();

            while(iterator.hasNext()) {
                Api_PRODUCT_ProductInfo item = (Api_PRODUCT_ProductInfo)iterator.next();
                if (item != null) {
                    jarr.add(item.serialize());
                }
            }

            jo.add("products", jarr);
        }
        if (this.userBrief != null) {
            jo.add("userBrief", this.userBrief.serialize());
        }

        return jo;
    }

    /**
     * Each key is read on its own, and missing or JSON-null keys leave defaults. A value of the
     * wrong JSON type, such as an object where a string is expected, throws from its getAs call
     * and aborts the whole object, because only date ParseExceptions are caught.
     */
    public static Api_SECONDFLOOR_VideoBriefForInjectV2 deserialize(JsonObject jsonObject) {
        if (jsonObject != null && !jsonObject.isJsonNull()) {
            Api_SECONDFLOOR_VideoBriefForInjectV2 obj = new Api_SECONDFLOOR_VideoBriefForInjectV2();
            JsonElement je = jsonObject.get("id");
            int size;
            int index;
            if (je != null && !je.isJsonNull()) {
                // getAsInt also accepts a numeric string, so "7" gives 7.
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
                // Nested objects are built by their own deserialize; a non-object value here makes
                // getAsJsonObject throw.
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
            // These locals are reused by the dynamicEntityList, tags and products loops below.
            JsonArray ja;
            JsonElement jel;
            JsonObject jos;
            Api_DynamicEntity tmp_obj;
            je = jsonObject.get("dynamicEntityList");
            if (je != null && !je.isJsonNull()) {
                ja = je.getAsJsonArray();
                size = ja.size();
                // Capacity is the JSON array size, but entries without an entity are skipped, so
                // the final list can be shorter.
                obj.dynamicEntityList = new ArrayList(size);

                for(index = 0; index < size; ++index) {
                    // Every array element must be a JSON object; a JSON null or primitive element
                    // makes getAsJsonObject throw.
                    jos = ja.get(index).getAsJsonObject();
                    if (jos != null && !jos.isJsonNull()) {
                        // typeName is read from the object Api_DynamicEntity.deserialize returns;
                        // entity is then replaced below only for the five listed type names.
                        tmp_obj = Api_DynamicEntity.deserialize(jos);
                        jel = jos.getAsJsonObject().get("entity");
                        // An entry whose "entity" key is missing or null is dropped entirely, not
                        // added with an empty entity.
                        if (jel != null && !jel.isJsonNull()) {
                            // Calling equals on the literal keeps a null typeName from throwing.
                            // An unknown or null typeName still adds the entry, with entity as
                            // Api_DynamicEntity.deserialize left it. For example,
                            // {"typeName":"ImageInfo","entity":{...}} gets an Api_IMAGE_ImageInfo
                            // entity.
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
                        obj.tags.add(Api_SECONDFLOOR_TagBrief.deserialize(jos));
                    }
                }
            }

            je = jsonObject.get("onlineTime");
            if (je != null && !je.isJsonNull()) {
                try {
                    // parse reads from the start of the text and may ignore trailing characters.
                    // Text that does not match the pattern throws ParseException, which is printed
                    // and leaves onlineTime null, and the remaining keys are still read.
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

            je = jsonObject.get("spuIds");
            if (je != null && !je.isJsonNull()) {
                ja = je.getAsJsonArray();
                size = ja.size();
                // The array length matches the JSON array exactly; a JSON null element makes
                // getAsInt throw instead of leaving 0.
                obj.spuIds = new int[size];

                for(index = 0; index < size; ++index) {
                    obj.spuIds[index] = ja.get(index).getAsInt();
                }
            }

            je = jsonObject.get("products");
            if (je != null && !je.isJsonNull()) {
                ja = je.getAsJsonArray();
                size = ja.size();
                obj.products = new ArrayList(size);

                for(index = 0; index < size; ++index) {
                    jos = ja.get(index).getAsJsonObject();
                    if (jos != null && !jos.isJsonNull()) {
                        // Products are added in array order, exactly as their own deserialize
                        // returns them.
                        obj.products.add(Api_PRODUCT_ProductInfo.deserialize(jos));
                    }
                }
            }

            je = jsonObject.get("userBrief");
            if (je != null && !je.isJsonNull()) {
                obj.userBrief = Api_SECONDFLOOR_UserBrief.deserialize(je.getAsJsonObject());
            }

            return obj;
        } else {
            return null;
        }
    }
}
