package com.dorsavex.modules.cms.model.item;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_YitTopic;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_YitTopic_YitTopicDetail;
import com.dorsavex.modules.cms.data.item.entity.ItemYitSpecialEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The special-topic floor (view type 32, a CMS YitTopic): its posts in a sliding row, each opening
 * its post, and a "more" cell at the end when the topic links to its own page.
 */
public class SpecialEntityListItem extends CmsItem {

    private final List<ItemYitSpecialEntity> entityList = new ArrayList<>();

    public SpecialEntityListItem(Api_NodeCMS_YitTopic topic) {
        super(32);
        if (topic.details != null) {
            for (Api_NodeCMS_YitTopic_YitTopicDetail detail : topic.details) {
                ItemYitSpecialEntity entity = new ItemYitSpecialEntity();
                entity.bind(detail);
                entity.setType(ItemYitSpecialEntity.Type.PRODUCT);
                entity.setDetailLink(detail.linkUrl);
                entity.setSpm(detail._vid);
                entityList.add(entity);
            }
        }
        if (topic.h5link != null && !topic.h5link.isEmpty()) {
            ItemYitSpecialEntity more = new ItemYitSpecialEntity();
            more.setType(ItemYitSpecialEntity.Type.MORE);
            more.setDetailLink(topic.h5link);
            more.setSpm(topic._vid);
            entityList.add(more);
        }
    }

    public List<ItemYitSpecialEntity> getEntityList() {
        return entityList;
    }
}
