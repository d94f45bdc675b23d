// Stand-in for the Baidu location SDK (com.baidu.location): the real one reads the device's GPS,
// Wi-Fi and cells and asks Baidu's server; not rebuilt here. The fix comes from values a run sets
// with LocationClient.setTestLocation.
package com.baidu.location;

/** One location fix. A failed fix has locType TypeCriteriaException and no position. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final String locationDescribe;
    private final String coorType;
    private final int locType;

    BDLocation(double latitude, double longitude, float radius, float direction, String locationDescribe,
               String coorType, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.locationDescribe = locationDescribe;
        this.coorType = coorType;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    /** A sentence such as "在某某附近"; null when the option did not ask for it or there is no fix. */
    public String getLocationDescribe() {
        return locationDescribe;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }
}
