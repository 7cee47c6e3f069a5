package com.dorsavex.auction.modules.details.adapter;

import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

/**
 * A heading as one node of the detail rich list ("拍品说明" before the description):
 * DetailsRichAdapter shows it as a title row.
 */
public class DescriptionAdapter extends Element {
    public final String title;

    public DescriptionAdapter(String title, Tag tag, String baseUri) {
        super(tag, baseUri);
        this.title = title;
    }
}
