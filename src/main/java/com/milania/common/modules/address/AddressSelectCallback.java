package com.milania.common.modules.address;

/** Hears the address picked from an address list. */
public interface AddressSelectCallback {
    void onSelected(AddressItem item);
}
