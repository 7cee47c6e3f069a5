package com.dorsavex.m.app.client.api.resp;

import java.util.List;

/**
 * One purchase restriction: type "area" limits the delivery area to districts.
 */
public class Restriction {
    public String type;
    public String reason;
    public List<AreaProvince> districts;
}
