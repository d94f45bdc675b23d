/*
 * Queries the media store for JPEG and PNG images sorted by modification date and groups them by
 * the name of the folder that holds them. It then builds one AlbumBean per folder with a blank
 * entry placed first. getFolders closes the cursor after capacity reads it, even if reading fails.
 * newInstance returns one shared helper bound to the first Context it receives.
 */
package com.galnelio.assets.custom.picDialog.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.galnelio.assets.custom.picDialog.bean.AlbumBean;
import com.galnelio.assets.custom.picDialog.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumHelper {

    Context context;
    ContentResolver contentResolver;
    private static AlbumHelper instance;

    private AlbumHelper(Context context) {
        this.context = context;
        contentResolver = context.getContentResolver();
    }

    /**
     * Each row supplies the full path, byte size and display name. The key is only the parent
     * folder's name, so /a/Camera and /b/Camera share one list. Within a list, images keep the
     * cursor's order.
     */
    private HashMap<String, List<ImageBean>> capacity(Cursor cursor) {
        HashMap<String, List<ImageBean>> floders = new HashMap<String, List<ImageBean>>();
        List<ImageBean> sets;
        ImageBean imageBean;
        while (cursor.moveToNext()) {
            String imageid = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
            String fileid = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
            String parentName = new File(imageid).getParentFile().getName();
            if (floders.containsKey(parentName)) {
                sets = floders.get(parentName);
                imageBean = new ImageBean(parentName, size, fileid, imageid, false);
                sets.add(imageBean);
            } else {
                sets = new ArrayList<ImageBean>();
                imageBean = new ImageBean(parentName, size, fileid, imageid, false);
                sets.add(imageBean);
            }
            floders.put(parentName, sets);
        }
        return floders;
    }

    /**
     * The helper is created lazily; later calls ignore their context argument.
     */
    public static AlbumHelper newInstance(Context context){
        if (instance==null){
            instance =new AlbumHelper(context);
        }
        return instance;
    }

    public List<AlbumBean> getFolders(){
        // Two placeholders match either MIME type, and rows are sorted by DATE_MODIFIED.
        Cursor cursor = contentResolver.query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
        HashMap<String, List<ImageBean>> capacity;
        try {
            capacity = capacity(cursor);
        } finally {
            cursor.close();
        }

        List<AlbumBean> albs = new ArrayList<>();
        for(Map.Entry<String, List<ImageBean>> val : capacity.entrySet())
        {
            String fromFileName = val.getKey();
            // Every list holds at least one image, so the first one, the earliest modified, is
            // safe to use as the cover.
            ImageBean img = val.getValue().get(0);
            // The count includes the blank entry added below, so three images give 4.
            int totalSize = val.getValue().size() + 1;
            AlbumBean alb = new AlbumBean(fromFileName,totalSize,val.getValue(),img.path);
            // The blank ImageBean sits at index 0. Album order follows HashMap iteration, so it is
            // unspecified.
            alb.sets.add(0,new ImageBean());
            albs.add(alb);
        }
        return albs;
    }


}
