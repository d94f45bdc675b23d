/*
 * Carries the payload for the hack request: a transaction number and a face picture held as a
 * String. Both stay null until set.
 */
package com.unionpay.liveness.data.request;

/**
 * hack请求参数
 * 
 */

public class HackParams {

    /* 交易号 */
    private String tn;

    /* 取证信息---人脸图片 */
    private String facePicture;

    public String getFacePicture() {
        return facePicture;
    }

    public String getTn() {
        return tn;
    }

    public void setFacePicture(String facePicture) {
        this.facePicture = facePicture;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
