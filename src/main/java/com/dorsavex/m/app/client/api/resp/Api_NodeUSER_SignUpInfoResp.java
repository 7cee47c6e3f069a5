/*
 * Carries a sign-in result made of point counts, two flags, a nested gift block and a list of gift
 * bags, and converts it to and from a Gson JsonObject. The five int and two boolean fields are
 * always written. When read, each keeps its default (0 or false) if its key is absent or null.
 * Nested parts go to their own classes: the gift block to Api_NodeUSER_SignUpGiftInfoEntity and
 * each list element to Api_NodeUSER_SignUpGiftBag.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_SignUpInfoResp implements JsonSerializable {

    //上一天签到获得积分,
    public int yesterdayPoint;
    //今日签到获得积分
    public int todayPoint;
    //今日签到获第几次
    public int todayDayNum;
    //今日积分签到加倍
    public int todayPointMultiple;
    //明日签到积分基数
    public int tomorrowPoint;
    //明日有积分签到礼包
    public boolean tomorrowHasGift;
    //是否开启推送,true:不需要弹推送权限框，false需要弹
    public boolean appSubscribeFlag;
    //赠送券，礼品信息
    public Api_NodeUSER_SignUpGiftInfoEntity signUpGiftInfo;
    //礼包二维码信息
    public List<Api_NodeUSER_SignUpGiftBag> signUpGiftBagList;
    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();

		// Primitives are written unconditionally, so once read back, a value of 0 or false cannot
		// be told apart from a key the input never had.
		jObj.addProperty("yesterdayPoint", yesterdayPoint);
		jObj.addProperty("todayPoint", todayPoint);
		jObj.addProperty("todayDayNum", todayDayNum);
		jObj.addProperty("todayPointMultiple", todayPointMultiple);
		jObj.addProperty("tomorrowPoint", tomorrowPoint);
		jObj.addProperty("tomorrowHasGift", tomorrowHasGift);
		jObj.addProperty("appSubscribeFlag", appSubscribeFlag);
		// A null gift block omits the key. A gift bag list that is empty still writes [], and null
		// bags are dropped.
		if (signUpGiftInfo != null){
			jObj.add("signUpGiftInfo", signUpGiftInfo.serialize());
		}
		if (signUpGiftBagList != null) {
            JsonArray jArr = new JsonArray();
            for (Api_NodeUSER_SignUpGiftBag jtem: signUpGiftBagList) {
                if(jtem != null){
                    jArr.add(jtem.serialize());
                }
            }
			jObj.add("signUpGiftBagList", jArr);
		}

        return jObj;
    }

    public static Api_NodeUSER_SignUpInfoResp deserialize(String jStr) {
	    if (jStr != null && jStr.length() != 0){
	        String jsonStr = jStr;

	        JsonParser jsonParser = new JsonParser();
	        JsonObject jsonObj = jsonParser.parse(jsonStr).getAsJsonObject();

	        return Api_NodeUSER_SignUpInfoResp.deserialize(jsonObj);
	    }
        return null;
    }

	public static Api_NodeUSER_SignUpInfoResp deserialize(JsonObject jObj) {
		if (jObj == null || jObj.isJsonNull() || jObj.size() == 0){
			return null;
		}
        Api_NodeUSER_SignUpInfoResp res = new Api_NodeUSER_SignUpInfoResp();
        JsonElement jo = null;
        jo = jObj.get("yesterdayPoint");
        if (jo != null && ! jo.isJsonNull()) {
            res.yesterdayPoint = jo.getAsInt();
        }
        jo = jObj.get("todayPoint");
        if (jo != null && ! jo.isJsonNull()) {
            res.todayPoint = jo.getAsInt();
        }
        jo = jObj.get("todayDayNum");
        if (jo != null && ! jo.isJsonNull()) {
            res.todayDayNum = jo.getAsInt();
        }
        jo = jObj.get("todayPointMultiple");
        if (jo != null && ! jo.isJsonNull()) {
            res.todayPointMultiple = jo.getAsInt();
        }
        jo = jObj.get("tomorrowPoint");
        if (jo != null && ! jo.isJsonNull()) {
            res.tomorrowPoint = jo.getAsInt();
        }
        jo = jObj.get("tomorrowHasGift");
        if (jo != null && ! jo.isJsonNull()) {
            // getAsBoolean takes a JSON boolean directly but parses any other primitive as text,
            // so "true" in any letter case gives true, while 1 or "yes" gives false.
            res.tomorrowHasGift = jo.getAsBoolean();
        }
        jo = jObj.get("appSubscribeFlag");
        if (jo != null && ! jo.isJsonNull()) {
            res.appSubscribeFlag = jo.getAsBoolean();
        }
        jo = jObj.get("signUpGiftInfo");
        if (jo != null && ! jo.isJsonNull()) {
            // A non-object value throws IllegalStateException here. A {} value leaves
            // signUpGiftInfo null because the nested deserializer returns null for it.
            res.signUpGiftInfo = Api_NodeUSER_SignUpGiftInfoEntity.deserialize(jo.getAsJsonObject());
        }
        jo = jObj.get("signUpGiftBagList");
        if (jo != null && ! jo.isJsonNull()) {
            JsonArray jArr = jo.getAsJsonArray();
            int len = jArr.size();
            res.signUpGiftBagList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // JSON nulls are skipped, non-object elements throw, and whatever the bag
                // deserializer returns, null included, is added to the list.
                JsonObject jsonObj = jArr.get(i).isJsonNull() ? null : jArr.get(i).getAsJsonObject();
                if(jsonObj != null && !jsonObj.isJsonNull()){
                    res.signUpGiftBagList.add(Api_NodeUSER_SignUpGiftBag.deserialize(jsonObj));
                }
            }
        }

        return res;
	}
}
