/*
 * Sends node_cart.updateSkuCount with origin "node", carrying cart item ids and an integer qty,
 * and decodes the reply as the shared cart response type. The constructor stores both values, and
 * the city and top-SKU parameters remain optional setters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;

public class Node_cart_UpdateSkuCount extends ApiRequest<Api_NodeCART_RenderShoppingCartResp>{

	public Node_cart_UpdateSkuCount(String cartItemIds,int qty) {
		super("node_cart.updateSkuCount", 1);
		setOrigin("node");
		try {
			params.put("cartItemIds", cartItemIds);
			// qty is sent as decimal text, so 2 becomes "2". No bounds are checked here, so zero
			// or negative counts reach the server unchanged.
			params.put("qty", String.valueOf(qty));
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
			// A decode error is logged and then dropped, leaving the caller a null result.
			logger.error("Api_NodeCART_RenderShoppingCartResp deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_cart_UpdateSkuCount(){
	super("node_cart.updateSkuCount", 1);
	setOrigin("node");
	}
}
