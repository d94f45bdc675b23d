/*
 * Lets a user file a repair request with optional photos and sends it to the server in two steps.
 * On start it shows a progress dialog and fetches the selectable houses and repair services,
 * turning both into Detail lists that feed single-choice dialogs. Photos come either from a
 * camera-then-crop chain or from a multi-image album picker, and are held in the adapter's list,
 * with mSelectPath mirroring the album selection. Submitting validates the form, asks for
 * confirmation and posts the request. If photos exist, the returned id is used to compress every
 * photo and post their paths, and the activity finishes with RESULT_OK only after the last post
 * succeeds.
 */
package com.galnelio.assets.personalcenter.repair;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.adapter.ImageAddAdapter;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.OpenImageDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.recyclerview.FullyGridLayoutManager;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

/**
 * Acts as its own listener for the image grid's add and clear buttons, the open-image dialog's
 * camera and album choices, and the compressor's per-image callbacks, so all photo state lives in
 * the fields below.
 */
public class AddRepairActivity extends BaseActivity implements ImageAddAdapter.ImageViewAddListener, ImageAddAdapter.ImageViewClearListener, OpenImageDialog.OnOpenImageClickListener, ImgCompressor.CompressListener {

    @BindView(R.id.tv_room_no)
    TextView tvRoomNo;
    @BindView(R.id.tv_repair_project)
    TextView tvRepairProject;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contract_tel)
    EditText etContractTel;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.imageRecyclerView)
    RecyclerView imageRecyclerView;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;

    /**
     * Selectable repair services and houses as Detail(id, name) pairs, created empty in initView
     * and filled once by updateView; an empty house list blocks opening the house picker.
     */
    private List<RentParamsBean.Detail> maintains, house;

    private SingleSelectedDialog singleSelectedDialog;
    private CustomProgressDialog customProgressDialog;
    private ImageAddAdapter adapter;
    /**
     * Permissions checked before launching the camera (request 6) and the album (request 4)
     * respectively.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final String[] PERMISSIONS_READ = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Output file for the current camera shot; written by camera() and read back when the crop
     * result (request 2) arrives.
     */
    public static File tempFile;
    /**
     * Uri of tempFile handed to both the camera and the crop intent, so the crop overwrites the
     * captured photo in place.
     */
    private Uri imageUri;

    /**
     * Paths chosen in the album picker, kept in step with the adapter so the next picker launch
     * and the next result diff see the same selection.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Output paths of successfully compressed images, cleared at the start of each upload and sent
     * as the image list.
     */
    private List<String> listImg = null;
    /**
     * Server id returned by the repair post, attached to the image post so the photos are linked
     * to that request.
     */
    private long uploadImageId;
    private int postImgFlag = 0;
    /**
     * Counts of finished compressions; when their sum reaches the image count, the image post is
     * sent.
     */
    private int successCount = 0;
    private int errorCount = 0;


    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AddRepairActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Posts the compressed image paths; onAfter closes the progress dialog whatever the outcome,
     * and only a true status ends the activity with RESULT_OK.
     */
    private void postImg(String json) {
        OkhttpsHelper.post("LeaseSubScribe/SubmitRepairImg", json, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(AddRepairActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("图片上传结果：" + response);
                ResultBean<Object> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(AddRepairActivity.this, "图片上传成功！");
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * Posts the repair form, and a true status carries the new request's id as a Long. With at
     * least one image and a non-null id, the dialog stays open and the upload continues in upLoad.
     * Otherwise the dialog is closed here on each path, since this callback has no onAfter.
     */
    private void addRepairPost(String json) {
        OkhttpsHelper.post("LeaseSubScribe/SubmitRepairInfo", json, this, true, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(AddRepairActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("添加报修内容：" + response);
                ResultBean<Long> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<Long>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    if (adapter.getList() != null && adapter.getList().size() != 0 && resultBean.getData() != null) {
                        upLoad(resultBean.getData());
                    } else {
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        ToastUtils.showShort(AddRepairActivity.this, "添加成功");
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                } else {
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * Starts the second step: records the id for onCompressEnd, resets the output list and
     * counters, and launches one compression per adapter image. For 3 images, onCompressEnd fires
     * 3 times and posts on the third, however many of them failed.
     */
    private void upLoad(final Long id) {
        uploadImageId = id;
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.setMessage("正在上传图片,请稍后...");
        }
        listImg.clear();
        successCount = 0;
        errorCount = 0;
        for (ImagePathBean image : adapter.getList()) {
            // Each call reports back through onCompressEnd on this activity.
            ImgCompressor.getInstance(this).withListener(this).starCompress(image.getImageUrl(), 600, 800, 200);
        }
    }

    /**
     * Loads the houses and repair services for the pickers with an empty parameter map; onAfter
     * closes the loading dialog opened in initData.
     */
    private void getRepairs() {
        Map<String, String> params = new HashMap<>();
        OkhttpsHelper.get("LeaseSubScribe/RepairEvent", params, this, true, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(AddRepairActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("维修列表:" + response);
                ResultBean<HouseNoListBean> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<HouseNoListBean>>() {
                }.getType());
                if (resultBean.isStatus() && resultBean.getData() != null) {
                    updateView(resultBean.getData());
                } else {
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
        });

    }

    /**
     * Converts the response into Detail entries by appending to the lists made in initView, so it
     * expects initView to have run; a missing dto leaves both lists empty.
     */
    private void updateView(HouseNoListBean houseNoListBean) {
        if (houseNoListBean.getDto() == null)
            return;
        List<HouseNoListBean.EquipmentBean> maintainList = houseNoListBean.getDto().getMaintains();
        for (HouseNoListBean.EquipmentBean bean : maintainList) {
            RentParamsBean u = new RentParamsBean();
            maintains.add(u.new Detail(bean.getSeqId(), bean.getServiceName()));
        }
        List<HouseNoListBean.HouseNo> houseNoList = houseNoListBean.getDto().getHouse();
        for (HouseNoListBean.HouseNo houseNo : houseNoList) {
            RentParamsBean u = new RentParamsBean();
            house.add(u.new Detail(houseNo.getHouseId(), houseNo.getHouseNo()));
        }
    }

    @Override
    public String setTitleBar() {
        return "在线报修";
    }

    @Override
    public int initLayout() {
        return R.layout.add_repair_activity;
    }

    /**
     * Fills the contact fields from the logged-in user when one exists, then shows the loading
     * dialog before fetching picker data, so that getRepairs' onAfter has a dialog to close.
     */
    @Override
    public void initData() {
        listImg = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        etContactName.setText(UserAccountHelper.getUser() == null ? null : UserAccountHelper.getUser().getUserName());
        etContractTel.setText(UserAccountHelper.getUser() == null ? null : UserAccountHelper.getUser().getTelphone());

        customProgressDialog = new CustomProgressDialog(AddRepairActivity.this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载，请稍后...");
        customProgressDialog.show();

        getRepairs();
    }

    @Override
    public void initView() {
        maintains = new ArrayList<>();
        house = new ArrayList<>();
        // The adapter's list is a CopyOnWriteArrayList, so imgClear can remove entries while
        // iterating over it without a ConcurrentModificationException.
        adapter = new ImageAddAdapter(this, new CopyOnWriteArrayList<>());
        adapter.setImageViewAddListener(this);
        adapter.setImageViewClearListener(this);
        // Four images per row.
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止上下滑动
                return false;
            }
        };

        imageRecyclerView.setLayoutManager(mLayoutManager);
        imageRecyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on request codes: 3 is the camera shot, which chains into a crop returned as 2; 2
     * adds the cropped file; 5 is the album picker; 6 is the camera permission screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        // The crop wrote into imageUri, which points at tempFile, so the file path
                        // is what the grid shows.
                        adapter.getList().add(new ImagePathBean(null, tempFile.getPath()));
                        adapter.notifyDataSetChanged();
                        //滚动到view显示区域
                        new Handler().post(() -> mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // Cropping reads and writes the same imageUri and returns under request 2.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(imageUri, "image/*");
                    intent.putExtra("scale", true);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 2);
                }
                break;
            case 5:
                // The album picker returned without data, so the selection is left as it was.
                if (data == null) {
                    return;
                }
                //取消选择了的图片数据
                for (String path : mSelectPath) {
                    // A path from the previous selection that is absent from the new result is
                    // dropped from the adapter, and null entries met on the way are removed too.
                    if (!data.getStringArrayListExtra("select_result").contains(path)) {
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            if (adapter.getList().get(i) == null) {
                                adapter.getList().remove(i);
                                continue;
                            }
                            if (adapter.getList().get(i).getImageUrl().equals(path)) {
                                adapter.getList().remove(i);
                            }
                        }
                    }
                }
                //添加新图片数据
                for (String path : data.getStringArrayListExtra("select_result")) {
                    // Only paths not already selected are added, so an image kept in the picker is
                    // not duplicated in the grid; camera photos in the adapter are untouched
                    // because they are never in mSelectPath.
                    if (!mSelectPath.contains(path)) {
                        adapter.getList().add(new ImagePathBean(null, path));
                    }
                }
                // The picker result becomes the new baseline for the next diff and for the
                // picker's preselection.
                mSelectPath = data.getStringArrayListExtra("select_result");
                adapter.setmSelectPath(mSelectPath);
                adapter.notifyDataSetChanged();
                //滚动到view显示区域
                new Handler().post(() -> mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                break;
            case 6:
                // Only a result code of 0 from the permission screen leads on to the camera.
                if (resultCode == 0) {
                    camera();
                }
                break;
        }
    }


    /**
     * Room and project open a single-choice dialog bound to the tapped TextView; submit validates
     * the form and builds the request JSON.
     */
    @OnClick({R.id.tv_room_no, R.id.tv_repair_project, R.id.submit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_room_no:
                // Without houses from getRepairs there is nothing to file against, so the dialog
                // is not shown.
                if (house == null || house.size() == 0) {
                    ToastUtils.showShort(AddRepairActivity.this, "您还没有有效的签约合同");
                    return;
                }
                singleSelectedDialog = new SingleSelectedDialog(this, house, tvRoomNo);
                singleSelectedDialog.create().show();
                break;
            case R.id.tv_repair_project:
                singleSelectedDialog = new SingleSelectedDialog(this, maintains, tvRepairProject);
                singleSelectedDialog.create().show();
                break;
            case R.id.submit_button:
                if (StringUtil.isEmpty(tvRoomNo.getText().toString())) {
                    ToastUtils.showShort(AddRepairActivity.this, "请选择报修房号");
                    return;
                }
                if (StringUtil.isEmpty(tvRepairProject.getText().toString())) {
                    ToastUtils.showShort(AddRepairActivity.this, "请选择报修项目");
                    return;
                }
                if (StringUtil.isEmpty(etContactName.getText().toString())) {
                    ToastUtils.showShort(AddRepairActivity.this, "请填写联系人");
                    return;
                }
                if (StringUtil.isEmpty(etContractTel.getText().toString())) {
                    ToastUtils.showShort(AddRepairActivity.this, "请填写联系方式");
                    return;
                }
                // Caps the grid at 10 images, matching the album picker's count; camera shots are
                // added without a limit, so they can push the total past it.
                if (adapter.getList() != null && adapter.getList().size() > 10) {
                    ToastUtils.showShort(AddRepairActivity.this, "最多只能选择10张图片");
                    return;
                }
                RepairListBean listBean = new RepairListBean();
                // The ids are parsed from the TextViews' tags rather than their text, so this
                // relies on each tag holding a numeric id whenever the text is non-empty.
                listBean.setHouseId(Long.parseLong(tvRoomNo.getTag().toString()));
                listBean.setHouseNo(tvRoomNo.getText().toString());
                listBean.setServiceId(Long.parseLong(tvRepairProject.getTag().toString()));
                listBean.setServiceName(tvRepairProject.getText().toString());
                listBean.setContractUser(etContactName.getText().toString());
                listBean.setContractPhone(etContractTel.getText().toString());
                listBean.setRemark(etDescribe.getText().toString());

                Gson gson = new Gson();
                String json = gson.toJson(listBean);
                showConfirmDialog(json);
                break;
        }
    }

    /**
     * A fresh progress dialog is created on confirm and kept open through both posts;
     * addRepairPost and postImg close it.
     */
    private void showConfirmDialog(final String data) {

        DialogHelper.getConfirmDialog(AddRepairActivity.this, "确定提交报修内容吗？", (dialog, i) -> {
            customProgressDialog = new CustomProgressDialog(AddRepairActivity.this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在操作，请稍后...");
            customProgressDialog.show();

            addRepairPost(data);
        });
    }

    /**
     * Syncs mSelectPath from the adapter before offering camera or album.
     */
    @Override
    public void imgAdd(View view) {
        mSelectPath = adapter.getmSelectPath();
        OpenImageDialog.getInstance().create(this).show();
        OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
    }

    /**
     * Removes the entry whose path equals url from both the adapter and the selection; any
     * exception is logged and shown as a toast instead of being thrown.
     */
    @Override
    public void imgClear(View view, String url) {
        try {
            mSelectPath = adapter.getmSelectPath();
            if (adapter.getList() == null) {
                return;
            }
            for (ImagePathBean path : adapter.getList()) {
                if (path == null || url == null) {
                    continue;
                }
                if (path.getImageUrl().equals(url)) {
                    adapter.getList().remove(path);
                    mSelectPath.remove(url);
                    adapter.setmSelectPath(mSelectPath);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            TLog.show("删除失败！" + e);
            ToastUtils.showShort(this, "删除失败！");
        }
    }

    @Override
    public void openAlbum() {
        // When checkPermission returns true, the permission screen is opened under request 4
        // instead of the picker.
        if (checkPermission(PERMISSIONS_READ)) {
            PermissionsActivity.startActivityForResult(this, 4, PERMISSIONS_READ);
        } else {
            // Multi-select of up to 10 images with the camera tile hidden, preselected with the
            // current album paths; results come back as request 5.
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(false);
            selector.count(10);
            selector.multi();
            selector.origin(adapter.getmSelectPath());
            selector.start(this, 5);
        }
    }

    @Override
    public void openCamera() {
        if (checkPermission(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, 6, PERMISSIONS);
        } else {
            camera();
        }
    }

    /**
     * Prepares a timestamp-named JPEG under external storage when it is mounted and passes its Uri
     * as the capture output; the result comes back as request 3. If storage is not mounted, no
     * output Uri is set and tempFile keeps its earlier value.
     */
    public void camera() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断内存卡是否可用，可用的话就将照片保存到sd卡，否则不存储直接返回Data
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String name = Calendar.getInstance().getTimeInMillis() + "";
            //创建文件夹
            File path = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/");
            if (!path.exists()) {
                path.mkdirs();
            }
            // The millisecond timestamp gives each shot its own file name.
            tempFile = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/" + name + ".jpg");
            //7.0 以下直接使用文件 Uri，否则通过 MediaStore 获取 Uri
            if (currentapiVersion < 24) {
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                // From API 24 on, a file Uri cannot be shared with another app, so a MediaStore
                // row holding the file path supplies a content Uri instead.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }
        startActivityForResult(intent, 3);
    }

    @Override
    public void onCompressStart() {

    }

    /**
     * Status 1 counts as a failure and its output is skipped; any other status counts as a success
     * and its path is kept.
     */
    @Override
    public void onCompressEnd(ImgCompressor.CompressResult outPath) {
        if (outPath.getStatus() == 1) {
            errorCount++;
        } else {
            successCount++;
            listImg.add(outPath.getOutPath());
        }

        //图片压缩完成，开始上传图片
        if ((errorCount + successCount) == adapter.getList().size()) {
            postImgFlag = 1;
            RepairListBean listBean = new RepairListBean();
            listBean.setSeqId(uploadImageId);
            listBean.setUploadImg(listImg);
            // HTML escaping is off so characters in the paths are serialized as-is.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String json = gson.toJson(listBean);
            postImg(json);
        }
    }
}
