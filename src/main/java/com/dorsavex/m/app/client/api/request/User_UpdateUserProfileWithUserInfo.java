/*
 * Updates profile fields and tags through user.updateUserProfileWithUserInfo with origin
 * api-gateway, reading an Api_USER_UpdateUserProfileWithUserInfoResp. The constructor adds
 * nothing. Each setter converts its value to a string and puts it under its own params key, so
 * only the fields that were set are sent.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserProfileWithUserInfoResp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class User_UpdateUserProfileWithUserInfo extends ApiRequest<Api_USER_UpdateUserProfileWithUserInfoResp> {
	public User_UpdateUserProfileWithUserInfo() {
		super("user.updateUserProfileWithUserInfo", 1);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public void setBirthday(final Date birthday) {
		try {
			// A new SimpleDateFormat is made on each call because that class is not thread-safe.
			// It formats in the default time zone using 24-hour yyyy-MM-dd HH:mm:ss.
			// Locale.ENGLISH keeps the digits the same whatever the device locale.
			params.put("birthday", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(birthday));

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	/**
	 * Gender is stored as the given text, with no check against a set of allowed values.
	 */
	public void setGender(final String gender) {
		try {
			params.put("gender", gender);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	public void setHeadImgUrl(final String headImgUrl) {
		try {
			params.put("headImgUrl", headImgUrl);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	public void setNick(final String nick) {
		try {
			params.put("nick", nick);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	/**
	 * Builds JSON array text from the ints. For example, {3, 7} becomes "[3,7]". A null array
	 * becomes "[]", so a null input still sends an empty tagList rather than leaving the key out.
	 */
	public void setTagList(final int[] tagList) {
		try {
			JsonArray array_tagList = new JsonArray();
			if (tagList != null)
			for(int tagList_item : tagList){
				JsonPrimitive v = new JsonPrimitive(tagList_item);
				array_tagList.add(v);
			}
			params.put("tagList", array_tagList.toString());

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	@Override
	protected Api_USER_UpdateUserProfileWithUserInfoResp getResult(JsonObject dataObject) {
		try{
			// If the result can't be built, the error is logged and null is returned.
			return Api_USER_UpdateUserProfileWithUserInfoResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_UpdateUserProfileWithUserInfoResp deserialize failed.", e);
			return null;
		}
	}


}
