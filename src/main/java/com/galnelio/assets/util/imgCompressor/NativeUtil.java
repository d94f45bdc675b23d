/*
 * Loads image files as bitmaps, sampled by powers of two so the longer side is at most 1280 px.
 * Saves bitmaps as quality-80 JPEG files named by timestamp in a compressionImage folder on
 * external storage.
 */
package com.galnelio.assets.util.imgCompressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.galnelio.assets.api.StaticUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片文件与 Bitmap 互转
 */
public class NativeUtil {
    /** 读图时长边上限（像素），超出按 2 的幂采样 */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * 读取图片文件，长边超过 1280px 时采样缩小；读不出返回 null
     */
    public static Bitmap getBitmapFromFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Example: for 4000x3000, 4000 and 2000 both exceed 1280, so the loop stops at 4 and
        // decodes about 1000x750. For an unreadable file the bounds are -1, so the loop leaves the
        // size at 1 and the decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 以 JPEG（质量 80）存入 hefeifangchan/compressionImage，返回文件路径；失败返回 null
     */
    public static String bitmapToPath(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(),
                StaticUtil.ROOTFILEPATH + File.separator + "compressionImage");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
