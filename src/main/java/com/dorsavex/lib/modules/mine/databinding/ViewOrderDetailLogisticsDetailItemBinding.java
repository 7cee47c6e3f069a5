/*
 * Wraps a row whose root is a RelativeLayout and exposes seven of its child views as public final
 * fields. A caller either inflates the row through inflate, which hands the new view to bind, or
 * passes an existing view straight to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all seven exist; otherwise it throws a NullPointerException naming
 * the first missing field.
 */
package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.YitIconTextView;

/**
 * An instance exists only after bind has found every child, so none of the view fields is null.
 */
public final class ViewOrderDetailLogisticsDetailItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvLogisticsDetailDesc;

    @NonNull
    public final TextView tvLogisticsDetailMore;

    /**
     * Typed as the icon text view class rather than TextView, so the view under this id must be
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final YitIconTextView tvLogisticsDetailMoreIcon;

    @NonNull
    public final TextView tvLogisticsDetailPackageNum;

    @NonNull
    public final TextView tvLogisticsDetailState;

    @NonNull
    public final TextView tvLogisticsDetailTime;

    private ViewOrderDetailLogisticsDetailItemBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView, @NonNull TextView descText, @NonNull TextView moreText, @NonNull YitIconTextView moreIconText, @NonNull TextView packageNumText, @NonNull TextView stateText, @NonNull TextView timeText) {
        this.root = root;
        this.ivImage = imageView;
        this.tvLogisticsDetailDesc = descText;
        this.tvLogisticsDetailMore = moreText;
        this.tvLogisticsDetailMoreIcon = moreIconText;
        this.tvLogisticsDetailPackageNum = packageNumText;
        this.tvLogisticsDetailState = stateText;
        this.tvLogisticsDetailTime = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so a non-null parent supplies the layout params but the
     * view is not attached inside inflate; it is then added by hand when attachToParent is true,
     * and in that case parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ViewOrderDetailLogisticsDetailItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_order_detail_logistics_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOrderDetailLogisticsDetailItemBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups stop at the first null, so if both tv_logistics_detail_desc and
        // tv_logistics_detail_time are absent, only tvLogisticsDetailDesc is reported.
        ImageView imageView = rootView.findViewById(R.id.iv_image);
        if (imageView != null) {
            TextView descText = rootView.findViewById(R.id.tv_logistics_detail_desc);
            if (descText != null) {
                TextView moreText = rootView.findViewById(R.id.tv_logistics_detail_more);
                if (moreText != null) {
                    YitIconTextView moreIconText = rootView.findViewById(R.id.tv_logistics_detail_more_icon);
                    if (moreIconText != null) {
                        TextView packageNumText = rootView.findViewById(R.id.tv_logistics_detail_package_num);
                        if (packageNumText != null) {
                            TextView stateText = rootView.findViewById(R.id.tv_logistics_detail_state);
                            if (stateText != null) {
                                TextView timeText = rootView.findViewById(R.id.tv_logistics_detail_time);
                                if (timeText != null) {
                                    // The root is cast without a check, so a root that is not a
                                    // RelativeLayout fails here with ClassCastException even when
                                    // every child was found.
                                    return new ViewOrderDetailLogisticsDetailItemBinding((RelativeLayout) rootView, imageView, descText, moreText, moreIconText, packageNumText, stateText, timeText);
                                }
                                missingId = "tvLogisticsDetailTime";
                            } else {
                                missingId = "tvLogisticsDetailState";
                            }
                        } else {
                            missingId = "tvLogisticsDetailPackageNum";
                        }
                    } else {
                        missingId = "tvLogisticsDetailMoreIcon";
                    }
                } else {
                    missingId = "tvLogisticsDetailMore";
                }
            } else {
                missingId = "tvLogisticsDetailDesc";
            }
        } else {
            missingId = "ivImage";
        }
        // For a row lacking iv_image, the message reads Missing required view with ID: ivImage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
