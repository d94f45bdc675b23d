/*
 * Turns text into a QR code bitmap sized to the screen, opens the scanner screen, and routes a
 * scanned payload to a target screen. A scanned string is expected to be Base64 text of a UTF-8
 * JSON object whose "type" picks the target and whose "data" carries its argument. The instance
 * methods share one lazily created object, while decodeResult is static and needs no instance.
 */
package com.galnelio.assets.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.onlineDeal.deal.activity.HouseDealActivity;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.zxing.DecodeActivity;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 二维码工具类
 */

public class QRCodeUtil {
    private static QRCodeUtil zxingUtil;

    private QRCodeUtil() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static QRCodeUtil getInstance() {
        if (zxingUtil == null) {
            zxingUtil = new QRCodeUtil();
        }
        return zxingUtil;
    }

    public Bitmap encodeAsBitmap(Context context, String content) throws WriterException {
        if (content == null) {
            return null;
        }
        Map<EncodeHintType, String> hints = null;
        String encoding = null;
        // Any character above 255 lies outside Latin-1, so the UTF-8 hint is set; otherwise hints
        // stay null and ZXing uses its default character set.
        for (int i = 0; i < content.length(); i++) {
            if (content.charAt(i) > 255) {
                encoding = "UTF-8";
                break;
            }
        }
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, String>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // The code fills seven eighths of the shorter screen side, so a 1080 by 1920 screen gives
        // 1080 * 7 / 8 = 945 pixels square.
        int width = outSize.x < outSize.y ? outSize.x : outSize.y;
        int dimension = width * 7 / 8;
        BitMatrix result;
        try {
            // ZXing throws IllegalArgumentException for arguments it cannot encode, and that case
            // returns null, while a WriterException passes to the caller.
            result = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, dimension, dimension, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                // Set modules become opaque black and the rest opaque white, stored row by row at
                // index y * w + x to match setPixels with stride w.
                pixels[offset + x] = result.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public void decode(Context context) {
        context.startActivity(new Intent(context, DecodeActivity.class));
    }

    /**
     * Request code 100 lets the host's onActivityResult pick out the scan result; the Context
     * overload starts the scanner without asking for a result.
     */
    public void decode(Activity context) {
        context.startActivityForResult(new Intent(context, DecodeActivity.class), 100);
    }

    public void decode(Fragment context) {
        context.startActivityForResult(new Intent(context.getActivity(), DecodeActivity.class), 100);
    }

    /**
     * 解析扫码结果并跳转
     * @param context
     * @param result
     * @throws Exception
     */
    public static void decodeResult(Context context, String result) throws Exception {
        // Bad Base64, non-JSON text, or a "data" value of the wrong kind throws to the caller
        // rather than showing the failure toast.
        String decodeResult = new String(Base64.decode(result), "utf-8");
        TLog.show("二维码解析结果为：" + decodeResult);
        JSONObject decodeJson = new JSONObject(decodeResult);
        if (decodeJson.has("type")){
            String type = decodeJson.getString("type");
            switch (type) {
                /**
                 * 跳租房
                 */
                case "1":
                    Bundle bundle = new Bundle();
                    // Type "1" needs a numeric data value, passed on as releaseId with the qrCode
                    // flag set.
                    bundle.putLong("releaseId", decodeJson.getLong("data"));
                    bundle.putBoolean("qrCode", true);
                    AppHelper.showHouseDetailActivity(context, bundle);
                    break;
                /**
                 * 跳网签
                 */
                case "2":
                    Bundle bundle2 = new Bundle();
                    // Type "2" passes data as the string qrCodeData; any other type, or a missing
                    // type, shows the failure toast.
                    bundle2.putString("qrCodeData", decodeJson.getString("data"));
                    bundle2.putBoolean("qrCode", true);
                    HouseDealActivity.show(context, bundle2);
                    break;
                default:
                    Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }else {
            Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
        }
    }
}
