/*
 * Holds one image record: checksum, sequence id, file name, extension and a URL path relative to
 * some base. Its two constructors let callers create it from a SeqId alone or from a SeqId and
 * URL, leaving the other fields null until setters or Gson fill them.
 */
package com.galnelio.assets.rent.lessor.bean;

public class ImgBean {

    /**
     * ImageMD5 : 5f7ecc6cd3c23160c7c0d023a83991cf
     * SeqId : 648
     * Name : 20180630165547_018.jpg
     * ImageExt : jpg
     * ImageUrl : LeaseRelease/photo/20180630/20180630165547_018.jpg
     */

    private String ImageMD5;
    private int SeqId;
    private String Name;
    private String ImageExt;
    private String ImageUrl;

    /**
     * Leaves ImageMD5, Name and ImageExt null.
     */
    public ImgBean(int seqId,String imageUrl){
        SeqId = seqId;
        ImageUrl = imageUrl;
    }

    /**
     * Sets only SeqId; ImageUrl stays null, so code that builds a path from it must check first.
     */
    public ImgBean(int seqId){
        SeqId = seqId;
    }

    public String getImageMD5() {
        return ImageMD5;
    }

    public void setImageMD5(String ImageMD5) {
        this.ImageMD5 = ImageMD5;
    }

    public int getSeqId() {
        return SeqId;
    }

    public void setSeqId(int SeqId) {
        this.SeqId = SeqId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImageExt() {
        return ImageExt;
    }

    public void setImageExt(String ImageExt) {
        this.ImageExt = ImageExt;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }
}
