/*
 * Binds a LinearLayout row that holds an AppCompatImageView and an AppCompatTextView, found by the
 * ids iv_service_icon and tv_service_info. Callers either inflate the layout_item_platform_service
 * layout or pass an existing view to bind. bind looks up both children once and stores them with
 * the root in final fields, so later code can reach the views without further lookups.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;


public final class LayoutItemPlatformServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView serviceIcon;
    @NonNull
    public final AppCompatTextView serviceInfo;

    private LayoutItemPlatformServiceBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.serviceIcon = appCompatImageView;
        this.serviceInfo = appCompatTextView;
    }

    /**
     * Inflates with attachToRoot false and then calls addView itself, so the inflated row is
     * returned rather than the parent; when z is true, viewGroup must not be null.
     */
    @NonNull
    public static LayoutItemPlatformServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_item_platform_service, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the icon first and then the text, so when both are missing the exception names
     * ivServiceIcon. The root is cast to LinearLayout, which throws ClassCastException if view is
     * another type.
     */
    @NonNull
    public static LayoutItemPlatformServiceBinding bind(@NonNull View view) {
        String str;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_service_icon);
        if (appCompatImageView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_service_info);
            if (appCompatTextView != null) {
                return new LayoutItemPlatformServiceBinding((LinearLayout) view, appCompatImageView, appCompatTextView);
            }
            str = "tvServiceInfo";
        } else {
            str = "ivServiceIcon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
