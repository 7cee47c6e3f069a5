/*
 * Converts a product's text content between Gson JSON and an object: names, a second title,
 * promotion text, three media descriptions and a tag list. The string overload parses text and
 * delegates to the JsonObject overload. That overload fills string fields directly, hands the
 * three media members to Api_FULLSPU_Media.deserialize and each tag element to
 * Api_FULLSPU_Tag.deserialize. serialize reverses this, calling serialize on each nested object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FULLSPU_Product_TextInfo implements JsonSerializable {
    public String originalName;//商品名称
    public String name;
    public String name2;
    public String secondTitle;//二级标题
    public String promotionDescription;//促销信息
    /**
     * Each media field is read from a nested JSON object of the same key and written back as a
     * nested object; null when the key is absent or JSON null.
     */
    public com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Media productDescription;//商品详情
    public com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Media specsDescription;//商品参数
    public com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Media supportDescription;//售后保障
    public List<com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Tag> allTagList;//所有标签

    /**
     * 把 Json 字符串解析为 {@link Api_FULLSPU_Product_TextInfo}
     *
     * @param jsonData Json 字符串
     * @return {@link Api_FULLSPU_Product_TextInfo}
     */
    public static Api_FULLSPU_Product_TextInfo deserialize(String jsonData) {
        // Null and the empty string are the only inputs that return null; other text must parse to
        // a JSON object or an exception is thrown.
        if (jsonData != null && jsonData.length() != 0) {
            return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
        }
        return null;
    }

    public static Api_FULLSPU_Product_TextInfo deserialize(JsonObject jsonData) {
        if (jsonData != null && !jsonData.isJsonNull()) {
            Api_FULLSPU_Product_TextInfo object = new Api_FULLSPU_Product_TextInfo();
            JsonElement member = null;

            // getAsString turns a JSON number into its text, so 12 reads as "12", while an object
            // or array member throws instead of being skipped.
            member = jsonData.get("originalName");
            if (member != null && !member.isJsonNull()) {
                object.originalName = member.getAsString();
            }

            member = jsonData.get("name");
            if (member != null && !member.isJsonNull()) {
                object.name = member.getAsString();
            }

            member = jsonData.get("name2");
            if (member != null && !member.isJsonNull()) {
                object.name2 = member.getAsString();
            }

            member = jsonData.get("secondTitle");
            if (member != null && !member.isJsonNull()) {
                object.secondTitle = member.getAsString();
            }

            member = jsonData.get("promotionDescription");
            if (member != null && !member.isJsonNull()) {
                object.promotionDescription = member.getAsString();
            }

            // The member must be a JSON object, or getAsJsonObject throws; whatever
            // Api_FULLSPU_Media.deserialize returns is stored as is.
            member = jsonData.get("productDescription");
            if (member != null && !member.isJsonNull()) {
                object.productDescription = com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Media.deserialize(member.getAsJsonObject());
            }

            member = jsonData.get("specsDescription");
            if (member != null && !member.isJsonNull()) {
                object.specsDescription = com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Media.deserialize(member.getAsJsonObject());
            }

            member = jsonData.get("supportDescription");
            if (member != null && !member.isJsonNull()) {
                object.supportDescription = com.dorsavex.m.app.client.api.resp.Api_FULLSPU_Media.deserialize(member.getAsJsonObject());
            }

            member = jsonData.get("allTagList");
            if (member != null && !member.isJsonNull()) {
                // Elements must all be JSON objects, or getAsJsonObject throws partway through and
                // nothing is returned; the list is sized to the element count.
                JsonArray jsonArrayList = member.getAsJsonArray();
                int count = jsonArrayList.size();
                object.allTagList = new ArrayList<>(count);
                for (int index = 0; index < count; ++index) {
                    JsonObject entry = jsonArrayList.get(index).getAsJsonObject();
                    if (entry != null && !entry.isJsonNull()) {
                        object.allTagList.add(Api_FULLSPU_Tag.deserialize(entry));
                    }
                }
            }

            return object;
        }
        return null;
    }

    /**
     * 把 {@link Api_FULLSPU_Product_TextInfo} 序列化为 {@link JsonObject}
     *
     * @return {@link JsonObject}
     */
    @Override
    public JsonObject serialize() {
        // Every field here is a reference type and each is omitted when null, so an instance with
        // nothing set serializes to {}, and absent keys stay absent on a round trip.
        JsonObject object = new JsonObject();
        if (originalName != null) {
            object.addProperty("originalName", originalName);
        }
        if (name != null) {
            object.addProperty("name", name);
        }
        if (name2 != null) {
            object.addProperty("name2", name2);
        }
        if (secondTitle != null) {
            object.addProperty("secondTitle", secondTitle);
        }
        if (promotionDescription != null) {
            object.addProperty("promotionDescription", promotionDescription);
        }
        if (productDescription != null) {
            object.add("productDescription", productDescription.serialize());
        }
        if (specsDescription != null) {
            object.add("specsDescription", specsDescription.serialize());
        }
        if (supportDescription != null) {
            object.add("supportDescription", supportDescription.serialize());
        }
        if (allTagList != null) {
            JsonArray jsonArrayList = new JsonArray();
            for (Api_FULLSPU_Tag item : allTagList) {
                // Null tags are dropped, so a list holding one null and two tags writes an array
                // of two.
                if (item != null) {
                    jsonArrayList.add(item.serialize());
                }
            }
            object.add("allTagList", jsonArrayList);
        }
        return object;
    }
}
