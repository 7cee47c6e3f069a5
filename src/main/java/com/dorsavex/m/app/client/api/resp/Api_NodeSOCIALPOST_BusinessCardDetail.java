/*
 * Holds the details of a business card (id, type, title, address, image, state, shop details, shop
 * id, page link) and converts it to and from a Gson object. The String deserialize parses the text
 * and delegates to the JsonObject deserialize, which reads each key only when it is present and
 * not JSON null. Shop details go through their own type's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeSOCIALPOST_BusinessCardDetail implements JsonSerializable{
	
	/**
	 * A long, unlike shopId, which is an int, so the two are read with getAsLong and getAsInt
	 * respectively.
	 */
	public long id;
	/**
	 * 类型
	*/
	
	public String type;
	/**
	 * 标题
	*/
	
	public String title;
	/**
	 * 地址
	*/
	
	public String address;
	/**
	 * 图片地址
	*/
	
	public String imageUrl;
	/**
	 * 商家状态
	*/
	
	public String state;
	/**
	 * 门店信息
	*/
	
	public Api_NodeSOCIALPOST_ShopAdditionalInfo shopAdditionalInfo;
	/**
	 * 门店ID
	*/
	
	public int shopId;
	
	public String pageLink;
	
/**
 * Null or empty text gives null; anything but a JSON object makes Gson throw.
 */
public static Api_NodeSOCIALPOST_BusinessCardDetail deserialize(String json) {
    if (json == null || json.length()==0) {
        return null;
    }
    else { 
        JsonObject root = new JsonParser().parse(json).getAsJsonObject(); 
        return deserialize(root);
    }
}
/**
 * id and shopId are primitives and are always written, as 0 when unset; every string and the shop
 * details are written only when non-null.
 */
@Override
public JsonObject serialize(){
     JsonObject obj = new JsonObject(); 
    obj.addProperty("id", this.id);
    if(this.type!=null)
    {
    	obj.addProperty("type", this.type);
    }

    if(this.title!=null)
    {
    	obj.addProperty("title", this.title);
    }

    if(this.address!=null)
    {
    	obj.addProperty("address", this.address);
    }

    if(this.imageUrl!=null)
    {
    	obj.addProperty("imageUrl", this.imageUrl);
    }

    if(this.state!=null)
    {
    	obj.addProperty("state", this.state);
    }

    if(shopAdditionalInfo != null)
    {
        obj.add("shopAdditionalInfo", shopAdditionalInfo.serialize());
    }
    
    obj.addProperty("shopId", this.shopId);
    if(this.pageLink!=null)
    {
    	obj.addProperty("pageLink", this.pageLink);
    }

    return obj;
}
public static Api_NodeSOCIALPOST_BusinessCardDetail deserialize(JsonObject json) {
    // Null or an object with no keys returns null instead of an instance holding defaults.
    if(json == null || json.isJsonNull() || json.size()==0)
    {
        return null;
    }

    Api_NodeSOCIALPOST_BusinessCardDetail item = new Api_NodeSOCIALPOST_BusinessCardDetail();
    
    final JsonElement elementContentid = json.get("id");
    if(elementContentid != null && !elementContentid.isJsonNull())
    {
        // getAsLong also accepts a numeric string, so "7" and 7 both give 7; a non-primitive value
        // throws.
        item.id = elementContentid.getAsLong();
    }
    
    final JsonElement elementContenttype = json.get("type");
    if(elementContenttype != null && !elementContenttype.isJsonNull())
    {
        item.type = elementContenttype.getAsString();
    }
    
    final JsonElement elementContenttitle = json.get("title");
    if(elementContenttitle != null && !elementContenttitle.isJsonNull())
    {
        item.title = elementContenttitle.getAsString();
    }
    
    final JsonElement elementContentaddress = json.get("address");
    if(elementContentaddress != null && !elementContentaddress.isJsonNull())
    {
        item.address = elementContentaddress.getAsString();
    }
    
    final JsonElement elementContentimageUrl = json.get("imageUrl");
    if(elementContentimageUrl != null && !elementContentimageUrl.isJsonNull())
    {
        item.imageUrl = elementContentimageUrl.getAsString();
    }
    
    final JsonElement elementContentstate = json.get("state");
    if(elementContentstate != null && !elementContentstate.isJsonNull())
    {
        item.state = elementContentstate.getAsString();
    }
    
    final JsonElement elementContentshopAdditionalInfo = json.get("shopAdditionalInfo");
    if(elementContentshopAdditionalInfo != null && !elementContentshopAdditionalInfo.isJsonNull())
    {
        // A non-object value throws here; a missing or null key leaves shopAdditionalInfo null.
        item.shopAdditionalInfo = Api_NodeSOCIALPOST_ShopAdditionalInfo.deserialize(elementContentshopAdditionalInfo.getAsJsonObject());
    }
    
    final JsonElement elementContentshopId = json.get("shopId");
    if(elementContentshopId != null && !elementContentshopId.isJsonNull())
    {
        // Missing shopId leaves 0, so 0 cannot be told apart from an absent key after reading.
        item.shopId = elementContentshopId.getAsInt();
    }
    
    final JsonElement elementContentpageLink = json.get("pageLink");
    if(elementContentpageLink != null && !elementContentpageLink.isJsonNull())
    {
        item.pageLink = elementContentpageLink.getAsString();
    }
    

    
    // Fields without a matching key keep their defaults of null or 0.
    return item;
}
}
