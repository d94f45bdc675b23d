/*
 * Lets the user gather photos, either shot with the camera and then cropped or chosen in a
 * multi-image selector, shows each one as a tile in imgLayout, and uploads them all for the house
 * id given in the launch extras. Each tile's view tag holds its source path. Submit compresses
 * every tagged path through ImgCompressor, and onCompressEnd counts results until they match the
 * tile count, then sends the output paths and the house id as one signed JSON post. mSelectPath
 * mirrors the selector's current choice, and onActivityResult reconciles the tiles against each
 * new selection.
 */
package com.galnelio.assets.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.lessor.bean.UploadImageBean;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.imgCompressor.NativeUtil;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.permission.PermissionUtils;
import com.galnelio.assets.util.permission.PermissionsChecker;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;
import okhttp3.MediaType;

public class UpLoadImgActivity extends BaseActivity implements View.OnClickListener, ImgCompressor.CompressListener {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_clear_img)
    ImageView ivClearImg;
    @BindView(R.id.imgLayout)
    AutoNextLineLinearlayout imgLayout;


    private ImageView clear;
    private ImageView imageView;
    private Bundle bundle;

    /**
     * Set back to zero by upLoad and raised by onCompressEnd; when the two sum to the tile count,
     * the post is sent.
     */
    private int successCount = 0;
    private int errorCount = 0;
    /**
     * Output paths of successful compressions, which become the images list of the request.
     * initView creates it as a CopyOnWriteArrayList, so iterating it never throws if it is
     * appended to at the same time.
     */
    private List<String> listImg = null;
    private Dialog headDialog;
    private View dialogView;
    private Button choosePhoto;
    private Button takePhoto;
    private Button she_cancel;
    /**
     * The uri the camera writes to and the crop step reads from and writes back to; openCamera
     * sets it.
     */
    private Uri imageUri;
    /**
     * File behind imageUri; after cropping, its path becomes the tag of the new tile, so
     * compression reads this file.
     */
    public static File tempFile;
    /**
     * Request codes that onActivityResult switches on; REQUEST_CODE is handed to
     * PermissionsActivity instead.
     */
    public static final int CROP_PHOTO = 2;
    public static final int PHOTO_REQUEST_CAREMA = 3;
    private static final int REQUEST_CODE = 4;
    private static final int CHOOSE_PICTURE = 5;
    private CustomProgressDialog customProgressDialog;

    // 已选图片路径
    private ArrayList<String> mSelectPath;

    private PermissionsChecker mPermissionsChecker;
    /**
     * Checked in onResume and again before each camera or selector launch.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private View viewAdd;

    @Override
    public int initLayout() {
        return R.layout.upload_img;
    }

    @Override
    public String setTitleBar() {
        return "图片上传";
    }

    @Override
    public void initView() {
        mSelectPath = new ArrayList<>();
        // The extras are expected to hold "houseId"; onCompressEnd reads it with getLong, which
        // gives 0 if the key is absent.
        bundle = getIntent().getExtras();
        listImg = new CopyOnWriteArrayList<>();
    }


    @Override
    public void initData() {
        // onResume and onClick both call lacksPermissions on this checker.
        mPermissionsChecker = new PermissionsChecker(this);
    }


    /**
     * 显示dialog 弹出拍照或从本地获取
     */
    public void showDialog() {
        // A new dialog is built on every call, and all three buttons send their clicks back to
        // this activity's onClick.
        headDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(this).inflate(R.layout.she_dialog, null);
        choosePhoto = (Button) dialogView.findViewById(R.id.choosePhoto);
        takePhoto = (Button) dialogView.findViewById(R.id.takePhoto);
        she_cancel = dialogView.findViewById(R.id.she_cancel);
        she_cancel.setOnClickListener(this);
        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        headDialog.setContentView(dialogView);
        Window dialogWindow = headDialog.getWindow();
        // Full width and content height, pinned to the bottom, so it appears as an action sheet.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM); // 底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20; // 底部到上方的距离
        dialogWindow.setAttributes(lp);
        headDialog.show();
    }

    /**
     * 拍照获取图片
     */
    public void openCamera(Activity activity) {
        // Only when storage is mounted does the intent get EXTRA_OUTPUT; otherwise it goes out
        // without one and imageUri keeps its earlier value.
        int version = Build.VERSION.SDK_INT;
        Intent intent01 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            // The current time in milliseconds becomes the file name, so each shot gets its own
            // jpg in the folder.
            String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
            File fo = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/");
            if (!fo.exists()) {
                fo.mkdirs();
            }
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    "/hefeifangchan/image/" + timeStamp + ".jpg");
            // 从文件中创建uri
            if (version < 24) {
                imageUri = Uri.fromFile(tempFile);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            intent01.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        activity.startActivityForResult(intent01, PHOTO_REQUEST_CAREMA);
    }

    /**
     * 检查设备是否有SD卡
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED; a read-only mount counts as no card.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    /**
     * ButterKnife routes iv_add and submit here. The dialog buttons and each tile's clear icon are
     * wired by setOnClickListener instead.
     */
    @OnClick({R.id.iv_add, R.id.submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choosePhoto:
                // If a permission is missing, the permission screen opens and the dialog stays up,
                // so the user must tap again after granting.
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                    return;
                }
                if (headDialog.isShowing()) {
                    headDialog.dismiss();
                }
                // Opens the selector with up to 9 images and multi-select, without a camera tile
                // and with the current selection pre-checked; the result returns under
                // CHOOSE_PICTURE.
                MultiImageSelector.create(this)
                        .showCamera(false) // 是否显示相机. 默认为显示
                        .count(9)// 最大图片数量, 默认为9
                        .multi() // 多选
                        .origin(mSelectPath) // 最初始的选中图片数据
                        .start(UpLoadImgActivity.this, CHOOSE_PICTURE);
                break;
            case R.id.takePhoto:
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                    return;
                }
                if (headDialog.isShowing()) {
                    headDialog.dismiss();
                }
                openCamera(this);
                break;
            case R.id.she_cancel:
                if (headDialog.isShowing()) {
                    headDialog.dismiss();
                }
                break;
            case R.id.iv_clear_img:
                // The clear icon sits inside a tile whose root is cast to FrameLayout; that tile
                // is removed and its tagged path is dropped from mSelectPath.
                ImageView image_view = (ImageView) v;
                FrameLayout layout = (FrameLayout) image_view.getParent();
                for (int i = 0; i < imgLayout.getChildCount(); i++) {
                    if (imgLayout.getChildAt(i) == layout) {
                        imgLayout.removeView(layout);
                        mSelectPath.remove(layout.getTag().toString());
                    }
                }
                break;
            case R.id.iv_add:
                showDialog();
                break;
            case R.id.submit:
                // When no user is logged in, submit does nothing.
                if (UserAccountHelper.isLogin()) {
                    upLoad();
                }
                break;

        }

    }

    private void upLoad() {
        // With no tiles, no dialog is shown and nothing is compressed.
        if (imgLayout.getChildCount() == 0) {
            return;
        }
        // The dialog stays up until the post's onAfter or onError dismisses it.
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在上传照片，请稍后...");
        customProgressDialog.show();
        // 每次上传重新计数
        successCount = 0;
        errorCount = 0;
        for (int i = 0; i < imgLayout.getChildCount(); i++) {
            listImg.clear();
            View v = imgLayout.getChildAt(i);
            String imgStr = v.getTag().toString();
            // One compression is started per tile with the arguments 600, 800 and 200. This
            // activity is the listener, so every result lands in onCompressEnd.
            ImgCompressor.getInstance(UpLoadImgActivity.this).withListener(this).starCompress(imgStr, 600, 800, 200);
        }
    }

    @Override
    public void onCompressStart() {

    }

    @Override
    public void onCompressEnd(ImgCompressor.CompressResult result) {
        // Status 1 counts as a failure and its output is dropped; any other status counts as a
        // success and keeps the output path.
        if (result.getStatus() == 1) {
            errorCount++;

        } else {
            successCount++;
            listImg.add(result.getOutPath());
        }
        // For example, with three tiles and one failed compression, the third callback makes 2 + 1
        // == 3, and the post carries two paths. The target is the tile count at callback time.
        if (successCount + errorCount == imgLayout.getChildCount()) {
            UploadImageBean bean = new UploadImageBean();
            bean.setImages(listImg);
            bean.setHouseId(bundle.getLong("houseId"));
            // HTML escaping is turned off so characters such as < or = stay literal. The same
            // string is both the request body and part of the signed input, so the two must match
            // byte for byte.
            Gson gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();
            String s = gson.toJson(bean);
            postImg(DateUtil.getTimestamp(), s);
        }
    }

    private void postImg(String timestamp, String s) {
        // The signed input is "APPKEY" plus the key, then the exact JSON body, then "TIMESTAMP"
        // plus the timestamp. MapUtils builds the header map from that input and the same
        // timestamp.
        String APPKEY = "APPKEY" + "YOUR_APP_KEY";
        String TIMESTAMP = "TIMESTAMP" + timestamp;
        String APPKEYAndAPPSecret = APPKEY + s + TIMESTAMP;
        Map HeaderMd5s = MapUtils.setRentReqTitleMap(timestamp, APPKEYAndAPPSecret);
        // The session token travels as a separate header on top of the signed headers.
        HeaderMd5s.put("token", ApiHttpClient.getToken());
        // The JSON is posted to LeaseHouse/UploadImage with 30-second connect, read and write
        // timeouts.
        OkHttpUtils
                .postString()
                .url(ApiHttpClient.getAbsoluteBaseUrl("LeaseHouse/UploadImage"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(HeaderMd5s)
                .content(s)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Runs after either outcome. The null and isShowing checks let this and
                        // onError both try to dismiss without a second dismissal.
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        ToastUtils.showShort(UpLoadImgActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        getResult(response);
                    }
                });
    }

    private void getResult(String response) {
        Gson gson = new Gson();
        // The response must parse into NoResultBean. On a true status the screen shows a toast and
        // closes; otherwise the server's msg is shown and the tiles remain for a retry.
        NoResultBean bean = gson.fromJson(response, NoResultBean.class);
        if (bean.isStatus()) {
            ToastUtils.showShort(UpLoadImgActivity.this, "上传照片成功！");
            finish();
        } else {
            ToastUtils.showShort(UpLoadImgActivity.this, bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_CAREMA://拍照返回
                // A successful shot goes to the system crop action with imageUri as both input and
                // output, so the crop overwrites the photo in place.
                if (resultCode == RESULT_OK) {
                    Intent intent02 = new Intent("com.android.camera.action.CROP");
                    intent02.setDataAndType(imageUri, "image/*");
                    intent02.putExtra("scale", true);
                    intent02.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent02, CROP_PHOTO);
                }
                break;
            case CROP_PHOTO://普通照相后裁剪
                if (resultCode == RESULT_OK) {
                    // The cropped image is decoded for the thumbnail, but the tile is tagged with
                    // tempFile's path. This path is not added to mSelectPath.
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        addImgView(bitmap, tempFile.getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case CHOOSE_PICTURE:
                // A cancelled selector returns null data, and the existing tiles are left
                // untouched.
                if (data == null) {
                    return;
                }
                // For example, with old selection [a, b] and new [b, c], the first loop removes
                // a's tile, the second adds a tile for c, b's tile stays, and mSelectPath becomes
                // [b, c].
                for (String s : mSelectPath) {
                    if (!data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).contains(s)) {
                        for (int i = 0; i < imgLayout.getChildCount(); i++) {
                            View v = imgLayout.getChildAt(i);
                            String imgStr = v.getTag().toString();
                            if (imgStr.equals(s)) {
                                imgLayout.removeView(v);
                            }
                        }
                    }
                }
                for (String s : data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT)) {
                    if (!mSelectPath.contains(s)) {
                        // Only paths not already shown get a new tile, so a path kept from the
                        // last selection is not added twice.
                        Bitmap bitmap = NativeUtil.getBitmapFromFile(s);
                        addImgView(bitmap, s);
                    }
                }
                mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                break;
        }
    }

    private void addImg() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    private void addImgView(Bitmap bitmap, String uri) {
        // Each call inflates a fresh tile and overwrites viewAdd, imageView and clear. The tag set
        // here is what upLoad compresses and what the clear icon removes from mSelectPath.
        viewAdd = LayoutInflater.from(this).inflate(R.layout.upload_img_default, null);
        imageView = (ImageView) viewAdd.findViewById(R.id.showImg);
        clear = (ImageView) viewAdd.findViewById(R.id.iv_clear_img);
        clear.setOnClickListener(this);
        clear.setVisibility(View.VISIBLE);
        viewAdd.setTag(uri);
        imageView.setImageBitmap(bitmap);
        imgLayout.addView(viewAdd);
    }

    /**
     * 根据file返回 byte[] 数组
     */
    public static byte[] getFileToByte(File file) {
        // The file is read through a 1 MB buffer. If reading throws, the array allocated here is
        // returned instead, sized by file.length() and still all zeros.
        byte[] by = new byte[(int) file.length()];
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bytestr = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 1024];
            int len = 0;
            while ((len = is.read(buff)) != -1) {
                bytestr.write(buff, 0, len);
            }
            by = bytestr.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return by;
    }


    /**
     * 启动权限申请页面
     */
    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    /**
     * 回调权限判断
     */
    PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResult, mPermissionGrant);
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from PermissionsActivity, so the permission
        // screen reopens while either permission is still missing.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();

        }
    }

    /**
     * Entry point; the bundle should carry "houseId", since the upload reads it from these extras.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, UpLoadImgActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
