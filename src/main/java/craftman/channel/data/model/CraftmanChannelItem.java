package craftman.channel.data.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeArtisan_GetArtisanSelectionInfoResp;

/**
 * One row of the craftsmen channel: its kind (the row holder CraftManHolder.createHolder makes:
 * 0 categories, 1 crowdfunding, 2 artisans, 3 topics, 4 banners, 5 flash sale) and the channel's
 * answer, whose module of that kind the row shows.
 */
public class CraftmanChannelItem {
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_CROWD_BOARD = 1;
    public static final int TYPE_ARTISAN = 2;
    public static final int TYPE_TOPIC = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_LIMIT_PICK = 5;

    public int type;
    public Api_NodeArtisan_GetArtisanSelectionInfoResp content;

    public CraftmanChannelItem(int type, Api_NodeArtisan_GetArtisanSelectionInfoResp content) {
        this.type = type;
        this.content = content;
    }
}
