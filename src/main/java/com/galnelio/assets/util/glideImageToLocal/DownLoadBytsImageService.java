/*
 * Decodes an in-memory image through Glide into a full-size bitmap and saves it as a PNG under a
 * folder of external storage. run blocks on Glide's get(), so it must be run on a worker thread,
 * and the callbacks fire on that same thread. The file name is fixed in the constructor;
 * saveImageToGallery sets currentFile, which run then passes to the callback.
 */
package com.galnelio.assets.util.glideImageToLocal;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class DownLoadBytsImageService implements Runnable {
    private byte[] bys;
    private ImageDownBytsLoadCallBack callBack;
    private File currentFile;
    private String fileName;
    private String name;
    private String currentTime;
    private Context context;
    private int random;

    public DownLoadBytsImageService(Context context, byte[] bys, String fileName, ImageDownBytsLoadCallBack callBack) {
        this.bys = bys;
        this.callBack = callBack;
        this.context = context;
        // A random 0–99 is appended as text, not added, to the millisecond time. This lowers the
        // chance that two instances made in the same millisecond share a file name, e.g. "...123"
        // plus 7 gives "...1237.png".
        random = (int) (Math.random() * 100);
        currentTime = "" + Calendar.getInstance().getTimeInMillis() + random;
        name = currentTime + ".png";
        this.fileName = fileName;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context)
                    .load(bys)
                    .asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            if (bitmap != null) {
                saveImageToGallery(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Success depends only on a non-null bitmap; write errors are caught inside
            // saveImageToGallery and do not change which callback fires.
            if (bitmap != null) {
                callBack.onDownLoadSuccess(currentFile, currentTime);
                callBack.onDownLoadSuccess(bitmap);
            } else {
                callBack.onDownLoadFailed();
            }
        }

    }

    /**
     * Creates the folder if needed and sets currentFile before opening the stream; PNG is
     * lossless, so the quality value 100 has no effect.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        File appDir = Environment.getExternalStorageDirectory();
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        currentFile = new File(file, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when compress or flush fails.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
