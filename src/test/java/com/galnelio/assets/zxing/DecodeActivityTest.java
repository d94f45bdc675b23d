/*
 * Runs the scan path end to end with the album in place of the camera. The main screen starts the
 * scan screen, which asks for content. A QR code made by the app's own encoder is served as a PNG
 * at a content URI and returned as the picked picture. The decoded text comes back as the "result"
 * extra. Handing that result to the main screen must start the listing screen with the id from the
 * code.
 */
package com.galnelio.assets.zxing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.rent.house.activity.HouseDetailActivity;
import com.galnelio.assets.util.QRCodeUtil;
import com.galnelio.assets.util.jiami.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 扫一扫 from the home screen: with no camera here the scan screen reads a picture; a listing's code (Base64 of
 * {"type":"1","data":releaseId}) comes back to the home screen, which opens that listing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecodeActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aScannedListingCodeOpensTheListing() throws Exception {
        backend.mainScreen();
        // The scan button is expected to start the scan screen right away, so the camera
        // permission is granted beforehand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        main.findViewById(R.id.nav_scan).performClick();
        Backend.idle();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(DecodeActivity.class.getName(), scan.getComponent().getClassName());

        DecodeActivity decode = Robolectric.buildActivity(DecodeActivity.class, scan).setup().get();
        decode.findViewById(R.id.btn_album).performClick();
        Intent pick = shadowOf(decode).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        String code = Base64.encode("{\"type\":\"1\",\"data\":8101}".getBytes(StandardCharsets.UTF_8));
        // The QR image carries the Base64 text, not the JSON, so the scan result must equal code
        // exactly.
        Bitmap qr = QRCodeUtil.getInstance().encodeAsBitmap(decode, code);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG ignores the quality value and is lossless, so the decoder sees exactly the pixels
        // the encoder drew.
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Any content URI works here; the resolver shadow serves the PNG bytes for this one.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(decode.getContentResolver()).registerInputStreamSupplier(picture,
                () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(decode).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        assertEquals(Activity.RESULT_OK, shadowOf(decode).getResultCode());
        Intent scanned = shadowOf(decode).getResultIntent();
        assertEquals(code, scanned.getStringExtra("result"));

        // The scan intent is passed as the request, so the main screen gets the result for the
        // screen it started.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, scanned);
        Intent listing = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), listing.getComponent().getClassName());
        // 8101 is the data field of the JSON, read back as a long extra; the 0 is only the default
        // for a missing extra.
        assertEquals(8101L, listing.getLongExtra("releaseId", 0));
    }
}
