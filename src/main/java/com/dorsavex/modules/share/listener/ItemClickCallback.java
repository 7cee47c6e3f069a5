package com.dorsavex.modules.share.listener;

import android.view.View;

import com.dorsavex.modules.share.model.ShareOrderProductVM;

/**
 * Told when an order product row is tapped; the row's selected flag has already been flipped.
 */
public interface ItemClickCallback {
    void onItemClick(View view, int position, ShareOrderProductVM item);
}
