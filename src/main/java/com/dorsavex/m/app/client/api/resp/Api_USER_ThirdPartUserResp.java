/*
 * Carries a user record made of ttk, userId, mobile, nickname, bindNickName, creation time and
 * image URL, plus a cur-prefixed set of the same kinds of fields, and converts it to and from a
 * Gson JsonObject. serialize writes userId unconditionally and each string only when it is
 * non-null. deserialize(String) parses the text and delegates to deserialize(JsonObject), which
 * returns null for a null or empty object and otherwise fills only the keys that are present and
 * not JSON null. The creation times stay raw strings here, with no date parsing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_ThirdPartUserResp implements JsonSerializable {
    /**
     * Kept as an opaque string: it is written only when non-null and stays null when the key is
     * absent.
     */
    public String ttk;
    /**
     * 用户id
     */
    public long userId;
    /**
     * 手机号
     */
    public String mobile;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 已绑定手机其他用户昵称
     */
    public String bindNickName;
    /**
     * 注册时间
     */
    public String createAt;
    /**
     * 第三方头像
     */
    public String imageUrl;
    /**
     * 当前注册用户头像
     */
    public String curImageUrl;
    /**
     * 当前用户注册时间
     */
    public String curCreateAt;
    /**
     * 当前用户昵称
     */
    public String curNickName;
    /**
     * 当前注册用户手机号
     */
    public String curMobile;

    public static Api_USER_ThirdPartUserResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        // Parsing happens here and all field mapping happens in the JsonObject overload, so new
        // fields only need adding there and in serialize.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if (ttk != null) {
            jo.addProperty("ttk", ttk);
        }
        // userId is a primitive, so an unset id is sent as 0, and a reader cannot tell that apart
        // from a real id of 0.
        jo.addProperty("userId", userId);
        if (mobile != null) {
            jo.addProperty("mobile", mobile);
        }
        if (nickName != null) {
            jo.addProperty("nickName", nickName);
        }
        if (bindNickName != null) {
            jo.addProperty("bindNickName", bindNickName);
        }
        if (createAt != null) {
            jo.addProperty("createAt", createAt);
        }
        if (imageUrl != null) {
            jo.addProperty("imageUrl", imageUrl);
        }
        if (curImageUrl != null) {
            jo.addProperty("curImageUrl", curImageUrl);
        }
        if (curCreateAt != null) {
            jo.addProperty("curCreateAt", curCreateAt);
        }
        if (curNickName != null) {
            jo.addProperty("curNickName", curNickName);
        }
        if (curMobile != null) {
            jo.addProperty("curMobile", curMobile);
        }
        return jo;
    }

    public static Api_USER_ThirdPartUserResp deserialize(JsonObject jo) {
        // An empty object {} returns null instead of an all-default instance, so callers must
        // null-check even after a successful parse.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_USER_ThirdPartUserResp inst = new Api_USER_ThirdPartUserResp();
        JsonElement je;
        je = jo.get("ttk");
        if (je != null && !je.isJsonNull()) {
            inst.ttk = je.getAsString();
        }
        // getAsLong also accepts a JSON string of digits such as "42", but non-numeric text throws
        // NumberFormatException and aborts the whole read.
        je = jo.get("userId");
        if (je != null && !je.isJsonNull()) {
            inst.userId = je.getAsLong();
        }
        je = jo.get("mobile");
        if (je != null && !je.isJsonNull()) {
            inst.mobile = je.getAsString();
        }
        je = jo.get("nickName");
        if (je != null && !je.isJsonNull()) {
            inst.nickName = je.getAsString();
        }
        je = jo.get("bindNickName");
        if (je != null && !je.isJsonNull()) {
            inst.bindNickName = je.getAsString();
        }
        je = jo.get("createAt");
        if (je != null && !je.isJsonNull()) {
            inst.createAt = je.getAsString();
        }
        je = jo.get("imageUrl");
        if (je != null && !je.isJsonNull()) {
            inst.imageUrl = je.getAsString();
        }
        // The cur-prefixed keys are read by the same pattern as the plain ones, so the two sets
        // are independent and either set may be partly missing.
        je = jo.get("curImageUrl");
        if (je != null && !je.isJsonNull()) {
            inst.curImageUrl = je.getAsString();
        }
        je = jo.get("curCreateAt");
        if (je != null && !je.isJsonNull()) {
            inst.curCreateAt = je.getAsString();
        }
        je = jo.get("curNickName");
        if (je != null && !je.isJsonNull()) {
            inst.curNickName = je.getAsString();
        }
        je = jo.get("curMobile");
        if (je != null && !je.isJsonNull()) {
            inst.curMobile = je.getAsString();
        }
        return inst;
    }

}
