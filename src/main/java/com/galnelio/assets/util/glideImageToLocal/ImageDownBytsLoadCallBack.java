/*
 * Receives DownLoadBytsImageService results: the file and time string, then the bitmap, or a
 * failure.
 */
package com.galnelio.assets.util.glideImageToLocal;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownBytsLoadCallBack {
    public void onDownLoadSuccess(File result,String currentTime);
    public void onDownLoadSuccess(Bitmap bitmap);

    public void onDownLoadFailed();
}
