/*
 * Runs the screen where a user appeals to move their account to a new phone number: they enter the
 * number, request an SMS code, attach three ID photos and submit. Each photo button sets imgType,
 * headImg and mipImg before the picker opens, and onActivityResult reads those fields to store the
 * chosen path in uriList under that seq id. Submitting compresses every stored photo, uploads them
 * to Public/UploadImageNew, and then posts the form with the launch extras to SysUser/PhoneChange.
 * A failed code request whose message mentions "注销" offers an account-cancellation path instead,
 * using tips fetched when the screen opens.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.bean.user.login.LoginResult;
import com.galnelio.assets.custom.dialog.AdvertisingNewDialog;
import com.galnelio.assets.custom.dialog.CancellationDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.MsgInputDialog;
import com.galnelio.assets.custom.dialog.OpenImageDialog;
import com.galnelio.assets.personalcenter.certificationManager.bean.CertificationBean;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.rent.lessor.bean.ImgBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.apiUtil.FileUtils;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.imgCompressor.NativeUtil;
import com.galnelio.assets.util.log.TLog;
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
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 类描述：更换绑定手机号申诉
 */
public class ChangePhoneActivity extends BaseActivity implements OpenImageDialog.OnOpenImageClickListener, ImgCompressor.CompressListener {

    /**
     * Matches either a run of CJK characters, or lowercase words separated by single spaces with
     * an optional trailing space; for example "li ming" matches and "Li Ming" does not.
     */
    Pattern namePattern = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");
    /**
     * 更换绑定手机号
     */
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    /**
     * Button that requests the SMS code; TimeCount makes it unclickable during the countdown and
     * clickable again when it ends.
     */
    @BindView(R.id.phone_number_button)
    TextView phoneNumberButton;
    @BindView(R.id.code)
    EditText code;
    /**
     * 自定义Dialog
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * A 60-second countdown, created in initView and started only after a type "5" code is sent
     * successfully.
     */
    private TimeCount time;
    private String imagePath;
    /**
     * Static, so it holds the target file of the most recent camera() call across instances; it is
     * reassigned only when external storage is mounted.
     */
    public static File tempFile;
    /**
     * 相机请求码
     */
    private static final int CAMERA_REQUEST_CODE = 1001;
    /**
     * Request code for the album picker; onActivityResult reads the path of the chosen image from
     * the MediaStore DATA column.
     */
    private static final int TAKEPHOTO = 0;   //相册
    private static final String ROOTFILEPATH = "GalneLio_Assets";
    /**
     * Camera request code; onActivityResult handles CROP_PHOTO the same way and decodes both from
     * imageUri.
     */
    public static final int PHOTO_REQUEST_CAREMA = 1;//相机
    public static final int CROP_PHOTO = 2;//裁切
    /**
     * Output Uri handed to the camera: a file Uri below Android N, a MediaStore content Uri from N
     * on.
     */
    private Uri imageUri;
    /**
     * 相机权限
     */
    static String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private PermissionsChecker mPermissionsChecker;
    /**
     * 压缩后的图片路径集合
     */
    private List<String> listImg = new ArrayList<>();

    /**
     * 上传图片集合，后台所需
     */
    private List<ImgBean> imgBeanList = new ArrayList<>();

    /**
     * Counts images whose compression reported status 1, so onCompressEnd can tell when every
     * photo has finished one way or the other.
     */
    private int errorCount = 0;

    private static final int LOGINFLAG = 201;//跳转登录界面
    private static final int LOGINFLAG_IMG = 202;//图片

    @BindView(R.id.img_positive)
    ImageView imgPositive;//正面

    @BindView(R.id.img_back)
    ImageView imgBack;//反面

    @BindView(R.id.img_hand_held)
    ImageView imgHandHeld;//手持

    /**
     * headImg, mipImg and imgType together name the current photo slot: its ImageView, the
     * fallback drawable shown if loading fails, and the seq id 0 (front), 1 (back) or 2
     * (hand-held).
     */
    private ImageView headImg;
    private int mipImg;
    private long imgType = 0L;
    /**
     * Holds at most one ImagePathBean per seq id, because each new pick first removes the entry
     * with the same imgType.
     */
    private List<ImagePathBean> uriList = new CopyOnWriteArrayList<>();
    private final static int REQUEST_CODE = 4;

    /**
     * Launch extras, never null after initView; postInfo and CancelUser read CheckCardNo,
     * CheckName, AliResponseBody and IsFaceAuth from it.
     */
    private Bundle bundle;
    @BindView(R.id.complaintsDescribe)
    EditText complaintsDescribe;
    @BindView(R.id.certification_submit)
    Button certificationSubmit;

    @Override
    public void initData() {
        // Loads the cancellation tips up front so decodeData can show them immediately if a code
        // request reports a cancelled account.
        GetCancelUserTips();
    }

    @Override
    public void initView() {
        // Falls back to an empty Bundle so later getString and getInt calls return null or
        // defaults rather than failing on a missing bundle.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // 60000 ms total in 1000 ms ticks; the first tick shows about 59 seconds because 59999 /
        // 1000 truncates to 59.
        time = new TimeCount(60000, 1000);
    }
    @OnClick({R.id.img_positive, R.id.img_back, R.id.img_hand_held, R.id.certification_submit, R.id.phone_number_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_positive://正面
                // When checkPermission reports true, the permission screen is launched instead and
                // this tap ends without changing the photo slot.
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    PermissionsActivity.startActivityForResult(this, CAMERA_REQUEST_CODE, PERMISSIONS_CAMERA);
                    return;
                }
                // The slot fields must be set before the dialog opens, because
                // openCamera/openAlbum and then onActivityResult rely on them to know which slot
                // the result belongs to.
                imgType = 0L;
                headImg = imgPositive;
                mipImg = R.mipmap.pic_rx;
                OpenImageDialog.getInstance().create(this).show();
                OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
                break;
            case R.id.img_back://反面
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    PermissionsActivity.startActivityForResult(this, CAMERA_REQUEST_CODE, PERMISSIONS_CAMERA);
                    return;
                }
                imgType = 1L;
                headImg = imgBack;
                mipImg = R.mipmap.pic_gh;
                OpenImageDialog.getInstance().create(this).show();
                OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
                break;
            case R.id.img_hand_held://手持
                if (checkPermission(PERMISSIONS_CAMERA)) {
                    PermissionsActivity.startActivityForResult(this, CAMERA_REQUEST_CODE, PERMISSIONS_CAMERA);
                    return;
                }
                // The hand-held slot first shows an example image; the slot fields change only in
                // its callback, so leaving the example without confirming keeps the previous slot.
                new AdvertisingNewDialog(ChangePhoneActivity.this, R.mipmap.icon_shili).builder().callBack(() -> {
                    imgType = 2L;
                    headImg = imgHandHeld;
                    mipImg = R.mipmap.pic_zj;
                    OpenImageDialog.getInstance().create(this).show();
                    OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
                }).show();
                break;
            case R.id.certification_submit://提交
                // 上传本地图片
                if (uriList == null || uriList.size() < 2) {
                    ToastUtils.showShort(this, "请上传身份证人像面、国徽面以及手持身份证照片");
                    return;
                }
                // Concatenates the seq ids, e.g. entries 0 and 2 give "02", which lacks "1" and
                // triggers the back-side message.
                String str = "";
                for (ImagePathBean item : uriList) {
                    str = str + item.getSeqId().toString();
                }

                if (!str.contains("0")) {
                    ToastUtils.showShort(this, "请上传身份证人像面照片");
                    return;
                }
                if (!str.contains("1")) {
                    ToastUtils.showShort(this, "请上传身份证国徽面照片");
                    return;
                }
                if (!str.contains("2")) {
                    ToastUtils.showShort(this, "请上传手持身份证照片");
                    return;
                }
                // All three slots are present here, so compression and upload start; postInfo runs
                // only after the upload succeeds.
                upLoad();
                break;
            case R.id.phone_number_button:
                // ConstantUtils.isMobile validates the trimmed number before any dialog is shown
                // or request is made.
                String phonenum = phoneNumber.getText().toString().trim();
                if (!ConstantUtils.isMobile(phonenum)) {
                    ToastUtils.showShort(this, "请填写正确的11位手机号码");
                    return;
                }

                // A new progress dialog is created on every send; requestCodeNum's onAfter
                // dismisses it without a null check, which relies on this assignment.
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在发送验证码...");
                customProgressDialog.show();
                // sendType "5" is the code for this phone change; the cancellation path asks for
                // type "14" instead.
                requestCodeNum(phoneNumber.getText().toString().trim(), "5");
                break;
            default:
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.change_phone_activity;
    }

    @Override
    public String setTitleBar() {
        return "申诉信息";
    }

    @Override
    public void openCamera() {
        camera();
    }

    @Override
    public void openAlbum() {
        // 调用系统相册-选择图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Result arrives in onActivityResult under TAKEPHOTO.
        startActivityForResult(intent, TAKEPHOTO);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from updating the button after the
        // activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Countdown that locks the code button while a sent code is still fresh and restores it as
     * "重新获取" when time runs out.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
            phoneNumberButton.setText("重新获取");
            phoneNumberButton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabling on every tick keeps the button locked even if another path set it
            // clickable during the countdown.
            phoneNumberButton.setClickable(false);//防止重复点击
            phoneNumberButton.setText("重新发送(" + millisUntilFinished / 1000 + ")秒");
            phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
        }
    }

    /**
     * Greys the button at once instead of waiting for the first tick.
     */
    private void timeStart() {
        time.start();
        phoneNumberButton.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
    }


    /**
     * 服务器请求
     */
    public void requestCodeNum(String phoneNum, String sendType) {
        // Sends a GET to SysGlobal/SendVerificationCode with mobile and sendType and passes the
        // reply to decodeData with isLogin false; parse errors become a toast instead of
        // propagating.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", phoneNum);
        paramMap.put("sendType", sendType);
        OkhttpsHelper.get("SysGlobal/SendVerificationCode", paramMap, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ChangePhoneActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    decodeData(response, sendType, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(ChangePhoneActivity.this, "参数获取错误！");
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Json数据解析
     */
    private void decodeData(String response, String type, boolean isLogin) {
        // Logs the raw reply, then parses it as LoginResult with HTML escaping disabled.
        TLog.show("查询认证结果：" + response);
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.disableHtmlEscaping();
        Gson gson = gsonb.create();
        LoginResult resultData = gson.fromJson(response, LoginResult.class);
        // Success counts only when isLogin is false, so with isLogin true even a successful reply
        // takes the dialog branch; only type "5" starts the countdown, while type "14" just shows
        // the toast.
        if (resultData.isStatus() && !isLogin) {
            if (type.equals("5")) {
                timeStart();
            }
            ToastUtils.showShort(this, "发送成功，请查收验证码");
        } else {
            // On failure the server message is shown; its button either starts the cancellation
            // flow or closes the screen.
            DialogHelper.getMessageDialog(ChangePhoneActivity.this, resultData.getMsg(),
                    (dialog, which) -> {
                        // A message containing "注销" leads to cancellation; any other failure
                        // message ends the activity.
                        if (resultData.getMsg().contains("注销")) {
                            // Tips not yet loaded: they are fetched again and this tap does
                            // nothing more, so the user must trigger the flow again.
                            if (StringUtil.isEmpty(cancelUserTips)) {
                                GetCancelUserTips();
                                return;
                            }
                            new CancellationDialog(ChangePhoneActivity.this)
                                    .setMessage(cancelUserTips)
                                    .setOnSureClickListener(v -> {
                                        // Confirming sends a type "14" code and resets the code
                                        // button so it can be pressed again, then asks for the
                                        // code; the dialog's resend link requests another type
                                        // "14" code.
                                        requestCodeNum(phoneNumber.getText().toString().trim(), "14");
                                        phoneNumberButton.setTextColor(getResources().getColor(R.color.themeColor));
                                        phoneNumberButton.setText("重新获取");
                                        phoneNumberButton.setClickable(true);
                                        new MsgInputDialog(ChangePhoneActivity.this)
                                                .setOnSureClickListener((d, s) -> {
                                                    d.dismiss();
                                                    // The entered code is passed straight to CancelUser,
                                                    // which performs the cancellation request.
                                                    CancelUser(s);
                                                })
                                                .setonPostCodeClick(v1 -> requestCodeNum(phoneNumber.getText().toString().trim(), "14"))
                                                .builder().show();
                                    })
                                    .setOnCancelClickListener(dialog1 -> {
                                    })
                                    .builder().show();
                        } else {
                            finish();
                        }
                    });
        }
    }

    /**
     * Filled by GetCancelUserTips; stays null until a successful reply with data, which decodeData
     * checks before offering cancellation.
     */
    private String cancelUserTips;

    /**
     * 获取注销提示
     */
    private void GetCancelUserTips() {
        // Parses the reply as ResultBean<String>; a failed status or null data goes to
        // errorMsgShow with the server code and message.
        ApiHttpClient.GetCancelUserImmediateTips(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ChangePhoneActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("注销账号：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type listType = new TypeToken<ResultBean<String>>() {
                }.getType();
                ResultBean resultBean = gson.fromJson(response, listType);
                if (resultBean.isStatus() && resultBean.getData() != null) {
                    cancelUserTips = ((String) resultBean.getData());
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * 立即注销账号
     */
    private void CancelUser(String code) {
        // Posts JSON with the AliResponseBody extra, the trimmed phone number and the entered
        // code.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("aliResponseBody", bundle.getString("AliResponseBody"));
        paramMap.put("Phone", phoneNumber.getText().toString().trim());
        paramMap.put("VerificationCode", code);
        ApiHttpClient.CancelUserImmediate(this, new Gson().toJson(paramMap), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(ChangePhoneActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("注销账号：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type listType = new TypeToken<ResultBean<CertificationBean>>() {
                }.getType();
                ResultBean resultBean = gson.fromJson(response, listType);
                // Success needs three things: the outer status, non-null data, and the
                // CertificationBean's own status; anything else is reported through errorMsgShow.
                if (resultBean.isStatus() && resultBean.getData() != null && ((CertificationBean) resultBean.getData()).isStatus()) {
                    DialogHelper.getMessageDialog(ChangePhoneActivity.this, "注销成功");
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Reuses an existing progress dialog so only one loading indicator is shown.
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(ChangePhoneActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在进行注销，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 相机
     */
    public void camera() {
        // Builds a capture intent whose output is a timestamped JPEG under
        // GalneLio_Assets/headImages on external storage.
        int sdkVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without mounted storage no EXTRA_OUTPUT is set and imageUri keeps its earlier value,
        // which onActivityResult will then read.
        if (hasSdcard()) {
            String fileName = "" + Calendar.getInstance().getTimeInMillis();
            File file = new File(Environment.getExternalStorageDirectory(), "/" + ROOTFILEPATH + "/headImages/");
            if (!file.exists()) {
                // mkdirs creates missing parent directories; its result is not checked.
                file.mkdirs();
            }
            tempFile = new File(Environment.getExternalStorageDirectory(), "/" + ROOTFILEPATH + "/headImages/" + fileName + ".jpg");
            // 从文件中创建uri
            if (sdkVersion < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(tempFile);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        //启动拍照,并保存到临时文件
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }

    /**
     * True only when external storage is mounted read-write.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Reads the whole file into memory, up to 1 MiB per read; a 2.5 MiB file takes at least three
     * reads.
     */
    public static byte[] getFileToByte(File file) {
        byte[] by = new byte[(int) file.length()];
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] bb = new byte[1024 * 1024];
            int ch;
            ch = is.read(bb);
            while (ch != -1) {
                baos.write(bb, 0, ch);
                ch = is.read(bb);
            }
            by = baos.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return by;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album picks resolve a filesystem path through MediaStore; camera results are decoded
        // from imageUri, re-encoded by NativeUtil and stored as a new path.
        Bitmap bitmap = null;
        if (requestCode == TAKEPHOTO) {
            // data is null when the picker is dismissed without choosing, and nothing changes.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            // Only the first row is read; the DATA column holds the image's filesystem path.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            // Shows the chosen image in the current slot, falling back to that slot's drawable if
            // loading fails.
            Glide.with(this).load(imagePath).error(mipImg).into(headImg);
            // Any earlier entry with the same imgType is removed before the new path is added.
            if (uriList != null && uriList.size() > 0) {
                for (int j = 0; j < uriList.size(); j++) {
                    if (uriList.get(j).getSeqId() == imgType) {
                        uriList.remove(j);
                    }
                }
            }
            uriList.add(new ImagePathBean(imgType, imagePath));
            cursor.close();
        } else if (requestCode == PHOTO_REQUEST_CAREMA || requestCode == CROP_PHOTO) {
            // A cancelled capture leaves the slot unchanged; the result intent is not used because
            // the image was written to imageUri.
            if (resultCode == RESULT_OK) {
                try (InputStream in = this.getContentResolver().openInputStream(imageUri)) {
                    //解码原图
                    bitmap = BitmapFactory.decodeStream(in);
                    //保存并显示压缩后的图
                    imagePath = NativeUtil.bitmapToPath(bitmap);
                    Glide.with(this).load(imagePath).error(mipImg).into(headImg);
                    // Same replacement rule as the album branch, so a retaken photo overwrites its
                    // slot.
                    if (uriList != null && uriList.size() > 0) {
                        for (int j = 0; j < uriList.size(); j++) {
                            if (uriList.get(j).getSeqId() == imgType) {
                                uriList.remove(j);
                            }
                        }
                    }
                    uriList.add(new ImagePathBean(imgType, imagePath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Passed on to the base class after local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 压缩开始
     */
    @Override
    public void onCompressStart() {
    }

    /**
     * 压缩结束
     */
    @Override
    public void onCompressEnd(ImgCompressor.CompressResult compressResult) {
        // Status 1 counts as a failure and the image is not added to listImg.
        if (compressResult.getStatus() == 1) {
            errorCount++;
            return;
        }
        listImg.add(compressResult.getOutPath());

        // Fires once every photo is accounted for, e.g. 3 photos with 1 failure and 2 successes
        // gives 1 + 2 == 3 and calls postInfo.
        if (errorCount + listImg.size() == uriList.size()) {
            postInfo();
            errorCount = 0;
        }
    }

    /**
     * Failed upload batches keyed by request id; uploadImgList calls postInfo only when this map
     * is empty.
     */
    private Map<Integer, Map<String, File>> errorImgMap = new HashMap<>();
    private Map<Integer, Map<String, File>> ImgMap = new HashMap<>();

    /**
     * Shows the upload dialog, compresses every stored photo with GDCompressImageS, and hands the
     * results to uploadImgList as a name-to-file map.
     */
    private void upLoad() {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        }
        customProgressDialog.setMessage("正在上传图片，请稍后...");
        customProgressDialog.show();

        //多图直接上
        List<GDImageBean> gdImageBeanList = new ArrayList<>();
        for (ImagePathBean item : uriList) {
            String compressorImgPath = item.getImageUrl();
            // One compression entry per stored photo, configured with the photo's path.
            gdImageBeanList.add(new GDImageBean(new GDConfig().setmPath(compressorImgPath)));
        }

        new GDCompressImageS(this, gdImageBeanList, new GDCompressImageSListener() {
            @Override
            public void OnSuccess(List<GDImageBean> gdImageBeanList2) {
                /*****上传图片*******/
                Map<String, File> files = new HashMap<>();
                for (GDImageBean bean : gdImageBeanList2) {
                    File file = new File(bean.getmGDConfig().getmPath());
                    String fileName = FileUtils.getFileName(file.getAbsolutePath());
                    // Keys are file names, so two outputs with the same name collapse into a
                    // single entry.
                    files.put(fileName, file);
                }
                uploadImgList(files);
            }

            @Override
            public void OnError(List<GDImageBean> gdImageBeanList) {
                // Compression failure ends the attempt: the dialog is dismissed and nothing is
                // uploaded.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(ChangePhoneActivity.this, "图片上传失败，请尝试重新发布");
            }
        });
    }

    public void uploadImgList(Map<String, File> files) {

        // Posts the files as a multipart form to Public/UploadImageNew; the parsed ImgBean list
        // becomes the ImgList sent by postInfo.
        OkhttpsHelper.postFileWebForm("Public/UploadImageNew", 15, files, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("上传图片失败：" + e.getMessage());
                ToastUtils.showShort(ChangePhoneActivity.this, "图片上传失败，请尝试重新发布");
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                // The failed batch is stored under its request id until an upload with that id
                // succeeds.
                errorImgMap.put(id, files);
                // The submit button's label changes, but it still runs the full validation and
                // upload path.
                certificationSubmit.setText("重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("上传图片：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type listType = new TypeToken<ResultBean<List<ImgBean>>>() {
                }.getType();
                // Parsed as ResultBean<List<ImgBean>>; a failed status or null data dismisses the
                // dialog and shows the server message.
                ResultBean resultBean = gson.fromJson(response, listType);
                if (resultBean.isStatus() && resultBean.getData() != null) {
                    // Each upload carries every photo, so its results replace those of an earlier
                    // submit.
                    imgBeanList.clear();
                    imgBeanList.addAll((List<ImgBean>) resultBean.getData());
                    errorImgMap.remove(id);
                    // postInfo runs only if no failed batch remains recorded.
                    if (errorImgMap.size() == 0) {
                        postInfo();
                    }
                } else {
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    ToastUtils.showShort(ChangePhoneActivity.this, resultBean.getMsg());
                }
            }
        });
    }

    /**
     * 提交服务器
     */
    private void postInfo() {
        // Builds the change request from the launch extras, the form fields and the uploaded
        // images; absent string extras are sent as null, and AliResponseBody falls back to "".
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("CheckCardNo", bundle.getString("CheckCardNo"));
        paramMap.put("CheckName", bundle.getString("CheckName"));
        paramMap.put("NewTelphone", phoneNumber.getText().toString());
        paramMap.put("Description", complaintsDescribe.getText().toString());
        paramMap.put("VerificationCode", code.getText().toString());
        paramMap.put("IsApp", true);
        paramMap.put("AliResponseBody", bundle.getString("AliResponseBody", ""));
        // getInt returns 0 when IsFaceAuth is absent.
        paramMap.put("FaceAuthState", bundle.getInt("IsFaceAuth"));
        paramMap.put("ImgList", imgBeanList);
        // Posts the JSON body to SysUser/PhoneChange; onBefore shows and onAfter dismisses the
        // progress dialog.
        OkhttpsHelper.post("SysUser/PhoneChange", new Gson().toJson(paramMap), this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ChangePhoneActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("换绑：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type listType = new TypeToken<ResultBean<String>>() {
                }.getType();
                ResultBean resultBean = gson.fromJson(response, listType);
                // On success the server's data string is toasted, then the dialog's button logs
                // the user out, opens LoginActivity and closes this screen.
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(ChangePhoneActivity.this, (String) resultBean.getData());
                    DialogHelper.getMessageDialog(ChangePhoneActivity.this, "申请已提交成功，审核结果请查收短信！", false, (dialog, which) -> {
                        UserAccountHelper.exit();
                        Intent intent = new Intent(ChangePhoneActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 3);
                        finish();
                    });
                } else {
                    // Failures are passed to errorMsgShow with the server code and message, as in
                    // the other requests.
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(ChangePhoneActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在提交申请，请稍后...");
                customProgressDialog.show();
            }
        });
    }

    /**
     * 返回传值
     *
     * @param result
     */
    private void setBackResult(boolean result) {
        // Puts "result" into the launch intent's extras and returns it with result code 0, the
        // value of Activity.RESULT_CANCELED.
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        Intent backIntent = getIntent().putExtras(bundle);
        setResult(0, backIntent);
    }

    /**
     * The caller's bundle must carry CheckCardNo, CheckName, AliResponseBody and IsFaceAuth, since
     * the submit and cancel requests read them.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records a false result before the default handling closes the activity, so the caller
        // receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackResult(false);
        }
        return super.onKeyDown(keyCode, event);
    }

}
