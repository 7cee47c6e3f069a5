package com.milania.common.modules.address;

import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;

/** One saved delivery address in an address list, and whether it is the selected one. */
public class AddressItem {

    private Api_USER_RecAddressInfo addressInfo;
    private boolean selected;

    public Api_USER_RecAddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(Api_USER_RecAddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
    }
}
