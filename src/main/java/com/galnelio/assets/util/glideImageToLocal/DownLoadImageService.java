/*
 * Loads any source Glide accepts into a full-size bitmap and saves it as a JPEG under a folder of
 * external storage, then asks the media scanner to index it. The file name is the MD5 of the
 * source's toString(), so the same source always maps to the same file. run blocks on Glide's
 * get() and reports through the callback on its own thread.
 */
package com.galnelio.assets.util.glideImageToLocal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.galnelio.assets.util.jiami.MD5Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadImageService implements Runnable {
    private Object url;
    private ImageDownLoadCallBack callBack;
    private File currentFile;
    private String filePath;
    private String name;
    private Context context;

    /**
     * A null url or an MD5 failure is rethrown as IllegalStateException, so construction fails
     * rather than leaving the name unset.
     */
    public DownLoadImageService(Context context,Object url, String filePath, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
        String encode;
        try {
            encode = MD5Util.md5Encode(url.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        name = encode+".jpg";
        this.filePath = filePath;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            if (bitmap != null) {
                saveImageToGallery(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The short-circuit matters: currentFile is only assigned when a bitmap was saved, so
            // it is read only after the bitmap check passes.
            if (bitmap != null&&currentFile.exists()) {
                callBack.onDownLoadSuccess(currentFile);
                callBack.onDownLoadSuccess(bitmap);
            } else {
                callBack.onDownLoadFailed();
            }
        }

    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        File appDir = Environment.getExternalStorageDirectory();
        File file = new File(appDir, filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        currentFile = new File(file, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // JPEG at quality 100 keeps the most detail the format allows.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

}
