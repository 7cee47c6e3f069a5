// Stand-in for the AMap location SDK's options (no registry serves the SDK): the setters the app
// calls for the interval, need address, timeout and once.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean wifiActiveScan;
    private boolean locationCacheEnable = true;
    private long interval = 2000;
    private long timeout = 30000;
    private boolean needAddress = true;
    private boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { this.locationMode = mode; return this; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setWifiActiveScan(boolean scan) { this.wifiActiveScan = scan; }
    public void setLocationCacheEnable(boolean enable) { this.locationCacheEnable = enable; }
    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
    public AMapLocationClientOption setNeedAddress(boolean needAddress) { this.needAddress = needAddress; return this; }
    public AMapLocationClientOption setHttpTimeOut(long timeout) { this.timeout = timeout; return this; }
    public AMapLocationClientOption setOnceLocation(boolean once) { this.onceLocation = once; return this; }
}
