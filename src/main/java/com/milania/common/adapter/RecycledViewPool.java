/*
 * Recycled view pool that also carries a map from arbitrary keys to integers, which callers fill
 * and read.
 */
package com.milania.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class RecycledViewPool extends RecyclerView.RecycledViewPool {

    private HashMap<Object, Integer> typePool = new HashMap<>();

    public HashMap<Object, Integer> getTypePool() {
        return typePool;
    }
}
