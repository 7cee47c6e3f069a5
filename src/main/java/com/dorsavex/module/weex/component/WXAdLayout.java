/*
 * Weex component that places a YitAdLayout ad slot in a page. The resourceId property, and the
 * deprecated adResourceId property, look the id up through ResourceManager and hand it to the ad
 * view as its unit id once the lookup yields an item. When the user dislikes the ad, the component
 * reports this to the page through two events, marking the slot as no longer visible.
 */
package com.dorsavex.module.weex.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;
import com.milania.resource.ResourceListener;
import com.milania.resource.ResourceManager;
import com.milania.resource.data.model.ResourceItem;
import com.milania.resource.widgets.YitAdLayout;

import java.util.HashMap;
import java.util.Map;

public class WXAdLayout extends WXComponent<YitAdLayout> {

    public WXAdLayout(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    /**
     * Same behaviour as setResourceId, reached through the older adResourceId property name.
     */
    @WXComponentProp(
            name = "adResourceId"
    )
    @Deprecated
    public void setLoadMoreMessage(final String resourceId) {
        ResourceManager.getInstance().get(resourceId, new ResourceListener() {
            @Override
            public void onLoaded(ResourceItem resourceItem) {
                if (resourceItem == null) {
                    return;
                }
                getHostView().setAdUnitId(resourceId);
            }
        });
    }

    @WXComponentProp(
            name = "resourceId"
    )
    public void setResourceId(final String resourceId) {
        ResourceManager.getInstance().get(resourceId, new ResourceListener() {
            @Override
            public void onLoaded(ResourceItem resourceItem) {
                // A null item leaves the ad view unset; otherwise the resource id string itself,
                // not data from the item, becomes the ad unit id.
                if (resourceItem == null) {
                    return;
                }
                getHostView().setAdUnitId(resourceId);
            }
        });
    }

    public WXAdLayout(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected YitAdLayout initComponentHostView(@NonNull Context context) {
        YitAdLayout yitAdLayout = new YitAdLayout(context);
        yitAdLayout.setDislikeListener(new YitAdLayout.DislikeListener() {
            @Override
            public void onDislike(boolean needSoonUnitLoad) {
                // Fires dislike, then onAdVisibilityChanged with visibility false; the
                // needSoonUnitLoad flag is not passed on to the page.
                WXAdLayout.this.fireEvent("dislike");
                Map<String, Object> datas = new HashMap();
                datas.put("visibility", false);
                WXAdLayout.this.fireEvent("onAdVisibilityChanged", datas);
            }
        });
        return yitAdLayout;
    }
}
