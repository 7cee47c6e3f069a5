package com.dorsavex.lib.modules.mine.checkin.data.entity;

import com.dorsavex.m.app.client.api.resp.FlashSaleProduct;

import java.util.List;

/**
 * A product section of the check-in page (flash sale, daily new): its title, the text of its
 * "more" link and its products.
 */
public class SectionInfo {
    public String title;
    public String moreText;
    public List<FlashSaleProduct> items;
}
