/*
 * Converts the deposit order info held in public fields to and from Gson JSON trees. The string
 * overload of deserialize parses text into a JsonObject and hands it to the JsonObject overload,
 * which copies each present, non-null key into a new instance, and serialize builds the reverse
 * tree. Int fields are written on every serialize call, but the strings and the string list are
 * written only when non-null, so which keys appear in the output depends on which references are
 * set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo implements JsonSerializable{
    public String depositTip;

    /**
     * Ints stay 0 when the key is absent or JSON null, so after deserialize a missing value and a
     * real zero look the same.
     */
    public int baseDeposit;

    public int depositFactor;

    public int maxDeposit;

    public int needPayToMaxDeposit;

    public String needPayDesc;

    public String depositFactorDesc;

    /**
     * Null when the key is absent or null; otherwise it holds one entry per array element, with
     * JSON nulls kept as null entries at their positions.
     */
    public List<String> depositDesc;


    public static Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo deserialize(String json){
        // Null or empty text returns null before parsing; any other text must parse to a JSON
        // object, or Gson's getAsJsonObject throws.
        if(json == null || json.length() == 0){
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        if(depositTip != null){
            json.addProperty("depositTip",depositTip);
        }

        // Written even at 0, so an input without this key comes back out with baseDeposit 0 after
        // a round trip.
        json.addProperty("baseDeposit",baseDeposit);

        json.addProperty("depositFactor",depositFactor);

        json.addProperty("maxDeposit",maxDeposit);

        json.addProperty("needPayToMaxDeposit",needPayToMaxDeposit);

        if(needPayDesc != null){
            json.addProperty("needPayDesc",needPayDesc);
        }

        if(depositFactorDesc != null){
            json.addProperty("depositFactorDesc",depositFactorDesc);
        }

        if(depositDesc != null){
            JsonArray array = new JsonArray();
            for(String item : depositDesc){
                array.add(new JsonPrimitive(item));
            }

            json.add("depositDesc",array);
        }

        return json;
    }

    public static Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo deserialize(JsonObject json){
        // An empty object {} returns null rather than an instance with default fields, so callers
        // must null-check even when the key was present.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo object = new Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo();
        JsonElement jsonDepositTip = json.get("depositTip");
        if(jsonDepositTip != null && !jsonDepositTip.isJsonNull()){
            object.depositTip = jsonDepositTip.getAsString();
        }
        JsonElement jsonBaseDeposit = json.get("baseDeposit");
        if(jsonBaseDeposit != null && !jsonBaseDeposit.isJsonNull()){
            object.baseDeposit = jsonBaseDeposit.getAsInt();
        }
        JsonElement jsonDepositFactor = json.get("depositFactor");
        if(jsonDepositFactor != null && !jsonDepositFactor.isJsonNull()){
            object.depositFactor = jsonDepositFactor.getAsInt();
        }
        JsonElement jsonMaxDeposit = json.get("maxDeposit");
        if(jsonMaxDeposit != null && !jsonMaxDeposit.isJsonNull()){
            object.maxDeposit = jsonMaxDeposit.getAsInt();
        }
        JsonElement jsonNeedPayToMaxDeposit = json.get("needPayToMaxDeposit");
        if(jsonNeedPayToMaxDeposit != null && !jsonNeedPayToMaxDeposit.isJsonNull()){
            object.needPayToMaxDeposit = jsonNeedPayToMaxDeposit.getAsInt();
        }
        JsonElement jsonNeedPayDesc = json.get("needPayDesc");
        if(jsonNeedPayDesc != null && !jsonNeedPayDesc.isJsonNull()){
            object.needPayDesc = jsonNeedPayDesc.getAsString();
        }
        JsonElement jsonDepositFactorDesc = json.get("depositFactorDesc");
        if(jsonDepositFactorDesc != null && !jsonDepositFactorDesc.isJsonNull()){
            object.depositFactorDesc = jsonDepositFactorDesc.getAsString();
        }
        JsonElement jsonDepositDesc = json.get("depositDesc");
        if(jsonDepositDesc != null && !jsonDepositDesc.isJsonNull()){
            JsonArray jsonArray = jsonDepositDesc.getAsJsonArray();
            int size = jsonArray.size();
            object.depositDesc = new ArrayList<>(size);
            for(int i=0;i < size;i++){
                JsonElement item = jsonArray.get(i);
                if(!item.isJsonNull()){
                    object.depositDesc.add(jsonArray.get(i).getAsString());
                }else{
                    // Each pass adds exactly one item, so i equals the current list size and
                    // add(i, null) appends; for ["a", null, "b"] the list becomes a, null, b in
                    // order.
                    object.depositDesc.add(i,null);
                }
            }
        }

        return object;
    }
}
