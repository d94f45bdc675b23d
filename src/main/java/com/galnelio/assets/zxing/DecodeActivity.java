/*
 * Lets the user pick an image through ACTION_GET_CONTENT, decodes it to a bitmap whose long side
 * is at most MAX_SIDE pixels, and runs the zxing QR reader over its pixels. A recognized text
 * finishes the activity with that result. Any failure, such as an unreadable stream or an image
 * with no code, only shows a toast and leaves the page open for another pick. decodeQRCode is
 * static and works on any bitmap.
 */
package com.galnelio.assets.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Button;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.log.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：没有相机取景，从相册选一张二维码图片，用 zxing 识别。识别成功以 RESULT_OK 返回，
 * extra "result" 为二维码文字（QRCodeUtil.decode 以请求码 100 启动本页）。
 */
public class DecodeActivity extends BaseActivity {

    /**
     * Request code for the picker, checked in onActivityResult so that other results are ignored.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 1;
    /**
     * 识别前把图片缩到长边不超过这个像素数
     */
    private static final int MAX_SIDE = 1024;

    @Override
    public int initLayout() {
        return R.layout.decode_activity;
    }

    @Override
    public String setTitleBar() {
        return "扫一扫";
    }

    @Override
    public void initView() {
        Button btnAlbum = findViewById(R.id.btn_album);
        btnAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a uri return silently, with no
        // toast.
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        // Exceptions from opening or decoding the stream are caught here, so they end in the same
        // toast as an image without a code.
        try {
            Bitmap bitmap = loadBitmap(data.getData());
            text = bitmap == null ? null : decodeQRCode(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (text == null) {
            ToastUtils.showShort(this, "未识别到二维码，请重新选择");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }

    private Bitmap loadBitmap(Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size: with inJustDecodeBounds set, decodeStream fills
        // outWidth and outHeight without allocating pixels. The stream is then reopened for the
        // second pass.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // Doubles the sample size until the long side fits. A 4000x3000 image tries 1 (4000) and 2
        // (2000), then stops at 4 (1000), giving about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * 识别图片中的二维码，没有二维码时返回 null
     */
    public static String decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, row by row with stride width, which is the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching for a code, and CHARACTER_SET makes the reader
        // decode text bytes as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            // zxing reports a missing or unreadable code by throwing, and every such exception is
            // mapped to null here.
            return null;
        }
    }
}
