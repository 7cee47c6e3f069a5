/*
 * Converts one page of the art guess-you-like feed between its public fields and a Gson
 * JsonObject. Besides tab infos and paging values it holds a list of dynamic entities: each is
 * built by Api_DynamicEntity.deserialize and then, when its typeName is "EArtCard", gets its
 * entity replaced by an Api_NodeUSERREC_EArtCard parsed from the element's raw "entity" key.
 * serialize converts every non-null list element through that element's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 获取猜你喜欢的艺术品瀑布流列表 */
public class Api_NodeUSERREC_GetArtGuessLikeListResp implements JsonSerializable{
	/** feedTab 组件数据 */
    public List<Api_NodeUSERREC_FeedTabInfo> feedTabInfos;

    
    /** 当前页号 */
    public int index;

    
    /** 总数 */
    public int total;

    
    /** 是否还有更多数据 */
    public boolean hasMore;

    
    /** 数据开始索引 */
    public int startIndex;

    
    /** 数据结束索引 */
    public int endIndex;

    
    /** 瀑布流数据 */
    public List<Api_DynamicEntity> dynamicEntityList;

    
    public static Api_NodeUSERREC_GetArtGuessLikeListResp deserialize(String s){
        if (s == null || s.length() == 0){
            return null;
        }
        // Throws on malformed text or a non-object top-level value; null or empty text returns
        // null.
        JsonObject o = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (this.feedTabInfos != null) {
            JsonArray tmpArray = new JsonArray();
            for (Api_NodeUSERREC_FeedTabInfo i : this.feedTabInfos) {
                if (i != null)
                    tmpArray.add(i.serialize());
            }
            ret.add("feedTabInfos", tmpArray);
        }
        // The five paging values are always written, so an unset page comes out as index 0, total
        // 0, hasMore false and start and end indexes of 0.
        ret.addProperty("index", this.index);
        ret.addProperty("total", this.total);
        ret.addProperty("hasMore", this.hasMore);
        ret.addProperty("startIndex", this.startIndex);
        ret.addProperty("endIndex", this.endIndex);
        if (this.dynamicEntityList != null) {
            JsonArray tmpArray = new JsonArray();
            for (Api_DynamicEntity i : this.dynamicEntityList) {
                // Null entities are skipped, so the output array can be shorter than the list.
                if (i != null)
                    tmpArray.add(i.serialize());
            }
            ret.add("dynamicEntityList", tmpArray);
        }
        return ret;
    }

    public static Api_NodeUSERREC_GetArtGuessLikeListResp deserialize(JsonObject o){
        // Null input or "{}" returns null instead of an empty page.
        if (o == null || o.isJsonNull() || o.size() == 0){
            return null;
        }
        Api_NodeUSERREC_GetArtGuessLikeListResp ret = new Api_NodeUSERREC_GetArtGuessLikeListResp();
        JsonElement e = null;
        e = o.get("feedTabInfos");
        if (e != null && !e.isJsonNull()) {
            JsonArray a = e.getAsJsonArray();
            ret.feedTabInfos = new ArrayList<Api_NodeUSERREC_FeedTabInfo>(a.size());
            for (int i = 0; i < a.size(); ++ i) {
                // Null tab entries are dropped, and a non-object entry makes getAsJsonObject
                // throw.
                JsonObject o_tmp = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                if (o_tmp != null && !o_tmp.isJsonNull())
                    ret.feedTabInfos.add(Api_NodeUSERREC_FeedTabInfo.deserialize(o_tmp));
            }
        }
        e = o.get("index");
        if (e != null && !e.isJsonNull())
            ret.index = e.getAsInt();
        e = o.get("total");
        if (e != null && !e.isJsonNull())
            ret.total = e.getAsInt();
        e = o.get("hasMore");
        if (e != null && !e.isJsonNull())
            ret.hasMore = e.getAsBoolean();
        e = o.get("startIndex");
        if (e != null && !e.isJsonNull())
            ret.startIndex = e.getAsInt();
        e = o.get("endIndex");
        if (e != null && !e.isJsonNull())
            ret.endIndex = e.getAsInt();
        e = o.get("dynamicEntityList");
        if (e != null && !e.isJsonNull()) {
            JsonArray a = e.getAsJsonArray();
            ret.dynamicEntityList = new ArrayList<Api_DynamicEntity>(a.size());
            for (int i = 0; i < a.size(); ++ i) {
                JsonObject o_tmp = a.get(i).isJsonNull() ? null : a.get(i).getAsJsonObject();
                // Null array elements are skipped before any entity is built.
                if (o_tmp != null && !o_tmp.isJsonNull()) {
                    Api_DynamicEntity entity = Api_DynamicEntity.deserialize(o_tmp);
                    // The "entity" key is read from the element itself and overwrites e; nothing
                    // after this loop reads e, so the later top-level keys are not affected.
                    e = o_tmp.getAsJsonObject().get("entity");
                    // only entries carrying an "entity" payload are kept; EArtCard payloads are typed
                    if (e != null && !e.isJsonNull()) {
                        // Only the exact typeName "EArtCard" triggers typed parsing, and in that
                        // case the raw value must be an object or getAsJsonObject throws; other
                        // type names keep whatever entity Api_DynamicEntity.deserialize set.
                        if ("EArtCard".equals(entity.typeName))
                            entity.entity = Api_NodeUSERREC_EArtCard.deserialize(e.getAsJsonObject());
                        // For elements A and C with an entity and B without one, the list holds A
                        // and C, whatever their types.
                        ret.dynamicEntityList.add(entity);
                    }
                }
            }
        }
        return ret;
    }

}
