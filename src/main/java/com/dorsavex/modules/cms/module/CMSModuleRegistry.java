package com.dorsavex.modules.cms.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.modules.cms.adapter.CMSAdapter;
import com.dorsavex.modules.cms.adapter.DividerAdapter;
import com.dorsavex.modules.cms.adapter.FooterAdapter;
import com.dorsavex.modules.cms.adapter.HeaderAdapter;
import com.dorsavex.modules.cms.adapter.ImageDoubleSolidAdapter;
import com.dorsavex.modules.cms.adapter.ImageSingleAdapter;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserEntity;
import com.dorsavex.modules.cms.data.item.entity.ImageDoubleItemEntity;
import com.dorsavex.modules.cms.model.CMSPageModel;
import com.dorsavex.modules.cms.model.bean.ImageSingleItem;
import com.dorsavex.modules.cms.model.item.FooterData;
import com.dorsavex.modules.cms.model.item.HeaderItemData;
import com.dorsavex.modules.cms.model.item.ImageDoubleSolidItemData;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which binder or factory renders each CMS module type of a native page. A type with neither is
 * not shown. Each floor a binder builds is its header (when titled), its body, its footer (when it
 * links somewhere) and the gap after it.
 */
public final class CMSModuleRegistry {

    /** One image a row, each opening its link. */
    public static final String TYPE_IMAGE_SINGLE = "h5ImageSingle";
    /** Two images a row, with a title and subtitle under each. */
    public static final String TYPE_IMAGE_DOUBLE = "h5ImageDoubleSolid";

    private static final CMSModuleRegistry INSTANCE = new CMSModuleRegistry();

    private final Map<String, ModuleBinder> binders = new HashMap<>();
    private final Map<String, ModuleAdapterFactory> factories = new HashMap<>();
    private final CMSPageModel model = new CMSPageModel();

    private CMSModuleRegistry() {
        binders.put(TYPE_IMAGE_SINGLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<ImageSingleItem> items = new ArrayList<>();
            for (Api_NodeCMS_ImageComposeInfo image : model.images(data.bodyData)) {
                items.add(new ImageSingleItem(new CouponNewUserEntity(image.imgUrl, image.h5link, image._vid), !items.isEmpty()));
            }
            return floor(data, items.isEmpty() ? null : ImageSingleAdapter.create(items), activity, fragment);
        });
        binders.put(TYPE_IMAGE_DOUBLE, (data, pageIdentity, activity, fragment, delegateAdapter) -> {
            List<Api_NodeCMS_ImageComposeInfo> images = model.images(data.bodyData);
            List<ImageDoubleSolidItemData> rows = new ArrayList<>();
            int rowCount = (images.size() + 1) / 2;
            for (int row = 0; row < rowCount; row++) {
                List<ImageDoubleItemEntity> entities = new ArrayList<>();
                for (Api_NodeCMS_ImageComposeInfo image : images.subList(row * 2, Math.min(images.size(), row * 2 + 2))) {
                    entities.add(new ImageDoubleItemEntity(image.imgUrl, image.h5link, image._vid, image.title, null));
                }
                int position = rowCount == 1 ? ImageDoubleSolidItemData.POSITION_ONLY
                        : row == 0 ? ImageDoubleSolidItemData.POSITION_FIRST
                        : row == rowCount - 1 ? ImageDoubleSolidItemData.POSITION_LAST
                        : ImageDoubleSolidItemData.POSITION_MIDDLE;
                rows.add(new ImageDoubleSolidItemData(entities, position));
            }
            return floor(data, rows.isEmpty() ? null : ImageDoubleSolidAdapter.create(rows), activity, fragment);
        });
    }

    public static CMSModuleRegistry getInstance() {
        return INSTANCE;
    }

    public ModuleBinder findBinder(String type) {
        return type == null ? null : binders.get(type);
    }

    public ModuleAdapterFactory findFactory(String type) {
        return type == null ? null : factories.get(type);
    }

    /** The sections of one floor around its body; a floor without a body shows nothing. */
    private List<DelegateAdapter.Adapter> floor(Api_NodeCMS_ModuleDataV2 data, CMSAdapter<?> body,
                                                BaseActivity activity, BaseFragment fragment) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        if (body == null) {
            return adapters;
        }
        HeaderItemData header = model.createHeader(data.headerData);
        if (header != null) {
            adapters.add(attach(HeaderAdapter.create(header, data.headerData), activity, fragment));
        }
        adapters.add(attach(body, activity, fragment));
        FooterData footer = model.createFooter(data.footerData);
        if (footer != null) {
            adapters.add(attach(FooterAdapter.create(footer), activity, fragment));
        }
        adapters.add(attach(DividerAdapter.create(model.createDivider(data)), activity, fragment));
        return adapters;
    }

    private static CMSAdapter<?> attach(CMSAdapter<?> adapter, BaseActivity activity, BaseFragment fragment) {
        adapter.attach(activity, fragment);
        return adapter;
    }
}
