/*
 * Sends node_cart.replaceCartSku with origin "node" for one cart item id, together with a
 * serialized replacement request. The reply is decoded with the same cart response type that the
 * render request uses. The constructor stores both required values, and the setters add optional
 * city and top-SKU parameters afterwards.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSHOPPINGCART_ReplaceCartSkuRequest;

public class Node_cart_ReplaceCartSku extends ApiRequest<Api_NodeCART_RenderShoppingCartResp>{

	public Node_cart_ReplaceCartSku(String cartItemId,Api_NodeSHOPPINGCART_ReplaceCartSkuRequest request) {
		super("node_cart.replaceCartSku", 1);
		setOrigin("node");
		try {
			params.put("cartItemId", cartItemId);
			// The nested request object travels as a JSON string, not as separate fields. A null
			// request throws NullPointerException on serialize(), and the catch turns that into
			// LocalException 1020.
			params.put("request", request.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}


	/**
	 * 所在城市id
	 */
	public void setDeliveryCityId(String deliveryCityId) {
		try {
			params.put("deliveryCityId", deliveryCityId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * 置顶展示的商品id
	 */
	public void setPlaceToTopSkus(String placeToTopSkus) {
		try {
			params.put("placeToTopSkus", placeToTopSkus);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	@Override
	protected Api_NodeCART_RenderShoppingCartResp getResult(JsonObject data) {
		try{
			Api_NodeCART_RenderShoppingCartResp resp = Api_NodeCART_RenderShoppingCartResp.deserialize(data);
			return resp;
		} catch (Exception e) {
			logger.error("Api_NodeCART_RenderShoppingCartResp deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_cart_ReplaceCartSku(){
	super("node_cart.replaceCartSku", 1);
	setOrigin("node");
	}
}
