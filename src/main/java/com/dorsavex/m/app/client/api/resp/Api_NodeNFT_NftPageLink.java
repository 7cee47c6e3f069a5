/*
 * Holds a title and a link target for one page link and maps them to and from a Gson JSON object
 * under keys of the same names. serialize skips null fields, and both deserialize overloads give
 * null for empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * NFT页面链接
 */
public class Api_NodeNFT_NftPageLink implements JsonSerializable {
    //标题文案
    public String title;

    //文案跳转
    public String pageLink;

    /**
     * With both fields null the result is {}, which deserialize turns back into null rather than
     * an instance.
     */
    @Override
    public JsonObject serialize() {
	JsonObject __p = new JsonObject();
	if (title != null) {
            __p.addProperty("title", title);
        }
	if (pageLink != null) {
            __p.addProperty("pageLink", pageLink);
        }
	return __p;
    }

    public static Api_NodeNFT_NftPageLink deserialize(String __p) {
	if (__p == null || __p.length() == 0) {
            return null;
        }
	return deserialize(new JsonParser().parse(__p).getAsJsonObject());
    }

    public static Api_NodeNFT_NftPageLink deserialize(JsonObject __p) {
	// A non-empty object with only unknown keys still yields an instance whose fields are both
	// null.
	if (__p == null || __p.isJsonNull() || __p.size() == 0) {
            return null;
        }
	Api_NodeNFT_NftPageLink link = new Api_NodeNFT_NftPageLink();
 	JsonElement element = __p.get("title");
	if (element != null && !element.isJsonNull()) { 
		// A missing key or JSON null leaves title null.
		link.title = __p.get("title").getAsString(); 
	}
 	element = __p.get("pageLink");
	if (element != null && !element.isJsonNull()) { 
		link.pageLink = __p.get("pageLink").getAsString(); 
	}
	return link;
    }

}
