/*
 * Maps a lucky-draw participant record between Gson JSON and public fields. The string deserialize
 * parses text and hands the result to the JsonObject overload, which reads each present, non-null
 * key into a fresh instance, and serialize writes the fields back. The two long ids and the three
 * flags are always emitted, while mobile, answer and token appear only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LUCKYDRAW_ParticipatedUserInfo implements JsonSerializable{
	public long userId;
	/**玩家填写的手机号*/
	public String mobile;
	/**玩家填写的抽奖答案*/
	public String answer;
	/**玩家回答答案是否正确*/
	public boolean correct;
	/**玩家是否已获奖*/
	public boolean hasPrized;
	public boolean hasGetPrize;
	/**收件人信息的id*/
	public long addrId;
	public String token;

	public Api_LUCKYDRAW_ParticipatedUserInfo() {
		super();
	}

	public static Api_LUCKYDRAW_ParticipatedUserInfo deserialize(String src) {
		if(src == null || src.length() == 0)return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(src).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dest = new JsonObject();
		dest.addProperty("userId", this.userId);
		if(this.mobile != null)dest.addProperty("mobile", this.mobile);
		if(this.answer != null)dest.addProperty("answer", this.answer);
		dest.addProperty("correct", this.correct);
		dest.addProperty("hasPrized", this.hasPrized);
		dest.addProperty("hasGetPrize", this.hasGetPrize);
		dest.addProperty("addrId", this.addrId);
		if(this.token != null)dest.addProperty("token", this.token);
		return dest;
	}

	public static Api_LUCKYDRAW_ParticipatedUserInfo deserialize(JsonObject src) {
		if(src == null || src.isJsonNull())return null;
		Api_LUCKYDRAW_ParticipatedUserInfo dest = new Api_LUCKYDRAW_ParticipatedUserInfo();
		{
			JsonElement element = src.get("userId");
			if(element != null && !element.isJsonNull()) {
				// getAsLong throws if "userId" holds text that is not a number, which aborts the
				// whole object rather than skipping this key.
				dest.userId = element.getAsLong();
			}
		}
		{
			JsonElement element = src.get("mobile");
			if(element != null && !element.isJsonNull()) {
				dest.mobile = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("answer");
			if(element != null && !element.isJsonNull()) {
				dest.answer = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("correct");
			if(element != null && !element.isJsonNull()) {
				// A missing or null "correct" leaves the flag false, so absence reads the same as
				// a wrong answer and serialize then writes false explicitly. hasPrized and
				// hasGetPrize behave the same way.
				dest.correct = element.getAsBoolean();
			}
		}
		{
			JsonElement element = src.get("hasPrized");
			if(element != null && !element.isJsonNull()) {
				dest.hasPrized = element.getAsBoolean();
			}
		}
		{
			JsonElement element = src.get("hasGetPrize");
			if(element != null && !element.isJsonNull()) {
				dest.hasGetPrize = element.getAsBoolean();
			}
		}
		{
			JsonElement element = src.get("addrId");
			if(element != null && !element.isJsonNull()) {
				// Without "addrId" the field stays 0 and serialize still emits "addrId": 0, so an
				// absent address id and an id of 0 give the same output.
				dest.addrId = element.getAsLong();
			}
		}
		{
			JsonElement element = src.get("token");
			if(element != null && !element.isJsonNull()) {
				dest.token = element.getAsString();
			}
		}
		return dest;
	}
}
