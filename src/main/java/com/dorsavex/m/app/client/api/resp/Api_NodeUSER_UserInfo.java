/*
 * Converts a user record between this class and Gson JSON objects. The record holds identity,
 * contact, profile, audit and status fields, a nested list of partner account entries and two
 * dates. Text enters through the string overload, which parses it and delegates to the object
 * overload; serialize writes the same key names back. Both dates use the pattern yyyy-MM-dd
 * HH:mm:ss in an English locale and the JVM's default time zone. List entries go through the
 * partner account type's own serialize and deserialize. Only id, groupId and status are written
 * unconditionally; every other key appears only when its field is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserInfo implements JsonSerializable {
    public long id;
    public String mobile;
    public String nick;
    public String gender;
    public String headImgUrl;
    public String signature;
    public String email;
    public String account;
    /**
     * Sent as text in the yyyy-MM-dd HH:mm:ss form rather than as a number. Milliseconds are
     * dropped, so 12:30:45.678 comes back as 12:30:45.000.
     */
    public java.util.Date createdTime;
    /**
     * Kept as raw text, unlike createdTime and birthday, so it passes through with no date
     * parsing.
     */
    public String latestLoginTime;
    public String email2;
    public String mobile2;
    public short groupId;
    /**
     * A null list omits the key, while an empty list is written as [] and read back as an empty
     * list. Both states survive a round trip.
     */
    public java.util.List<Api_NodeUSER_PartnerAccountInfo> infos;
    public String realNick; //真实昵称
    public String denyAppIds;
    public String feature;
    public java.util.Date birthday;
    public String provinceName;
    public String cityName;
    public int status;
    public String certificationMark;
    public String auditingNick;
    public String auditingHeadImgUrl;
    public String auditingSignature;


    /**
     * Null or empty text returns null. Parseable text whose root is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeUSER_UserInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        if (mobile != null)
            jsonObject.addProperty("mobile", mobile);
        if (nick != null)
            jsonObject.addProperty("nick", nick);
        if (gender != null)
            jsonObject.addProperty("gender", gender);
        if (headImgUrl != null)
            jsonObject.addProperty("headImgUrl", headImgUrl);
        if (signature != null)
            jsonObject.addProperty("signature", signature);
        if (email != null)
            jsonObject.addProperty("email", email);
        if (account != null)
            jsonObject.addProperty("account", account);
        if (createdTime != null)
            jsonObject.addProperty("createdTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(createdTime));
        if (latestLoginTime != null)
            jsonObject.addProperty("latestLoginTime", latestLoginTime);
        if (email2 != null)
            jsonObject.addProperty("email2", email2);
        if (mobile2 != null)
            jsonObject.addProperty("mobile2", mobile2);
        jsonObject.addProperty("groupId", groupId);
        if (infos != null) {
            JsonArray jsonArray = new JsonArray();
            // Null list entries are skipped, so a list of three with one null serializes to a
            // two-element array.
            for (Api_NodeUSER_PartnerAccountInfo x : infos) {
                if (x != null) {
                    jsonArray.add(x.serialize());
                }
            }
            jsonObject.add("infos", jsonArray);
        }
        if (realNick != null)
            jsonObject.addProperty("realNick", realNick);
        if (denyAppIds != null)
            jsonObject.addProperty("denyAppIds", denyAppIds);
        if (feature != null)
            jsonObject.addProperty("feature", feature);
        if (birthday != null)
            jsonObject.addProperty("birthday", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(birthday));
        if (provinceName != null)
            jsonObject.addProperty("provinceName", provinceName);
        if (cityName != null)
            jsonObject.addProperty("cityName", cityName);
        jsonObject.addProperty("status", status);
        if (certificationMark != null)
            jsonObject.addProperty("certificationMark", certificationMark);
        if (auditingNick != null)
            jsonObject.addProperty("auditingNick", auditingNick);
        if (auditingHeadImgUrl != null)
            jsonObject.addProperty("auditingHeadImgUrl", auditingHeadImgUrl);
        if (auditingSignature != null)
            jsonObject.addProperty("auditingSignature", auditingSignature);
        return jsonObject;
    }

    public static Api_NodeUSER_UserInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // An empty object yields null rather than an instance with default values.
        if (jsonObject.size() == 0) return null;

        Api_NodeUSER_UserInfo instance = new Api_NodeUSER_UserInfo();
        com.google.gson.JsonElement value;
        
        value = jsonObject.get("id");
		// Missing or JSON null keys leave fields at their defaults: 0 for id, groupId and status,
		// and null for the rest.
		if (value != null && !value.isJsonNull()) instance.id = value.getAsLong();
        
        value = jsonObject.get("mobile");
		if (value != null && !value.isJsonNull()) instance.mobile = value.getAsString();
        
        value = jsonObject.get("nick");
		if (value != null && !value.isJsonNull()) instance.nick = value.getAsString();
        
        value = jsonObject.get("gender");
		if (value != null && !value.isJsonNull()) instance.gender = value.getAsString();
        
        value = jsonObject.get("headImgUrl");
		if (value != null && !value.isJsonNull()) instance.headImgUrl = value.getAsString();
        
        value = jsonObject.get("signature");
		if (value != null && !value.isJsonNull()) instance.signature = value.getAsString();
        
        value = jsonObject.get("email");
		if (value != null && !value.isJsonNull()) instance.email = value.getAsString();
        
        value = jsonObject.get("account");
		if (value != null && !value.isJsonNull()) instance.account = value.getAsString();
        
        value = jsonObject.get("createdTime");
		if (value != null && !value.isJsonNull()) {
			try {
            	// Text that doesn't match the pattern throws ParseException, which is caught and
            	// printed. createdTime then stays null, and the remaining keys are still read.
            	instance.createdTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",java.util.Locale.ENGLISH).parse(value.getAsString());
        	} catch (java.text.ParseException e) { e.printStackTrace(); }
		}
        
        value = jsonObject.get("latestLoginTime");
		if (value != null && !value.isJsonNull()) instance.latestLoginTime = value.getAsString();
        
        value = jsonObject.get("email2");
		if (value != null && !value.isJsonNull()) instance.email2 = value.getAsString();
        
        value = jsonObject.get("mobile2");
		if (value != null && !value.isJsonNull()) instance.mobile2 = value.getAsString();
        
        value = jsonObject.get("groupId");
		if (value != null && !value.isJsonNull()) instance.groupId = value.getAsShort();
        
        value = jsonObject.get("infos");
		if (value != null && !value.isJsonNull()) {
            // A value here that is not an array makes getAsJsonArray throw, which ends the whole
            // deserialize call.
            JsonArray jsonArray = value.getAsJsonArray();
            int size = jsonArray.size();

            // The list is presized to the array length, but JSON null entries are skipped, so [a,
            // null, b] yields a list built from just a and b.
            instance.infos = new java.util.ArrayList<Api_NodeUSER_PartnerAccountInfo>(size);
			JsonObject jsonObject0;
            for (int k = 0; k < size; ++k) {
				// A non-null entry that is not an object makes getAsJsonObject throw.
				jsonObject0 = jsonArray.get(k).isJsonNull() ? null : jsonArray.get(k).getAsJsonObject();
                if (jsonObject0 != null && !jsonObject0.isJsonNull()) instance.infos.add(Api_NodeUSER_PartnerAccountInfo.deserialize(jsonObject0));
            }
        }
        
        value = jsonObject.get("realNick");
		if (value != null && !value.isJsonNull()) instance.realNick = value.getAsString();
        
        value = jsonObject.get("denyAppIds");
		if (value != null && !value.isJsonNull()) instance.denyAppIds = value.getAsString();
        
        value = jsonObject.get("feature");
		if (value != null && !value.isJsonNull()) instance.feature = value.getAsString();
        
        value = jsonObject.get("birthday");
		if (value != null && !value.isJsonNull()) {
			try {
            	// As with createdTime, a non-matching string is printed and birthday stays null.
            	// The text is read in the default time zone, so the same text gives different
            	// instants on machines set to different zones.
            	instance.birthday = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",java.util.Locale.ENGLISH).parse(value.getAsString());
        	} catch (java.text.ParseException e) { e.printStackTrace(); }
		}
        
        value = jsonObject.get("provinceName");
		if (value != null && !value.isJsonNull()) instance.provinceName = value.getAsString();
        
        value = jsonObject.get("cityName");
		if (value != null && !value.isJsonNull()) instance.cityName = value.getAsString();
        
        value = jsonObject.get("status");
		// Read with getAsInt, which in Gson also accepts a JSON string of digits such as "3".
		if (value != null && !value.isJsonNull()) instance.status = value.getAsInt();
        
        value = jsonObject.get("certificationMark");
		if (value != null && !value.isJsonNull()) instance.certificationMark = value.getAsString();
        
        value = jsonObject.get("auditingNick");
		if (value != null && !value.isJsonNull()) instance.auditingNick = value.getAsString();
        
        value = jsonObject.get("auditingHeadImgUrl");
		if (value != null && !value.isJsonNull()) instance.auditingHeadImgUrl = value.getAsString();
        
        value = jsonObject.get("auditingSignature");
		if (value != null && !value.isJsonNull()) instance.auditingSignature = value.getAsString();
        
		return instance;
    }
}
