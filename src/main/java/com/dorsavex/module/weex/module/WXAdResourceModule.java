/*
 * Exposes ResourceManager's ad resource lookups to Weex JavaScript. get and realTimeGet both load
 * a ResourceItem asynchronously through a ResourceListener. Each answers with the item as text, or
 * an empty string when no item arrives. They differ in the ResourceManager call used and in how
 * the item becomes text. getShowPositionInList answers synchronously.
 */
package com.dorsavex.module.weex.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.milania.resource.ResourceListener;
import com.milania.resource.ResourceManager;
import com.milania.resource.data.model.ResourceItem;
import com.milania.utils.ResourceJsonUtils;

public class WXAdResourceModule extends WXModule {

    @JSMethod(uiThread = true)
    public void get(String positionId, final JSCallback jsCallback) {
        ResourceManager.getInstance().get(positionId, new ResourceListener() {
            @Override
            public void onLoaded(ResourceItem resourceItem) {
                if (jsCallback != null) {
                    if (resourceItem != null) {
                        jsCallback.invoke(ResourceJsonUtils.toJson(resourceItem));
                    } else {
                        jsCallback.invoke("");
                    }
                }
            }
        });
    }

    @JSMethod(uiThread = true)
    public void getShowPositionInList(String adPositionID, final JSCallback callback) {
        callback.invoke(ResourceManager.getInstance().getShowPosition(adPositionID));
    }

    @JSMethod(uiThread = true)
    public void realTimeGet(String id, final JSCallback jsCallback) {
        ResourceManager.getInstance().getRealTime(id, new ResourceListener() {
            @Override
            public void onLoaded(ResourceItem resourceItem) {
                if (jsCallback != null) {
                    if (resourceItem != null) {
                        // Real-time results use the item's own serialize() text, not the
                        // ResourceJsonUtils.toJson form that get returns.
                        jsCallback.invoke(resourceItem.serialize());
                    } else {
                        jsCallback.invoke("");
                    }
                }
            }
        });
    }
}
