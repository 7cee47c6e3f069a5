/*
 * Converts the art showroom details payload between Gson JSON trees and a plain object with public
 * fields, in both directions. The string entry point parses text into a JsonObject and hands it to
 * the tree-based deserialize, which reads each known key into a new instance and leaves absent or
 * JSON-null keys at their Java defaults. Nested objects and lists are delegated to each element
 * type's own deserialize and serialize. Three lists of Api_DynamicEntity wrappers are read in two
 * steps: the wrapper first, then its "entity" object as a concrete class chosen by the wrapper's
 * typeName. serialize writes the fields back under the same key names, omitting null references.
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
import java.util.List;
import java.util.Locale;

/**
 * A mutable holder with public fields and no validation; an instance carries only what deserialize
 * read or what the caller set, so any reference field may be null.
 */
public class Api_NodeSOCIAL_GetArtShowroomDetailsResponse implements JsonSerializable {
    /**
     * A primitive, so a missing "id" key leaves 0, and serialize always writes it, even when it
     * was never set.
     */
    public int id;

    public String type;

    public String subSystem;

    public String title;

    public String subTitle;

    public String mainBody;

    public Api_NodeSOCIAL_UserInfo userInfo;

    /**
     * Carried as a Date but exchanged as text in the pattern yyyy-MM-dd HH:mm:ss with no zone, so
     * both directions read and write it in the JVM's default time zone.
     */
    public Date postTime;

    public Api_NodeSOCIAL_ImageInfo coverImage;

    public Api_NodeSOCIAL_ImageInfo listThumb;

    public Api_NodeSOCIALPOST_VideoInfo coverVideo;

    /**
     * 动态实体列表
     */
    public List<Api_DynamicEntity> dynamicEntityList;

    /**
     * 商品信息列表
     */
    public List<Api_DynamicEntity> productList;

    /**
     * Read and written on its own; neither method derives it from coverVideo or checks that the
     * two agree.
     */
    public boolean hasVideo;

    public String imageSuffix;

    public String linkUrl;

    public String summary;

    /**
     * Holds plain user objects; unlike the entity lists, its elements are kept without any check
     * on an "entity" key.
     */
    public List<Api_NodeSOCIAL_UserInfo> artisanUserInfoList;

    public Api_NodeSOCIALPOST_ExhibitionInfo exhibitionInfo;

    public List<Api_NodeSOCIALConfig_LiveVideoSimpleInfo> livePosts;

    /**
     * Entries here are resolved to only two concrete entity types, SpuSimpleInfo and
     * ArtProductInfo, not the wider set used for dynamicEntityList.
     */
    public List<Api_DynamicEntity> allSpuList;

    public String eventVidCode;

    /**
     * 更多展厅跳转链接
     */
    public String moreShowroomPageLink;

    /**
     * 这个艺术展览对应的展厅列表
     */
    public List<Api_NodeSOCIAL_ArtPostDetail> showroomList;

    /**
     * Leaves every field at its default; deserialize starts from this empty instance and fills
     * only the keys it finds.
     */
    public Api_NodeSOCIAL_GetArtShowroomDetailsResponse() {
    }

    /**
     * Returns null for a null or zero-length string without parsing, so callers get the same null
     * as for an empty JSON object.
     */
    public static Api_NodeSOCIAL_GetArtShowroomDetailsResponse deserialize(String json) {
        if (json == null || json.length() == 0)return null;
        // Gson's parser throws on malformed text, and getAsJsonObject throws if the top-level
        // value is an array or primitive rather than an object.
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    /**
     * Builds a fresh JsonObject on each call: primitives id and hasVideo are always written, and
     * every reference field is written only when non-null, so a null field and an absent key look
     * the same to a reader.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        if (type != null) object.addProperty("type", type);
        if (subSystem != null) object.addProperty("subSystem", subSystem);
        if (title != null) object.addProperty("title", title);
        if (subTitle != null) object.addProperty("subTitle", subTitle);
        if (mainBody != null) object.addProperty("mainBody", mainBody);
        if (userInfo != null) object.add("userInfo", userInfo.serialize());
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
        // shared between concurrent callers.
        if (postTime != null) object.addProperty("postTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(postTime));
        if (coverImage != null) object.add("coverImage", coverImage.serialize());
        if (listThumb != null) object.add("listThumb", listThumb.serialize());
        if (coverVideo != null) object.add("coverVideo", coverVideo.serialize());
        if (dynamicEntityList != null) {
            // Null elements are skipped, so the array can be shorter than the list; an empty list
            // still yields an empty array rather than an omitted key.
            JsonArray array3 = new JsonArray();
            for (Api_DynamicEntity item : dynamicEntityList) {
                if (item != null) {
                    array3.add(item.serialize());
                }
            }
            object.add("dynamicEntityList", array3);
        }
        if (productList != null) {
            JsonArray array4 = new JsonArray();
            for (Api_DynamicEntity item : productList) {
                if (item != null) {
                    array4.add(item.serialize());
                }
            }
            object.add("productList", array4);
        }
        // Always emitted, so a false default is indistinguishable from a value the server sent as
        // false.
        object.addProperty("hasVideo", hasVideo);
        if (imageSuffix != null) object.addProperty("imageSuffix", imageSuffix);
        if (linkUrl != null) object.addProperty("linkUrl", linkUrl);
        if (summary != null) object.addProperty("summary", summary);
        if (artisanUserInfoList != null) {
            JsonArray array8 = new JsonArray();
            for (Api_NodeSOCIAL_UserInfo item : artisanUserInfoList) {
                if (item != null) {
                    array8.add(item.serialize());
                }
            }
            object.add("artisanUserInfoList", array8);
        }
        if (exhibitionInfo != null) object.add("exhibitionInfo", exhibitionInfo.serialize());
        if (livePosts != null) {
            JsonArray array5 = new JsonArray();
            for (Api_NodeSOCIALConfig_LiveVideoSimpleInfo item : livePosts) {
                if (item != null) {
                    array5.add(item.serialize());
                }
            }
            object.add("livePosts", array5);
        }
        if (allSpuList != null) {
            JsonArray array11 = new JsonArray();
            for (Api_DynamicEntity item : allSpuList) {
                if (item != null) {
                    array11.add(item.serialize());
                }
            }
            object.add("allSpuList", array11);
        }
        if (eventVidCode != null) object.addProperty("eventVidCode", eventVidCode);
        if (moreShowroomPageLink != null) object.addProperty("moreShowroomPageLink", moreShowroomPageLink);
        if (showroomList != null) {
            JsonArray array16 = new JsonArray();
            for (Api_NodeSOCIAL_ArtPostDetail item : showroomList) {
                if (item != null) {
                    array16.add(item.serialize());
                }
            }
            object.add("showroomList", array16);
        }
        return object;
    }

    /**
     * Returns null for a null, JSON-null or empty object; for example "{}" gives null, not an
     * instance with defaults. Otherwise each key is read in its own block, so one missing key
     * never affects another.
     */
    public static Api_NodeSOCIAL_GetArtShowroomDetailsResponse deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0)return null;
        Api_NodeSOCIAL_GetArtShowroomDetailsResponse instance = new Api_NodeSOCIAL_GetArtShowroomDetailsResponse();
        {
            // A missing or JSON-null key skips the assignment, leaving the constructor default (0
            // here, null for strings).
            JsonElement element = object.get("id");
            if (element != null && !element.isJsonNull()) {
                instance.id = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("type");
            if (element != null && !element.isJsonNull()) {
                instance.type = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("subSystem");
            if (element != null && !element.isJsonNull()) {
                instance.subSystem = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("title");
            if (element != null && !element.isJsonNull()) {
                instance.title = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("subTitle");
            if (element != null && !element.isJsonNull()) {
                instance.subTitle = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("mainBody");
            if (element != null && !element.isJsonNull()) {
                instance.mainBody = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("userInfo");
            if (element != null && !element.isJsonNull()) {
                // getAsJsonObject throws if "userInfo" holds a primitive or array, which aborts
                // the whole deserialize rather than just this field.
                instance.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("postTime");
            if (element != null && !element.isJsonNull()) {
                // A text value not matching the pattern is caught here: its stack trace is
                // printed, postTime stays null, and reading continues with the next key.
                try {
                    instance.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement element = object.get("coverImage");
            if (element != null && !element.isJsonNull()) {
                instance.coverImage = Api_NodeSOCIAL_ImageInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("listThumb");
            if (element != null && !element.isJsonNull()) {
                instance.listThumb = Api_NodeSOCIAL_ImageInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("coverVideo");
            if (element != null && !element.isJsonNull()) {
                instance.coverVideo = Api_NodeSOCIALPOST_VideoInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("dynamicEntityList");
            if (element != null && !element.isJsonNull()) {
                // getAsJsonArray throws if the key holds anything other than an array.
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                // Capacity comes from the JSON size, but the finished list can be smaller because
                // some elements are dropped below.
                instance.dynamicEntityList = new ArrayList<Api_DynamicEntity>(jSize);
                for (int i = 0; i < jSize; i++) {
                    // A JSON null element is turned into a null and skipped, so it never reaches
                    // the element deserializer.
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        Api_DynamicEntity item = Api_DynamicEntity.deserialize(o);
                        // The wrapper is deserialized first to learn its typeName, then its
                        // "entity" value is read separately from the same JSON object.
                        JsonElement st = o.getAsJsonObject().get("entity");
                        // Elements with no "entity" key or a null entity are dropped entirely. For
                        // example, three elements — a null, one whose typeName is TextInfo with an
                        // entity object, and one with no entity key — yield a one-item list.
                        if (st != null && !st.isJsonNull()) {
                            // typeName picks the concrete class for the entity; a typeName that
                            // matches none of these names gets no assignment from this chain, yet
                            // the item is still added below.
                            if ("TextBlockInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIALPOST_TextBlockInfo.deserialize(st.getAsJsonObject());
                            } else if ("SegmentInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIALPOST_SegmentInfo.deserialize(st.getAsJsonObject());
                            } else if ("TextInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIALPOST_TextInfo.deserialize(st.getAsJsonObject());
                            } else if ("VideoInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIALPOST_VideoInfo.deserialize(st.getAsJsonObject());
                            } else if ("ImageInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIAL_ImageInfo.deserialize(st.getAsJsonObject());
                            } else if ("SpuInfo".equals(item.typeName)) {
                                item.entity = Api_NodeProduct_SpuInfo.deserialize(st.getAsJsonObject());
                            } else if ("ArtProductInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(st.getAsJsonObject());
                            } else if ("ArtNewProductInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIAL_ArtNewProductInfo.deserialize(st.getAsJsonObject());
                            }
                            // Items are appended in JSON order, so the list keeps the server's
                            // element order minus any dropped entries.
                            instance.dynamicEntityList.add(item);
                        }
                    }
                }
            }
        }
        {
            JsonElement element = object.get("productList");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.productList = new ArrayList<Api_DynamicEntity>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        Api_DynamicEntity item = Api_DynamicEntity.deserialize(o);
                        JsonElement st = o.getAsJsonObject().get("entity");
                        if (st != null && !st.isJsonNull()) {
                            // Only ArtProductInfo is resolved in this list; any other typeName
                            // keeps the item but this loop assigns no entity to it.
                            if ("ArtProductInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(st.getAsJsonObject());
                            }
                            instance.productList.add(item);
                        }
                    }
                }
            }
        }
        {
            JsonElement element = object.get("hasVideo");
            if (element != null && !element.isJsonNull()) {
                // A missing key leaves hasVideo false.
                instance.hasVideo = element.getAsBoolean();
            }
        }
        {
            JsonElement element = object.get("imageSuffix");
            if (element != null && !element.isJsonNull()) {
                instance.imageSuffix = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("linkUrl");
            if (element != null && !element.isJsonNull()) {
                instance.linkUrl = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("summary");
            if (element != null && !element.isJsonNull()) {
                instance.summary = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("artisanUserInfoList");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.artisanUserInfoList = new ArrayList<Api_NodeSOCIAL_UserInfo>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        // Each non-null element is added with whatever the element deserializer
                        // returns; there is no entity or typeName step here.
                        instance.artisanUserInfoList.add(Api_NodeSOCIAL_UserInfo.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement element = object.get("exhibitionInfo");
            if (element != null && !element.isJsonNull()) {
                instance.exhibitionInfo = Api_NodeSOCIALPOST_ExhibitionInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("livePosts");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.livePosts = new ArrayList<Api_NodeSOCIALConfig_LiveVideoSimpleInfo>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        instance.livePosts.add(Api_NodeSOCIALConfig_LiveVideoSimpleInfo.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement element = object.get("allSpuList");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.allSpuList = new ArrayList<Api_DynamicEntity>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        Api_DynamicEntity item = Api_DynamicEntity.deserialize(o);
                        JsonElement st = o.getAsJsonObject().get("entity");
                        if (st != null && !st.isJsonNull()) {
                            // Same two-step read as dynamicEntityList, but with its own two-type
                            // mapping; entries without an entity are still dropped.
                            if ("SpuSimpleInfo".equals(item.typeName)) {
                                item.entity = Api_NodePRODUCT_SpuSimpleInfo.deserialize(st.getAsJsonObject());
                            } else if ("ArtProductInfo".equals(item.typeName)) {
                                item.entity = Api_NodeSOCIAL_ArtProductInfo.deserialize(st.getAsJsonObject());
                            }
                            instance.allSpuList.add(item);
                        }
                    }
                }
            }
        }
        {
            JsonElement element = object.get("eventVidCode");
            if (element != null && !element.isJsonNull()) {
                instance.eventVidCode = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("moreShowroomPageLink");
            if (element != null && !element.isJsonNull()) {
                instance.moreShowroomPageLink = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("showroomList");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.showroomList = new ArrayList<Api_NodeSOCIAL_ArtPostDetail>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        // Each showroom entry is read by its own deserializer; nulls in the JSON
                        // array are skipped as in the other lists.
                        instance.showroomList.add(Api_NodeSOCIAL_ArtPostDetail.deserialize(o));
                    }
                }
            }
        }
        // Fields whose keys were absent keep the defaults from the constructor.
        return instance;
    }
}
