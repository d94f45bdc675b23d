/*
 * Screen where a tenant rates a lease company on five star bars, adds an optional remark and up to
 * ten photos, and submits them in two requests. Submit checks that every bar is rated, then turns
 * the scores into JSON and asks for confirmation. On confirm it posts the scores, and the server
 * replies with an appraisal id. With no photos attached the screen finishes there. With photos,
 * each one is compressed on its own, the callbacks are counted, and once all have reported the
 * paths go out with that id. Photos come from the album picker (request 5), or from the camera (3)
 * followed by a crop (2); the permission screen uses requests 4 and 6.
 */
package com.galnelio.assets.personalcenter.appraise.leaseCompany;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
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
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.customLayout.StarBar;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.OpenImageDialog;
import com.galnelio.assets.custom.recyclerview.FullyGridLayoutManager;
import com.galnelio.assets.personalcenter.appraise.bean.PostLeaseCompanyAppraiseBean;
import com.galnelio.assets.personalcenter.appraise.bean.UploadImageAppraiseBean;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

/**
* 公司评价
*/
public class CompanyAppraiseActivity extends BaseActivity implements ImageAddAdapter.ImageViewAddListener,
        ImageAddAdapter.ImageViewClearListener, OpenImageDialog.OnOpenImageClickListener,
        ImgCompressor.CompressListener, StarBar.OnStarChangeListener{

    /**
     * The five rating bars are read in this order by the submit check, so the first unrated bar is
     * the one reported.
     */
    @BindView(R.id.starBar_before)
    StarBar starBarBefore;
    @BindView(R.id.starBar_middle)
    StarBar starBarMiddle;
    @BindView(R.id.starBar_after)
    StarBar starBarAfter;
    @BindView(R.id.starBar_company_service)
    StarBar starBarCompanyService;
    @BindView(R.id.starBar_company_attitude)
    StarBar starBarCompanyAttitude;
    @BindView(R.id.et_describe_company)
    EditText etDescribeCompany;
    @BindView(R.id.recyclerView_image)
    RecyclerView recyclerViewImage;
    /**
     * Owns the list of attached images; every step of the add, remove, compress and upload flow
     * reads adapter.getList() instead of keeping a copy.
     */
    private ImageAddAdapter adapter;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;

    /**
     * Each label shows the word for the whole-star mark of the bar with the matching name.
     */
    @BindView(R.id.tv_starTips_before)
    TextView tvStarTipsBefore;
    @BindView(R.id.tv_starTips_middle)
    TextView tvStarTipsMiddle;
    @BindView(R.id.tv_starTips_after)
    TextView tvStarTipsAfter;
    @BindView(R.id.tv_starTips_company_service)
    TextView tvStarTipsCompanyService;
    @BindView(R.id.tv_starTips_company_attitude)
    TextView tvStarTipsCompanyAttitude;


    /**
     * Read from the launch extras; ContractNo becomes the ContractCode of both request bodies.
     */
    private String contractId;
    private String ContractNo;

    /**
     * Created on confirm and kept open across both requests, then dismissed by whichever step ends
     * the flow.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * Output paths of the images that compressed successfully, in callback order, sent as Images
     * in the upload body.
     */
    private List<String> listImg = null;
    private int postImgFlag = 0;
    /**
     * Success and failure counts of compressions; their sum is compared with the image count to
     * detect the last callback.
     */
    private int successCount = 0;
    private int errorCount = 0;
    /**
     * Kept in a field because the compression callbacks that build the upload body arrive after
     * upLoad has returned.
     */
    private long uploadImageId;
    /**
     * Snapshot of the picker's selected paths taken when the add dialog opens; the picker result
     * is compared with it to find removed and new paths.
     */
    private  ArrayList<String> mSelectPath;

    /**
     * The camera path checks the CAMERA set and the album path checks the READ set.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final String[] PERMISSIONS_READ = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shared between camera(), which creates it, and the camera result, which hands the same Uri
     * to the crop step as both input and output.
     */
    private Uri imageUri;

    /**
     * The bundle must carry "contractId" and "ContractNo", because initData reads both from the
     * intent extras.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CompanyAppraiseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.company_appraise_activity;
    }

    @Override
    public String setTitleBar() {
        return "评价";
    }

    /**
     * getExtras() is dereferenced directly, so starting this screen without extras throws here.
     */
    @Override
    public void initData() {
        contractId = getIntent().getExtras().getString("contractId");
        ContractNo = getIntent().getExtras().getString("ContractNo");
    }

    @Override
    public void initView() {
        // Starts empty; upLoad clears it again before each round of compression.
        listImg = new ArrayList<>();

        // The list given to the adapter is a CopyOnWriteArrayList, whose iterators work on a
        // snapshot, so imgClear can remove entries while a for-each loop walks it.
        adapter = new ImageAddAdapter(this, new CopyOnWriteArrayList<>());
        adapter.setImageViewAddListener(this);
        adapter.setImageViewClearListener(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                //列表自身不滚动，由外层ScrollView滚动
                return false;
            }
        };
        recyclerViewImage.setLayoutManager(manager);
        recyclerViewImage.setAdapter(adapter);

        // Integer marks keep each rating a whole number, so the int casts on submit and the cases
        // in setTips lose nothing.
        starBarBefore.setIntegerMark(true);
        starBarMiddle.setIntegerMark(true);
        starBarAfter.setIntegerMark(true);
        starBarCompanyService.setIntegerMark(true);
        starBarCompanyAttitude.setIntegerMark(true);

        // All five bars share this activity as listener; onStarChange tells them apart by
        // identity.
        starBarBefore.setOnStarChangeListener(this);
        starBarMiddle.setOnStarChangeListener(this);
        starBarAfter.setOnStarChangeListener(this);
        starBarCompanyService.setOnStarChangeListener(this);
        starBarCompanyAttitude.setOnStarChangeListener(this);
    }

    @OnClick({R.id.appraise_submit_button})
    public void onClick(View view) {
        // Checks run in a fixed order and stop at the first failure, so the tenant sees one
        // message at a time.
        if (view.getId() == R.id.appraise_submit_button) {
            if (starBarBefore.getStarMark() == 0) {
                ToastUtils.showShort(this, "您还没有进行售前评价");
                return;
            }
            if (starBarMiddle.getStarMark() == 0) {
                ToastUtils.showShort(this, "您还没有进行售中评价");
                return;
            }
            if (starBarAfter.getStarMark() == 0) {
                ToastUtils.showShort(this, "您还没有进行售后评价");
                return;
            }
            if (starBarCompanyService.getStarMark() == 0) {
                ToastUtils.showShort(this, "您还没有进行企业服务评价");
                return;
            }
            if (starBarCompanyAttitude.getStarMark() == 0) {
                ToastUtils.showShort(this, "您还没有进行企业态度评价");
                return;
            }
            // Ten is also the picker's limit, but camera shots can push the list past it, so the
            // count is checked again here.
            if (adapter.getList() != null) {
                if (adapter.getList().size() > 10) {
                    ToastUtils.showShort(this, "最多只能选择10张图片");
                    return;
                }
            }

            PostLeaseCompanyAppraiseBean scoreInfo = new PostLeaseCompanyAppraiseBean();

            scoreInfo.setContractCode(ContractNo);

            // getStarMark returns a float, and the cast truncates it; with integer marks a 4.0
            // becomes 4.
            scoreInfo.setBeforerentScore((int) starBarBefore.getStarMark());
            scoreInfo.setRentScore((int) starBarMiddle.getStarMark());
            scoreInfo.setAfterScore((int) starBarAfter.getStarMark());
            // The company-service bar goes into AfterrentScore, and attitude into AttitudeScore.
            scoreInfo.setAfterrentScore((int) starBarCompanyService.getStarMark());
            scoreInfo.setAttitudeScore((int) starBarCompanyAttitude.getStarMark());
            scoreInfo.setRemark(etDescribeCompany.getText().toString());//描述内容

            // The JSON is built now, so later edits to the form do not change what the confirm
            // dialog sends.
            String jsonInfo = new Gson().toJson(scoreInfo);//转换

            showConfirmDialog(jsonInfo);
        }
    }

    /**
     * A single callback can change only one label, since the bars are distinct objects.
     */
    @Override
    public void onStarChange(View starView, float mark) {
        if (starView == starBarBefore) {//售前评价
            setTips(tvStarTipsBefore, mark);
        }

        if (starView == starBarMiddle) {//售中评价
            setTips(tvStarTipsMiddle, mark);
        }

        if (starView == starBarAfter) {//售后评价
            setTips(tvStarTipsAfter, mark);
        }

        if (starView == starBarCompanyService) {//企业服务
            setTips(tvStarTipsCompanyService, mark);
        }

        if (starView == starBarCompanyAttitude) {//企业态度
            setTips(tvStarTipsCompanyAttitude, mark);
        }
    }

    /**
     * The mark is truncated before the switch, so 3.0 shows "一般". A 0 mark, or any value outside 1
     * to 5, clears the label.
     */
    public void setTips(TextView textview, float mark) {
        switch ((int) mark) {
            case 1:
                textview.setText("失望");
                break;
            case 2:
                textview.setText("不满");
                break;
            case 3:
                textview.setText("一般");
                break;
            case 4:
                textview.setText("满意");
                break;
            case 5:
                textview.setText("惊喜");
                break;
            default:
                textview.setText("");
                break;
        }
    }

    /**
     * Nothing is sent unless the tenant confirms; cancelling leaves the form as it is.
     */
    private void showConfirmDialog(final String postJson) {
        DialogHelper.getConfirmDialog(this, "是否确定提交评价内容？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new progress dialog is made for each confirm and stored in the field, so later
                // callbacks update and dismiss this one.
                customProgressDialog = new CustomProgressDialog(CompanyAppraiseActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在操作，请稍后...");
                customProgressDialog.show();
                postScore(postJson);
            }
        });
    }

    /**
     * The progress dialog is dismissed here only on failure or when no images follow; otherwise it
     * stays up for the image step.
     */
    private void postScore(String postJson) {
        OkhttpsHelper.post("LeaseSubScribe/ScribeHouseScore", postJson, this, true, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
                ToastUtils.showShort(CompanyAppraiseActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("评价结果：" + response);
                ResultBean resultBean = new GsonBuilder().disableHtmlEscaping().create().
                        fromJson(response, new TypeToken<ResultBean<Long>>() {
                        }.getType());

                // The response is parsed as ResultBean<Long>, so on success the data holds the new
                // appraisal id that the image upload links to.
                if (resultBean.isStatus()) {
                    // The image step runs only when images exist and the id is present; otherwise
                    // the appraisal counts as complete and the screen returns result=true to its
                    // caller.
                    if (adapter.getList() != null && adapter.getList().size() != 0 && resultBean.getData() != null)
                        upLoad((Long) resultBean.getData());
                    else {
                        if (customProgressDialog != null && customProgressDialog.isShowing())
                            customProgressDialog.dismiss();
                        ToastUtils.showShort(CompanyAppraiseActivity.this, "添加成功");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("result", true);
                        setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
                        finish();
                    }
                } else {
                    if (customProgressDialog != null && customProgressDialog.isShowing())
                        customProgressDialog.dismiss();
                    // On failure the progress dialog is gone and the form stays open for another
                    // try.
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * Relabels the still-open progress dialog for the image phase. Every listed image gets a
     * compression request, so with zero images onCompressEnd would never fire, which is why
     * postScore only calls this when the list is non-empty.
     */
    private void upLoad(final Long uploadImageId) {
        this.uploadImageId = uploadImageId;
        if (customProgressDialog != null && customProgressDialog.isShowing())
            customProgressDialog.setMessage("正在上传图片,请稍后...");
        // Resetting the paths and counters keeps results from an earlier attempt out of this
        // round's count and body.
        listImg.clear();
        successCount = 0;
        errorCount = 0;
        // Every listed image, from the picker or the camera, is compressed. Each one produces its
        // own onCompressEnd callback.
        for (ImagePathBean source : adapter.getList()) {
            ImgCompressor.getInstance(this)
                    .withListener(this).starCompress(source.getImageUrl(), 600, 800, 200);
        }
    }

    @Override
    public void onCompressStart() {

    }

    @Override
    public void onCompressEnd(ImgCompressor.CompressResult compressResult) {
        // Status 1 is the only value counted as failure; a failed image is left out of the body
        // and does not stop the upload.
        if (compressResult.getStatus() == 1) {
            errorCount++;
        } else {
            successCount++;
            listImg.add(compressResult.getOutPath());
        }

        // The upload fires once, on the callback that brings the total up to the image count. For
        // example, with 3 images of which one fails, the third callback makes 1 + 2 = 3 and the
        // body carries the 2 good paths.
        if (errorCount + successCount == adapter.getList().size()) {
            postImgFlag = 1;

            UploadImageAppraiseBean uploadImageBean = new UploadImageAppraiseBean();
            uploadImageBean.setId(uploadImageId);
            uploadImageBean.setContractCode(ContractNo);
            // The list is passed by reference, so the body holds exactly the paths gathered so
            // far.
            uploadImageBean.setImages(listImg);

            GsonBuilder gsonBuilder = new GsonBuilder();
            String jsonInfo = gsonBuilder.disableHtmlEscaping().create().toJson(uploadImageBean);
            postImg(jsonInfo);
        }
    }

    /**
     * Last step of the submission; whatever the outcome, onAfter closes the progress dialog.
     */
    private void postImg(String postImg) {
        OkhttpsHelper.post("LeaseSubScribe/UploadImage", postImg, this, true, new StringCallback() {
            // onAfter runs after both success and error, so the dialog closes on either path.
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(CompanyAppraiseActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("图片上传结果：" + response);
                ResultBean resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson
                        (response, new TypeToken<ResultBean<Object>>() {
                        }.getType());
                // The scores are already stored at this point, so a failed image upload shows the
                // server message but leaves the screen open.
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(CompanyAppraiseActivity.this, "图片上传成功！");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", true);
                    setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
                    finish();
                } else {
                    errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    @Override
    public void openAlbum() {
        // A true result from checkPermission routes to the permission screen with request code 4;
        // otherwise the picker opens at once.
        if (checkPermission(PERMISSIONS_READ)) {
            PermissionsActivity.startActivityForResult(this, 4, PERMISSIONS_READ);
        } else {
            // The picker's own camera tile is hidden because camera shots go through openCamera
            // and the crop step.
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(false);//是否显示拍照
            selector.count(10);//选择数量
            selector.multi();//多选
            // Preselects the paths already attached, so the picker returns the full new selection
            // rather than only additions.
            selector.origin(adapter.getmSelectPath());
            selector.start(this, 5);
        }
    }

    @Override
    public void openCamera() {
        // Mirrors openAlbum: a true check sends the tenant to the permission screen under code 6,
        // and onActivityResult re-launches the camera.
        if (checkPermission(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, 6, PERMISSIONS);
        } else {
            camera();
        }
    }

    /**
     * Static and overwritten on each camera() call, so only the most recent shot's path is known
     * when the crop result arrives.
     */
    public static File tempFile;

    public void camera() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The current time in milliseconds names the file, so each shot gets a new .jpg in the
            // app's image folder.
            String fileName = "" + Calendar.getInstance().getTimeInMillis();
            File file = new File(Environment.getExternalStorageDirectory(),
                    "/hefeifangchan/image/");
            if (!file.exists()) {
                file.mkdirs();
            }
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    "/hefeifangchan/image/" + fileName + ".jpg");
            // Below API 24 a file Uri is passed straight to the camera. From 24 on, a file Uri can
            // no longer be shared with other apps, so a MediaStore row pointing at the same path
            // supplies a content Uri.
            if (currentapiVersion < 24) {
                // 从文件中创建uri
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                //兼容android7.0 使用共享文件的形式
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                // insert returns the content Uri that both the camera and the later crop write
                // into.
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }
        // If external storage is not mounted, the intent has no output Uri and imageUri keeps its
        // earlier value.
        startActivityForResult(intent, 3);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 3 is the camera, 2 the crop after it, 5 the album picker, 6 the camera
        // permission screen.
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The crop wrote into imageUri, which targets tempFile, so tempFile's path
                        // is the image that gets attached.
                        adapter.getList().add(new ImagePathBean(null, tempFile.getPath()));
                        adapter.notifyDataSetChanged();
                        // The scroll is posted rather than run directly, so it happens after the
                        // data change has been handled and reaches the newly added row.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                // A cancelled shot does nothing; a successful one goes on to the crop screen under
                // code 2.
                if (resultCode == RESULT_OK) {
                    // 裁剪拍摄的照片
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    // 设置文件类型
                    intent.setDataAndType(imageUri, "image/*");
                    // 设置裁剪
                    intent.putExtra("scale", true);
                    // Input and output share one Uri, so the crop overwrites the photo just taken.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 2);
                }
                break;
            case 5:
                // A null intent means the picker was left without a result, so the attached list
                // stays as it is.
                if (data == null) {
                    break;
                }
                //移除已取消选择的图片
                for (String path : mSelectPath) {
                    // Paths present in the snapshot but missing from the new selection are removed
                    // from the adapter. For example, a snapshot of [a, b] and a result of [b, c]
                    // removes a.
                    if (!data.getStringArrayListExtra("select_result").contains(path)) {
                        for (int i = 0; i < adapter.getList().size(); i++) {
                            // Null entries found on the way are dropped as well.
                            if (adapter.getList().get(i)==null){
                                adapter.getList().remove(i);
                                continue;
                            }
                            if (adapter.getList().get(i).getImageUrl().equals(path)) {
                                adapter.getList().remove(i);
                            }
                        }
                    }


                }
                //添加新选择的图片
                for (String path : data.getStringArrayListExtra("select_result")) {
                    // Only paths absent from the snapshot are added, so in the example above c is
                    // appended and b is not added twice.
                    if (!mSelectPath.contains(path))
                        adapter.getList().add(new ImagePathBean(null, path));
                }
                // The picker's result becomes the new selection, so the next imgAdd snapshot and
                // the picker's preselection match the list.
                mSelectPath = data.getStringArrayListExtra("select_result");
                adapter.setmSelectPath(mSelectPath);
                adapter.notifyDataSetChanged();
                new Handler().post(() -> mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                break;
            case 6:
                // Only a result code of 0 from the permission screen opens the camera; any other
                // code leaves the screen as it was.
                if (resultCode == 0)
                    camera();//权限页返回后打开相机
                break;
            default:
                break;
        }
    }

    @Override
    public void imgAdd(View view) {
        // Takes the snapshot that the picker result is later compared with.
        mSelectPath = adapter.getmSelectPath();
        OpenImageDialog.getInstance().create(this).show();
        OpenImageDialog.getInstance().setOnOpenImageClickListener(this);
    }

    @Override
    public void imgClear(View view, String imgUrl) {
        try {
            mSelectPath = adapter.getmSelectPath();
            if (adapter.getList() == null) return;
            // Every entry whose URL equals imgUrl is removed, together with the path from the
            // picker selection, so the picker no longer shows it as chosen.
            for (ImagePathBean path : adapter.getList()) {
                if (path != null && imgUrl != null)
                    if (path.getImageUrl().equals(imgUrl)) {

                        adapter.getList().remove(path);
                        mSelectPath.remove(imgUrl);
                        adapter.setmSelectPath(mSelectPath);

                        adapter.notifyDataSetChanged();
                    }
            }
        } catch (Exception e) {
            // Any failure during removal is logged and reported with a toast instead of crashing
            // the screen.
            TLog.show("删除失败！" + e);
            ToastUtils.showShort(this, "删除失败！");
        }
    }
}
