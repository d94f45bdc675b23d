// Stand-in for the Baidu map SDK search (com.baidu.mapapi.search): the real geocoder asks Baidu's
// server and is not rebuilt here. Answers come from values a run sets with GeoCoder.setTestAddress.
package com.baidu.mapapi.search.geocode;

/** What to geocode: an address within a city. */
public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
