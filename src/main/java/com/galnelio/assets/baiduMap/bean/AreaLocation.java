package com.galnelio.assets.baiduMap.bean;

/**
 * A district id and name with the map point its circle marker sits on.
 */
public class AreaLocation {

    private int id;
    private String name;
    private double longitude;
    private double latitude;

    public AreaLocation(int id, String name, double longitude, double latitude) {
        this.id = id;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
