/*
 * Represents one related topic or collection entry and converts it between Gson JSON and public
 * fields. The entry holds an id, nested image info, display strings, arrays of product ids and
 * image URLs, a tag list and a link. deserialize(String) parses text into a JsonObject for
 * deserialize(JsonObject), which copies each present key into a new bean, and serialize writes the
 * keys back. The three collections treat nulls differently: the int ids cannot be null, image URLs
 * keep null entries in place, and null tag entries are dropped.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 *  相关专题 话题列表
 */
public class Api_NodePRODUCT_RelatedTopicsList implements JsonSerializable {

    /**
     * 主键id
     */
    public int id;

    /**
     * 基础图片信息
     */
    public Api_NodeBASEIMAGEINFO_BaseImageInfo baseImageInfo;

    /**
     * String copied under the key spm; nothing here reads or checks its content.
     */
    public String spm;

    /**
     * 话题或者专题标题
     */
    public String title;

    /**
     * 话题副标题
     */
    public String subTitle;

    /**
     * 专题包含的商品组
     */
    public int[] combinedSpuIds;

    /**
     * 合并后商品个数
     */
    public int productCount;

    /**
     * 合并后商品图片集合
     */
    public List<String> imageUrlList;

    /**
     * 内容类型
     */
    public String pageType;

    /**
     * 背景颜色
     */
    public String backgroundColor;

    /**
     * 专题标签的集合
     */
    public List<Api_NodeTAGBRIEF_TagBrief> tagBriefs;

    /**
     * 跳转路径
     */
    public String pageLink;

    /**
     * Null or empty text returns null. Any other text must be a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_NodePRODUCT_RelatedTopicsList deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // id and productCount are always written, even when 0, while every reference field is
        // written only when non-null.
        object.addProperty("id", this.id);
        if(this.baseImageInfo != null) {
            object.add("baseImageInfo", this.baseImageInfo.serialize());
        }
        if(this.spm != null) {
            object.addProperty("spm", this.spm);
        }
        if(this.title != null) {
            object.addProperty("title", this.title);
        }
        if(this.subTitle != null) {
            object.addProperty("subTitle", this.subTitle);
        }
        // Each int becomes a JSON number in array order. An empty array still writes [], unlike a
        // null array, which omits the key.
        if(this.combinedSpuIds != null) {
            JsonArray array = new JsonArray();
            for (int item : this.combinedSpuIds) {
                array.add(new JsonPrimitive(item));
            }
            object.add("combinedSpuIds", array);
        }
        // Sent as stored; it is not recomputed from combinedSpuIds or imageUrlList, so keeping it
        // consistent is the caller's job.
        object.addProperty("productCount", this.productCount);
        if(this.imageUrlList != null) {
            JsonArray array = new JsonArray();
            // Null URLs are written as JSON null, keeping their positions so indexes match after a
            // round trip.
            for (String item : this.imageUrlList) {
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("imageUrlList", array);
        }
        if(this.pageType != null) {
            object.addProperty("pageType", this.pageType);
        }
        if(this.backgroundColor != null) {
            object.addProperty("backgroundColor", this.backgroundColor);
        }
        if(this.tagBriefs != null) {
            JsonArray array = new JsonArray();
            // Unlike imageUrlList, null tag entries are skipped, so [t1, null] writes a
            // one-element array.
            for (Api_NodeTAGBRIEF_TagBrief item : this.tagBriefs) {
                if (item == null)
                    continue;
                array.add(item.serialize());
            }
            object.add("tagBriefs", array);
        }
        if(this.pageLink != null) {
            object.addProperty("pageLink", this.pageLink);
        }
        return object;
    }

    public static Api_NodePRODUCT_RelatedTopicsList deserialize(JsonObject object) {
        // An empty object {} returns null instead of a default bean.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_RelatedTopicsList bean = new Api_NodePRODUCT_RelatedTopicsList();

        JsonElement idElement = object.get("id");
        if(idElement != null && !idElement.isJsonNull()) {
            bean.id = idElement.getAsInt();
        }

        JsonElement baseImageInfoElement = object.get("baseImageInfo");
        if(baseImageInfoElement != null && !baseImageInfoElement.isJsonNull()) {
            bean.baseImageInfo = Api_NodeBASEIMAGEINFO_BaseImageInfo.deserialize(baseImageInfoElement.getAsJsonObject());
        }

        JsonElement spmElement = object.get("spm");
        if(spmElement != null && !spmElement.isJsonNull()) {
            bean.spm = spmElement.getAsString();
        }

        JsonElement titleElement = object.get("title");
        if(titleElement != null && !titleElement.isJsonNull()) {
            bean.title = titleElement.getAsString();
        }

        JsonElement subTitleElement = object.get("subTitle");
        if(subTitleElement != null && !subTitleElement.isJsonNull()) {
            bean.subTitle = subTitleElement.getAsString();
        }

        JsonElement combinedSpuIdsElement = object.get("combinedSpuIds");
        if(combinedSpuIdsElement != null && !combinedSpuIdsElement.isJsonNull()) {
            JsonArray array = combinedSpuIdsElement.getAsJsonArray();
            // The array length equals the JSON array length. Every element must be readable by
            // getAsInt; a JSON null element throws, since an int slot cannot hold it.
            bean.combinedSpuIds = new int[array.size()];
            for (int i = 0, size = bean.combinedSpuIds.length; i < size; i++) {
                bean.combinedSpuIds[i] = array.get(i).getAsInt();
            }
        }

        JsonElement productCountElement = object.get("productCount");
        if(productCountElement != null && !productCountElement.isJsonNull()) {
            bean.productCount = productCountElement.getAsInt();
        }

        JsonElement imageUrlListElement = object.get("imageUrlList");
        if(imageUrlListElement != null && !imageUrlListElement.isJsonNull()) {
            JsonArray array = imageUrlListElement.getAsJsonArray();
            bean.imageUrlList = new ArrayList<>(array.size());
            // Index i always equals the current list size here, so add(i, null) appends just as
            // add(null) would. For ["a", null, "b"] the list becomes a, null, b.
            for (int i = 0, size = array.size();i < size;i++) {
                if (!array.get(i).isJsonNull()) {
                    bean.imageUrlList.add(array.get(i).getAsString());
                }
                else {
                    bean.imageUrlList.add(i, null);
                }
            }
        }

        JsonElement pageTypeElement = object.get("pageType");
        if(pageTypeElement != null && !pageTypeElement.isJsonNull()) {
            bean.pageType = pageTypeElement.getAsString();
        }

        JsonElement backgroundColorElement = object.get("backgroundColor");
        if(backgroundColorElement != null && !backgroundColorElement.isJsonNull()) {
            bean.backgroundColor = backgroundColorElement.getAsString();
        }

        JsonElement tagBriefsElement = object.get("tagBriefs");
        if(tagBriefsElement != null && !tagBriefsElement.isJsonNull()) {
            JsonArray array = tagBriefsElement.getAsJsonArray();
            bean.tagBriefs = new ArrayList<>(array.size());
            for (int i = 0, size = array.size(); i < size; i++) {
                // JsonNull entries leave obj null and are skipped, so the result can be shorter
                // than the JSON array: [t1, null, t2] gives two entries.
                JsonObject obj = null;
                if (!array.get(i).isJsonNull()) {
                    obj = array.get(i).getAsJsonObject();
                }
                if (obj == null || obj.isJsonNull())
                    continue;
                bean.tagBriefs.add(Api_NodeTAGBRIEF_TagBrief.deserialize(obj));
            }
        }

        JsonElement pageLinkElement = object.get("pageLink");
        if(pageLinkElement != null && !pageLinkElement.isJsonNull()) {
            bean.pageLink = pageLinkElement.getAsString();
        }

        return bean;
    }
}
