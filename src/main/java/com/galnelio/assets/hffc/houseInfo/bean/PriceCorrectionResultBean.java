/*
 * Holds one query result parsed from a JSON string by objectFromData, which uses Gson to fill
 * fields by their exact names. Most values come in pairs, a plain field and a Y-prefixed field. A
 * few are unpaired, such as Badh, Csr, Pkid and Zt. Numeric fields mix primitive doubles and one
 * int, which default to zero when absent, with boxed Integers, which stay null.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

import com.google.gson.Gson;

//房源价格修正查询结果
public class PriceCorrectionResultBean {

    /**
     * Gson's default naming matches JSON keys to these field names case-sensitively, so a key
     * spelled badh would not fill Badh, and renaming a field silently stops it from being filled.
     */
    private double Badh;
    private String Bebsyfk;
    private String Csr;
    private String Cssj;
    private String Debfkrmb;
    private String Debfksj;
    /**
     * Dj, Jzmj, Ydj, Yzj, Yzxjg, Zj and Zt are primitive doubles like Badh. A missing key leaves
     * 0.0, and Gson skips a JSON null for a primitive field, keeping that default.
     */
    private double Dj;
    private String Dsbfkrmb;
    private String Dsbfksj;
    private String Dsibfkrmb;
    private String Dsibfksj;
    /**
     * Fkfs, Pkid, Qrzt and YFkfs are boxed Integers, so an absent or null key leaves them null;
     * unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer Fkfs;
    private String Fkfsesfrmb;
    private String Fkfsesfsj;
    private String Fksj;
    private String Fsr;
    private String Fssj;
    private String Gsdm;
    private double Jzmj;
    private String Kfgsmc;
    private String Location;
    private Integer Pkid;
    private Integer Qrzt;
    private String Sfk;
    private String Sfksj;
    private String Sqr;
    private String Sqsj;
    private String Syfk;
    /**
     * Each Y-prefixed String field from here to YSyfk has an unprefixed String counterpart above,
     * but not every unprefixed field has a Y twin; YFkfs likewise pairs with Fkfs as an Integer.
     */
    private String YBebsyfk;
    private String YDebfkrmb;
    private String YDebfksj;
    private String YDsbfkrmb;
    private String YDsbfksj;
    private String YDsibfkrmb;
    private String YDsibfksj;
    private Integer YFkfs;
    private String YFkfsesfrmb;
    private String YFkfsesfsj;
    private String YFksj;
    private String YSfk;
    private String YSfksj;
    private String YSyfk;
    /**
     * Ydj, Yzj and Yzxjg pair with Dj, Zj and Zxjg, but Yzxjg is a double while Zxjg is an int, so
     * the two can hold different kinds of values.
     */
    private double Ydj;
    private double Yzj;
    private double Yzxjg;
    private double Zj;
    private double Zt;
    /**
     * The explicit 0 matches the int default. Because the field is an int, Gson rejects a JSON
     * number with a non-zero fraction here, such as 1.5, with a parse exception, while Yzxjg
     * accepts it.
     */
    private int Zxjg=0;

    /**
     * Parses a JSON object string into a new instance. Malformed JSON makes Gson throw
     * JsonSyntaxException, and a null input yields null rather than an object.
     */
    public static PriceCorrectionResultBean objectFromData(String str) {
        // A fresh Gson is built on every call, so nothing is shared between calls. Keys that match
        // no field are ignored, and fields without a key keep their defaults.
        Gson gson = new Gson();
        return gson.fromJson(str, PriceCorrectionResultBean.class);
    }


    public double getBadh() {
        return Badh;
    }

    public String getBebsyfk() {
        return Bebsyfk;
    }

    public String getCsr() {
        return Csr;
    }

    public String getCssj() {
        return Cssj;
    }

    public String getDebfkrmb() {
        return Debfkrmb;
    }

    public String getDebfksj() {
        return Debfksj;
    }

    public double getDj() {
        return Dj;
    }

    public String getDsbfkrmb() {
        return Dsbfkrmb;
    }

    public String getDsbfksj() {
        return Dsbfksj;
    }

    public String getDsibfkrmb() {
        return Dsibfkrmb;
    }

    public String getDsibfksj() {
        return Dsibfksj;
    }

    public Integer getFkfs() {
        return Fkfs;
    }

    public String getFkfsesfrmb() {
        return Fkfsesfrmb;
    }

    public String getFkfsesfsj() {
        return Fkfsesfsj;
    }

    public String getFksj() {
        return Fksj;
    }

    public String getFsr() {
        return Fsr;
    }

    public String getFssj() {
        return Fssj;
    }

    public String getGsdm() {
        return Gsdm;
    }

    public double getJzmj() {
        return Jzmj;
    }

    public String getKfgsmc() {
        return Kfgsmc;
    }

    public String getLocation() {
        return Location;
    }

    public Integer getPkid() {
        return Pkid;
    }

    public Integer getQrzt() {
        return Qrzt;
    }

    public String getSfk() {
        return Sfk;
    }

    public String getSfksj() {
        return Sfksj;
    }

    public String getSqr() {
        return Sqr;
    }

    public String getSqsj() {
        return Sqsj;
    }

    public String getSyfk() {
        return Syfk;
    }

    public String getYBebsyfk() {
        return YBebsyfk;
    }

    public String getYDebfkrmb() {
        return YDebfkrmb;
    }

    public String getYDebfksj() {
        return YDebfksj;
    }

    public String getYDsbfkrmb() {
        return YDsbfkrmb;
    }

    public String getYDsbfksj() {
        return YDsbfksj;
    }

    public String getYDsibfkrmb() {
        return YDsibfkrmb;
    }

    public String getYDsibfksj() {
        return YDsibfksj;
    }

    public Integer getYFkfs() {
        return YFkfs;
    }

    public String getYFkfsesfrmb() {
        return YFkfsesfrmb;
    }

    public String getYFkfsesfsj() {
        return YFkfsesfsj;
    }

    public String getYFksj() {
        return YFksj;
    }

    public String getYSfk() {
        return YSfk;
    }

    public String getYSfksj() {
        return YSfksj;
    }

    public String getYSyfk() {
        return YSyfk;
    }

    public double getYdj() {
        return Ydj;
    }

    public double getYzj() {
        return Yzj;
    }

    public double getYzxjg() {
        return Yzxjg;
    }

    public double getZj() {
        return Zj;
    }

    public double getZt() {
        return Zt;
    }

    /**
     * Returns the int as stored, so 0 means either an absent key or an actual zero.
     */
    public int getZxjg() {
        return Zxjg;
    }

    public void setBadh(double badh) {
        Badh = badh;
    }

    public void setBebsyfk(String bebsyfk) {
        Bebsyfk = bebsyfk;
    }

    public void setCsr(String csr) {
        Csr = csr;
    }

    public void setCssj(String cssj) {
        Cssj = cssj;
    }

    public void setDebfkrmb(String debfkrmb) {
        Debfkrmb = debfkrmb;
    }

    public void setDebfksj(String debfksj) {
        Debfksj = debfksj;
    }

    public void setDj(double dj) {
        Dj = dj;
    }

    public void setDsbfkrmb(String dsbfkrmb) {
        Dsbfkrmb = dsbfkrmb;
    }

    public void setDsbfksj(String dsbfksj) {
        Dsbfksj = dsbfksj;
    }

    public void setDsibfkrmb(String dsibfkrmb) {
        Dsibfkrmb = dsibfkrmb;
    }

    public void setDsibfksj(String dsibfksj) {
        Dsibfksj = dsibfksj;
    }

    public void setFkfs(Integer fkfs) {
        Fkfs = fkfs;
    }

    public void setFkfsesfrmb(String fkfsesfrmb) {
        Fkfsesfrmb = fkfsesfrmb;
    }

    public void setFkfsesfsj(String fkfsesfsj) {
        Fkfsesfsj = fkfsesfsj;
    }

    public void setFksj(String fksj) {
        Fksj = fksj;
    }

    public void setFsr(String fsr) {
        Fsr = fsr;
    }

    public void setFssj(String fssj) {
        Fssj = fssj;
    }

    public void setGsdm(String gsdm) {
        Gsdm = gsdm;
    }

    public void setJzmj(double jzmj) {
        Jzmj = jzmj;
    }

    public void setKfgsmc(String kfgsmc) {
        Kfgsmc = kfgsmc;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setPkid(Integer pkid) {
        Pkid = pkid;
    }

    public void setQrzt(Integer qrzt) {
        Qrzt = qrzt;
    }

    public void setSfk(String sfk) {
        Sfk = sfk;
    }

    public void setSfksj(String sfksj) {
        Sfksj = sfksj;
    }

    public void setSqr(String sqr) {
        Sqr = sqr;
    }

    public void setSqsj(String sqsj) {
        Sqsj = sqsj;
    }

    public void setSyfk(String syfk) {
        Syfk = syfk;
    }

    /**
     * From here on, the parameters carry the field's exact name, so this. is required; without it
     * the parameter would be assigned to itself and the field would not change.
     */
    public void setYBebsyfk(String YBebsyfk) {
        this.YBebsyfk = YBebsyfk;
    }

    public void setYDebfkrmb(String YDebfkrmb) {
        this.YDebfkrmb = YDebfkrmb;
    }

    public void setYDebfksj(String YDebfksj) {
        this.YDebfksj = YDebfksj;
    }

    public void setYDsbfkrmb(String YDsbfkrmb) {
        this.YDsbfkrmb = YDsbfkrmb;
    }

    public void setYDsbfksj(String YDsbfksj) {
        this.YDsbfksj = YDsbfksj;
    }

    public void setYDsibfkrmb(String YDsibfkrmb) {
        this.YDsibfkrmb = YDsibfkrmb;
    }

    public void setYDsibfksj(String YDsibfksj) {
        this.YDsibfksj = YDsibfksj;
    }

    public void setYFkfs(Integer YFkfs) {
        this.YFkfs = YFkfs;
    }

    public void setYFkfsesfrmb(String YFkfsesfrmb) {
        this.YFkfsesfrmb = YFkfsesfrmb;
    }

    public void setYFkfsesfsj(String YFkfsesfsj) {
        this.YFkfsesfsj = YFkfsesfsj;
    }

    public void setYFksj(String YFksj) {
        this.YFksj = YFksj;
    }

    public void setYSfk(String YSfk) {
        this.YSfk = YSfk;
    }

    public void setYSfksj(String YSfksj) {
        this.YSfksj = YSfksj;
    }

    public void setYSyfk(String YSyfk) {
        this.YSyfk = YSyfk;
    }

    public void setYdj(double ydj) {
        Ydj = ydj;
    }

    public void setYzj(double yzj) {
        Yzj = yzj;
    }

    public void setYzxjg(double yzxjg) {
        Yzxjg = yzxjg;
    }

    public void setZj(double zj) {
        Zj = zj;
    }

    public void setZt(double zt) {
        Zt = zt;
    }

    /**
     * Accepts only whole numbers, unlike setYzxjg, which takes a double.
     */
    public void setZxjg(int zxjg) {
        Zxjg = zxjg;
    }
}
