package com.dorsavex.m.app.client.api.resp;

import java.util.List;

/**
 * A product's purchase restrictions, as the area-limit view reads them.
 */
public class RestrictionInfo {
    public List<Restriction> restrictions;
}
