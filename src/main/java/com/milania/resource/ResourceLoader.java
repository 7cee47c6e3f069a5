/*
 * Keeps the content of resource positions in one shared map keyed by resource id, filled from
 * gateway responses and read by every caller through getInstance. Both load overloads lead to
 * fetch, which sends one request for a list of ids and stores every returned entity, including
 * ones for positions nobody asked for in that call. The single-id load answers from the map when
 * it can and fetches only when nothing is kept yet. removeMaterial edits the kept entity's
 * material list in place, so later answers for that position no longer include the dropped
 * material.
 */
package com.milania.resource;

import com.dorsavex.m.app.client.api.request.Urdm_GetResourceContent;
import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentRequest;
import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The content of the app's resource positions (banners, ads), fetched from the gateway
 * (urdm.getResourceContent) and kept by resource id: load(ids...) fetches ahead, load(id, callback)
 * answers from what is kept or fetches it, removeMaterial drops a material the user dismissed.
 */
public class ResourceLoader {

    private static final ResourceLoader INSTANCE = new ResourceLoader();

    private final Map<String, Api_URDM_ResourceContentEntity> entities = new ConcurrentHashMap<>();

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    /** Fetches the positions ahead of the screens that show them. */
    public void load(String... resourceIds) {
        fetch(Arrays.asList(resourceIds), null, null);
    }

    public void load(final String resourceId, final ResourceLoadCallback callback) {
        // ConcurrentHashMap rejects null keys, so a null id never reaches get.
        Api_URDM_ResourceContentEntity kept = resourceId == null ? null : entities.get(resourceId);
        if (kept != null) {
            callback.onLoaded(kept);
            return;
        }
        // A null id answers null at once, with no request sent.
        if (resourceId == null) {
            callback.onLoaded(null);
            return;
        }
        fetch(Arrays.asList(resourceId), resourceId, callback);
    }

    private void fetch(List<String> resourceIds, final String wanted, final ResourceLoadCallback callback) {
        Api_URDM_ResourceContentRequest request = new Api_URDM_ResourceContentRequest();
        // The request gets its own list, separate from the fixed-size view that Arrays.asList
        // returned.
        request.resourceIdList = new ArrayList<>(resourceIds);
        ApiClient.send(new Urdm_GetResourceContent(request), new ApiCallback<Api_URDM_ResourceContentResponse>() {
            @Override
            public void onSuccess(Api_URDM_ResourceContentResponse result) {
                if (result != null && result.resourceContentEntityList != null) {
                    for (Api_URDM_ResourceContentEntity entity : result.resourceContentEntityList) {
                        // Entities without a resource id cannot be keyed and are skipped. If an id
                        // appears twice, the later entry replaces the earlier one.
                        if (entity != null && entity.resourceId != null) {
                            entities.put(entity.resourceId, entity);
                        }
                    }
                }
                // For a fetch-ahead, callback is null and wanted is null, so this guard also keeps
                // get from being called with a null key. If the response lacked the wanted id, the
                // caller gets whatever was kept before, which can be null.
                if (callback != null) {
                    callback.onLoaded(entities.get(wanted));
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed request leaves the kept entries as they were.
                if (callback != null) {
                    callback.onLoaded(null);
                }
            }
        });
    }

    /** Drops the material from the kept content of the position. */
    public void removeMaterial(String resourceId, String materialId) {
        Api_URDM_ResourceContentEntity entity = resourceId == null ? null : entities.get(resourceId);
        if (entity == null || entity.materialEntityList == null || materialId == null) {
            return;
        }
        // The iterator's remove drops every entry with that material id, duplicates included.
        // Removing from the list inside a for-each would throw ConcurrentModificationException
        // instead.
        Iterator<Api_URDM_MaterialContentEntity> it = entity.materialEntityList.iterator();
        while (it.hasNext()) {
            if (materialId.equals(it.next().materialId)) {
                it.remove();
            }
        }
    }
}
