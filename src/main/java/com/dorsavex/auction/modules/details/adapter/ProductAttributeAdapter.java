package com.dorsavex.auction.modules.details.adapter;

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute;

import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

import java.util.List;

/**
 * The lot's attributes as one node of the detail rich list: DetailsRichAdapter shows it as a
 * name-value row an attribute.
 */
public class ProductAttributeAdapter extends Element {
    public final List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute> attributes;

    public ProductAttributeAdapter(List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute> attributes, Tag tag, String baseUri) {
        super(tag, baseUri);
        this.attributes = attributes;
    }
}
