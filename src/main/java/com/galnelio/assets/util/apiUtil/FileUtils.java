/*
 * Prepares app folders on external storage and extracts file names from paths.
 */
package com.galnelio.assets.util.apiUtil;

import android.os.Environment;

import com.galnelio.assets.api.StaticUtil;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 外部存储是否已挂载
     */
    public static boolean hasTheSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 在外部存储根下建立 hefeifangchan 的 crash、bannerPic、file、log、compressionImage 目录，
     * compressionImage 内放 .nomedia，压缩图不进相册
     */
    public static void initFile() throws IOException {
        // Without mounted external storage, nothing is created and no error is raised.
        if (!hasTheSdcard()) {
            return;
        }
        File root = new File(Environment.getExternalStorageDirectory(), StaticUtil.ROOTFILEPATH);
        for (String name : new String[]{"crash", "bannerPic", "file", "log"}) {
            File dir = new File(root, name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        File compressionImage = new File(root, "compressionImage");
        if (!compressionImage.exists()) {
            // The .nomedia marker is written only when the folder is first created; an IOException
            // from createNewFile propagates to the caller.
            compressionImage.mkdirs();
            new File(compressionImage, ".nomedia").createNewFile();
        }
    }

    /**
     * 路径中最后一个分隔符之后的文件名
     */
    public static String getFileName(String path) {
        // With no separator, lastIndexOf gives -1 and the whole path comes back; "a/b/c.jpg" gives
        // "c.jpg".
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }
}
