package com.dorsavex.modules.cms.model;

import android.text.TextUtils;

import com.dorsavex.m.app.client.api.request.Node_cms_GetSimpleNativeData;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BannerRule;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BodyData;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FixedIcon;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_FooterData;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_HeaderData;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ImageComposeInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SubModuleDataV2;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.cms.data.item.entity.CMSItemEntity;
import com.dorsavex.modules.cms.model.bean.FixedIconData;
import com.dorsavex.modules.cms.model.item.DividerData;
import com.dorsavex.modules.cms.model.item.FooterData;
import com.dorsavex.modules.cms.model.item.HeaderItemData;

import com.milania.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The data side of a native CMS page: loads the page from the gateway, keeps the last page loaded,
 * and turns its modules' header, body entities and footer into floor rows.
 */
public class CMSPageModel {

    private Api_NodeCMS_PageDataRes pageData;

    /** Loads the page with this identity; path is the page's trace id, which the log keeps. */
    public void loadPageData(String pageId, String path, ApiCallback<Api_NodeCMS_PageDataRes> callback) {
        LogUtils.log("CMSPageModel", "load page " + pageId + ", trace " + path);
        ApiClient.send(new Node_cms_GetSimpleNativeData(pageId), callback);
    }

    public Api_NodeCMS_PageDataRes getPageData() {
        return pageData;
    }

    public void setPageData(Api_NodeCMS_PageDataRes pageData) {
        this.pageData = pageData;
    }

    /** The page's fixed icon from an h5FixedIcon module's body: its first FixedIcon entity. */
    public FixedIconData parseFixedIcon(Api_NodeCMS_BodyData bodyData) {
        for (Api_DynamicEntity entity : entities(bodyData)) {
            if (entity.entity instanceof Api_NodeCMS_FixedIcon) {
                Api_NodeCMS_FixedIcon icon = (Api_NodeCMS_FixedIcon) entity.entity;
                return new FixedIconData(new CMSItemEntity(icon.imgUrl, "", icon._vid));
            }
        }
        return null;
    }

    /** A text-only row (e.g. "没有更多" at the end of a page), with its text colour and size. */
    public HeaderItemData createTextItem(String text, String color, int textSize) {
        HeaderItemData.Style style = new HeaderItemData.Style();
        style.titleText = new HeaderItemData.TextStyle(color, textSize);
        return new HeaderItemData(text, null, null, style);
    }

    /** The module's header row, or null when it has no title. */
    public HeaderItemData createHeader(Api_NodeCMS_HeaderData headerData) {
        if (headerData == null || TextUtils.isEmpty(headerData.title)) {
            return null;
        }
        HeaderItemData.Style style = new HeaderItemData.Style();
        if (headerData.style != null) {
            if (!TextUtils.isEmpty(headerData.style.backgroundColor)) {
                style.background = new HeaderItemData.Background(headerData.style.backgroundColor);
            }
            if (!TextUtils.isEmpty(headerData.style.moreLinkTextColor)) {
                style.moreText = new HeaderItemData.TextStyle(headerData.style.moreLinkTextColor, 14);
            }
        }
        String moreLink = headerData.moreLink == null ? null : headerData.moreLink.linkUrl;
        HeaderItemData item = new HeaderItemData(headerData.title, headerData.subTitle, moreLink, style);
        item.setSpm(headerData.moreLink == null ? null : headerData.moreLink.vid);
        return item;
    }

    /** The module's footer row, or null when it links nowhere. */
    public FooterData createFooter(Api_NodeCMS_FooterData footerData) {
        if (footerData == null || footerData.moreLink == null || TextUtils.isEmpty(footerData.moreLink.linkUrl)) {
            return null;
        }
        FooterData item = new FooterData(footerData.moreLink.text, footerData.moreLink.linkUrl, false);
        if (footerData.style != null) {
            item.setItemBgColor(footerData.style.backgroundColor);
        }
        item.setSpm(footerData.moreLink.vid);
        return item;
    }

    /** The gap after a module: its style's bottom margin, else the default gap. */
    public DividerData createDivider(Api_NodeCMS_ModuleDataV2 data) {
        if (data.style != null && data.style.marginBottom > 0) {
            return new DividerData(data.style.marginBottom);
        }
        return new DividerData(-1);
    }

    /** The image entities (ImageComposeInfo) of a module's body, in order. */
    public List<Api_NodeCMS_ImageComposeInfo> images(Api_NodeCMS_BodyData bodyData) {
        List<Api_NodeCMS_ImageComposeInfo> images = new ArrayList<>();
        for (Api_DynamicEntity entity : entities(bodyData)) {
            if (entity.entity instanceof Api_NodeCMS_ImageComposeInfo) {
                images.add((Api_NodeCMS_ImageComposeInfo) entity.entity);
            }
        }
        return images;
    }

    /** The product entities (Product) of a module's body, in order. */
    public List<Api_NodeCMS_Product> products(Api_NodeCMS_BodyData bodyData) {
        List<Api_NodeCMS_Product> products = new ArrayList<>();
        for (Api_DynamicEntity entity : entities(bodyData)) {
            if (entity.entity instanceof Api_NodeCMS_Product) {
                products.add((Api_NodeCMS_Product) entity.entity);
            }
        }
        return products;
    }

    /** The entities of one type (e.g. Api_NodeCMS_Category) of a module's body, in order. */
    public <T> List<T> entitiesOf(Api_NodeCMS_BodyData bodyData, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Api_DynamicEntity entity : entities(bodyData)) {
            if (type.isInstance(entity.entity)) {
                found.add(type.cast(entity.entity));
            }
        }
        return found;
    }

    /** The rule (BannerRule) of a module's body, or null when it has none. */
    public Api_NodeCMS_BannerRule rule(Api_NodeCMS_BodyData bodyData) {
        for (Api_DynamicEntity entity : entities(bodyData)) {
            if (entity.entity instanceof Api_NodeCMS_BannerRule) {
                return (Api_NodeCMS_BannerRule) entity.entity;
            }
        }
        return null;
    }

    private List<Api_DynamicEntity> entities(Api_NodeCMS_BodyData bodyData) {
        List<Api_DynamicEntity> entities = new ArrayList<>();
        if (bodyData == null || bodyData.subModuleDataList == null) {
            return entities;
        }
        for (Api_NodeCMS_SubModuleDataV2 subModule : bodyData.subModuleDataList) {
            if (subModule == null || subModule.entityList == null) {
                continue;
            }
            for (Api_DynamicEntity entity : subModule.entityList) {
                if (entity != null) {
                    entities.add(entity);
                }
            }
        }
        return entities;
    }
}
