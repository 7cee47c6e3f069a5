/*
 * Maps a topic detail response to an id, a title and one image URL, the first thumb whose URL is
 * not empty. Type is not set by bindData; the caller sets it.
 */
package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BaseImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_YitTopic_YitTopicDetail;
import com.milania.common.utils.CollectionUtils;

/**
 * 专场的Item实体
 *
 */
public class ItemYitSpecialEntity extends BaseItemEntity<Api_NodeCMS_YitTopic_YitTopicDetail> {

    public enum Type {
        PRODUCT,
        MORE
    }

    private int id;
    private String title;
    private String imageUrl;
    private Type type;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return safeString(imageUrl);
    }

    public String getTitle() {
        return safeString(title);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    protected void bindData(Api_NodeCMS_YitTopic_YitTopicDetail item) {
        id = item.postId;
        title = item.postTitle;
        // If thumb is empty or every URL in it is empty, imageUrl keeps its previous value; the
        // getter passes it through safeString.
        if (!CollectionUtils.isEmpty(item.thumb)) {
            for (Api_NodeCMS_BaseImageInfo info : item.thumb) {
                if (CollectionUtils.isEmptyString(info.url)) {
                    continue;
                }
                imageUrl = info.url;
                // Stops at the first usable URL, so later thumbs are ignored.
                break;
            }
        }
    }


}
