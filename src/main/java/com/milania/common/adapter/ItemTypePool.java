package com.milania.common.adapter;

import java.util.HashMap;

/**
 * Turns the item types the adapters hand out (any object) into RecyclerView view types: a type
 * named in the pool set by setTypePool keeps its number, any other gets the next free one.
 */
public class ItemTypePool {

    private HashMap<Object, Integer> typePool = new HashMap<>();

    public void setTypePool(HashMap<Object, Integer> typePool) {
        this.typePool = typePool == null ? new HashMap<Object, Integer>() : typePool;
    }

    public int getViewType(Object type) {
        Integer viewType = typePool.get(type);
        if (viewType == null) {
            viewType = typePool.size();
            while (typePool.containsValue(viewType)) {
                viewType++;
            }
            typePool.put(type, viewType);
        }
        return viewType;
    }
}
