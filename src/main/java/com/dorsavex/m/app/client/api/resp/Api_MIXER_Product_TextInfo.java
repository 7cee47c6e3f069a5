/*
 * Holds a product's text content and converts it to and from Gson JSON objects. The content is
 * names, titles, a promotion line, three Api_MIXER_Media descriptions, a list of attributes, a
 * list of tags, a flag and a version. The string overload of deserialize parses the text and
 * passes the resulting object to the JsonObject overload, which fills a new instance field by
 * field. serialize walks the same fields in the same order. Nested media, attribute and tag values
 * use their own serialize and deserialize, so this class only decides key names and null handling.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_MIXER_Product_TextInfo implements JsonSerializable
{
	public java.lang.String originalName;

	public java.lang.String name;

	public java.lang.String name2;

	public java.lang.String secondTitle;

	public java.lang.String promotionDescription;

	public Api_MIXER_Media productDescription;

	public Api_MIXER_Media specsDescription;

	public boolean isStructurizedAttribute;

	public List<Api_MIXER_Product_ProductAttribute> productAttributes;

	public Api_MIXER_Media supportDescription;

	/**
	 * This is a primitive, so it stays 0 when the key is absent and is always written; input
	 * without a version comes back out with "version":0.
	 */
	public int version;

	public java.util.List<Api_MIXER_Tag> allTagList;

	public Api_MIXER_Product_TextInfo()
	{
	}

	/**
	 * Returns null for null or zero-length text instead of parsing it. Gson's JsonParser throws on
	 * malformed JSON, and getAsJsonObject throws IllegalStateException when the top-level value is
	 * not an object, such as an array.
	 */
	public static Api_MIXER_Product_TextInfo deserialize(java.lang.String jsonStr)
	{
		if (jsonStr == null || jsonStr.length() == 0)
		{
			return null;
		}
		else
		{
			return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
		}
	}

	@Override
	public JsonObject serialize()
	{
		// Reference fields are written only when non-null, so a null field becomes a missing key
		// rather than a JSON null, while the two primitives are always written; a freshly
		// constructed instance gives {"isStructurizedAttribute":false,"version":0}.
		JsonObject jsonObj = new JsonObject();
		if (this.originalName != null)
		{
			jsonObj.addProperty("originalName", this.originalName);
		}
		if (this.name != null)
		{
			jsonObj.addProperty("name", this.name);
		}
		if (this.name2 != null)
		{
			jsonObj.addProperty("name2", this.name2);
		}
		if (this.secondTitle != null)
		{
			jsonObj.addProperty("secondTitle", this.secondTitle);
		}
		if (this.promotionDescription != null)
		{
			jsonObj.addProperty("promotionDescription", this.promotionDescription);
		}
		if (this.productDescription != null)
		{
			jsonObj.add("productDescription", this.productDescription.serialize());
		}
		if (this.specsDescription != null)
		{
			jsonObj.add("specsDescription", this.specsDescription.serialize());
		}

		jsonObj.addProperty("isStructurizedAttribute", this.isStructurizedAttribute);

		if (this.productAttributes != null)
		{
			// Null entries are dropped, so a three-element list holding one null serializes to a
			// two-element array; an empty list still writes [] rather than omitting the key.
			JsonArray arr = new JsonArray();
			for (Api_MIXER_Product_ProductAttribute elem : this.productAttributes)
			{
				if (elem != null)
				{
					arr.add(elem.serialize());
				}
			}
			jsonObj.add("productAttributes", arr);
		}
		if (this.supportDescription != null)
		{
			jsonObj.add("supportDescription", this.supportDescription.serialize());
		}

		jsonObj.addProperty("version", this.version);

		if (this.allTagList != null)
		{
			JsonArray arr = new JsonArray();
			for (Api_MIXER_Tag elem : this.allTagList)
			{
				if (elem != null)
				{
					arr.add(elem.serialize());
				}
			}
			jsonObj.add("allTagList", arr);
		}
		return jsonObj;
	}

	public static Api_MIXER_Product_TextInfo deserialize(JsonObject jsonObj)
	{
		// Every key is optional: an absent or JSON-null key leaves its field at its default (null,
		// false or 0), so {} yields an instance with no text set.
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_MIXER_Product_TextInfo t = new Api_MIXER_Product_TextInfo();
		JsonElement jeoriginalName = jsonObj.get("originalName");
		if (jeoriginalName != null && !jeoriginalName.isJsonNull())
		{
			t.originalName = jeoriginalName.getAsString();
		}
		JsonElement jename = jsonObj.get("name");
		if (jename != null && !jename.isJsonNull())
		{
			t.name = jename.getAsString();
		}
		JsonElement jename2 = jsonObj.get("name2");
		if (jename2 != null && !jename2.isJsonNull())
		{
			t.name2 = jename2.getAsString();
		}
		JsonElement jesecondTitle = jsonObj.get("secondTitle");
		if (jesecondTitle != null && !jesecondTitle.isJsonNull())
		{
			t.secondTitle = jesecondTitle.getAsString();
		}
		JsonElement jepromotionDescription = jsonObj.get("promotionDescription");
		if (jepromotionDescription != null && !jepromotionDescription.isJsonNull())
		{
			t.promotionDescription = jepromotionDescription.getAsString();
		}
		JsonElement jeproductDescription = jsonObj.get("productDescription");
		if (jeproductDescription != null && !jeproductDescription.isJsonNull())
		{
			// This value must be a JSON object, since getAsJsonObject throws IllegalStateException
			// for a string or number; the nested parsing is left to Api_MIXER_Media.
			t.productDescription = Api_MIXER_Media.deserialize(jeproductDescription.getAsJsonObject());
		}
		JsonElement jespecsDescription = jsonObj.get("specsDescription");
		if (jespecsDescription != null && !jespecsDescription.isJsonNull())
		{
			t.specsDescription = Api_MIXER_Media.deserialize(jespecsDescription.getAsJsonObject());
		}
		JsonElement jeisStructurizedAttribute = jsonObj.get("isStructurizedAttribute");
		if (jeisStructurizedAttribute != null && !jeisStructurizedAttribute.isJsonNull())
		{
			t.isStructurizedAttribute = jeisStructurizedAttribute.getAsBoolean();
		}
		JsonElement jeproductAttributes = jsonObj.get("productAttributes");
		if (jeproductAttributes != null && !jeproductAttributes.isJsonNull())
		{
			// The list is presized to the array length and filled in index order; each element
			// must be a JSON object, or getAsJsonObject throws IllegalStateException.
			JsonArray arr = jeproductAttributes.getAsJsonArray();
			int size = arr.size();
			t.productAttributes = new java.util.ArrayList<Api_MIXER_Product_ProductAttribute>(size);
			for (int i = 0; i < size; i++)
			{
				JsonObject elem = arr.get(i).getAsJsonObject();
				if (elem != null && !elem.isJsonNull())
				{
					t.productAttributes.add(Api_MIXER_Product_ProductAttribute.deserialize(elem));
				}
			}
		}
		JsonElement jesupportDescription = jsonObj.get("supportDescription");
		if (jesupportDescription != null && !jesupportDescription.isJsonNull())
		{
			t.supportDescription = Api_MIXER_Media.deserialize(jesupportDescription.getAsJsonObject());
		}
		JsonElement jeversion = jsonObj.get("version");
		if (jeversion != null && !jeversion.isJsonNull())
		{
			t.version = jeversion.getAsInt();
		}
		JsonElement jeallTagList = jsonObj.get("allTagList");
		if (jeallTagList != null && !jeallTagList.isJsonNull())
		{
			JsonArray arr = jeallTagList.getAsJsonArray();
			int size = arr.size();
			t.allTagList = new java.util.ArrayList<Api_MIXER_Tag>(size);
			for (int i = 0; i < size; i++)
			{
				JsonObject elem = arr.get(i).getAsJsonObject();
				if (elem != null && !elem.isJsonNull())
				{
					t.allTagList.add(Api_MIXER_Tag.deserialize(elem));
				}
			}
		}
		return t;
	}
}
