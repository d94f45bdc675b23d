package com.galnelio.assets.personalcenter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Test help for the screens that take photos: real PNG files in a folder, a gallery (the "media"
 * provider) that knows their paths, and answers to the picker the screen started.
 */
public class PickedImages {

    /** The gallery: content://media/external/images/media/{n} has the path of the n-th image. */
    public static class Gallery extends ContentProvider {
        static final Map<String, String> PATHS = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{PATHS.get(uri.getLastPathSegment())});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final File dir;
    private final List<String> paths = new ArrayList<>();

    public PickedImages(File dir) {
        this.dir = dir;
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps an image slot and chooses the album in the dialog that opens. */
    public static void openAlbumFrom(View slot) {
        Ui.tap(slot);
        Ui.tapInDialog(R.id.tv_album);
    }

    /** Taps the hand-held slot, closes the example picture it shows and chooses the album. */
    public static void openAlbumAfterExample(View slot) {
        Ui.tap(slot);
        Ui.tapInDialog(R.id.dialog_cancel);
        Ui.tapInDialog(R.id.tv_album);
    }

    /** Picks the ID card's two sides and the hand-held photo from the album, slot by slot. */
    public void pickIdCard(Activity activity, View front, View back, View handHeld) {
        openAlbumFrom(front);
        pickFromGallery(activity);
        openAlbumFrom(back);
        pickFromGallery(activity);
        openAlbumAfterExample(handHeld);
        pickFromGallery(activity);
    }

    /** A new 40x30 PNG on disk, also in the gallery; its path. */
    public String add() {
        try {
            File file = new File(dir, "photo" + paths.size() + ".png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            paths.add(file.getAbsolutePath());
            Gallery.PATHS.put(String.valueOf(paths.size()), file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Answers the gallery pick the activity started last with a new image. */
    public void pickFromGallery(Activity activity) {
        add();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Intent data = new Intent().setData(Uri.parse("content://media/external/images/media/" + paths.size()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, data);
        Backend.idle();
    }

    /** Answers the multi-image picker the activity started last with these paths. */
    public static void chooseInPicker(Activity activity, ArrayList<String> chosen) {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", chosen));
        Backend.idle();
    }
}
