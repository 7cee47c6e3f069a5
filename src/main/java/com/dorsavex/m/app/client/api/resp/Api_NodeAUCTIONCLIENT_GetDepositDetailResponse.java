/*
 * Carries a list of deposit detail entries plus one collective block, and converts both to and
 * from Gson trees through each element type's own serialize and deserialize. The list is rebuilt
 * element by element, and null entries are dropped in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class Api_NodeAUCTIONCLIENT_GetDepositDetailResponse implements JsonSerializable {
    /** detail */
    public List<Api_NodeAUCTIONCLIENT_DepositDetail> value;
    
    /** collective */
    public Api_NodeAUCTIONCLIENT_DepositDetailSpmCollective spmCollective;
    
    public static Api_NodeAUCTIONCLIENT_GetDepositDetailResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /** json序列化 */
    @Override
    public JsonObject serialize() {
        JsonObject __jo = new JsonObject();
        // A null list is omitted, while an empty list is written as []. If both fields are null
        // the result is {}, which deserialize turns back into null.
        if (this.value != null) {
            JsonArray __ja = new JsonArray();
            for (com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositDetail __je : this.value) {
                if (__je != null) {
                    __ja.add(__je.serialize());
                }
            }
            __jo.add("value", __ja);
        }
        if (this.spmCollective != null) {
            __jo.add("spmCollective", this.spmCollective.serialize());
        }
        return __jo;
    }
    
    /** json反序列化 */
    public static Api_NodeAUCTIONCLIENT_GetDepositDetailResponse deserialize(JsonObject __jsonObject) {
        JsonObject __jo = __jsonObject;
        if (__jo == null || __jo.isJsonNull() || __jo.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetDepositDetailResponse __obj = new Api_NodeAUCTIONCLIENT_GetDepositDetailResponse();
        JsonElement __je;
        __je = __jo.get("value");
        if (__je != null && !__je.isJsonNull()) {
            JsonArray __ja = __je.getAsJsonArray();
            final int __jaSize = __ja.size();
            // Capacity is the raw array size, which can be larger than the final list when null
            // entries are skipped.
            __obj.value = new ArrayList<>(__jaSize);
            for(int i = 0;i < __jaSize;i++) {
                // Null array entries are skipped, so [null, {...}, {...}] gives a list of two and
                // list positions no longer match array indexes. A non-object entry makes
                // getAsJsonObject throw.
                JsonObject __jo_item = __ja.get(i).isJsonNull() ? null : __ja.get(i).getAsJsonObject();
                if (__jo_item == null || __jo_item.isJsonNull()) continue;
                __obj.value.add(Api_NodeAUCTIONCLIENT_DepositDetail.deserialize(__jo_item));
            }
        }
        __je = __jo.get("spmCollective");
        if (__je != null && !__je.isJsonNull()) {
            __obj.spmCollective = Api_NodeAUCTIONCLIENT_DepositDetailSpmCollective.deserialize(__je.getAsJsonObject());
        }
        return __obj;
    }
}
