/*
 * Compresses an image file to a JPEG in the app cache. starCompress notifies the current listener
 * on the calling thread, runs compress on a single background thread, and posts the status and
 * output path back to the main thread. compress reads the image bounds first, picks a power-of-two
 * sample size, decodes, and scales the result exactly down into the target box. It then lowers
 * JPEG quality in steps of 10 until the bytes fit the size limit or quality reaches 10. The
 * singleton holds a single listener, which each call captures when it is made, so withListener
 * must come before starCompress. A static helper resolves image Uris to file paths.
 */
package com.galnelio.assets.util.imgCompressor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片压缩：按目标宽高缩放，再降低 JPEG 质量直到不超过目标大小，输出到缓存目录 compress/ 下。
 * 每次 starCompress 先回调 onCompressStart，完成后在主线程回调 onCompressEnd；多次调用按提交顺序依次完成。
 */
public class ImgCompressor {
    private static ImgCompressor instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The single-thread executor runs jobs one at a time in submission order, so this class
     * decodes only one image at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The listener is shared by every caller of the singleton; setting a new one affects only the
     * calls made after it.
     */
    private CompressListener compressListener;

    public interface CompressListener {
        void onCompressStart();

        void onCompressEnd(CompressResult compressResult);
    }

    public static class CompressResult {
        public static final int RESULT_OK = 0;
        public static final int RESULT_ERROR = 1;
        private final int status;
        private final String outPath;

        public CompressResult(int status, String outPath) {
            this.status = status;
            this.outPath = outPath;
        }

        /**
         * 0 成功，1 失败
         */
        public int getStatus() {
            return status;
        }

        public String getOutPath() {
            return outPath;
        }
    }

    private ImgCompressor(Context context) {
        // The application context is kept because the singleton outlives any Activity. Only the
        // first caller's context is used; later arguments are ignored.
        this.context = context.getApplicationContext();
    }

    public static synchronized ImgCompressor getInstance(Context context) {
        if (instance == null) {
            instance = new ImgCompressor(context);
        }
        return instance;
    }

    public ImgCompressor withListener(CompressListener compressListener) {
        this.compressListener = compressListener;
        return this;
    }

    /**
     * @param srcPath   原图路径
     * @param reqWidth  目标宽（px），与 reqHeight 一起限定输出尺寸，横图时两者对调
     * @param reqHeight 目标高（px）
     * @param maxSizeKb 输出文件大小上限（KB），质量降到 10 仍超出时按质量 10 输出
     */
    public void starCompress(final String srcPath, final int reqWidth, final int reqHeight, final int maxSizeKb) {
        // The listener is captured now, so the result goes to the listener that was set when the
        // job was submitted, even if another caller replaces it meanwhile.
        final CompressListener listener = compressListener;
        if (listener != null) {
            listener.onCompressStart();
        }
        executor.execute(() -> {
            CompressResult result;
            try {
                String out = compress(srcPath, reqWidth, reqHeight, maxSizeKb);
                result = new CompressResult(CompressResult.RESULT_OK, out);
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
                result = new CompressResult(CompressResult.RESULT_ERROR, null);
            }
            final CompressResult r = result;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onCompressEnd(r);
                }
            });
        });
    }

    private String compress(String srcPath, int reqWidth, int reqHeight, int maxSizeKb) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the bounds and allocates no pixels. An unreadable file
        // leaves outWidth or outHeight non-positive, which the next check rejects.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("不是可读的图片：" + srcPath);
        }
        // 横图用横向的目标框
        int maxW = options.outWidth > options.outHeight ? Math.max(reqWidth, reqHeight) : Math.min(reqWidth, reqHeight);
        int maxH = options.outWidth > options.outHeight ? Math.min(reqWidth, reqHeight) : Math.max(reqWidth, reqHeight);
        int inSampleSize = 1;
        // The sample size doubles only while both halved sides stay at or above the box, so the
        // decoded bitmap is never smaller than the target. Example: 4000x3000 into 1280x720 allows
        // 2 (2000x1500) but not 4, because 1000 is below 1280.
        while (options.outWidth / (inSampleSize * 2) >= maxW && options.outHeight / (inSampleSize * 2) >= maxH) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("图片解码失败：" + srcPath);
        }
        // The scale is capped at 1, so images are never enlarged. Continuing the example:
        // min(1280/2000, 720/1500) = 0.48, which gives 960x720.
        float scale = Math.min(1f, Math.min(maxW / (float) bitmap.getWidth(), maxH / (float) bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object when the size is unchanged; recycling
            // it in that case would destroy the result.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        // The loop re-encodes at most 8 times (quality 80 down to 10). If the image is still over
        // the limit at quality 10, that output is kept.
        while (bos.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        bitmap.recycle();
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File outFile = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(srcPath.hashCode()) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            // The file is written only after the last encode, so it holds exactly the bytes of the
            // final quality.
            bos.writeTo(fos);
        }
        return outFile.getAbsolutePath();
    }

    /**
     * content:// 或 file:// 的图片 Uri 转文件路径；查不到返回 null
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
