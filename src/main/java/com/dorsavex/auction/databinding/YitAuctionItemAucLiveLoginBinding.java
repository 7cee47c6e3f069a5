/*
 * Binds the login item layout, whose root is a LinearLayout, to its single login button. inflate
 * builds it without attaching, adds it to parent only when attachToParent is true, then passes it
 * to bind.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

// ViewBinding for R.layout.yit_auction_item_auc_live_login
public final class YitAuctionItemAucLiveLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView loginButton;

    private YitAuctionItemAucLiveLoginBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView loginButton) {
        this.rootLayout = rootLayout;
        this.loginButton = loginButton;
    }

    @NonNull
    public static YitAuctionItemAucLiveLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yit_auction_item_auc_live_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YitAuctionItemAucLiveLoginBinding bind(@NonNull View rootView) {
        // With one required view, bind skips the labeled-block pattern and throws directly when
        // tv_auc_live_login_btn is not under the root, naming tvAucLiveLoginBtn in the message.
        int id = R.id.tv_auc_live_login_btn;
        TextView loginButton = rootView.findViewById(id);
        if (loginButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvAucLiveLoginBtn"));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new YitAuctionItemAucLiveLoginBinding((LinearLayout) rootView, loginButton);
    }
}
