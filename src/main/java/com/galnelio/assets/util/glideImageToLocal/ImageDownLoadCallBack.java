/*
 * Receives DownLoadImageService results: the saved file, then the bitmap, or a failure.
 */
package com.galnelio.assets.util.glideImageToLocal;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    public void onDownLoadSuccess(File result);

    public void onDownLoadSuccess(Bitmap bitmap);

    public void onDownLoadFailed();
}
