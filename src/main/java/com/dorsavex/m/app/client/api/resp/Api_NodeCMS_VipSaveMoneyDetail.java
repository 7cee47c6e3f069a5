/*
 * Converts between a JSON object holding two strings plus an array of nested entries and an object
 * whose list holds Api_NodeCMS_VipInfo items. Each nested entry goes through
 * Api_NodeCMS_VipInfo.serialize or Api_NodeCMS_VipInfo.deserialize, so that type's field rules
 * apply to every element. The string overload only parses and forwards to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_VipSaveMoneyDetail implements JsonSerializable {

    public String name;
    public String subName;
    public List<Api_NodeCMS_VipInfo> vipSaveMoneyItems;
    
    public static Api_NodeCMS_VipSaveMoneyDetail deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject $obj = new JsonObject();

        if(this.name != null) {
            $obj.addProperty("name", this.name);
        }
        if(this.subName != null) {
            $obj.addProperty("subName", this.subName);
        }
        // A null list leaves the key out, while an empty list writes [], and deserialize maps
        // these back to null and an empty list. Null items are dropped, so a list of three with
        // one null writes two entries.
        if(this.vipSaveMoneyItems != null) {
            JsonArray $vipSaveMoneyItems = new JsonArray();
            for(Api_NodeCMS_VipInfo $item : this.vipSaveMoneyItems) {
                if($item != null) {
                    $vipSaveMoneyItems.add($item.serialize());
                }
            }
            $obj.add("vipSaveMoneyItems", $vipSaveMoneyItems);
        }
        return $obj;
    }

    public static Api_NodeCMS_VipSaveMoneyDetail deserialize(JsonObject $obj) {
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_VipSaveMoneyDetail $instance = new Api_NodeCMS_VipSaveMoneyDetail();
        JsonElement $$name = $obj.get("name");
        if($$name != null && !$$name.isJsonNull()) {
            $instance.name = $$name.getAsString();
        }
        JsonElement $$subName = $obj.get("subName");
        if($$subName != null && !$$subName.isJsonNull()) {
            $instance.subName = $$subName.getAsString();
        }
        JsonElement $$vipSaveMoneyItems = $obj.get("vipSaveMoneyItems");
        if($$vipSaveMoneyItems != null && !$$vipSaveMoneyItems.isJsonNull()) {
            JsonArray $$vipSaveMoneyItemsArray = $$vipSaveMoneyItems.getAsJsonArray();
            int $$vipSaveMoneyItemsCount = $$vipSaveMoneyItemsArray.size();
            // Capacity is the array length, an upper bound because JSON null elements are skipped.
            $instance.vipSaveMoneyItems = new ArrayList<Api_NodeCMS_VipInfo>($$vipSaveMoneyItemsCount);
            for(int $i = 0 ; $i < $$vipSaveMoneyItemsCount ; ++$i) {
                // JSON null elements are skipped, while a non-object element makes getAsJsonObject
                // throw.
                JsonObject $j = $$vipSaveMoneyItemsArray.get($i).isJsonNull()? null : $$vipSaveMoneyItemsArray.get($i).getAsJsonObject();
                if($j == null ||  $j.isJsonNull()) {
                    continue;
                }
                // An element {} deserializes to null and that null is still added, so [{}, null,
                // {"amount":5}] gives a list of two: null, then an entry with amount 5.
                $instance.vipSaveMoneyItems.add(Api_NodeCMS_VipInfo.deserialize($j));
            }
        }
        return $instance;
    }
}
