/*
 * Maps a wallet-status JSON object to two booleans and two optional link strings, and back.
 * Parsing text goes through deserialize(String) into deserialize(JsonObject). serialize emits both
 * booleans every time and each link only when it is non-null, adding keys in the order hasWallet,
 * identityAuthPageLink, walletPageLink, hasAnyWallet.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_UserWalletStatusResult implements JsonSerializable {
    public boolean hasWallet;
    public String identityAuthPageLink;
    public String walletPageLink;
    public boolean hasAnyWallet;

    public Api_NodeNFT_UserWalletStatusResult() {
    }

    public static Api_NodeNFT_UserWalletStatusResult deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("hasWallet", hasWallet);

        if (identityAuthPageLink != null) {
            jsonObject.addProperty("identityAuthPageLink", identityAuthPageLink);
        }

        if (walletPageLink != null) {
            jsonObject.addProperty("walletPageLink", walletPageLink);
        }

        jsonObject.addProperty("hasAnyWallet", hasAnyWallet);

        return jsonObject;
    }

    public static Api_NodeNFT_UserWalletStatusResult deserialize(JsonObject jsonObject) {
        // Returns null for a null reference or an empty object {}, so a caller must null-check the
        // result even when the parse succeeded.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNFT_UserWalletStatusResult valueObject = new Api_NodeNFT_UserWalletStatusResult();

        // Each key is read independently, and a missing or JSON-null key keeps the Java default,
        // which is false for the booleans and null for the links. For example, {"hasWallet":true}
        // yields hasWallet true, hasAnyWallet false and both links null.
        JsonElement hasWallet = jsonObject.get("hasWallet");
        if (hasWallet != null && !hasWallet.isJsonNull()) {
            valueObject.hasWallet = hasWallet.getAsBoolean();
        }

        JsonElement identityAuthPageLink = jsonObject.get("identityAuthPageLink");
        if (identityAuthPageLink != null && !identityAuthPageLink.isJsonNull()) {
            valueObject.identityAuthPageLink = identityAuthPageLink.getAsString();
        }

        JsonElement walletPageLink = jsonObject.get("walletPageLink");
        if (walletPageLink != null && !walletPageLink.isJsonNull()) {
            valueObject.walletPageLink = walletPageLink.getAsString();
        }

        JsonElement hasAnyWallet = jsonObject.get("hasAnyWallet");
        if (hasAnyWallet != null && !hasAnyWallet.isJsonNull()) {
            valueObject.hasAnyWallet = hasAnyWallet.getAsBoolean();
        }

        return valueObject;
    }
}
