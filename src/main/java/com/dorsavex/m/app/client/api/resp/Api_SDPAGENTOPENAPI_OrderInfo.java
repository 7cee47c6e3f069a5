/*
 * Converts an order record, including its amounts, two timestamps, item list and the distributor
 * and channel it belongs to, between a Gson JsonObject and public fields. Parsing passes text to
 * the JsonObject overload, which copies each present, non-null key. It parses the two timestamps
 * with a fixed pattern and builds each item with the item type's own deserializer. serialize
 * writes the same keys, formatting timestamps with the same pattern. Int fields are written every
 * time and fall back to 0 when missing, while null strings, dates and lists are left out.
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

public class Api_SDPAGENTOPENAPI_OrderInfo  implements JsonSerializable{
  
    public String orderNumber;
  
    public int orderId;
  
    public int payAmount;
  
    /**
     * Parsed and formatted with the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone, so
     * precision is whole seconds and a round trip drops any milliseconds.
     */
    public Date orderTime;
  
    public Date lastPayTime;
  
    public int totalQtyOrdered;
  
    public List<Api_SDPAGENTOPENAPI_OrderItemInfo> orderItemInfos;
  
    public int distributorId;
  
    public String distributorName;
  
    public int channelId;
  
    public String channelName;

    /**
     * 从json字符串反序列化
     */
    public static Api_SDPAGENTOPENAPI_OrderInfo deserialize(String jsonString) {
        if (jsonString != null && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    /**
     * 从Json树型结构反序列化
     */
    public static Api_SDPAGENTOPENAPI_OrderInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SDPAGENTOPENAPI_OrderInfo obj = new Api_SDPAGENTOPENAPI_OrderInfo();
        JsonElement j;
        j = jsonObject.get("orderNumber");
        if (j != null && !j.isJsonNull()) {
            obj.orderNumber = j.getAsString();
        }
        j = jsonObject.get("orderId");
        if (j != null && !j.isJsonNull()) {
            obj.orderId = j.getAsInt();
        }
        j = jsonObject.get("payAmount");
        if (j != null && !j.isJsonNull()) {
            obj.payAmount = j.getAsInt();
        }
        j = jsonObject.get("orderTime");
        if (j != null && !j.isJsonNull()) {
            try{
                // Building a new SimpleDateFormat per call keeps formatter instances unshared,
                // which matters because the class is not thread-safe. Text that does not match the
                // pattern raises a ParseException, which is printed and leaves orderTime null
                // while the rest of the order still loads. DateFormat.parse need not consume the
                // whole string, so trailing text after the seconds is ignored.
                obj.orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(j.getAsString());
            }catch (ParseException e){
                e.printStackTrace();
            }
        }
        j = jsonObject.get("lastPayTime");
        if (j != null && !j.isJsonNull()) {
            try{
                // Same handling as orderTime: a value that does not match is logged and the field
                // stays null.
                obj.lastPayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(j.getAsString());
            }catch (ParseException e){
                e.printStackTrace();
            }
        }
        j = jsonObject.get("totalQtyOrdered");
        if (j != null && !j.isJsonNull()) {
            obj.totalQtyOrdered = j.getAsInt();
        }
        j = jsonObject.get("orderItemInfos");
        if (j != null && !j.isJsonNull()) {
            JsonArray sub = j.getAsJsonArray();
            obj.orderItemInfos = new ArrayList<>(sub.size());
            // Items are appended in array order; a missing key leaves the list null, while an
            // empty array gives an empty list.
            for(int i = 0, size = sub.size(); i < size; ++i) {
              JsonObject data = sub.get(i).getAsJsonObject();
              if(data == null || data.isJsonNull()) {
                continue;
              }
              obj.orderItemInfos.add(Api_SDPAGENTOPENAPI_OrderItemInfo.deserialize(data));
            }
        }
        j = jsonObject.get("distributorId");
        if (j != null && !j.isJsonNull()) {
            obj.distributorId = j.getAsInt();
        }
        j = jsonObject.get("distributorName");
        if (j != null && !j.isJsonNull()) {
            obj.distributorName = j.getAsString();
        }
        j = jsonObject.get("channelId");
        if (j != null && !j.isJsonNull()) {
            obj.channelId = j.getAsInt();
        }
        j = jsonObject.get("channelName");
        if (j != null && !j.isJsonNull()) {
            obj.channelName = j.getAsString();
        }
        return obj;
    }

    /**
     * 序列化成Json树型结构
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if(this.orderNumber != null) {
            jo.addProperty("orderNumber", this.orderNumber);
        }
        // orderId and payAmount are written even when they were never set, so a default 0 cannot
        // be told apart from a real 0 in the output.
        jo.addProperty("orderId", this.orderId);
        jo.addProperty("payAmount", this.payAmount);
        if(this.orderTime != null) {
            jo.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.orderTime));
        }
        if(this.lastPayTime != null) {
            jo.addProperty("lastPayTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.lastPayTime));
        }
        jo.addProperty("totalQtyOrdered", this.totalQtyOrdered);
        if(this.orderItemInfos != null) {
            JsonArray orderItemInfos = new JsonArray();
            for(Api_SDPAGENTOPENAPI_OrderItemInfo _orderItemInfos : this.orderItemInfos) {
                if(_orderItemInfos == null) {continue;}
                orderItemInfos.add(_orderItemInfos.serialize());
            }
            jo.add("orderItemInfos", orderItemInfos);
        }
        jo.addProperty("distributorId", this.distributorId);
        if(this.distributorName != null) {
            jo.addProperty("distributorName", this.distributorName);
        }
        jo.addProperty("channelId", this.channelId);
        if(this.channelName != null) {
            jo.addProperty("channelName", this.channelName);
        }
        return jo;
    }


}
