/*
 * Pairs a house id held as a Long with a list of image strings. The getters return the stored list
 * itself, not a copy.
 */
package com.galnelio.assets.rent.lessor.bean;

import java.util.List;

public class UploadImageBean {
    private Long HouseId;
    private List<String> Images;

    public Long getHouseId() {
        return HouseId;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setHouseId(Long HouseId) {
        this.HouseId = HouseId;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }
}
