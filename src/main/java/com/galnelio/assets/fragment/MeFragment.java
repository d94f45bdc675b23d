/*
 * Drives a personal-center screen: a masked phone number and an avatar at the top, and a
 * three-column grid of menu items built from an enum. When an item needs login, tapping it first
 * asks the server for the user info. A good reply saves the login state, refreshes the header, and
 * then opens the item's activity or the image-source dialog. The avatar comes either from the
 * album or from the camera followed by the system crop activity. In both cases the chosen path is
 * shown with Glide and written to a local user log database, and updateView later reads the avatar
 * path back by phone number. mCurrentTextView holds the tapped item across a trip to the login
 * screen, so onActivityResult can resume it.
 */
package com.galnelio.assets.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.adapter.PersonalCenterItemMenuAdapter;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.PersonalCenterItemMenuBean;
import com.galnelio.assets.bean.user.login.UserInfo;
import com.galnelio.assets.custom.customLayout.CustomPersonalFragmentTextView;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.OpenImageDialog;
import com.galnelio.assets.custom.recyclerview.GridSpacingItemDecoration;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.enumbean.PersonalCenterItemMenuEnum;
import com.galnelio.assets.personalcenter.loginRecord.UserLogBean;
import com.galnelio.assets.personalcenter.loginRecord.UserLogDataBaseOperate;
import com.galnelio.assets.personalcenter.loginRecord.UserLogSQLiteDataHelper;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.permission.PermissionUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 我的
 */
public class MeFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener, OpenImageDialog.OnOpenImageClickListener {


    @BindView(R.id.phoneNum)
    TextView phoneNum;

    @BindView(R.id.headImg)
    ImageView headImg;

    @BindView(R.id.itemMenuRecyclerView)
    RecyclerView itemMenuRecyclerView;

    /**
     * One dialog is reused across checkUserInfo calls: onBefore creates it only when none is
     * showing, and onAfter dismisses it.
     */
    private CustomProgressDialog customProgressDialog = null;
    /**
     * The menu item tapped last. onActivityResult reads it to resume navigation after login, and
     * startIntent and onClick clear it.
     */
    private CustomPersonalFragmentTextView mCurrentTextView = null;
    private List<PersonalCenterItemMenuBean> centerItemMenuBeanList;
    private PersonalCenterItemMenuAdapter personalCenterItemMenuAdapter;
    /**
     * Request codes handed to LoginActivity. LOGINFLAG_IMG also tells startIntent to open the
     * image-source dialog when there is no menu item to open.
     */
    private static final int LOGINFLAG = 201;
    private static final int LOGINFLAG_IMG = 202;
    private UserLogSQLiteDataHelper sqLiteDataHelper;
    private UserLogDataBaseOperate dataBaseOperate;

    /**
     * TAKEPHOTO, PHOTO_REQUEST_CAREMA and CROP_PHOTO are the request codes for album pick, camera
     * capture and crop, and onActivityResult branches on them.
     */
    private static final int TAKEPHOTO = 0;
    public static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    public static final int CROP_PHOTO = 2;
    private static final int REQUEST_CODE =4;

    /**
     * Set only by camera(). The crop step uses it as both input and output, and the CROP_PHOTO
     * branch reads the cropped image from it.
     */
    private Uri imageUri;
    /**
     * The timestamped file the camera writes into; being static, one value is shared by every
     * instance of the fragment.
     */
    public static File tempFile;

    /**
     * 检查登录状态
     * @param customPersonalFragmentTextView
     * @param RequestCode
     */
    private void checkUserInfo(final CustomPersonalFragmentTextView customPersonalFragmentTextView,final  int RequestCode) {
        // The request is asynchronous. onBefore puts up the progress dialog and onAfter takes it
        // down, so the dialog spans the whole call whether it succeeds or fails.
        ApiHttpClient.getUserInfo(this, new StringCallback() {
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
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在检查登录状态...");
                    customProgressDialog.show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UserInfo userInfo = new Gson().fromJson(response, UserInfo.class);
                    // The raw response is saved as the login state before updateView runs, so the
                    // header reads the fresh user. Navigation then continues with the same item
                    // and request code.
                    if(userInfo.isStatus()){
                        UserAccountHelper.saveLoginState(response,true);
                        updateView();
                        startIntent(customPersonalFragmentTextView,RequestCode);
                    }else {
                        // Codes 201, 202 and 203 prompt for login and pass the request code along,
                        // so the login result can resume the action. Any other code is ignored
                        // without a message.
                        switch (userInfo.getCode()) {
                            case "201":
                            case "202":
                            case "203":
                                showLoginMessageDialog("您还没有登录或登录已过期，是否前往登录？",RequestCode);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed, or a null code (a switch on a null String
                    // throws), ends here and leaves the screen unchanged.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 判断是否有内存卡
     *
     * @return
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so read-only or absent storage counts as no card.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * With a target class on the item, opens that activity. Otherwise, for LOGINFLAG_IMG, shows
     * the image-source dialog with this fragment as its listener. Either way it clears
     * mCurrentTextView, so a later activity result cannot replay the same navigation.
     */
    private void startIntent(CustomPersonalFragmentTextView customPersonalFragmentTextView, final int RequestCode) {
        if(customPersonalFragmentTextView!=null&&customPersonalFragmentTextView.getClx()!=null){
            startActivity(new Intent(getActivity(), customPersonalFragmentTextView.getClx()));
        }
        else if(RequestCode==LOGINFLAG_IMG){
            OpenImageDialog.getInstance().create(getActivity()).show();
            OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
        }
        mCurrentTextView = null;
    }

    /**
     * Refreshes the header from the stored login state. A logged-in user gets the avatar path
     * saved for their phone number and a masked number; anyone else gets the login prompt text and
     * the default icon.
     */
    private void updateView() {
        try {
            if(UserAccountHelper.isLogin()&&UserAccountHelper.getUser()!=null){
                // The avatar path comes from the local log database, not the server. A path that
                // fails to load shows the default icon through Glide's error image.
                String path = dataBaseOperate.findUserByTelPhone(UserAccountHelper.getUser().getTelphone());
                Glide.with(getActivity())
                        .load(path)
                        .error(R.mipmap.icon_user_default)
                        .into(headImg);
                char[] c = UserAccountHelper.getUser().getTelphone().toCharArray();
                StringBuilder phoneNumString = new StringBuilder();
                for (int i = 0; i < c.length; i++) {
                    // Characters at indexes 3 to 6 become asterisks, so 12345678901 shows as
                    // 123****8901. A number of three or fewer characters is shown unmasked.
                    final int start = 3;
                    final int end = 7;
                    if(i>=start && i < end){
                        phoneNumString.append("*");
                    }else{
                        phoneNumString.append(c[i]);
                    }
                }
                // phoneNum is set to null when the view binding is released, so the text is only
                // written while the view is bound.
                if (phoneNum != null) {
                    phoneNum.setText(phoneNumString.toString());
                }
            }else {
                if (phoneNum != null) {
                    phoneNum.setText("点击登录");
                }
                Glide.with(getActivity())
                        .load(R.mipmap.icon_user_default)
                        .into(headImg);
            }
        }catch (Exception e){
            // Any failure, such as a missing phone number, is logged here and leaves the header as
            // it was.
            e.printStackTrace();
        }
    }




    /**
     * Builds a capture intent whose output is a new timestamped file. Without mounted storage no
     * output is set, imageUri keeps its old value, and the camera still starts.
     */
    public void camera() {
        int currentapiVersion=android.os.Build.VERSION.SDK_INT;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (hasSdcard()) {
            // The current time in milliseconds names the file, so each capture gets its own file.
            String timeStamp = "" + Calendar.getInstance().getTimeInMillis();
            File file = new File(Environment.getExternalStorageDirectory(),
                    "/hefeifangchan/headImages/");
            if (!file.exists()) {
                file.mkdirs();
            }
            tempFile = new File(Environment
                    .getExternalStorageDirectory(), "/hefeifangchan/headImages/" + timeStamp + ".jpg");
            // From API 24, passing a file URI to another app in an intent throws
            // FileUriExposedException. Newer versions therefore register the path in MediaStore
            // and hand over the content URI it returns.
            if (currentapiVersion < 24) {
                // 从文件中创建uri
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                //兼容android7.0 使用共享文件的形式
                ContentValues contentValues = new ContentValues(1);
                // Stores the absolute path in the DATA column, which getRealFilePath later reads
                // back from the same content URI.
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }

    /**
     * Turns a URI into a file-system path. A file URI, or one with no scheme, gives its own path;
     * a content URI is queried for the DATA column. A null URI, any other scheme, an empty cursor
     * or a missing column gives null.
     */
    public String getRealFilePath(final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment;
    }

    @Override
    protected void initData() {
        updateView();

    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //创建数据库帮助类
        sqLiteDataHelper = UserLogSQLiteDataHelper.getInstance(getActivity());
        //获得数据库操作类
        dataBaseOperate = new UserLogDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

        personalCenterItemMenuAdapter = new PersonalCenterItemMenuAdapter(getActivity());
        centerItemMenuBeanList = new ArrayList<>();
        // Adds one bean per enum constant in declaration order, so the grid follows the enum's
        // order.
        for (PersonalCenterItemMenuEnum pcime : PersonalCenterItemMenuEnum.values()) {
            centerItemMenuBeanList.add(new PersonalCenterItemMenuBean(pcime.getImgRes(), pcime.getStrRes(), pcime.getTag(), pcime.getClx(), pcime.getRequestCode(), pcime.getFlag()));
        }
        personalCenterItemMenuAdapter.setList(centerItemMenuBeanList);
        // Three columns, with scrolling turned off on the grid.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mActivity, 3);
        gridLayoutManager.setScrollEnabled(false);
        itemMenuRecyclerView.setLayoutManager(gridLayoutManager);
        itemMenuRecyclerView.setAdapter(personalCenterItemMenuAdapter);
        personalCenterItemMenuAdapter.setOnItemClickListener(this);
        itemMenuRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                ContextCompat.getColor(getActivity(), R.color.h_line_color)));
    }
    /**
     * The permissions openCamera checks before starting a capture.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A result code of 0 is Activity.RESULT_CANCELED. Any such result, including a return from
        // LoginActivity, refreshes the header first.
        if(resultCode == 0){
            updateView();
        }

        // A result with code 0 and a true "result" extra resumes the pending action: the stored
        // menu item, or the image dialog under LOGINFLAG_IMG. Returning here skips the call to
        // super at the end.
        if (resultCode == 0 && data != null&& data.getBooleanExtra("result",false)) {
            startIntent(mCurrentTextView, requestCode);
            return;
        }

        switch (requestCode){
            case TAKEPHOTO:{ //打开相册
                if (data == null)
                    return;
                // This local shadows the field, so the camera target in the field stays unchanged.
                Uri imageUri = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                // Queries the picked content URI for its DATA path, which Glide then displays and
                // the log entry stores.
                Cursor c =getActivity().getContentResolver().query(imageUri,filePathColumns,null,null,null);
                c.moveToFirst();
                int columnIndex =c.getColumnIndex(filePathColumns[0]);
                String imgPath =c.getString(columnIndex);
                Glide.with(getActivity())
                        .load(imgPath)
                        .error(R.mipmap.icon_user_default)
                        .into(headImg);
                // The user id goes through a String into Integer.valueOf, so a non-numeric id
                // throws NumberFormatException here. The entry is stored with the value 4 and the
                // album path.
                UserLogBean userLogBean = new UserLogBean(Integer.valueOf(UserAccountHelper.getUserId()+""),UserAccountHelper.getUser().getTelphone(),UserAccountHelper.getMacAddress(),UserAccountHelper.getPhoneInfo(),
                        4,Calendar.getInstance().getTimeInMillis()+"",imgPath);
                dataBaseOperate.insert(userLogBean);
                c.close();
                break;
            }
            case PHOTO_REQUEST_CAREMA:{ //拍照
                // Only a successful capture goes on to the system crop activity, which reads from
                // imageUri and writes back to it.
                if (resultCode == Activity.RESULT_OK){
                    //开启系统截图服务
                    Intent intent1 = new Intent("com.android.camera.action.CROP"); //打开系统自带的裁剪图片的intent
                    intent1.setDataAndType(imageUri, "image/*");
                    intent1.putExtra("scale", true);
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent1.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    startActivityForResult(intent1, CROP_PHOTO); // 启动裁剪程序
                }
                break;
            }
            case CROP_PHOTO:{
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // openInputStream throws FileNotFoundException when no file exists at
                        // imageUri; the IOException catch below absorbs it.
                        try (InputStream inputStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                            BitmapFactory.decodeStream(inputStream);
                        }
                        Glide.with(getActivity())
                                .load(imageUri)
                                .error(R.mipmap.icon_user_default)
                               .into(headImg);
                        // Stored with the value 3 and the path that getRealFilePath resolves from
                        // imageUri.
                        UserLogBean userLogBean = new UserLogBean(Integer.valueOf(UserAccountHelper.getUserId()+""),UserAccountHelper.getUser().getTelphone(),UserAccountHelper.getMacAddress(),UserAccountHelper.getPhoneInfo(),
                                3,Calendar.getInstance().getTimeInMillis()+"",getRealFilePath(imageUri));
                        dataBaseOperate.insert(userLogBean);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached for every result except the resumed-login branch, which returns earlier.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.phoneNum, R.id.headImg})
    public void onClick(View view) {
        // Clearing the pending item means a login started from the header resumes no menu item. A
        // tap on the number while logged in does nothing.
        mCurrentTextView = null;
        switch (view.getId()) {
            case R.id.phoneNum:
                if(!UserAccountHelper.isLogin()){
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class),LOGINFLAG);
                }
                break;
            case R.id.headImg:
                if(!UserAccountHelper.isLogin()){
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class),LOGINFLAG_IMG);
                }else{
                    // A logged-in avatar tap still checks with the server before the image dialog
                    // opens.
                    checkUserInfo(null,LOGINFLAG_IMG);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Ignores the tap when fastClick(1000) returns false.
        if (!fastClick(1000))
            return;
        // The tapped cell's custom view holds the target class, request code and login flag. It is
        // stored before any login prompt so the login result can resume it.
        mCurrentTextView = (CustomPersonalFragmentTextView) view.findViewById(R.id.customPersonalFragmentTextView);
        if(mCurrentTextView.isNeedLogin()){
            if(!UserAccountHelper.isLogin()){
                // When logged out, shows the prompt with request code 3 and skips the server
                // check.
                showLoginMessageDialog("您还没有登录，请前往登录",3);
                return;
            }
            checkUserInfo(mCurrentTextView,mCurrentTextView.getRequestCode());
        }else{
            startIntent(mCurrentTextView, mCurrentTextView.getRequestCode());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results go through PermissionUtils with mPermissionGrant, whose grant callback has an
        // empty body, so a grant takes no further action here.
        PermissionUtils.requestPermissionsResult(this.getActivity(), requestCode, permissions, grantResults,
                mPermissionGrant);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
        }
    };


    @Override
    public void openAlbum() {
        // The picked image comes back to onActivityResult under TAKEPHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent,TAKEPHOTO);
    }

    @Override
    public void openCamera() {
        // When checkPermission(PERMISSIONS) returns true, PermissionsActivity starts with request
        // code 6 and no capture begins; otherwise the camera opens straight away.
        if(checkPermission(PERMISSIONS)){
            PermissionsActivity.startActivityForResult(this.getActivity(), 6, PERMISSIONS);
            return;
        }
        camera();
    }
}
