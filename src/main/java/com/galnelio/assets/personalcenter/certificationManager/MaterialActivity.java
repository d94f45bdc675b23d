/*
 * Collects the identity-verification material for the signed-in user and posts it to the server.
 * The user picks four image slots, each filled from the gallery or the camera; onActivityResult
 * stores each picture in uriList, keyed by the slot's imgType, and shows it in the tapped
 * ImageView. Submit checks that slots 0, 1 and 2 are filled and that the description has at least
 * 10 characters. upLoad then compresses every stored image, Base64-encodes the results into
 * listImg and calls postInfo. postInfo sends the user id, the description and listImg as JSON, and
 * on success returns a refresh flag to the caller and finishes.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.AdvertisingNewDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.OpenImageDialog;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.imgCompressor.NativeUtil;
import com.galnelio.assets.util.jiami.Base64Util;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.permission.PermissionsChecker;
import com.wgd.gdcp.gdcplibrary.GDCompressImageS;
import com.wgd.gdcp.gdcplibrary.GDCompressImageSListener;
import com.wgd.gdcp.gdcplibrary.GDConfig;
import com.wgd.gdcp.gdcplibrary.GDImageBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Slot choice is carried from onClick to onActivityResult through the shared fields imgType,
 * headImg and mipImg, so they must be set before the gallery or camera is opened.
 */
public class MaterialActivity extends BaseActivity implements OpenImageDialog.OnOpenImageClickListener, ImgCompressor.CompressListener {

    private static final int LOGINFLAG = 201;
    private static final int LOGINFLAG_IMG = 202;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idCard)
    EditText idCard;

    @BindView(R.id.img_positive)
    ImageView imgPositive;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_hand_held)
    ImageView imgHandHeld;
    @BindView(R.id.img_other)
    ImageView imgOther;

    @BindView(R.id.complaintsDescribe)
    EditText complaintsDescribe;

    /**
     * Holds the images sent as Base64_ImageBytesList: Base64 strings filled by upLoad, or
     * compressor output paths added in onCompressEnd.
     */
    private List<String> listImg = new ArrayList<>();
    /**
     * Counts the compressor results with status 1 since the last post, so onCompressEnd can tell
     * when every image in uriList has been answered.
     */
    private int errorCount = 0;
    private CustomProgressDialog customProgressDialog;

    @BindView(R.id.certification_submit)
    Button certificationSubmit;
    Pattern namePattern = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");
    //相机权限请求码
    private static final int CAMERA_REQUEST_CODE = 1001;

    // 拍照的request码
    public static final int PHOTO_REQUEST_CAREMA = 1;
    public static final int CROP_PHOTO = 2;

    // 拍照临时图片的路径
    public static File tempFile;
    //根文件名路径
    private static final String ROOTFILEPATH = "GalneLio_Assets";
    /**
     * Output location handed to the camera in camera() and read back in onActivityResult, so both
     * calls depend on the same value.
     */
    private Uri imageUri;
    private ImageView headImg;
    /**
     * Slot key 0 to 3 of the current pick; it becomes the ImagePathBean seqId, and submit
     * validation reads that seqId back.
     */
    private long imgType = 0;
    private static final int REQUEST_CODE = 4;
    /**
     * One entry per filled slot; onActivityResult removes an older entry with the same seqId
     * before adding the new one.
     */
    private List<ImagePathBean> uriList = new CopyOnWriteArrayList<>();


    // 将文件转换成byte数组
    public static byte[] getFileToByte(File file) {
        // Starts as a zero-filled array the size of the file; it is returned unchanged when the
        // read throws.
        byte[] by = new byte[(int) file.length()];
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bytestr = new ByteArrayOutputStream();
            // The data is copied in 1 MB chunks into a growing buffer, and toByteArray then
            // replaces the preallocated array with the exact bytes read.
            byte[] temp = new byte[1024 * 1024];
            int size = 0;
            while ((size = is.read(temp)) != -1) {
                bytestr.write(temp, 0, size);
            }
            by = bytestr.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return by;
    }

    // 判断存储卡是否存在
    public static boolean hasSdcard() {
        // True only when the state string equals MEDIA_MOUNTED; read-only or removed states return
        // false.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    private PermissionsChecker mPermissionsChecker; // 权限检测器

    /**
     * Passed to checkPermission before any picker opens; when the check returns true,
     * PermissionsActivity is launched with CAMERA_REQUEST_CODE instead.
     */
    static String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 存储原图
     */
    private String imagePath;


    private void postInfo() {
        Map<String, Object> params = new HashMap<>();
        // Reads the current user without a null check, so this relies on initData having already
        // sent users without an account to login.
        params.put("UserId", UserAccountHelper.getUser().getSeqId());
        params.put("AuthReason", complaintsDescribe.getText().toString());
        params.put("Base64_ImageBytesList", listImg);
        String msg;
        msg = "Member/AuthRegisteredUser";
        // The progress dialog opened in upLoad is closed in onAfter, which runs after both the
        // error path and the response path.
        OkhttpsHelper.post(msg, new Gson().toJson(params), this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(MaterialActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                // HTML escaping is turned off so server messages with characters such as < or &
                // are parsed and shown as sent.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean<Object> registerBean = gson.fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (registerBean.isStatus()) {
                    ToastUtils.showShort(MaterialActivity.this, registerBean.getMsg());
                    // A true result flag tells the caller to refresh; the back key sends false.
                    setBackResult(true);
                    finish();
                } else {
                    // A failed status passes the code as a string, the message and the value 3 to
                    // the base class's error display.
                    errorMsgShow(registerBean.getCode() + "", registerBean.getMsg(), 3);
                }
            }
        });
    }

    @Override//结果回调函数
    public void onCompressEnd(ImgCompressor.CompressResult compressResult) {
        // A status of 1 only raises errorCount; the completion check runs only when a success
        // arrives, so results that are all failures never trigger a post.
        if (compressResult.getStatus() == 1) {
            errorCount++;
        } else {
            listImg.add(compressResult.getOutPath());
            // For example, with three stored images, one failure and two successes give 1 + 2 = 3,
            // so the post is sent and the error count is reset for the next round.
            if (errorCount + listImg.size() == uriList.size()) {
                postInfo();
                errorCount = 0;
            }
        }
    }

    @Override//压缩开始回调函数
    public void onCompressStart() {

    }

    @Override
    public void initData() {
        // Without a signed-in user, login is shown and no fields are prefilled.
        if (UserAccountHelper.getUser() == null) {
            LoginActivity.show(this);
            return;
        }
        // The stored name is copied in only if it fits namePattern; other values leave the field
        // empty.
        if (UserAccountHelper.getUser().getUserName() != null)
            if (namePattern.matcher(UserAccountHelper.getUser().getUserName()).matches()) {
                name.setText(UserAccountHelper.getUser().getUserName());
            }

        // A card number shorter than 15 characters is not prefilled.
        if (UserAccountHelper.getUser().getCardNo() != null)
            if (UserAccountHelper.getUser().getCardNo().length() >= 15) {
                idCard.setText(UserAccountHelper.getUser().getCardNo());
            }

    }

    @Override
    public void initView() {
        // Falls back to an empty Bundle so the field is never null when the activity is started
        // without extras.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
    }

    private Bundle bundle;

    @Override
    public int initLayout() {
        return R.layout.material_activity;
    }

    @Override
    public String setTitleBar() {
        return "上传实名认证材料";
    }

    @Override
    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // TAKEPHOTO (0) routes the gallery result to the first case in onActivityResult.
        startActivityForResult(intent, TAKEPHOTO);
    }

    @Override
    public void openCamera() {
        camera();
    }

    /**
     * Drawable that Glide shows in the chosen slot if loading the picked image fails.
     */
    private int mipImg;

    @OnClick({R.id.img_positive, R.id.img_back, R.id.img_hand_held, R.id.img_other, R.id.certification_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_positive:
                // The same gate runs for every image slot; when it fires, the slot fields are left
                // unchanged and no dialog opens.
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    PermissionsActivity.startActivityForResult(this, CAMERA_REQUEST_CODE, MaterialActivity.PERMISSIONS_CAMERA);
                    return;
                }
                // Slot 0 is the ID card front; its view and fallback drawable are saved so the
                // later result fills the right ImageView.
                imgType = 0;
                headImg = imgPositive;
                mipImg = R.mipmap.pic_rx;
                OpenImageDialog.getInstance().create(this).show();
                OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
                break;
            case R.id.img_back:
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    PermissionsActivity.startActivityForResult(this, CAMERA_REQUEST_CODE, MaterialActivity.PERMISSIONS_CAMERA);
                    return;
                }
                imgType = 1;
                headImg = imgBack;
                mipImg = R.mipmap.pic_gh;
                OpenImageDialog.getInstance().create(this).show();
                OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
                break;
            case R.id.img_hand_held:
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    PermissionsActivity.startActivityForResult(this, CAMERA_REQUEST_CODE, MaterialActivity.PERMISSIONS_CAMERA);
                    return;
                }
                // The hand-held slot first shows an example image; slot 2 is selected and the
                // picker opens only from that dialog's callback.
                new AdvertisingNewDialog(this, R.mipmap.icon_shili).builder().callBack(() -> {
                    imgType = 2;
                    headImg = imgHandHeld;
                    mipImg = R.mipmap.pic_zj;
                    OpenImageDialog.getInstance().create(this).show();
                    OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
                }).show();
                break;
            case R.id.img_other:
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    PermissionsActivity.startActivityForResult(this, CAMERA_REQUEST_CODE, MaterialActivity.PERMISSIONS_CAMERA);
                    return;
                }
                imgType = 3;
                headImg = imgOther;
                mipImg = R.mipmap.pic_qt;
                OpenImageDialog.getInstance().create(this).show();
                OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
                break;
            case R.id.certification_submit:
                // Fewer than two stored images stops submission at once, before the per-slot
                // checks.
                if (uriList == null || uriList.size() < 2) {
                    ToastUtils.showShort(this, "请上传身份证人像面、国徽面以及手持身份证照片");
                    break;
                }
                // Concatenates every slot key, for example "02" for slots 0 and 2, so each
                // required slot can be tested with contains.
                String str = "";
                for(ImagePathBean string: uriList){
                    str = str+ string.getSeqId().toString();
                }
                // Checked in order 0, 1, 2, then the description; only the first missing item is
                // reported, so "02" reports the back side.
                if (!str.contains("0")) {
                    ToastUtils.showShort(this, "请上传身份证人像面照片");
                } else if (!str.contains("1")) {
                    ToastUtils.showShort(this, "请上传身份证国徽面照片");
                } else if (!str.contains("2")) {
                    ToastUtils.showShort(this, "请上传手持身份证照片");

                } else if (StringUtil.isEmpty(complaintsDescribe.getText().toString()) || complaintsDescribe.getText().toString().length() < 10) {
                    ToastUtils.showShort(this, "请填写至少10个字符以上的描述说明");
                } else {
                    upLoad();
                }
                break;
        }
    }

    private void upLoad() {
        // Shown before compression starts; it is dismissed in OnError or in postInfo's onAfter.
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在处理图片,请稍后...");
        customProgressDialog.show();
        // Cleared so a repeated submit does not send images left over from an earlier attempt.
        listImg.clear();
        List<GDImageBean> newList=new ArrayList<>();
        for (ImagePathBean stringStringEntry : uriList) {
            String url;
            // Gallery and camera picks both store a path; when the path is empty, the stored URI
            // is resolved to a file path instead.
            if(StringUtil.isEmpty(stringStringEntry.getImageUrl())){
                url = ImgCompressor.getRealPathFromURI(this, stringStringEntry.getImageUri());
            }else {
                url = stringStringEntry.getImageUrl();
            }
            GDConfig gdConfig = new GDConfig().setmPath(url);
            GDImageBean gdImageBean = new GDImageBean(gdConfig);
            newList.add(gdImageBean);
        }

        new GDCompressImageS(this, newList, new GDCompressImageSListener() {
            public void OnSuccess(List<GDImageBean> imgList)//压缩成功回调，返回完整图片集合,结果数据在imgList里取出
            {
                // Each compressed file is Base64-encoded from the path in its GDConfig, and all of
                // them are added before a single postInfo call.
                for (GDImageBean gdImageBean : imgList) {

                    String imageBase64 = Base64Util.imageToBase64(gdImageBean.getmGDConfig().getmPath());
                    listImg.add(imageBase64);

                }
                postInfo();
            }

            // On failure nothing is posted; the dialog is closed so the user can retry.
            public void OnError(List<GDImageBean> imgList)//压缩失败回调，返回失败图片集合
            {
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
                ToastUtils.showShort(MaterialActivity.this, "图片处理失败，请稍后再试");
            }

        });

    }

    /**
     * ********************************************************************* 拍照
     */
    public void camera() {
        // API level 24 is the cut-off: below it a plain file URI is passed to the camera, and from
        // 24 on a MediaStore content URI is used.
        int currentapiVersion = Build.VERSION.SDK_INT; //获取SDK_INT值
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {
            //获取毫秒
            long timeTemp = Calendar.getInstance().getTimeInMillis();
            String fileName = timeTemp + "";
            // 创建目录
            File imgDir = new File(Environment.getExternalStorageDirectory(), ROOTFILEPATH + "/" + "headImages" + "/");
            // The folder is created under external storage on first use; the file name is the
            // current time in milliseconds, for example 1700000000000.jpg.
            if (!imgDir.exists()) {
                boolean b = imgDir.mkdirs();
            }
            //创建文件
            tempFile = new File(Environment.getExternalStorageDirectory(), ROOTFILEPATH + "/" + "headImages" + "/" + fileName + ".jpg");

            if (currentapiVersion < 24) {
                // 从文件中创建uri
                imageUri = Uri.fromFile(tempFile);
            } else {
                //兼容android7.0 使用共享文件的形式
                ContentValues contentValues = new ContentValues(1);
                // The temporary file's absolute path goes into the DATA column, so the MediaStore
                // row inserted below points at that file.
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            // EXTRA_OUTPUT makes the camera write the full picture to imageUri rather than
            // returning a thumbnail in the result intent.
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, imageUri);
        }
        // Without mounted storage, the capture intent is started without EXTRA_OUTPUT.
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //相册
            case TAKEPHOTO:
                // A cancelled gallery pick returns no data and leaves the slot unchanged.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                //定义游标
                int columnIndex;
                //定义图片路径
                String picPath;
                // Only the DATA column is queried, to turn the picked content URI into a file
                // path.
                String[] proj = {MediaStore.Images.Media.DATA};
                //获取地址
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                cursor.moveToFirst();
                columnIndex = cursor.getColumnIndex(proj[0]);
                picPath = cursor.getString(columnIndex);
                imagePath = picPath;
                Glide.with(this).load(imagePath).error(mipImg).into(headImg);
                // Removes any earlier entry for this slot before the new one is added, so a second
                // pick for one slot replaces the first.
                if(uriList!=null&&uriList.size()>0){
                    for (int i = 0; i < uriList.size(); i++) {
                        if (uriList.get(i).getSeqId() == imgType) {
                            uriList.remove(i);
                        }
                    }
                }
                uriList.add(new ImagePathBean(imgType,imagePath));
                cursor.close();
                break;
            //相机
            case PHOTO_REQUEST_CAREMA:
            case CROP_PHOTO:
                try {
                    // -1 is Activity.RESULT_OK; any other camera result leaves the slot unchanged.
                    if (resultCode == -1) {
                        Bitmap bitmap;
                        // The photo is decoded from the URI the camera wrote to, then NativeUtil
                        // turns the bitmap into a file path that is stored like a gallery pick.
                        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        picPath = NativeUtil.bitmapToPath(bitmap);
                        imagePath = picPath;
                        Glide.with(this).load(imagePath).error(mipImg).into(headImg);
                        if(uriList!=null&&uriList.size()>0){
                            for (int i = 0; i < uriList.size(); i++) {
                                if (uriList.get(i).getSeqId() == imgType) {
                                    uriList.remove(i);
                                }
                            }
                        }
                        uriList.add(new ImagePathBean(imgType,imagePath));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
        }
        // The gallery and camera results are handled here before the base class receives the
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final int TAKEPHOTO = 0;


    /**
     * Puts the refresh flag under "result" in the starting intent and returns it with
     * RESULT_CANCELED, whether or not the flag is true.
     */
    private void setBackResult(boolean isRefresh) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", isRefresh);
        setResult(RESULT_CANCELED, getIntent().putExtras(bundle));
    }

    /**
     * Starts the screen with the given extras; initView reads them back into bundle.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MaterialActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports a false refresh flag and then goes on with the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackResult(false);
        }
        return super.onKeyDown(keyCode, event);
    }

}
