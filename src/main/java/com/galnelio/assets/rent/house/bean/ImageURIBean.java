/*
 * Pairs a sequence id with an Android Uri, which is stored in the field named ImageUrl and
 * returned by getImageUrl. The no-argument constructor leaves both null.
 */
package com.galnelio.assets.rent.house.bean;

import android.net.Uri;

/**
 * imageURI
 */
public class ImageURIBean {
    private Long SeqId;
    private Uri ImageUrl;

    public ImageURIBean() {
    }

    public Uri getImageUrl() {
        return ImageUrl;
    }

    public Long getSeqId() {
        return SeqId;
    }

    public void setImageUrl(Uri imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setSeqId(Long seqId) {
        SeqId = seqId;
    }

    public ImageURIBean(Long seqId, Uri imageUrl) {
        SeqId = seqId;
        ImageUrl = imageUrl;
    }
}
