/*
 * Shows a horizontal row of 1, 2 or 4 equal-width banner images taken from a resource whose
 * bizType is "POSITION", and hides itself for any other input. Each setData call clears the row,
 * takes one aspect ratio from the first material's unClickImgUrl, and inflates one item per
 * material using the corner radius and spacing held in fields at that moment. For each item, it
 * loads the image with Glide, reports exposure to the expose listener, and wires a click that
 * notifies the click listener and navigates to the material's link. Setters and listeners only
 * affect items built by later setData calls.
 */
package com.milania.resource.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_ResourceContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.milania.navigator.Navigator;
import com.milania.resource.R;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.resource.util.ImageLoadChecker;
import com.milania.utils.StringUtils;

public class ResourceBannerView extends RelativeLayout {

    int itemSpacing;
    int cornerRadius;

    LinearLayout container;

    private ResourceBannerItemExposeListener itemExposeListener;
    private ResourceBannerItemClickListener itemClickListener;

    public ResourceBannerView(Context context) {
        this(context, null);
    }

    public ResourceBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResourceBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both dimensions default to 0 when the attribute is absent; with no attrs, the defaults
        // are used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResourceBannerView);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ResourceBannerView_cornerRadius, 0);
        itemSpacing = typedArray.getDimensionPixelSize(R.styleable.ResourceBannerView_item_spacing, 0);
        typedArray.recycle();

        initContainer();
    }

    private void initContainer() {
        // The view starts hidden, and only a valid setData call makes it visible.
        setVisibility(GONE);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setData(Api_NodeURDM_ResourceContentEntity entity) {
        if (entity == null) {
            return;
        }
        // Converts the node entity to the resource entity type through a serialize/deserialize
        // round trip so that a single overload holds all the display logic.
        setData(Api_URDM_ResourceContentEntity.deserialize(entity.serialize()));
    }

    public void setData(Api_URDM_ResourceContentEntity entity) {
        if (entity == null || !"POSITION".equals(entity.bizType) || StringUtils.isEmpty(entity.materialEntityList)) {
            setVisibility(GONE);
            return;
        }

        //只展示1张、2张或4张图，比例取第一张图
        int size = entity.materialEntityList.size();
        // Any other count hides the view; for example, 3 materials hide it rather than showing
        // three images.
        if (size != 1 && size != 2 && size != 4) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Clearing first makes repeated setData calls replace the row instead of appending to it.
        container.removeAllViews();
        float ratio = ImageUrlUtils.getRatio(entity.materialEntityList.get(0).positionBannerMaterialContent.unClickImgUrl);
        for (int i = 0; i < entity.materialEntityList.size(); i++) {
            // Only the last item gets no spacing, so with 2 items only the first gets a right
            // margin of itemSpacing.
            addItemView(entity.materialEntityList.get(i), ratio, i < entity.materialEntityList.size() - 1);
        }
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    private void addItemView(Api_URDM_MaterialContentEntity entity, float ratio, boolean needSpacing) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, container, false);
        // A width of 0 with weight 1 splits the row width equally among the items.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (needSpacing) {
            params.rightMargin = itemSpacing;
        } else {
            params.rightMargin = 0;
        }
        container.addView(itemView, params);
        AdRatioRelativeLayout imageParent = itemView.findViewById(R.id.ratio_image);
        imageParent.setRatio(ratio);
        CardView cardView = itemView.findViewById(R.id.card_image);
        cardView.setRadius(cornerRadius);

        ImageView imageView = itemView.findViewById(R.id.iv_image);

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // Image loading, exposure reporting and the click handler are set up only when the context
        // is an Activity that is not finishing; otherwise the item stays blank and does nothing on
        // click.
        if (entity != null && activity != null && !activity.isFinishing()) {
            if (ImageLoadChecker.canLoad(getContext())) {
                Glide.with(getContext()).load(entity.positionBannerMaterialContent.unClickImgUrl).placeholder(R.drawable.ic_loading_default2).error(R.drawable.ic_loading_default2).centerCrop().into(imageView);
            }
            // Exposure fires once per item on each setData call, and only if the listener was set
            // beforehand.
            if (itemExposeListener != null) {
                itemExposeListener.onItemExpose(entity);
            }
            imageView.setOnClickListener((View view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(entity);
                }

                // The click listener runs whether or not a link is present; navigation happens
                // only for a non-empty link.
                if (!TextUtils.isEmpty(entity.link)) {
                    Navigator.build(entity.link).navigate(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setResourceBannerItemExposeListener(ResourceBannerItemExposeListener listener) {
        this.itemExposeListener = listener;
    }

    public void setResourceBannerItemOnClickListener(ResourceBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
