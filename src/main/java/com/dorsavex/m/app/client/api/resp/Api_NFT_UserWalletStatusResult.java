/*
 * Maps the NFT wallet-status payload between JSON text, a Gson JsonObject and the public fields.
 * deserialize(String) parses the text and passes it to deserialize(JsonObject). serialize() does
 * the reverse: it always writes hasWallet and writes the link only when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 用户在NFT平台上的钱包状态 */
public class Api_NFT_UserWalletStatusResult implements JsonSerializable {
	/** 是否拥有钱包账号 */
	public boolean hasWallet;

	/** 身份认证Url */
	public String identityAuthPageLink;

	/**
	 * Null or empty text returns null without parsing. Text that is not a JSON object makes Gson
	 * throw instead of returning null.
	 */
	public static Api_NFT_UserWalletStatusResult deserialize(String str) {
		return (str==null || str.length()==0) ? null : Api_NFT_UserWalletStatusResult.deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("hasWallet", hasWallet);
		if(identityAuthPageLink != null) {
			obj.addProperty("identityAuthPageLink", identityAuthPageLink);
		}
		return obj;
	}

	public static Api_NFT_UserWalletStatusResult deserialize(JsonObject obj) {
		// An empty object {} also returns null, so callers cannot tell it apart from a missing
		// payload.
		if(obj == null || obj.isJsonNull() || obj.size()==0) {
			return null;
		}
		Api_NFT_UserWalletStatusResult ret = new Api_NFT_UserWalletStatusResult();
		JsonElement v_hasWallet = obj.get("hasWallet");
		if(v_hasWallet != null && !v_hasWallet.isJsonNull()) {
			ret.hasWallet = v_hasWallet.getAsBoolean();
		}
		JsonElement v_identityAuthPageLink = obj.get("identityAuthPageLink");
		if(v_identityAuthPageLink != null && !v_identityAuthPageLink.isJsonNull()) {
			ret.identityAuthPageLink = v_identityAuthPageLink.getAsString();
		}
		return ret;
	}

}
