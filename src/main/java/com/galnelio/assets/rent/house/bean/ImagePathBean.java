/*
 * Holds one image entry as a sequence id, a URL string and an optional Android Uri. The
 * two-argument constructor leaves the Uri null, and each setter replaces its field directly.
 */
package com.galnelio.assets.rent.house.bean;

import android.net.Uri;

public class ImagePathBean {
    private Long SeqId;
    private String ImageUrl;
    private Uri ImageUri;

    public Uri getImageUri() {
        return ImageUri;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public Long getSeqId() {
        return SeqId;
    }

    public void setImageUri(Uri imageUri) {
        ImageUri = imageUri;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setSeqId(Long seqId) {
        SeqId = seqId;
    }



    public ImagePathBean(Long seqId, String imageUrl) {
        SeqId = seqId;
        ImageUrl = imageUrl;
    }

    /**
     * The only constructor that fills all three fields, including the Uri.
     */
    public ImagePathBean(Long seqId, String imageUrl,Uri uri) {
        SeqId = seqId;
        ImageUrl = imageUrl;
        ImageUri = uri;
    }

    public ImagePathBean() {
    }
}
