/*
 * Measures and clears cached data. The lazily created shared instance clears Glide's memory and
 * disk caches. Two recursive methods total or delete the files of a directory tree, and a static
 * helper turns a byte count into a short readable size. The memory cache is cleared only when the
 * call comes from the main thread. In that case the disk cache is cleared on a new background
 * thread; on any other thread it is cleared directly on the caller's thread.
 */
package com.galnelio.assets.util.cache;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理（Glide 图片缓存及缓存目录）
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    /**
     * The method is synchronized so that two threads calling it at the same moment cannot each
     * create their own instance.
     */
    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除 Glide 内存缓存与磁盘缓存；磁盘缓存须在子线程清
     */
    public void clearImageAllCache(Context context) {
        // The background thread captures only the application context, so it keeps no Activity
        // alive while the disk cache is being cleared.
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    /**
     * 目录（含子目录）下所有文件的总字节数；目录为 null 或不存在时为 0
     */
    public long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so that entry's own
        // length is counted instead; passing a single file returns its size.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 删除目录下的文件与子目录；deleteThisPath 为 true 时连同该目录一起删
     */
    public void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFolderFile(f.getAbsolutePath(), true);
            }
        }
        // A plain file is always deleted. A directory is kept when deleteThisPath is false, so
        // deleteFolderFile(dir, false) empties dir but leaves it in place.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    /**
     * 字节数格式化为 B/KB/MB/GB/TB，保留两位小数
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Example: 1536 is divided once to 1.5 with unit KB and prints "1.50KB". 500 stays at unit
        // 0. Sizes beyond TB stop dividing, so 2048 TB prints "2048.00TB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            // Plain bytes are printed without decimals, and the cast truncates the value, so 12.7
            // gives "12B".
            return (long) size + units[0];
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
