// Stand-in for the GDCP image-compression library (com.wgd.gdcp.gdcplibrary), written for this
// project: only the members the app calls. The constructor starts compressing the batch on a
// background thread: each image is decoded, scaled so its longer side is at most
// GDConfig.MAX_SIDE, re-encoded as JPEG at GDConfig.QUALITY into <cache dir>/gdcp/, and its
// GDConfig path is set to the new file. The listener is called once, on the main thread.
package com.wgd.gdcp.gdcplibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class GDCompressImageS {

    public GDCompressImageS(Context context, final List<GDImageBean> list, final GDCompressImageSListener listener) {
        final File dir = new File(context.getApplicationContext().getCacheDir(), "gdcp");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<GDImageBean> failed = new ArrayList<>();
            for (GDImageBean bean : list) {
                try {
                    bean.getmGDConfig().setmPath(compress(bean.getmGDConfig().getmPath(), dir));
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                    failed.add(bean);
                }
            }
            main.post(() -> {
                if (failed.isEmpty()) {
                    listener.OnSuccess(list);
                } else {
                    listener.OnError(failed);
                }
            });
        }, "GDCompressImageS").start();
    }

    private static String compress(String path, File dir) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("not a readable image: " + path);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= GDConfig.MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("cannot decode: " + path);
        }
        float scale = GDConfig.MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        dir.mkdirs();
        File out = new File(dir, "gd_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, GDConfig.QUALITY, fos);
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
