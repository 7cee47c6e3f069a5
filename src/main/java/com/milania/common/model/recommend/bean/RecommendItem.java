package com.milania.common.model.recommend.bean;

import com.milania.common.feature.list.entity.ListItem;

import java.util.List;

/**
 * A row of the recommended-products list: the title (view type 0), a line of up to two products
 * (1) or the footer (2), with the recommendation's trace id and source for the products' links.
 */
public class RecommendItem extends ListItem {

    private List<ProductItem> datas;
    private String recUid;
    private String source;
    private String similarSpm;
    private String spms = "";

    public RecommendItem(int viewType, List<ProductItem> datas) {
        super(viewType);
        this.datas = datas;
    }

    public List<ProductItem> getDatas() {
        return datas;
    }

    public String getRecUid() {
        return recUid;
    }

    public void setRecUid(String recUid) {
        this.recUid = recUid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSimilarSpm() {
        return similarSpm;
    }

    public void setSimilarSpm(String similarSpm) {
        this.similarSpm = similarSpm;
    }

    public String getSpms() {
        return spms;
    }
}
