package com.dorsavex.entity;

/**
 * Names, in a request's export params, the result fields that the gateway fills from other
 * services as a list of longs written as a string (e.g. supplierId, brandId).
 */
public class LongArrayStringInjector {

    /** The kind of the exported field. */
    public static class Data {
    }
}
