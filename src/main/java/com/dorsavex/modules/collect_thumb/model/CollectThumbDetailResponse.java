package com.dorsavex.modules.collect_thumb.model;

import com.dorsavex.m.app.client.api.response.CollectThumbDetail;

import java.util.List;

/**
 * A collect-thumb detail page: the user collect-thumb and the products recommended below it
 * (recommend may be null).
 */
public class CollectThumbDetailResponse {
    public CollectThumbDetail detail;
    public Recommend recommend;

    public static class Recommend {
        public String title;
        public String traceId;
        /** The gateway's recommended products, as the recommend adapter reads them. */
        public List<?> products;
    }
}
