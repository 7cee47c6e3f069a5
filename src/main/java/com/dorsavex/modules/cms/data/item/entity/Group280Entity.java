package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BaseImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ClusterSubject;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ClusterSubject_Product;

import java.util.List;

/**
 * One image-and-text group of the group floor (a CMS ClusterSubject): its cover, counts of products
 * and posts, and its products. A tap on the cover opens the group's post (the subject names no link
 * of its own).
 */
public class Group280Entity extends CMSItemEntity {

    private final Api_NodeCMS_ClusterSubject subject;

    public Group280Entity(Api_NodeCMS_ClusterSubject subject) {
        super(subject.imageInfo == null ? null : subject.imageInfo.url,
                subject.postInfo == null ? null : subject.postInfo.h5link, subject._vid);
        this.subject = subject;
    }

    public String getTitle() {
        return subject.title;
    }

    public int getProductCount() {
        return subject.productCount;
    }

    public int getPostCount() {
        return subject.postCount;
    }

    public Api_NodeCMS_BaseImageInfo getImageInfo() {
        return subject.imageInfo;
    }

    public List<Api_NodeCMS_ClusterSubject_Product> getProductList() {
        return subject.productList;
    }
}
