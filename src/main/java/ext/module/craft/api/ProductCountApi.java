package ext.module.craft.api;

import com.dorsavex.m.app.client.api.request.Node_artisan_GetArtisanCategoryInfo;
import com.dorsavex.m.app.client.api.request.Node_artisan_GetArtisanSelectionInfo;
import com.dorsavex.m.app.client.api.request.SearchArtisan_FCatV4ArtisanProductSearchCount;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_GetArtisanCategoryInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeArtisan_GetArtisanSelectionInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import craftman.channel.data.model.CraftmanChannelItem;

/**
 * The craftsmen pages' gateway calls: the channel's modules as its rows, a category page's
 * products with their filters, and the count of products a filter leaves.
 */
public class ProductCountApi {

    /** A call that is sent when a callback is handed to it. */
    public interface Call<T> {
        void enqueue(ApiCallback<T> callback);
    }

    /** The channel (node_artisan.getArtisanSelectionInfo), a row for each module that it has. */
    public static Call<List<CraftmanChannelItem>> query(final long topArtisanId) {
        return callback -> {
            Node_artisan_GetArtisanSelectionInfo request = new Node_artisan_GetArtisanSelectionInfo();
            if (topArtisanId > 0) {
                request.setTopArtisanId(topArtisanId);
            }
            ApiClient.request(request, new ApiCallback<Api_NodeArtisan_GetArtisanSelectionInfoResp>() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onSuccess(Api_NodeArtisan_GetArtisanSelectionInfoResp result) {
                    callback.onSuccess(toItems(result));
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    callback.onFailure(msg);
                }

                @Override
                public void onComplete() {
                    callback.onComplete();
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }

                @Override
                public void onEnd() {
                    callback.onEnd();
                }

                @Override
                public void onFinally() {
                    callback.onFinally();
                }
            });
        };
    }

    /** The rows the channel shows: each module that has entries, in the order of the row kinds. */
    public static List<CraftmanChannelItem> toItems(Api_NodeArtisan_GetArtisanSelectionInfoResp info) {
        List<CraftmanChannelItem> items = new ArrayList<>();
        if (info == null) {
            return items;
        }
        if (!StringUtils.isEmpty(info.categoryList)) {
            items.add(new CraftmanChannelItem(CraftmanChannelItem.TYPE_CATEGORY, info));
        }
        if (info.crowdfundingModule != null && !StringUtils.isEmpty(info.crowdfundingModule.list)) {
            items.add(new CraftmanChannelItem(CraftmanChannelItem.TYPE_CROWD_BOARD, info));
        }
        if (info.artisanModule != null && !StringUtils.isEmpty(info.artisanModule.list)) {
            items.add(new CraftmanChannelItem(CraftmanChannelItem.TYPE_ARTISAN, info));
        }
        if (info.topicModule != null && !StringUtils.isEmpty(info.topicModule.list)) {
            items.add(new CraftmanChannelItem(CraftmanChannelItem.TYPE_TOPIC, info));
        }
        if (!StringUtils.isEmpty(info.bannerList)) {
            items.add(new CraftmanChannelItem(CraftmanChannelItem.TYPE_BANNER, info));
        }
        if (info.craftFlashSaleModule != null && !StringUtils.isEmpty(info.craftFlashSaleModule.list)) {
            items.add(new CraftmanChannelItem(CraftmanChannelItem.TYPE_LIMIT_PICK, info));
        }
        return items;
    }

    /**
     * A category page's products (node_artisan.getArtisanCategoryInfo). The answer always carries
     * the category tree; firstLoad says that the page has none yet (it keeps the first).
     */
    public static Call<Api_NodeARTISAN_GetArtisanCategoryInfoResp> getCategoryInfo(
            final Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams filterParams, boolean firstLoad) {
        return callback -> ApiClient.request(new Node_artisan_GetArtisanCategoryInfo(filterParams), callback);
    }

    /** How many products the filter leaves (searchArtisan.fCatV4ArtisanProductSearchCount). */
    public static Call<Api_NumberResp> getProductCount(final Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam param) {
        return callback -> ApiClient.request(new SearchArtisan_FCatV4ArtisanProductSearchCount(param), callback);
    }
}
