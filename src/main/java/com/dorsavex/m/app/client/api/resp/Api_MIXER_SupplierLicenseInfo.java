/*
 * Pairs an integer supplierId with a supplierLicenseUrl string and converts the pair to and from
 * Gson JSON objects. String input is parsed and passed to the JsonObject overload, which fills a
 * new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_SupplierLicenseInfo implements JsonSerializable
{
	public int supplierId;

	public java.lang.String supplierLicenseUrl;

	public Api_MIXER_SupplierLicenseInfo()
	{
	}

	public static Api_MIXER_SupplierLicenseInfo deserialize(java.lang.String jsonStr)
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
		// supplierId is written even when it is 0, but the URL key is left out when the field is
		// null.
		JsonObject jsonObj = new JsonObject();
		jsonObj.addProperty("supplierId", this.supplierId);

		if (this.supplierLicenseUrl != null)
		{
			jsonObj.addProperty("supplierLicenseUrl", this.supplierLicenseUrl);
		}
		return jsonObj;
	}

	public static Api_MIXER_SupplierLicenseInfo deserialize(JsonObject jsonObj)
	{
		if (jsonObj == null || jsonObj.isJsonNull())
		{
			return null;
		}
		Api_MIXER_SupplierLicenseInfo t = new Api_MIXER_SupplierLicenseInfo();
		JsonElement jesupplierId = jsonObj.get("supplierId");
		if (jesupplierId != null && !jesupplierId.isJsonNull())
		{
			t.supplierId = jesupplierId.getAsInt();
		}
		JsonElement jesupplierLicenseUrl = jsonObj.get("supplierLicenseUrl");
		if (jesupplierLicenseUrl != null && !jesupplierLicenseUrl.isJsonNull())
		{
			// getAsString also accepts a JSON number or boolean and stores its text form.
			t.supplierLicenseUrl = jesupplierLicenseUrl.getAsString();
		}
		return t;
	}
}
