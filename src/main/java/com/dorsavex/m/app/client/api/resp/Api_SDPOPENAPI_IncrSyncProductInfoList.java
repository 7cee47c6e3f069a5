/*
 * Carries one page of an incremental product sync: a list of product records, a timestamp and an
 * integer id, converted to and from Gson JSON. Dates travel as text in the pattern yyyy-MM-dd
 * HH:mm:ss, formatted and parsed in the JVM default time zone, and product entries are delegated
 * to the product class. A malformed timestamp does not stop reading, so the other members are
 * still filled.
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

public class Api_SDPOPENAPI_IncrSyncProductInfoList implements JsonSerializable {
	public List<Api_SDPOPENAPI_ProductInfo> productInfos;
	public Date lastUpdateTime;
	public int spuId;
	public static Api_SDPOPENAPI_IncrSyncProductInfoList deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		if(this.lastUpdateTime!=null){
			
				// A new formatter per call means no SimpleDateFormat instance is shared between
				// threads. The pattern has no milliseconds, so sub-second precision is lost on
				// output.
				SimpleDateFormat f_lastUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				jsobj.addProperty("lastUpdateTime", f_lastUpdateTime.format(this.lastUpdateTime));
		}
		
		// Always written, so an unset id goes out as 0.
		jsobj.addProperty("spuId", this.spuId);
		if (this.productInfos != null) {
			
			JsonArray jsplst = new JsonArray();
			for (Api_SDPOPENAPI_ProductInfo oaplst : this.productInfos) {
				if(oaplst!=null){
					jsplst.add(oaplst.serialize());
				}
			}
			jsobj.add("productInfos", jsplst);
		}
		return jsobj;
	}

	public static Api_SDPOPENAPI_IncrSyncProductInfoList deserialize(JsonObject jsobj) {
		if (jsobj == null || jsobj.isJsonNull()) {
			return null;
		}
		Api_SDPOPENAPI_IncrSyncProductInfoList ret=new Api_SDPOPENAPI_IncrSyncProductInfoList();
		
		JsonElement lastUpdateTimeJsEle = jsobj.get("lastUpdateTime");
		
		if (lastUpdateTimeJsEle != null && !lastUpdateTimeJsEle.isJsonNull()) {
			try {
				SimpleDateFormat f_lastUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				// Any ParseException is only printed; lastUpdateTime then stays null and reading
				// continues with spuId.
				ret.lastUpdateTime = f_lastUpdateTime.parse(lastUpdateTimeJsEle.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		JsonElement spuIdJsEle = jsobj.get("spuId");
		
		if (spuIdJsEle != null && !spuIdJsEle.isJsonNull()) {
			ret.spuId = spuIdJsEle.getAsInt();
		}
		
		JsonElement productInfosJsEle = jsobj.get("productInfos");
		
		if (productInfosJsEle != null && !productInfosJsEle.isJsonNull()) {
			JsonArray a_productInfosJsEle = productInfosJsEle.getAsJsonArray();
			int size = a_productInfosJsEle.size();
			ret.productInfos =new ArrayList<Api_SDPOPENAPI_ProductInfo>( size);
			for (int i = 0; i < size; i++) {
				// Every array entry must be a JSON object, because getAsJsonObject throws on
				// anything else, including JSON null.
				JsonObject elemInProductInfos = a_productInfosJsEle.get(i).getAsJsonObject();
				if(elemInProductInfos!=null&&!elemInProductInfos.isJsonNull()){
					ret.productInfos.add(Api_SDPOPENAPI_ProductInfo.deserialize(elemInProductInfos));
				}
			}
		}
		return ret;
	}
}
