/*
 * Base adapter for one CMS module in a vlayout DelegateAdapter: it shows an optional header row,
 * the module's body rows and an optional footer row, styled from the module's styleV2 margins,
 * paddings, background and corner radii. The constructor decides on header and footer and gets the
 * body items from the subclass through createItems. onCreateLayoutHelper then runs applyStyle,
 * which fills the padding, corner and layout fields that onBindViewHolder reads for every row.
 * Subclasses supply the body view, its binding, its view type and its items; the static create
 * picks the subclass from the module type, and entitiesOf and settingOf pull typed data out of the
 * sub-modules.
 */
package com.dorsavex.modules.v3.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.bumptech.glide.Glide;
import com.dorsavex.cms.style.utils.CornerOutlineProviders;
import com.dorsavex.cms.style.utils.StyleUtils;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_AuctionProductSetting;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleDataV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ModuleStyleV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SubModuleDataV2;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.v3.widget.CMSFooterView;
import com.dorsavex.modules.v3.widget.CMSHeaderView;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the body item type; header and footer rows are not in items, but getItemCount counts them
 * around the items.
 */
public abstract class CMSAdapter<T> extends DelegateAdapter.Adapter<RecyclerHolder> {
    @NonNull
    Api_NodeCMS_ModuleDataV2 moduleData;
    /**
     * Taken from moduleData.styleV2 in the constructor; only getModuleContentWidth checks it, and
     * the other methods read moduleData.styleV2 directly.
     */
    private Api_NodeCMS_ModuleStyleV2 moduleStyle;
    boolean hasHeader;
    boolean hasFooter;

    private List<T> items;
    /**
     * Parsed from styleV2 paddingTop and paddingBottom by applyStyle, and 0 when there is no
     * style. Each is used as the first or last row's margin on linear layouts and is subtracted
     * from the corner radius when clipping that row.
     */
    int topPadding;
    int bottomPadding;

    /**
     * True only when applyStyle received a j instance; only then do the vertical paddings become
     * margins on the first and last rows.
     */
    private boolean isLinearLayout;

    // 0: top and bottom corners rounded, 1: top only, 3: bottom only, -1: none
    private int cornerMode;
    /**
     * Set by applyStyle to the largest radius among the rounded edges; 0 turns off all clipping of
     * rows and of the background view.
     */
    private int cornerRadius;

    boolean newUser;
    String pageUrl;

    public CMSAdapter(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        this.moduleData = moduleData;
        this.moduleStyle = moduleData.styleV2;
        // A header row exists only when headerData has a non-empty title or subtitle, and a footer
        // row only when the footer's more-link has a non-empty URL.
        this.hasHeader = moduleData.headerData != null && (!StringUtils.isEmpty(moduleData.headerData.title) || !StringUtils.isEmpty(moduleData.headerData.subTitle));
        this.hasFooter = moduleData.footerData != null && moduleData.footerData.moreLink != null && !StringUtils.isEmpty(moduleData.footerData.moreLink.linkUrl);

        // createItems runs inside this constructor, so a subclass override runs before that
        // subclass's own field initializers and constructor body. It may rely on moduleData,
        // moduleStyle, hasHeader and hasFooter, which are already set.
        this.items = createItems();
    }

    /**
     * Removes the header row from an adapter position to get an index into items; e.g. with a
     * header, position 1 is item 0 and position 0 gives -1, which getItem rejects.
     */
    private int toDataIndex(int position) {
        return hasHeader ? (position - 1) : position;
    }

    /**
     * The gap between the header and the first body row, applied as the header's bottom margin;
     * the footer's top margin below uses the same spacing.
     */
    private int getHeaderPaddingBottom() {
        return Dimens.moduleSpacing;
    }

    private int getFooterPaddingTop() {
        return Dimens.moduleSpacing;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // applyStyle has to run here, before any row is bound, because it is what sets
        // isLinearLayout, the paddings and the corner fields.
        j layoutHelper = new j();
        applyStyle(layoutHelper);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        int headerCount = hasHeader ? 1 : 0;
        int footerCount = hasFooter ? 1 : 0;

        // A module with no items shows nothing, not even its header or footer, so a null or empty
        // list gives 0 rows.
        if (items == null) {
            return 0;
        }

        int size = items.size();
        if (size == 0) {
            return 0;
        }

        // e.g. 3 items with a header and a footer give 5 rows: header at 0, items at 1 to 3,
        // footer at 4.
        return size + headerCount + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // 1000: header view, 1001: footer view
        if (hasHeader && position == 0) {
            return 1000;
        }

        if (hasFooter && position == getItemCount() - 1) {
            return 1001;
        }

        return getBodyViewType();
    }

    /**
     * Builds one body row view; onCreateViewHolder calls it for any view type other than 1000 and
     * 1001.
     */
    abstract View createItemView(ViewGroup parent);

    /**
     * dataIndex is the index in items, not the adapter position, and data is null when that index
     * is outside the list.
     */
    abstract void bindItemView(@NonNull RecyclerHolder holder, int dataIndex, @Nullable T data);

    abstract int getBodyViewType();

    /**
     * Called once from the constructor; the list it returns is the one this adapter counts and
     * binds.
     */
    abstract List<T> createItems();

    /**
     * The width left inside the module after its horizontal margins and paddings, e.g. a 1080
     * display with margins of 24 and paddings of 12 on each side gives 1008. Without a style it is
     * the full display width.
     */
    int getModuleContentWidth() {
        if (moduleStyle == null) {
            return DisplayUtils.getDisplayWidth();
        }

        int displayWidth = DisplayUtils.getDisplayWidth();
        int left = StyleUtils.parseSize(moduleData.styleV2.marginLeft);
        int right = StyleUtils.parseSize(moduleData.styleV2.marginRight);
        int padLeft = StyleUtils.parseSize(moduleData.styleV2.paddingLeft);
        int padRight = StyleUtils.parseSize(moduleData.styleV2.paddingRight);

        return displayWidth - left - right - padLeft - padRight;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The base class builds the header and footer views itself; only body rows come from the
        // subclass's createItemView.
        if (viewType == 1000) {
            return RecyclerHolder.create(new CMSHeaderView(parent.getContext()));
        }

        if (viewType == 1001) {
            return RecyclerHolder.create(new CMSFooterView(parent.getContext()));
        }

        return RecyclerHolder.create(createItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View itemView = holder.itemView;

        // Rows are told apart by the class of their view, not by position or view type, so a body
        // view must not be a CMSHeaderView or CMSFooterView.
        if (itemView instanceof CMSHeaderView) {
            CMSHeaderView headerView = (CMSHeaderView) itemView;
            ViewGroup.MarginLayoutParams headerLayoutParams = (ViewGroup.MarginLayoutParams) headerView.getLayoutParams();
            // The module's top padding becomes the header's top margin only on linear layouts.
            // Otherwise the margin is set back to 0, so a reused view does not keep a value from
            // an earlier bind.
            if (isLinearLayout && topPadding > 0) {
                headerLayoutParams.topMargin = topPadding;
            } else {
                headerLayoutParams.topMargin = 0;
            }

            headerLayoutParams.bottomMargin = getHeaderPaddingBottom();

            headerView.setLayoutParams(headerLayoutParams);

            // The header touches the top edge, so it is clipped only when the top corners are
            // rounded (mode 0 or 1), using the radius less the top padding. e.g. radius 24 with
            // topPadding 10 gives a top-only outline of 14, while a topPadding of 24 or more turns
            // clipping off.
            if (cornerRadius > 0) {
                if (cornerMode == 1 || cornerMode == 0) {
                    if (topPadding >= cornerRadius) {
                        headerView.setClipToOutline(false);
                    } else {
                        headerView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - topPadding, 1));
                        headerView.setClipToOutline(true);
                    }
                } else {
                    headerView.setClipToOutline(false);
                }
            } else {
                headerView.setClipToOutline(false);
            }

            headerView.setHeaderData(moduleData.headerData);
        } else if (itemView instanceof CMSFooterView) {
            CMSFooterView footerView = (CMSFooterView) itemView;
            ViewGroup.MarginLayoutParams footerLayoutParams = (ViewGroup.MarginLayoutParams) footerView.getLayoutParams();
            // Same margin rule as the header, applied to the bottom margin with bottomPadding.
            if (isLinearLayout && bottomPadding > 0) {
                footerLayoutParams.bottomMargin = bottomPadding;
            } else {
                footerLayoutParams.bottomMargin = 0;
            }

            footerLayoutParams.topMargin = getFooterPaddingTop();

            footerView.setLayoutParams(footerLayoutParams);

            // Mirror of the header case for the bottom edge: clipping is on only for modes 3 and
            // 0, with bottomPadding taken off the radius.
            if (cornerRadius > 0) {
                if (cornerMode == 3 || cornerMode == 0) {
                    if (bottomPadding >= cornerRadius) {
                        footerView.setClipToOutline(false);
                    } else {
                        footerView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - bottomPadding, 3));
                        footerView.setClipToOutline(true);
                    }
                } else {
                    footerView.setClipToOutline(false);
                }
            } else {
                footerView.setClipToOutline(false);
            }

            footerView.bindFooterData(moduleData.footerData);
        } else {

            // A body view may have no layout params or plain ones, so margin params are created or
            // copied before any margin is set.
            View bodyView = holder.getItemView();
            ViewGroup.LayoutParams layoutParams = bodyView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            if (layoutParams == null) {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
            }

            // Only the first and last adapter rows get margins set and reapplied. Position 0 is a
            // body row only when there is no header, and the last position only when there is no
            // footer, so with a header the top padding goes to the header instead.
            boolean requestLayout = false;
            if (position == 0) {
                requestLayout = true;
                if (isLinearLayout && topPadding > 0) {
                    marginLayoutParams.topMargin = topPadding;
                } else {
                    marginLayoutParams.topMargin = 0;
                }
            }

            if (position == getItemCount() - 1) {
                requestLayout = true;
                if (isLinearLayout && bottomPadding > 0) {
                    marginLayoutParams.bottomMargin = bottomPadding;
                } else {
                    marginLayoutParams.bottomMargin = 0;
                }
            }

            if (requestLayout) {
                bodyView.setLayoutParams(marginLayoutParams);
            }

            // Body rows use the same rule as the header and footer: only a row touching a rounded
            // edge is clipped, using the radius less that edge's padding.
            if (cornerRadius > 0) {
                if (cornerMode == 0) {
                    if (position == 0) {
                        // A single body row with no header or footer touches both edges. If both
                        // paddings are below the radius, all corners are rounded with the radius
                        // less the larger padding, e.g. radius 20, top 5 and bottom 12 give 8. If
                        // only one padding is below the radius, just that edge is rounded.
                        if (position == getItemCount() - 1) {
                            if (topPadding >= cornerRadius) {
                                if (bottomPadding >= cornerRadius) {
                                    bodyView.setClipToOutline(false);
                                } else {
                                    bodyView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - bottomPadding, 3));
                                    bodyView.setClipToOutline(true);
                                }
                            } else {
                                if (bottomPadding >= cornerRadius) {
                                    bodyView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - topPadding, 1));
                                    bodyView.setClipToOutline(true);
                                } else {
                                    int roundedCornerIndex = Math.max(topPadding, bottomPadding);
                                    bodyView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - roundedCornerIndex, 0));
                                    bodyView.setClipToOutline(true);
                                }
                            }
                        } else {
                            if (topPadding >= cornerRadius) {
                                bodyView.setClipToOutline(false);
                            } else {
                                bodyView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - topPadding, 1));
                                bodyView.setClipToOutline(true);
                            }
                        }
                    } else if (position == getItemCount() - 1) {
                        if (bottomPadding >= cornerRadius) {
                            bodyView.setClipToOutline(false);
                        } else {
                            bodyView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - bottomPadding, 3));
                            bodyView.setClipToOutline(true);
                        }
                    } else {
                        // Middle rows, and rows whose edge is not rounded in the current mode,
                        // turn clipping off so a reused view drops an outline set for another
                        // position.
                        bodyView.setClipToOutline(false);
                    }
                } else if (cornerMode == 1) {
                    if (position == 0) {
                        if (topPadding >= cornerRadius) {
                            bodyView.setClipToOutline(false);
                        } else {
                            bodyView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - topPadding, 1));
                            bodyView.setClipToOutline(true);
                        }
                    } else {
                        bodyView.setClipToOutline(false);
                    }
                } else if (cornerMode == 3) {
                    if (position == getItemCount() - 1) {
                        if (bottomPadding >= cornerRadius) {
                            bodyView.setClipToOutline(false);
                        } else {
                            bodyView.setOutlineProvider(CornerOutlineProviders.create(cornerRadius - bottomPadding, 3));
                            bodyView.setClipToOutline(true);
                        }
                    } else {
                        bodyView.setClipToOutline(false);
                    }
                }
            } else {
                bodyView.setClipToOutline(false);
            }

            // The items index is passed, not the adapter position. toDataIndex removes the
            // header offset, and getItem does the same mapping.
            bindItemView(holder, toDataIndex(position), getItem(position));
        }
    }

    /**
     * Returns null instead of throwing for header and footer positions or any index outside items,
     * e.g. position 0 with a header maps to -1.
     */
    private T getItem(int position) {
        int index = toDataIndex(position);
        if (items == null || index < 0 || index > items.size() - 1) {
            return null;
        }

        return items.get(index);
    }

    /**
     * Does nothing when the helper or styleV2 is null, leaving the paddings and corner radius at 0
     * and isLinearLayout false, so rows get no margins and no clipping.
     */
    void applyStyle(com.alibaba.android.vlayout.layout.BaseLayoutHelper layoutHelper) {
        if (layoutHelper != null && this.moduleData.styleV2 != null) {
            this.isLinearLayout = layoutHelper instanceof j;
            this.topPadding = StyleUtils.parseSize(moduleData.styleV2.paddingTop);
            this.bottomPadding = StyleUtils.parseSize(moduleData.styleV2.paddingBottom);

            int topLeftRadius = StyleUtils.parseSize(moduleData.styleV2.borderTopLeftRadius);
            int topRightRadius = StyleUtils.parseSize(moduleData.styleV2.borderTopRightRadius);
            int bottomLeftRadius = StyleUtils.parseSize(moduleData.styleV2.borderBottomLeftRadius);
            int bottomRightRadius = StyleUtils.parseSize(moduleData.styleV2.borderBottomRightRadius);

            // Each edge takes its larger corner, and cornerMode records which edges are rounded.
            // e.g. top corners of 8 and 12 with flat bottom corners give radius 12 and mode 1; if
            // a bottom corner is rounded too, the mode is 0 with the largest of all four.
            int top = Math.max(topLeftRadius, topRightRadius);
            int bottom = Math.max(bottomLeftRadius, bottomRightRadius);
            if (top > 0) {
                if (bottom > 0) {
                    this.cornerRadius = Math.max(top, bottom);
                    this.cornerMode = 0;
                } else {
                    this.cornerRadius = top;
                    this.cornerMode = 1;
                }
            } else {
                if (bottom > 0) {
                    this.cornerRadius = bottom;
                    this.cornerMode = 3;
                } else {
                    this.cornerRadius = 0;
                    this.cornerMode = -1;
                }
            }

            // Horizontal margins and paddings go to the layout helper. Vertical paddings stay in
            // fields and are applied as margins on the first and last rows in onBindViewHolder.
            layoutHelper.setMarginLeft(StyleUtils.parseSize(moduleData.styleV2.marginLeft));
            layoutHelper.setMarginRight(StyleUtils.parseSize(moduleData.styleV2.marginRight));

            layoutHelper.setPaddingLeft(StyleUtils.parseSize(moduleData.styleV2.paddingLeft));
            layoutHelper.setPaddingRight(StyleUtils.parseSize(moduleData.styleV2.paddingRight));

            // the background color is only used when there is no background image
            if (StringUtils.isEmpty(moduleData.styleV2.backgroundImage) && !StringUtils.isEmpty(moduleData.styleV2.backgroundColor)) {
                layoutHelper.setBgColor(StyleUtils.parseColor(moduleData.styleV2.backgroundColor, ThemeColors.moduleBackground));
            }

            // Styles the layout's background view once per bind. The tag marks it as done, so
            // later bind calls skip loading the image and setting the outline again until the
            // unbind listener clears the tag.
            layoutHelper.setLayoutViewBindListener((view, helper) -> {
                Object tag = view.getTag(R.id.tag_layout_helper_bg);
                if (tag == null) {
                    view.setTag(R.id.tag_layout_helper_bg, "true");

                    if (!StringUtils.isEmpty(moduleData.styleV2.backgroundImage) && view instanceof ImageView) {
                        // Any exception from starting the Glide load is ignored, leaving the
                        // background without its image.
                        try {
                            Glide.with(view).load(moduleData.styleV2.backgroundImage).into((ImageView) view);
                        } catch (Exception ignored) {
                        }
                    }

                    // The background view is clipped with the full radius in the module's corner
                    // mode, while rows use the radius less their padding.
                    if (this.cornerRadius > 0) {
                        view.setOutlineProvider(CornerOutlineProviders.create(cornerRadius, cornerMode));
                        view.setClipToOutline(true);
                    } else {
                        view.setClipToOutline(false);
                    }
                }
            });

            // Unbinding clears the background, the clip and the tag, so the next bind of this view
            // styles it again from this module.
            layoutHelper.setLayoutViewUnBindListener((view, helper) -> {
                view.setBackground(null);
                view.setClipToOutline(false);
                view.setTag(R.id.tag_layout_helper_bg, null);
            });
        }
    }

    /**
     * Picks the subclass from moduleData.type; a type not listed here returns null, so callers
     * must handle a module with no adapter.
     */
    public static CMSAdapter create(@NonNull Api_NodeCMS_ModuleDataV2 moduleData) {
        if ("banner".equals(moduleData.type)) {
            return new CMSBannerAdapter(moduleData);
        } else if ("h5Slider1".equals(moduleData.type)) {
            return new CMSSliderAdapter(moduleData);
        } else if ("h5ActivityProductsInfoEntry".equals(moduleData.type)) {
            return new CMSProductsInfoEntryAdapter(moduleData);
        } else if ("h5FourPicLine".equals(moduleData.type)) {
            return new CMSFourPicLineAdapter(moduleData);
        } else if ("h5Composition".equals(moduleData.type)) {
            return new CMSCompositionAdapter(moduleData);
        } else if ("h5TimeLimit".equals(moduleData.type)) {
            return new CMSTimeLimitAdapter(moduleData);
        } else if ("h5BrandSlider".equals(moduleData.type)) {
            return new CMSBrandSliderAdapter(moduleData);
        } else if ("h5PictureLine".equals(moduleData.type)) {
            return new CMSPictureLineAdapter(moduleData);
        } else if ("h5PictureGoods".equals(moduleData.type)) {
            return new CMSPictureGoodsAdapter(moduleData);
        } else if ("h5ContentProduct".equals(moduleData.type)) {
            return new CMSContentProductAdapter(moduleData);
        } else if ("h5CardEntrance".equals(moduleData.type)) {
            return new CMSCardEntranceAdapter(moduleData);
        } else if ("h5Icon".equals(moduleData.type)) {
            return new CMSIconAdapter(moduleData);
        } else if ("h5CrowdItemAndNovelty".equals(moduleData.type)) {
            return new CMSCrowdItemAndNoveltyAdapter(moduleData);
        } else if ("h5AuctionThree".equals(moduleData.type)) {
            try {
                String auctionRowType = AuctionRowType.MULTI_ROW;
                if (moduleData.bodyData != null) {
                    List<Api_NodeCMS_SubModuleDataV2> list = moduleData.bodyData.subModuleDataList;
                    if (!StringUtils.isCollectionEmpty(list)) {
                        // Every sub-module is scanned and the last auction setting found wins; if
                        // there is none, the row type stays MULTI_ROW.
                        for (Api_NodeCMS_SubModuleDataV2 data : list) {
                            if (data.setting != null && data.setting.entity instanceof Api_NodeCMS_AuctionProductSetting) {
                                Api_NodeCMS_AuctionProductSetting setting = (Api_NodeCMS_AuctionProductSetting) data.setting.entity;
                                auctionRowType = setting.singleRowShowType;
                            }
                        }
                    }
                }

                // Matching ignores case. A null or unrecognised singleRowShowType falls through to
                // the multi-row adapter, and so does any exception thrown in this block.
                if (AuctionRowType.ONE_ROW_ONE.equalsIgnoreCase(auctionRowType)) {
                    return new CMSSingleAuctionAdapter(moduleData);
                } else if (AuctionRowType.ONE_ROW_TWO.equalsIgnoreCase(auctionRowType)) {
                    return new CMSDoubleAuctionAdapter(moduleData);
                } else {
                    return new CMSMultiAuctionAdapter(moduleData);
                }
            } catch (Exception ignored) {
                return new CMSMultiAuctionAdapter(moduleData);
            }
        } else if ("h5CustomerShareMoment".equals(moduleData.type)) {
            return new CMSCustomShareMomentAdapter(moduleData);
        } else if ("h5AuctionVenue".equals(moduleData.type)) {
            return new CMSAuctionVenueAdapter(moduleData);
        }

        return null;
    }

    /**
     * The entities of the given type in every sub-module of the module, in order; null lists and
     * entities of other types are skipped.
     */
    static <E> List<E> entitiesOf(Api_NodeCMS_ModuleDataV2 moduleData, Class<E> type) {
        List<E> list = new ArrayList<>();
        if (moduleData.bodyData == null || moduleData.bodyData.subModuleDataList == null) {
            return list;
        }
        for (Api_NodeCMS_SubModuleDataV2 subModule : moduleData.bodyData.subModuleDataList) {
            if (subModule == null || subModule.entityList == null) {
                continue;
            }
            for (Api_DynamicEntity entity : subModule.entityList) {
                // isInstance is false for a null payload, so wrappers with no entity are dropped
                // as well.
                if (entity != null && type.isInstance(entity.entity)) {
                    list.add(type.cast(entity.entity));
                }
            }
        }
        return list;
    }

    /**
     * The first sub-module setting of the given type, or null.
     */
    static <E> E settingOf(Api_NodeCMS_ModuleDataV2 moduleData, Class<E> type) {
        if (moduleData.bodyData == null || moduleData.bodyData.subModuleDataList == null) {
            return null;
        }
        // Returns the first match, whereas the auction lookup in create keeps the last one.
        for (Api_NodeCMS_SubModuleDataV2 subModule : moduleData.bodyData.subModuleDataList) {
            if (subModule != null && subModule.setting != null && type.isInstance(subModule.setting.entity)) {
                return type.cast(subModule.setting.entity);
            }
        }
        return null;
    }

    /**
     * Row-type values compared with an auction setting's singleRowShowType; MULTI_ROW is also the
     * default when no setting is found.
     */
    private static class AuctionRowType {
        static final String ONE_ROW_ONE = "ONE_ROW_ONE";
        static final String ONE_ROW_TWO = "ONE_ROW_TWO";
        static final String MULTI_ROW = "ONE_ROW_THREE";
    }

}
