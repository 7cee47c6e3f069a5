/*
 * Asks the node_cart.renderShoppingCart endpoint, with origin "node", for the cart and decodes the
 * reply into Api_NodeCART_RenderShoppingCartResp. The constructor adds no parameters. The two
 * optional setters fill the base class's params before the ApiRequest machinery sends the request.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;

public class Node_cart_RenderShoppingCart extends ApiRequest<Api_NodeCART_RenderShoppingCartResp>{

	public Node_cart_RenderShoppingCart() {
		super("node_cart.renderShoppingCart", 1);
		setOrigin("node");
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
			// A decode failure is logged and turned into null, so a null result means the payload
			// could not be parsed.
			logger.error("Api_NodeCART_RenderShoppingCartResp deserialize failed.",e);
			return null;
		}
	}
}
