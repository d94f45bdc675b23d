/*
 * Serializable holder of style settings for a custom navigation bar and loading prompt, filled
 * through setters and read back through matching getters, with no logic of its own.
 */
package com.unionpay.liveness.utils;

import java.io.Serializable;

/**
 * 自定义导航栏及加载提示的样式数据
 */

public class UPCustomBarData implements Serializable {


    /**
     * Int fields left unset read back as 0 and string fields as null, so a reader cannot tell an
     * explicit 0 from a value never set.
     */
    private int barHeight;

    public int getBarHeight(){
        return  barHeight;
    }
   public void setBarHeight(int barHeight){
        this.barHeight = barHeight;
    }

    private int barColor;
    public int getBarColor(){
        return  barColor;
    }
    public void setBarColor(int barColor){
        this.barColor = barColor;
    }

    /**
     * The center text and the back button each have a text, a color and a size field, and the
     * loading prompt has its own text, color and size too.
     */
    private String centerTv;
    public String getCenterTv() {
        return centerTv;
    }

    public void setCenterTv(String centerTv) {
        this.centerTv = centerTv;
    }

    private String backBtnTv;
    public void setBackBtnTv(String backBtnTv) {
        this.backBtnTv = backBtnTv;
    }
    public String getBackBtnTv() {
        return backBtnTv;
    }


    /**
     * Colors and sizes are plain ints with no range check, so any value, negative included, is
     * kept as given.
     */
    private int centerTvColor;
    private int centerTvSize;

    public void setCenterTvColor(int centerTvColor) {

        this.centerTvColor = centerTvColor;
    }

    public void setCenterTvSize(int centerTvSize) {

        this.centerTvSize = centerTvSize;
    }
    public int getCenterTvSize() {

        return centerTvSize;
    }

    public int getCenterTvColor() {

        return centerTvColor;
    }



    private int backBtnColor;
    public void setBackBtnColor(int backBtnColor) {

        this.backBtnColor = backBtnColor;
    }
    public int getBackBtnColor() {

        return backBtnColor;
    }


    private int backBtnSize;
    public void setBackBtnSize(int backBtnSize) {

        this.backBtnSize = backBtnSize;
    }
    public int getBackBtnSize() {

        return backBtnSize;
    }


    /**
     * Only the name is stored; nothing here checks that such a file exists.
     */
    private String loadingGifNameInAssets;
    public void setLoadingGifNameInAssets(String loadingGifNameInAssets) {

        this.loadingGifNameInAssets = loadingGifNameInAssets;
    }
    public String getLoadingGifNameInAssets() {
        return loadingGifNameInAssets;
    }


    private int loadingTvColor;
    public void setLoadingTvColor(int loadingTvColor) {

        this.loadingTvColor = loadingTvColor;
    }
    public int getLoadingTvColor() {
        return loadingTvColor;
    }


    private int loadingTvSize;
    public void setLoadingTvSize(int loadingTvSize) {

        this.loadingTvSize = loadingTvSize;
    }
    public int getLoadingTvSize() {
        return loadingTvSize;
    }


    /**
     * Stored as given, including null or an empty string.
     */
    private String loadingText;
    public void setLoadingText(String loadingText) {

        this.loadingText = loadingText;
    }
    public String getLoadingText() {
        return loadingText;
    }

}
