/*
 * Picks a background drawable for lock images: Enums.random chooses one constant of
 * RandomImageBgColorEnum, and that constant's drawable resource id is returned.
 */
package com.galnelio.assets.hffc.equipment.util;

import android.annotation.SuppressLint;

import androidx.annotation.DrawableRes;

import com.galnelio.assets.R;
import com.galnelio.assets.enumbean.Enums;

/**
 * Description：随机生成图片背景色
 */
public class RandomImageBgColor {

    /**
     * 设置随机图片背景色
     */
    @DrawableRes
    public static int getRandomDrawable() {
        return Enums.random(RandomImageBgColorEnum.class).getDrawableRes();
    }

    /**
     * Each constant wraps one drawable resource id that is fixed when the constant is constructed.
     */
    public enum RandomImageBgColorEnum {

        @SuppressLint("ResourceType") random1(R.drawable.lock_random1),
        @SuppressLint("ResourceType") random2(R.drawable.lock_random2);

        @DrawableRes
        private int drawableRes;

        RandomImageBgColorEnum(@DrawableRes int drawableRes) {
            this.drawableRes = drawableRes;
        }

        public int getDrawableRes() {
            return drawableRes;
        }
    }
}
