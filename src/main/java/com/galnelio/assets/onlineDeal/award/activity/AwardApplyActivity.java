/*
 * Screen where a user fills in and submits an incentive subsidy application, then uploads
 * supporting images for it. Record details come in as a serialized AwardBean extra. Bound bank
 * cards are fetched on start, and images are gathered from the camera or a multi-image picker into
 * the adapter's list. Submitting runs local checks, asks for a pledge, posts the form, and on
 * success passes the returned id to upLoad, which compresses each image; onCompressEnd counts the
 * results and, once the count matches the image list, posts the compressed paths with that id.
 * Counters, listImg, uploadImageId, the shared progress dialog and isAddCard carry state across
 * these asynchronous callbacks.
 */
package com.galnelio.assets.onlineDeal.award.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.adapter.ImageAddAdapter;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.OpenImageDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.onlineDeal.award.bean.AwardApplyBean;
import com.galnelio.assets.onlineDeal.award.bean.AwardBean;
import com.galnelio.assets.personalcenter.bankCard.bean.CheckUserIsEnableBankCard;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.MessageDialog;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 填写激励申请表
 */

public class AwardApplyActivity extends BaseActivity implements ImageAddAdapter.ImageViewAddListener, ImageAddAdapter.ImageViewClearListener,OpenImageDialog.OnOpenImageClickListener,ImgCompressor.CompressListener {
    /**
     * Target file for a camera capture: set in camera() and read back when the crop result
     * (request 2) arrives, where its path is added to the image list. Being static, one value is
     * shared by all instances.
     */
    public static File tempFile;
    /**
     * Scrolled to the bottom after images are added so the new thumbnails come into view.
     */
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    /**
     * Holds the chosen bank card number: filled from the record or the card picker (which also
     * stores the card id as its tag), checked for at least 10 characters, and posted as
     * bankCardNo.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_lessor)
    TextView tvLessor;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    /**
     * Its tag, set to 1 in initData, is what gets posted as houseType; its text is only compared
     * against two other type labels during the submit checks.
     */
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_sys_month)
    TextView tvSysMonth;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    /**
     * Shows the formatted apply money; a text of exactly "0" blocks submission, and the displayed
     * text is what gets posted.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    /**
     * Bank branch input, prefilled from the record's getBankOutStr and required before submit.
     */
    @BindView(R.id.et_bank_acltion)
    EditText etBankAcltion;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.button_apply)
    Button buttonApply;
    @BindView(R.id.recyclerView_image)
    RecyclerView recyclerViewImage;

    /**
     * Paths picked in the album selector last time. Synced from the adapter before the picker
     * opens or an image is cleared, and diffed against the new picker result in case 5 to work out
     * removals and additions.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Owns the image list shown in the grid; adapter.getList() is the one list that the submit
     * checks, compression and the completion count all read.
     */
    private ImageAddAdapter adapter;
    /**
     * Where the camera writes its photo; the crop intent also uses it as both input and output.
     */
    private Uri imageUri;
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};  //拍照权限
    static final String[] PERMISSIONS_READ = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};  //相册权限

    /**
     * Output paths of images that compressed successfully in the current upload round; cleared at
     * the start of each upLoad.
     */
    private List<String> listImg = new ArrayList<>();
    /**
     * Backing list for the adapter; as a CopyOnWriteArrayList its iterators walk a snapshot, so
     * imgClear can remove entries inside a for-each without a ConcurrentModificationException.
     */
    private List<ImagePathBean> uriList = new CopyOnWriteArrayList<>();
    /**
     * Id returned by the save-record call; kept so the retry button can rerun upLoad, and sent as
     * taxId with the images.
     */
    private Long uploadImageId;
    /**
     * Compression results of the current round; their sum is compared with the image count to
     * detect that all images have reported. Reset before a retry and after a successful upload.
     */
    private int successCount = 0;
    private int errorCount = 0;
    private AwardBean awardRecordBean;
    private CustomProgressDialog customProgressDialog;
    private SingleSelectedDialog stateSingleDialog;
    /**
     * Set just before the add-card screen opens; the next onActivityResult consumes it, reloads
     * the card list and skips all request-code handling.
     */
    private Boolean isAddCard = false;
    /**
     * After loading, holds the bound cards followed by one entry with id -1 for adding a new card.
     */
    private List<RentParamsBean.Detail> cardList = new ArrayList<>();//已绑定的银行卡列表
    @BindView(R.id.tv_rule_tips)
    TextView tvRuleTips;
    @BindView(R.id.tv_award_tips)
    TextView tvAwardTips;

    /**
     * 跳转上传页面
     * @param context
     * @param bundle
     */
    public static void show(Context context, Bundle bundle) {
        // The bundle must carry the serialized AwardBean under the key "itemData" for initData to
        // fill the form.
        Intent intent = new Intent(context, AwardApplyActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.award_apply_activity;
    }

    @Override
    public String setTitleBar() {
        return "奖补申请";
    }

    @Override
    public void initView() {
        // Both tip strings are HTML resources, so Html.fromHtml renders their markup instead of
        // showing tags.
        tvRuleTips.setText(Html.fromHtml(getResources().getString(R.string.award_rule_tips)));
        tvAwardTips.setText(Html.fromHtml(getResources().getString(R.string.award_apply_tips)));
        //初始化recyclerview
        adapter = new ImageAddAdapter(this, uriList);
        adapter.setImageViewAddListener(this);
        adapter.setImageViewClearListener(this);
        // Four columns, matching the four-image limit used by the picker and by the submit check.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 4);
        recyclerViewImage.setLayoutManager(gridLayoutManager);
        recyclerViewImage.setAdapter(adapter);


        // Cards are fetched at once so the picker has entries and a user with no card is prompted
        // to bind one.
        getEnableBankCard();

    }


    @Override
    public void initData() {

        // Extras may be missing; a null record leaves the form blank, and the submit button then
        // rejects it with an error toast.
        awardRecordBean = getIntent().getExtras() == null ? null : (AwardBean) getIntent().getExtras().getSerializable("itemData");
        // The button is enabled and themed before the null check, so it looks the same whether or
        // not a record came in.
        buttonApply.setEnabled(true);
        buttonApply.setTextColor(ContextCompat.getColor(this,R.color.white));
        buttonApply.setBackgroundColor(ContextCompat.getColor(this,R.color.themeColor));
        if (awardRecordBean == null) {
            return;
        }

        if (awardRecordBean.getLesseeCardNo() != null) {
            // Masks a run of 4 digits, 10 digits and 4 word characters: the middle ten become five
            // asterisks, e.g. "1234" + ten digits + "567X" shows as "1234*****567X"; other lengths
            // are shown unchanged.
            tvCardNo.setText(awardRecordBean.getLesseeCardNo().replaceAll("(\\d{4})\\d{10}(\\w{4})", "$1*****$2"));
        }

        tvStartDate.setText(awardRecordBean.getRecordTime());
        tvSysMonth.setText(awardRecordBean.getApplyPeriodSys());
        etBankAcltion.setText(StringUtil.isEmpty(awardRecordBean.getBankOutStr())?"":awardRecordBean.getBankOutStr());
        tvMoney.setText(NumberUtil.decimalFormat(awardRecordBean.getApplyMoney()));
        tvHouseArea.setText(NumberUtil.decimalFormat(awardRecordBean.getHouseArea()));
        // Bank name and card are prefilled only when the record has at least one of them;
        // otherwise the card comes from the picker.
        if (StringUtil.isNotEmpty(awardRecordBean.getBankName()) || StringUtil.isNotEmpty(awardRecordBean.getBankCardNo())) {
            etBankName.setText(awardRecordBean.getBankName());
            tvBack.setText(awardRecordBean.getBankCardNo());
        }
        // House type is fixed here to tag 1 with its label; submit posts the tag, not the text.
        tvHouseType.setTag(1);
        tvHouseType.setText("住宅");
        // The remark is prefilled only when the record has no saved branch.
        if (StringUtil.isEmpty(awardRecordBean.getBankOutStr()))
            etDescribe.setText(awardRecordBean.getRemark());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the add-card screen: reload cards and stop, so the request code is not
        // treated as an image result.
        if (isAddCard) {
            isAddCard = false;
            getEnableBankCard();
            return;
        }
        // Request codes: 6 returns from the camera permission screen, 3 from the camera, 2 from
        // the crop screen and 5 from the album picker.
        switch (requestCode) {
            case 6:
                // Result code 0 from the permission screen goes straight on to the camera.
                if (resultCode == 0) {
                    camera();
                }
                break;
            case 2:
                //拍照获取
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The cropped photo at tempFile's path is appended to the adapter's list,
                        // then the grid is refreshed.
                        adapter.getList().add(new ImagePathBean(null, tempFile.getPath()));
                        adapter.notifyDataSetChanged();
                        //加入成功后显示的view并跳转
                        new Handler().post(() -> {
                             // Posted so the scroll runs after the current message, once the grid
                             // has had a chance to lay out the new item.
                             mScrollView.fullScroll(ScrollView.FOCUS_DOWN);// 滚动到底部
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                // The photo is sent through the system crop action, reading and writing the same
                // imageUri; its result returns as request 2.
                if (resultCode == Activity.RESULT_OK) {
                    Intent it = new Intent("com.android.camera.action.CROP");
                    it.setDataAndType(imageUri, "image/*");
                    it.putExtra("scale", true);
                    it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(it, 2);
                }
                break;
            case 5:
                // Backing out of the picker without data leaves the list and selection untouched.
                if (data == null)
                    return;
                // First pass removes list entries whose path was deselected in the picker, and any
                // null entries met while scanning.
                for (String imagePath : mSelectPath) {
                    if (!data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).contains(imagePath)) {
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            if(adapter.getList().get(i) == null || adapter.getList().get(i).getImageUrl().equals(imagePath)) {
                                adapter.getList().remove(i);
                            }
                        }
                    }

                }
                // Second pass appends newly picked paths; paths already in the old selection are
                // skipped, so existing entries and camera photos keep their places.
                for (String imagePath : data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT)) {
                    if (!mSelectPath.contains(imagePath))
                        adapter.getList().add(new ImagePathBean(null, imagePath));
                }
                // The new result becomes the selection handed back to the picker next time through
                // origin().
                mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                adapter.setmSelectPath(mSelectPath);
                adapter.notifyDataSetChanged();
                new Handler().post(() -> {
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);// 滚动到底部
                });
                break;
     }
}


/**
 * ButterKnife routes clicks on the hint icon, the card field and the submit button here.
 */
@OnClick({R.id.icon_logo, R.id.button_apply,R.id.tv_back})
public void onClick(View v) {
    switch (v.getId()) {
        case R.id.icon_logo:
            // Shows an example of the branch format expected in the branch field.
            ToastUtils.showShort(this,"如合肥市长江西路XXX号支行");
            break;
        case R.id.tv_back:
            // With no cards loaded, offer the add-card screen; cancelling closes this whole
            // screen.
            if(cardList == null || cardList.size() < 1) {
                new ConfirmDialog(this)
                        .setMessage("您还没有绑定银行卡，是否前往绑定")
                        .setCanOutSide(false)
                        .setSureText("去绑定")
                        .setOnSureClickListener(dialog -> {
                            // Flag set before launching so the returning onActivityResult reloads
                            // the cards.
                            isAddCard = true;
                            AppHelper.showBankCardAddActivity(this);
                        })
                        .setOnCancelClickListener(dialog -> {
                            this.finish();
                        })
                        .builder().show();
                return;
            }

            // The picker lists cardList, whose last entry is the add-new item.
            stateSingleDialog = new SingleSelectedDialog(this, cardList, tvBack);
            stateSingleDialog.create().show();
            stateSingleDialog.setCallBackListener((callBackString, tag) -> {
                // The add-new entry opens the add-card screen; any other pick writes its text and
                // id tag into tvBack.
                if(callBackString.equals("添加新银行卡")) {
                    isAddCard = true;
                    AppHelper.showBankCardAddActivity(this);
                } else {
                    tvBack.setText(callBackString);
                    tvBack.setTag(tag);
                }
            });
            break;
        case R.id.button_apply:
            // Retry mode: the record already exists, so only the images are recompressed and
            // reposted under the stored id, with counters reset first.
            if (buttonApply.getText().toString().equals("重新上传")) {
                successCount = 0;
                errorCount = 0;
                upLoad(uploadImageId);
            } else {
                if (awardRecordBean == null) {
                    ToastUtils.showShort(this, "数据错误，请稍后再试！");
                    return;
                }

                // No claimable amount when the house type text matches either excluded label or
                // the money text is exactly "0".
                if (tvHouseType.getText().toString().equals("公租房") ||
                        tvHouseType.getText().toString().equals("非住宅")||
                        tvMoney.getText().toString().equals("0")) {
                    ToastUtils.showShort(this, "您没有可以申请的奖补金额！");
                    return;
                }
                if (StringUtil.isEmpty(etBankName.getText().toString())) {
                    ToastUtils.showShort(this, "请输入开户行");
                    return;
                }
                if (StringUtil.isEmpty(etBankAcltion.getText().toString())) {
                    ToastUtils.showShort(this, "请输入银行网点");
                    return;
                }
                // A card number shorter than 10 characters counts as not chosen.
                if (StringUtil.isEmpty(tvBack.getText().toString()) || tvBack.getText().toString().length() < 10) {
                    ToastUtils.showShort(this, "请选择银行卡号");
                    return;
                }
                // Between one and four images must be listed before the form can go out.
                if(adapter.getList() == null || adapter.getList().size() < 1) {
                        ToastUtils.showShort(this, "请上传租期内任一个月度的租金收缴证明。");
                        return;
                }
                if(adapter.getList() != null && adapter.getList().size() > 4) {
                    ToastUtils.showShort(this, "最多只能选择4张图片");
                    return;
                }

                // House type comes from the tag, money and period from the displayed text, and the
                // contract number falls back to an empty string.
                AwardApplyBean awardApplyBean = new AwardApplyBean();
                awardApplyBean.setHouseType(tvHouseType.getTag().toString());
                awardApplyBean.setApplyMoney(tvMoney.getText().toString());
                awardApplyBean.setApplyPeriod(tvSysMonth.getText().toString());
                awardApplyBean.setBankOutStr(StringUtil.isEmpty(etBankAcltion.getText().toString())?"":etBankAcltion.getText().toString());
                awardApplyBean.setCerNo(!StringUtil.isEmpty(awardRecordBean.getContractNo())
                                            ?awardRecordBean.getContractNo():"");
                awardApplyBean.setHouseArea(awardRecordBean.getHouseArea());
                awardApplyBean.setRemark(etDescribe.getText().toString());
                awardApplyBean.setBankName(etBankName.getText().toString());
                awardApplyBean.setBankCardNo(tvBack.getText().toString());
                // The version is prefixed with "A"; the image payload in onCompressEnd uses the
                // same format.
                awardApplyBean.setAppVersion("A"+ GetVersion.getVersion(this));
                // Serialized now, so edits made while the pledge dialog is open don't change what
                // is posted.
                showConfirmDialog(new Gson().toJson(awardApplyBean));
            }

            break;
    }
}

    /**
     * Shows the pledge text; only on confirm does it open the progress dialog and post the form,
     * and upLoad later reuses that same dialog while it is still showing.
     */
    private void showConfirmDialog(String postJson) {
        new MessageDialog(this)
                .setMessage(
                        "       本人承诺:申请材料真实准确有效，已了解相关法律、法规和政策规定，经核查发现不符合条件或存在弄虚作假的，同意按照相关规定处理，承担相关的行政、经济和法律责任，已领取的奖补，将予以退回。\n      点击确认视为您做出以上承诺"
                )
                .setCanOutSide(false)
                .setGravity(Gravity.LEFT)
                .setTitle("确定提交奖补申请")
                .setOnSureClickListener(
                        dialog -> {
                            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                            customProgressDialog.setMessage("正在操作，请稍后...");
                            customProgressDialog.show();
                            postAwardApply(postJson);
                        })
                .builder()
                .show();
    }

    /**
     * 开启相机
     */
    public void camera() {
        // The photo goes to a timestamped .jpg in a folder on external storage; if storage isn't
        // mounted, the camera starts without EXTRA_OUTPUT.
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Millisecond timestamps keep the file names of successive captures distinct.
            String timeStamp = "" + Calendar.getInstance().getTimeInMillis();
            File file = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/");
            if (!file.exists()) {
                file.mkdirs();// 创建文件夹
            }

            tempFile = new File(Environment.getExternalStorageDirectory(),
                    "/hefeifangchan/image/" + timeStamp + ".jpg");
            if (currentapiVersion < 24) {
                // 从文件中创建uri
                imageUri = Uri.fromFile(tempFile);
            } else {
                //兼容版本处理，因为 intent 上不能直接使用文件 URI 了，这里通过 MediaStore 获取 URI
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        }
        // The capture result arrives as request 3, which then starts the crop step.
        startActivityForResult(intent, 3);//使用startActivityForResult来跳转
    }


    /*******************************选择图片*******************************/
    @Override
    public void openCamera() {
        // When checkPermission returns true, the permission screen runs first under request 6, and
        // its result then calls camera().
        if (checkPermission(PERMISSIONS)) {     //无权限申请权限
            PermissionsActivity.startActivityForResult(this, 6, PERMISSIONS);
        } else {
            camera();
        }
    }

    @Override
    public void openAlbum() {
        // Same pattern for the album, with the permission screen under request 4.
        if (checkPermission(PERMISSIONS_READ)) {     //无权限申请权限
            PermissionsActivity.startActivityForResult(this, 4, PERMISSIONS_READ);
        } else {

            // Picker without a camera tile, capped at 4, left in multi mode by the later multi()
            // call, and preselected with the adapter's current paths; the result returns as
            // request 5.
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(false);
            selector.count(4);
            selector.single();
            selector.multi();
            selector.origin(adapter.getmSelectPath());
            selector.start(this, 5);
        }
    }

    @Override
    public void imgAdd(View v) {
       // Snapshot the adapter's selection before the picker opens so case 5 can diff the new
       // result against it.
       mSelectPath = adapter.getmSelectPath();
        OpenImageDialog.getInstance().create(this).show();
        OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
    }

    @Override
    public void imgClear(View v, String path) {
        // Removes every entry whose url equals the tapped path and drops that path from the
        // selection; any exception shows a failure toast instead.
        try {
            mSelectPath = adapter.getmSelectPath();
            if(adapter.getList() == null)
                return;
            for (ImagePathBean imagePath : adapter.getList()) {
                if (imagePath != null & path != null && imagePath.getImageUrl().equals(path)) {
                    adapter.getList().remove(imagePath);
                    mSelectPath.remove(path);
                    adapter.setmSelectPath(mSelectPath);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort(this, "删除失败！");
        }
    }

    /*******************************选择图片结束*******************************/

    /*******************************上传图片*******************************/
    private void upLoad(Long id) {
        // Stores the id for retries, and reuses the progress dialog if it is already showing from
        // the submit flow.
        uploadImageId = id;
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.setMessage("正在上传图片,请稍后...");
        } else {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在上传图片,请稍后...");
            customProgressDialog.show();
        }

        // A fresh round starts with no compressed paths; counters are reset by the callers.
        listImg.clear();
        if(adapter.getList() != null) {
            // One compression per listed image with the same fixed arguments; each reports back
            // through onCompressEnd.
            for (ImagePathBean imgPath : adapter.getList()) {
                ImgCompressor.getInstance(this).withListener(this)
                        .starCompress(imgPath.getImageUrl(),600,800,400);
            }
        } else {
            if(customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            ToastUtils.showShort(this,"您没有选择图片！");
        }


    }


    //图片压缩完成
    @Override
    public void onCompressEnd(ImgCompressor.CompressResult outPath) {
        // Status 1 counts as a failure; any other status counts as success and keeps the output
        // path.
        if(outPath.getStatus() == 1) {
            errorCount++;
        } else {
            successCount++;
            listImg.add(outPath.getOutPath());
        }

        // Uploading starts only after every image has reported back, whether it failed or
        // succeeded. If any image failed, nothing is posted and the button switches to retry
        // mode.
        if((errorCount+successCount) == adapter.getList().size()) {//所有图片压缩完， 上传相关数据
            if (errorCount > 0) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(this, "图片上传失败，请重新上传！");
                buttonApply.setText("重新上传");
                return;
            }
            // The image payload carries only the record id, the compressed paths and the app
            // version.
            AwardApplyBean awardApplyBean = new AwardApplyBean();
            awardApplyBean.setTaxId(uploadImageId);
            awardApplyBean.setUploadImg(listImg);
            awardApplyBean.setAppVersion("A"+ GetVersion.getVersion(this));
            // HTML escaping is off so characters in paths are written as-is rather than as unicode
            // escapes.
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.disableHtmlEscaping().create();
            postImg(gson.toJson(awardApplyBean));
        }
    }

    @Override
    public void onCompressStart() {
    }


    /**
     * Posts the form JSON. On a true status the returned Long id starts the image upload;
     * otherwise the dialog closes and errorMsgShow reports the code and message.
     */
    private void postAwardApply(String postJson) {
        OkhttpsHelper.post(
                "LeaseContractReward/SaveRewardInfo",
                postJson,
                this,
                true,
                new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                                // This callback has no onAfter, so the dialog is closed here on
                                // error and left open on success for upLoad to reuse.
                                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                    customProgressDialog.dismiss();
                                }
                                ToastUtils.showShort(AwardApplyActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("奖补申请：" + response);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.disableHtmlEscaping().create();
                        Type type = new TypeToken<ResultBean<Long>>() {}.getType();
                        ResultBean<Long> bean = gson.fromJson(response, type);

                        if (bean.isStatus()) {
                            //上传图片
                            if (adapter.getList().size() > 0) {
                                upLoad(bean.getData());
                            } else {
                                ToastUtils.showShort(AwardApplyActivity.this, StringUtil.isEmpty(bean.getMsg())?"操作成功":bean.getMsg());
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                customProgressDialog.dismiss();
                            }
                            errorMsgShow("" + bean.getCode(), bean.getMsg(), 3);
                        }
                    }
                });
    }
    //上传图片
    private void postImg(String postString) {
        OkhttpsHelper.post(
                "LeaseContractReward/UploadRewardImg",
                postString,
                this,
                true,
                60000,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error message containing "403" gets the recognition-failure toast;
                        // either way the button switches to retry mode.
                        if (e.getMessage() != null && e.getMessage().contains("403")) {
                            ToastUtils.showShort(AwardApplyActivity.this, "您上传的图片识别失败，请重新拍照上传！");
                        } else {
                            ToastUtils.showShort(AwardApplyActivity.this, "图片上传失败，请重新上传！");
                        }
                        TLog.show("图片上传结果：" + e.getMessage());
                        buttonApply.setText("重新上传");
                    }
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // onAfter closes the dialog whatever the outcome of the image post.
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("图片上传结果：" + response);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.disableHtmlEscaping().create();
                        Type type = new TypeToken<ResultBean<Object>>() {}.getType();
                        ResultBean<Object> bean = gson.fromJson(response, type);

                        // On success the counters are reset and the screen finishes with
                        // RESULT_OK; a false status only shows the server's error.
                        if (bean.isStatus()) {
                            ToastUtils.showShort(AwardApplyActivity.this, "图片上传成功！");
                            successCount = 0;
                            errorCount = 0;
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            errorMsgShow(bean.getCode() + "", bean.getMsg(), 3);
                        }
                    }
                });
    }

    /**************************已绑定银行卡*******************************************/
    private void getEnableBankCard() {
        // Loads bound cards into cardList for the picker; called from initView and again after
        // returning from the add-card screen.
        OkhttpsHelper.get(
                "Member/GetPersonBankCardList",
                new HashMap<>(),
                this,
                true,
                new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Reuses the dialog if one is already showing, otherwise creates a new
                        // one.
                        if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                            customProgressDialog = new CustomProgressDialog(AwardApplyActivity.this, R.style.loading_dialog);
                        }
                        customProgressDialog.setMessage("正在加载，请稍后...");
                        customProgressDialog.show();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                                customProgressDialog.dismiss();
                            }
                            ToastUtils.showShort(
                                    AwardApplyActivity.this, "网络状态不佳，请稍后再试！"
                            );
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("查看用户有效的卡列表：" + response);
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.disableHtmlEscaping().create();
                        Type type = new TypeToken<ResultBean<CheckUserIsEnableBankCard>>() {
                        }.getType();
                        ResultBean<CheckUserIsEnableBankCard> bean = gson.fromJson(response, type);
                        if (bean.isStatus()) {
                            // Only a positive total fills the list; a zero total or missing data
                            // takes the bind-a-card branch.
                            if(bean.getData() != null && bean.getData().getTotal() > 0) {
                                // Cleared first so a reload after adding a card doesn't duplicate
                                // entries.
                                if(cardList.size() > 0)
                                    cardList.clear();
                                for (CheckUserIsEnableBankCard.RowsBean row : bean.getData().getRows()) {
                                    cardList.add(new RentParamsBean().
                                            new Detail(row.getCardId(), row.getTrueBankCardNo()));
                                }
                                // The add-new entry always goes last with id -1; the picker
                                // callback recognizes it by its text.
                                cardList.add(new RentParamsBean().
                                        new Detail(-1, "添加新银行卡"));
                            } else {
                                // With no card, both fields are enabled and the user is offered
                                // binding; declining finishes the screen.
                                tvBack.setEnabled(true);
                                etBankName.setEnabled(true);
                                new ConfirmDialog(AwardApplyActivity.this)
                                        .setMessage("您还没有绑定银行卡，是否前往绑定")
                                        .setCanOutSide(false)
                                        .setSureText("去绑定")
                                        .setOnSureClickListener(dialog -> {
                                            isAddCard = true;
                                            AppHelper.showBankCardAddActivity(AwardApplyActivity.this);
                                        })
                                        .setOnCancelClickListener(dialog -> {
                                            finish();
                                        })
                                        .builder().show();
                            }
                        } else {
                            errorMsgShow(bean.getCode() + "", bean.getMsg(), 3);
                        }
                    }
                }
        );
    }

}
