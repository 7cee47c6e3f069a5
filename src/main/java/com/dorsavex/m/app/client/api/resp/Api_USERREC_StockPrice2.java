/*
 * Carries stock, a set of integer prices, an on-sale flag and two lists for one entry, and maps
 * them to and from Gson JSON. Scalar fields are always written, and they default to 0 or false
 * when their key is absent or null on input. priceInfo, indicatorList and tagList are written only
 * when non-null and stay null when absent. Nested values go through the serialize and deserialize
 * methods of Api_USERREC_SPUPriceInfo and Api_USERREC_Indicator, so the JSON shape of those parts
 * is set there. The two lists treat null entries differently.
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

public class Api_USERREC_StockPrice2 implements JsonSerializable
{

    public int id;
    //实际库存数量
    public int stock;
    //售价
    public int price;
    //原价
    public int marketPrice;
    //优惠价，普通折扣
    public int vipPrice;
	//超级会员优惠价(黄金会员)
	public int svipPrice;
    //原价 拼团定金
    public int groupbuyPrice;
    //优惠价，普通折扣，拼团定金
    public int vipGroupbuyPrice;

	//超级会员拼团优惠价
	public int svipGroupbuyPrice;
    //当日价
    public int dailyPrice;
    //该sku在此次接口访问下的价格规格信息
    public Api_USERREC_SPUPriceInfo priceInfo;
    //是否能下单
    public boolean onSale;
    //素材列表
    public List<Api_USERREC_Indicator> indicatorList;
    //标签
    public List<String> tagList;

    public static Api_USERREC_StockPrice2 deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObj = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();

        json.addProperty("id", id);
        json.addProperty("stock", stock);
        json.addProperty("price", price);
        json.addProperty("marketPrice", marketPrice);
        json.addProperty("vipPrice", vipPrice);
		json.addProperty("svipPrice", svipPrice);
        // The key is groupbuyPrice with a lowercase b, unlike groupBuyPrice in
        // Api_USERREC_SKUPriceInfo, so JSON for one record cannot be read by key as the other.
        json.addProperty("groupbuyPrice", groupbuyPrice);
        json.addProperty("vipGroupbuyPrice", vipGroupbuyPrice);
		json.addProperty("svipGroupbuyPrice", svipGroupbuyPrice);
        json.addProperty("dailyPrice", dailyPrice);
        if (priceInfo != null)
        {
            json.add("priceInfo", priceInfo.serialize());
        }
        json.addProperty("onSale", onSale);
        // Null entries are dropped rather than written. A list of three with one null therefore
        // serializes as a two-element array and comes back with two entries.
        if (indicatorList != null)
        {
            JsonArray arr = new JsonArray();
            for (Api_USERREC_Indicator item : indicatorList)
            {
                if (item != null)
                {
                    arr.add(item.serialize());
                }
            }
            json.add("indicatorList", arr);
        }
        // Unlike indicatorList, null tags are kept as JSON null so their positions survive: ["a",
        // null, "b"] is written with all three elements.
        if (tagList != null)
        {
            JsonArray arr = new JsonArray();
            for (String item : tagList)
            {
                arr.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("tagList", arr);
        }

        return json;
    }

    public static Api_USERREC_StockPrice2 deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }

        Api_USERREC_StockPrice2 obj = new Api_USERREC_StockPrice2();

        JsonElement idJsonElement = json.get("id");
        if (idJsonElement != null && !idJsonElement.isJsonNull())
        {
            obj.id = idJsonElement.getAsInt();
        }
        JsonElement stockJsonElement = json.get("stock");
        if (stockJsonElement != null && !stockJsonElement.isJsonNull())
        {
            obj.stock = stockJsonElement.getAsInt();
        }
        JsonElement priceJsonElement = json.get("price");
        if (priceJsonElement != null && !priceJsonElement.isJsonNull())
        {
            obj.price = priceJsonElement.getAsInt();
        }
        JsonElement marketPriceJsonElement = json.get("marketPrice");
        if (marketPriceJsonElement != null && !marketPriceJsonElement.isJsonNull())
        {
            obj.marketPrice = marketPriceJsonElement.getAsInt();
        }
        JsonElement vipPriceJsonElement = json.get("vipPrice");
        if (vipPriceJsonElement != null && !vipPriceJsonElement.isJsonNull())
        {
            obj.vipPrice = vipPriceJsonElement.getAsInt();
        }
		JsonElement svipPriceJsonElement = json.get("svipPrice");
		if (svipPriceJsonElement != null && !svipPriceJsonElement.isJsonNull())
		{
			obj.svipPrice = svipPriceJsonElement.getAsInt();
		}
        JsonElement groupbuyPriceJsonElement = json.get("groupbuyPrice");
        if (groupbuyPriceJsonElement != null && !groupbuyPriceJsonElement.isJsonNull())
        {
            obj.groupbuyPrice = groupbuyPriceJsonElement.getAsInt();
        }
        JsonElement vipGroupbuyPriceJsonElement = json.get("vipGroupbuyPrice");
        if (vipGroupbuyPriceJsonElement != null && !vipGroupbuyPriceJsonElement.isJsonNull())
        {
            obj.vipGroupbuyPrice = vipGroupbuyPriceJsonElement.getAsInt();
        }
		JsonElement svipGroupbuyPriceJsonElement = json.get("svipGroupbuyPrice");
		if (svipGroupbuyPriceJsonElement != null && !svipGroupbuyPriceJsonElement.isJsonNull())
		{
			obj.svipGroupbuyPrice = svipGroupbuyPriceJsonElement.getAsInt();
		}
        JsonElement dailyPriceJsonElement = json.get("dailyPrice");
        if (dailyPriceJsonElement != null && !dailyPriceJsonElement.isJsonNull())
        {
            obj.dailyPrice = dailyPriceJsonElement.getAsInt();
        }
        // When priceInfo is present it must be a JSON object; any other JSON type makes
        // getAsJsonObject throw.
        JsonElement priceInfoJsonElement = json.get("priceInfo");
        if (priceInfoJsonElement != null && !priceInfoJsonElement.isJsonNull())
        {
            obj.priceInfo = Api_USERREC_SPUPriceInfo.deserialize(priceInfoJsonElement.getAsJsonObject());
        }
        // getAsBoolean gives true only for JSON true or the string "true" in any case. Any other
        // string, and a number such as 1, reads as false.
        JsonElement onSaleJsonElement = json.get("onSale");
        if (onSaleJsonElement != null && !onSaleJsonElement.isJsonNull())
        {
            obj.onSale = onSaleJsonElement.getAsBoolean();
        }
        JsonElement indicatorListJsonElement = json.get("indicatorList");
        if (indicatorListJsonElement != null && !indicatorListJsonElement.isJsonNull())
        {
            JsonArray arr = indicatorListJsonElement.getAsJsonArray();
            int len = arr.size();
            // The list is presized to the array length, and an empty array yields an empty list,
            // not null.
            obj.indicatorList = new ArrayList<Api_USERREC_Indicator>(len);
            for (int i = 0; i < len; i++)
            {
                JsonObject itemJsonObject = arr.get(i).getAsJsonObject();
                if (itemJsonObject != null && !itemJsonObject.isJsonNull())
                {
                    obj.indicatorList.add(Api_USERREC_Indicator.deserialize(itemJsonObject));
                }
            }
        }
        JsonElement tagListJsonElement = json.get("tagList");
        if (tagListJsonElement != null && !tagListJsonElement.isJsonNull())
        {
            JsonArray arr = tagListJsonElement.getAsJsonArray();
            int len = arr.size();
            obj.tagList = new ArrayList<String>(len);
            for (int i = 0; i < len; i++)
            {
                if (arr.get(i) != null && !arr.get(i).isJsonNull())
                {
                    // A number element is stored as its text form, so 5 becomes "5".
                    obj.tagList.add(arr.get(i).getAsString());
                }
                else
                {
                    // Each pass adds exactly one entry, so the list size equals i here and add(i,
                    // null) appends. Tracing ["a", null, "b"]: "a" goes to 0, null to 1 and "b" to
                    // 2.
                    obj.tagList.add(i, null);
                }
            }
        }

        return obj;
    }

}
