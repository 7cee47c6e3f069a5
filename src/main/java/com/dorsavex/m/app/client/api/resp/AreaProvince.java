package com.dorsavex.m.app.client.api.resp;

import java.util.List;

/**
 * A province of an area restriction: the whole province, or the cities listed.
 */
public class AreaProvince {
    public String name;
    public boolean allSelected;
    public List<AreaCity> cities;
}
