package com.dorsavex.auction.mvp;

import android.content.Context;

/**
 * A view that hands its context to the adapters it hosts (the lot-group list builds its rows with it).
 */
public interface ContextProvider {
    Context getViewContext();
}
