// Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions2, not served by any
// registry): one permission's answer.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = false;
    }
}
