/*
 * Request body for the second step of an appraisal: the id the server returned for the saved
 * scores, the contract code and the list of compressed image paths.
 */
package com.galnelio.assets.personalcenter.appraise.bean;

import java.util.List;

public class UploadImageAppraiseBean {
    private String ContractCode;
    /**
     * Id of the stored appraisal, taken from the data field of the score-submission response.
     */
    private long Id;
    private List<String> Images;

    public String getContractCode() {
        return this.ContractCode;
    }

    public long getId() {
        return this.Id;
    }

    public List<String> getImages() {
        return this.Images;
    }

    public void setContractCode(String contractCode) {
        this.ContractCode = contractCode;
    }

    public void setId(long id) {
        this.Id = id;
    }

    public void setImages(List<String> images) {
        this.Images = images;
    }
}
