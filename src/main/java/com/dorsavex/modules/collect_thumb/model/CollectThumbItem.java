package com.dorsavex.modules.collect_thumb.model;

import com.dorsavex.m.app.client.api.resp.CollectThumbRound;
import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.m.app.client.api.response.TimeInfo;
import com.dorsavex.m.app.client.api.response.UserCollect;
import com.milania.common.adapter.model.AdapterItem;

import java.util.List;

/**
 * One row of the collect-thumb activity page. viewType: 0 banner image, 1 round selector,
 * 2 product, 3 no round, 4 ad, 5 countdown, 6 the user's own collect-thumb, 7 show more/less,
 * 8 tip. Every row carries the activity's title, ids and background colour.
 */
public class CollectThumbItem extends AdapterItem {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_NO_ROUND = 3;
    public static final int TYPE_AD = 4;
    public static final int TYPE_COUNTDOWN = 5;
    public static final int TYPE_USER_COLLECT = 6;
    public static final int TYPE_ELLIPSIZE = 7;
    public static final int TYPE_TIP = 8;

    public String title;
    public int roundId;
    public int collectId;
    public String bgColor;
    /** The activity has a rule page. */
    public boolean regulation;

    public String imageUrl;
    public List<CollectThumbRound> roundItems;
    public ProductInfo product;
    public TimeInfo timeInfo;
    public UserCollect userCollect;
    public int sectionIndex;
    public boolean isLast;
    public String tipText;
    public String tipColor;

    public CollectThumbItem(int viewType) {
        super(viewType);
    }

    /** Whether the rows' activity has a rule page. */
    public static boolean hasRegulation(List<CollectThumbItem> items) {
        if (items != null) {
            for (CollectThumbItem item : items) {
                if (item.regulation) {
                    return true;
                }
            }
        }
        return false;
    }
}
