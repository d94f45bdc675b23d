/*
 * Carries the discover page URL from the server response. There is only a getter, so the field is
 * filled by Gson deserialization in DiscoverFragment.
 */
package com.galnelio.assets.hffc.main.bean;

public class DiscoverBean {

    private String findUrl;

    public String getFindUrl() {
        return findUrl;
    }
}
