/*
 * Loads one personal house record by id, fills an edit form with it, lets the user change the
 * fields and pictures, and submits the changes. initView prepares the picture grid and calls
 * postParams, which loads the option lists into data, from the server or else from the local
 * params database. setParams then builds the area and street arrays and calls initDataMessage to
 * fetch the house detail; showDetail keeps it in releaseDetail and setView fills the form. The
 * submit branch of onClick validates the form, builds a SignInHouseBean and, once confirmed, posts
 * it; signInRespose then either opens the result screen or calls upLoad to compress and send the
 * new pictures, and upLoadImgResult ends the flow. uriList is shared by the adapter, the pickers
 * and the upload code: entries with a seqId are treated as pictures already stored, entries
 * without one as local pictures still to send.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.adapter.ImageAddAdapter;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.FloorsPickDialog;
import com.galnelio.assets.custom.dialog.PickStringDialog;
import com.galnelio.assets.custom.dialog.SearchDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedEditDialog;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.personalcenter.myhouse.bean.ModifyMyHouse;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.rent.lessor.bean.PostHouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.SignInHouseBean;
import com.galnelio.assets.rent.lessor.bean.UploadImageBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.TextWatcherUtil;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.jiami.Base64Util;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.galnelio.assets.util.permission.PermissionsChecker;
import com.wgd.gdcp.gdcplibrary.GDCompressImageS;
import com.wgd.gdcp.gdcplibrary.GDCompressImageSListener;
import com.wgd.gdcp.gdcplibrary.GDConfig;
import com.wgd.gdcp.gdcplibrary.GDImageBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.MediaType;

//编辑提交
public class ModifyHouseActivity extends BaseActivity implements View.OnClickListener, ImgCompressor.CompressListener, ImageAddAdapter.ImageViewAddListener, ImageAddAdapter.ImageViewClearListener, SingleSelectedEditDialog.OnSubmitClickListener {

    /**
     * Shows the logged-in user's name, set in initData.
     */
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    /**
     * Picture grid backed by adapter over uriList, laid out four per row in initView.
     */
    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
    /**
     * Scrolled to the bottom after pictures are added, so the new thumbnails come into view.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * CopyOnWriteArrayList lets imgClear remove an entry while it is still iterating over the
     * list, because the iterator walks a snapshot. Entries come from setView (server pictures) or
     * from onActivityResult (local paths with a null seqId).
     */
    private List<ImagePathBean> uriList = new CopyOnWriteArrayList<>();
    /**
     * The adapter reads uriList directly, so each change to uriList is followed by
     * notifyDataSetChanged.
     */
    private ImageAddAdapter adapter;
    /**
     * Launch extras; read for houseId in initDataMessage and written again in signInRespose. When
     * the activity starts with no extras it stays null and no detail is loaded.
     */
    private Bundle bundle;
    /**
     * Option lists used by the pickers and by setView to turn stored ids into display names. Null
     * until setParams runs, which is why several click cases return early on null.
     */
    private RentParamsBean.Result data;

    //分区分块数组
    private String[] place;
    /**
     * placedetail[i] holds the street names that belong to place[i]; SelectPopupWindow reports a
     * pair of indexes into these two arrays.
     */
    private String[][] placedetail;
    /**
     * Pattern "#.00" always writes two decimals and no leading zero: 85.456 becomes "85.46", 85
     * becomes "85.00", 0.5 becomes ".50".
     */
    private DecimalFormat df = new DecimalFormat("#.00");//保留两位小数

    /**
     * Singleton helper; its writable database backs dataBaseOperate.
     */
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    /**
     * findAll on this object supplies cached option lists when the params request fails.
     */
    private ParamsDataBaseOperate dataBaseOperate;

    private String[] communityArray;
    private String[] houseUserArray;
    private String[] valueStr;
    private String[] equityArray;
    private String[] payArray;
    /**
     * Holds the property number sent as propertyNo. setView first uses it for the decoded type
     * name and then overwrites it with the number; onSubmit replaces it with the dialog's first
     * value.
     */
    private String equityString;
    /**
     * Second value from the equity dialog, handed back to the dialog when it is opened again.
     */
    private String equityTypeString;
    /**
     * Property type code sent as propertyType; set by setView from the detail or by onSubmit from
     * the dialog.
     */
    private Integer equityId;

    /**
     * Base64 strings of the compressed new pictures, sent in one upload request; cleared at the
     * start of each upLoad.
     */
    private List<String> listImg = null;

    /**
     * Picker dialogs are rebuilt on every click and kept here only as the latest instance.
     */
    private SingleSelectedDialog singleSelectedDialog;
    private PickStringDialog pickStringDialog;
    private FloorsPickDialog floorsPickDialog;
    /**
     * Paths the multi image selector returned last time. They are passed back as its preselection
     * and compared with its next result to find which paths were added or dropped.
     */
    private ArrayList<String> mSelectPath;

    /**
     * Limited to ASCII letters and digits by the key listener set in initView.
     */
    @BindView(R.id.buildNum)
    EditText buildNum;
    @BindView(R.id.houseNum)
    EditText houseNum;
    /**
     * The floor views hold plain integer text, which the submit branch parses with
     * Integer.parseInt.
     */
    @BindView(R.id.totalFloors)
    TextView totalFloors;
    @BindView(R.id.buildModel)
    TextView buildModel;
    @BindView(R.id.groundFloors)
    TextView groundFloors;
    @BindView(R.id.mCurrentFloors)
    TextView mCurrentFloors;
    /**
     * area and street show names as text and keep their ids as view tags; the tags are set by
     * setView or by selectCategory and are what the submit sends.
     */
    @BindView(R.id.area)
    TextView area;
    /**
     * Reformatted to two decimals when it loses focus; see the focus listener in initView.
     */
    @BindView(R.id.buildSize)
    EditText buildSize;
    /**
     * Text is the community name and the tag its item id; the submit parses the tag as an int when
     * present.
     */
    @BindView(R.id.community)
    TextView community;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.houseStyle)
    TextView houseStyle;
    @BindView(R.id.houseFitmemt)
    TextView houseFitmemt;
    @BindView(R.id.buildFace)
    TextView buildFace;
    @BindView(R.id.houseStructure)
    TextView houseStructure;
    /**
     * Shows the property type and number; the submit refuses an empty value here.
     */
    @BindView(R.id.equityNum)
    TextView equityNum;
    @BindView(R.id.equityType)
    TextView equityType;
    @BindView(R.id.tv_equity)
    TextView tvequity;

    @BindView(R.id.communityLayout)
    LinearLayout communityLayout;
    @BindView(R.id.equityLayout)
    LinearLayout equityLayout;
    @BindView(R.id.buildFaceLayout)
    LinearLayout buildFaceLayout;
    @BindView(R.id.houseFitmemtLayout)
    LinearLayout houseFitmemtLayout;
    @BindView(R.id.buildModelLayout)
    LinearLayout buildModelLayout;
    @BindView(R.id.groundFloorsLayout)
    LinearLayout groundFloorsLayout;
    @BindView(R.id.totalFloorsLayout)
    LinearLayout totalFloorsLayout;
    @BindView(R.id.mCurrentFloorsLayout)
    LinearLayout mCurrentFloorsLayout;
    @BindView(R.id.houseStyleLayout)
    LinearLayout houseStyleLayout;
    @BindView(R.id.houseStructureLayout)
    LinearLayout houseStructureLayout;
    @BindView(R.id.inputtingProperty)
    Button inputtingProperty;
    @BindView(R.id.button_forward)
    TextView buttonForward;

    //头像弹窗
    private Dialog headDialog;
    /**
     * The dialog view and its three buttons are replaced each time showDialog runs.
     */
    private View dialogView;
    private Button choosePhoto;
    private Button takePhoto;
    private Button she_cancel;
    private ImageView imageView;
    private ImageView clear;

    /**
     * Static, so the path the camera writes to lives outside any one activity instance. openCamera
     * sets it and the CROP_PHOTO result reads it.
     */
    public static File tempFile;
    /**
     * A file Uri below API 24 and a MediaStore content Uri from API 24 on; it is the camera's
     * output and later both input and output of the crop step.
     */
    private Uri imageUri;
    /**
     * The request codes 2, 3, 4 and 5 differ so onActivityResult can tell the returns apart.
     */
    public static final int CROP_PHOTO = 2; //裁剪照片
    public static final int PHOTO_REQUEST_CAREMA = 3;

    /**
     * Created once on the first area or street click and reused after that, keeping the arrays it
     * was built with.
     */
    private SelectPopupWindow mPopupWindowArea = null;
    /**
     * Starts as the id from the launch extras; upLoad overwrites it with the id returned by the
     * save request.
     */
    private Long houseId;
    /**
     * Check flag from the save response, forwarded as "result" to the result screen after pictures
     * are uploaded.
     */
    private boolean CheckResult = false;
    /**
     * Rebuilt on each submit with the uriList entries that have a seqId; signInRespose compares
     * its size with uriList to decide whether anything new must be uploaded.
     */
    private List<ImagePathBean> ImagesList;
    /**
     * Stored pictures the user removed in imgClear, sent in the images field of the update
     * request.
     */
    private List<ImagePathBean> deleteImgList;

    @Override
    public int initLayout() {
        return R.layout.house_check;
    }

    @Override
    public String setTitleBar() {
        return "产权录入";
    }

    @Override
    public void initData() {
        // With no user logged in the label is set to an empty string.
        tvPropertyName.setText(UserAccountHelper.getUser() != null ? UserAccountHelper.getUser().getUserName() : "");
    }

    /**
     * Called only from setParams, so the detail request starts after data exists; setView needs
     * data to decode ids. getLong returns 0 when the extras lack "houseId".
     */
    public void initDataMessage() {
        Intent intent = getIntent();
        bundle = intent.getExtras();
        if (bundle != null) {
            houseId = bundle.getLong("houseId");
            // This dialog is dismissed in the onAfter of houseDetailQuery, on success or failure.
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在加载详情...");
            customProgressDialog.show();
            houseDetailQuery("" + houseId);
        }
    }

    @Override
    public void initView() {
        // The title bar's forward button acts as the submit button.
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("提交");
        listImg = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        dataBaseOperate = new ParamsDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
        buildSize.addTextChangedListener(new TextWatcherUtil(buildSize));
        mPermissionsChecker = new PermissionsChecker(this);
        // DigitsKeyListener accepts only the 62 listed characters, so spaces and punctuation
        // cannot be typed into the building or house number.
        buildNum.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        houseNum.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        // MoneyValueFilter filters what can be typed into the area field.
        buildSize.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // On losing focus a non-empty value is rewritten with df, for example "85.4" becomes
        // "85.40"; on gaining focus only the cursor is shown again. The empty check keeps
        // parseDouble away from "".
        buildSize.setOnFocusChangeListener((v, hasFocus) -> {
            EditText et = (EditText) v;
            if (et != null && et.getText().toString() != null && !et.getText().toString().equals("")) {
                if (!hasFocus) {
                    et.setCursorVisible(false);
                    et.setText(df.format(Double.parseDouble(et.getText().toString().trim())));
                } else {
                    et.setCursorVisible(true);
                }
            }
        });
        // The adapter reports its add tile to imgAdd and each clear button to imgClear.
        adapter = new ImageAddAdapter(this, uriList);
        adapter.setImageViewAddListener(this);
        adapter.setImageViewClearListener(this);
        MyGridLayoutManager manager = new MyGridLayoutManager(ModifyHouseActivity.this, 4);
        imgRecyclerView.setLayoutManager(manager);
        imgRecyclerView.setAdapter(adapter);
        // Created here, before any picture can be removed in imgClear.
        deleteImgList = new ArrayList<>();
        // Runs last, after the adapter, fields and listeners the detail load relies on are ready.
        postParams();
    }

    /**
     * Fetches the option lists through GetParams; a true status uses the server result, anything
     * else falls back to the lists cached in the params database. Also called again from the
     * request-code 0 branch of onActivityResult.
     */
    private void postParams() {
        new GetParams().post(this, new GetParams.CallBack() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void getData(String msg, boolean status, String code, RentParamsBean.Result data) {
                if (status) {
                    setParams(data);
                } else {
                    setParams(dataBaseOperate.findAll());
                }
            }
        });
    }

    /**
     * Keeps the option lists and decodes them into place and placedetail before loading the
     * detail. Any exception thrown while doing so shows a toast, and the detail is then not
     * requested.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setParams(RentParamsBean.Result data) {
        try {
            ModifyHouseActivity.this.data = data;
            place = ListFormat.decodeName(data.getArea());
            placedetail = ListFormat.getArea(data.getArea(), data.getStreet());
            initDataMessage();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(this, "数据异常请稍后再试");
        }

    }

    private CustomProgressDialog customProgressDialog;
    private int successCount = 0;
    private int errorCount = 0;

    /**
     * Handles every click of the form, the picture dialog and the title bar, dispatching on the
     * view id.
     */
    @Override
    @OnClick({2131296448, 2131296514, 2131296748, 2131296746, 2131296442, 2131296440, 2131296738, 2131296808,
            2131296626, 2131297387, 2131296711, 2131296951, 2131296449, 2131296389, 2131297309, 2131297506})
    public void onClick(View v) {
        // Clearing focus fires buildSize's focus listener first, so the area text is already in
        // its two-decimal form when the submit reads it.
        if (buildSize != null) {
            buildSize.clearFocus();
        }
        switch (v.getId()) {
            case R.id.areaLayout:
            case R.id.streetLayout:
                // Built on the first click only; later clicks show the same popup, anchored below
                // textTitle.
                if (mPopupWindowArea == null) {
                    mPopupWindowArea = new SelectPopupWindow(place, placedetail, ModifyHouseActivity.this, selectCategory);
                }
                mPopupWindowArea.showAsDropDown(textTitle);
                break;
            case R.id.communityLayout:
                // SearchDialog receives the community options and the community view; the submit
                // later reads that view's text and tag.
                new SearchDialog(this, data.getLeaseItem(), community).create().show();
                break;
            case R.id.takePhoto:
                // Camera and storage permissions are both needed; when either is missing
                // PermissionsActivity is started with REQUEST_CODE and the user has to tap again.
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                } else {
                    // headDialog is set in showDialog. The take, choose and cancel
                    // buttons exist only inside that dialog, so it is non-null when these cases
                    // run.
                    if (headDialog.isShowing()) {
                        headDialog.dismiss();
                    }
                    openCamera(this);
                }
                break;
            case R.id.choosePhoto:
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                } else {
                    if (headDialog.isShowing()) {
                        headDialog.dismiss();
                    }
                    // Gallery picker without a camera tile, multi mode, up to 10 picks, opening
                    // with mSelectPath preselected; the result arrives in the CHOOSE_PICTURE
                    // branch. The submit itself refuses more than 8 pictures in total.
                    MultiImageSelector selector = MultiImageSelector.create(this);
                    selector.showCamera(false);
                    selector.count(10);
                    selector.multi();
                    selector.origin(mSelectPath);
                    selector.start(ModifyHouseActivity.this, CHOOSE_PICTURE);
                }
                break;
            case R.id.she_cancel:
                if (headDialog.isShowing()) {
                    headDialog.dismiss();
                }
                break;
            case R.id.buildFaceLayout:
                if (data == null) return;
                // The submit sends buildFace's tag as the orientation code only while its text is
                // non-empty.
                pickStringDialog = new PickStringDialog(this, 1, buildFace.getText().toString(), buildFace, data.getOrientation());
                pickStringDialog.create().show();
                break;
            case R.id.houseFitmemtLayout:
                if (data == null) return;
                singleSelectedDialog = new SingleSelectedDialog(this, data.getDecoration(), houseFitmemt);
                singleSelectedDialog.create().show();
                break;
            case R.id.buildModelLayout:
                if (data == null) return;
                pickStringDialog = new PickStringDialog(this, 0, buildModel.getText().toString(), buildModel, data.getHouseSize());
                pickStringDialog.create().show();
                break;
            case R.id.groundFloorsLayout:
                // The floor dialog opens from the ground floor value if one is set, else from the
                // total: with ground empty and total "18" it starts at "18".
                String totalFloorsNum;
                if (groundFloors.getText().toString() == null || groundFloors.getText().toString().equals("")) {
                    totalFloorsNum = totalFloors.getText().toString();
                } else {
                    totalFloorsNum = groundFloors.getText().toString();
                }
                floorsPickDialog = new FloorsPickDialog(this, totalFloorsNum, groundFloors, 0);
                floorsPickDialog.create().show();
                break;
            case R.id.mCurrentFloorsLayout:
                // The current floor dialog uses the constructor without the trailing int that the
                // ground and total floor dialogs pass.
                floorsPickDialog = new FloorsPickDialog(this, mCurrentFloors.getText().toString(), mCurrentFloors);
                floorsPickDialog.create().show();
                break;
            case R.id.totalFloorsLayout:
                floorsPickDialog = new FloorsPickDialog(this, totalFloors.getText().toString(), totalFloors, 1);
                floorsPickDialog.create().show();
                break;
            case R.id.houseStyleLayout:
                if (data == null) return;
                singleSelectedDialog = new SingleSelectedDialog(this, data.getHouseUse(), houseStyle);
                singleSelectedDialog.create().show();
                break;
            case R.id.houseStructureLayout:
                if (data == null) return;
                singleSelectedDialog = new SingleSelectedDialog(this, data.getHouseStruct(), houseStructure);
                singleSelectedDialog.create().show();
                break;
            case R.id.equityLayout:
                if (data == null) return;
                // The previous type and number strings are handed in; the choice comes back
                // through onSubmit, which is registered with equityLayout as the view it checks
                // for.
                SingleSelectedEditDialog dialog = new SingleSelectedEditDialog(this, data.getPropertyType(),equityTypeString,equityString, false);
                dialog.create().show();
                dialog.setOnSubmitClickListener(this, equityLayout);
                break;
            case R.id.iv_add:
                showDialog();
                break;
            case R.id.tv_equity:
                AppHelper.showWebViewActivity(this,"https://www.rental-portal.example/Content/CQZSM/FDCQZHLRSM.html" ,"房地产权证号录入说明");
                break;
            case R.id.button_forward:
                // Checks run in order and the first one that fails shows its toast and ends the
                // click: network, login, area, street, property number, community, building, house
                // number, total, ground and current floors, current not above total, usage, area
                // size, layout, then a loaded detail.
                if (!NetworkStateUtil.isNetWorkConnected(this)) {
                    ToastUtils.showShort(this, "请检查网络设置");
                } else if (!UserAccountHelper.isLogin()) {
                    AppHelper.showLoginActivity(this);
                } else if (area.getText().toString() == null || area.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择区域");
                } else if (street.getText().toString() == null || street.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择街道");
                } else if (equityNum.getText().toString() == null || equityNum.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "请输入产权证号");
                } else if (community.getText().toString() == null || community.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择小区");
                } else if (buildNum.getText().toString() == null || buildNum.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "还没还有输入楼栋号");
                } else if (houseNum.getText().toString() == null || houseNum.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入房号");
                } else if (totalFloors.getText().toString() == null || totalFloors.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择总楼层");
                } else if (groundFloors.getText().toString() == null || groundFloors.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择房屋地面楼层");
                } else if (mCurrentFloors.getText().toString() == null || mCurrentFloors.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择所在楼层号");
                } else if (Integer.parseInt(mCurrentFloors.getText().toString()) > Integer.parseInt(totalFloors.getText().toString())) {
                    // Reached when the current floor is above the total, for example current "12"
                    // and total "10"; equal values such as 10 and 10 pass.
                    ToastUtils.showShort(this, "所在楼层不能大于总楼层数");
                } else if (houseStyle.getText().toString() == null || houseStyle.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择房屋类型");
                } else if (buildSize.getText().toString() == null || buildSize.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入建筑面积");
                } else if (buildModel.getText().toString() == null || buildModel.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择房屋套型");
                } else if (releaseDetail == null) {
                    ToastUtils.showShort(this, "参数获取错误！");
                } else {
                    // The limit counts stored and new pictures together: 9 entries in uriList stop
                    // the submit here.
                    if (uriList != null && uriList.size() > 8) {
                        ToastUtils.showShort(this, "最多只能选择8张图片");
                        return;
                    }
                    SignInHouseBean signInHouseBean = new SignInHouseBean();
                    // Only pictures that already have a seqId go into ImagesList; new local ones
                    // are sent later by upLoad.
                    ImagesList = new ArrayList<>();
                    for (ImagePathBean entity : uriList) {
                        if (entity.getSeqId() != null) {
                            ImagesList.add(entity);
                        }
                    }

                    // The images field carries only the removed stored pictures, not the ones kept
                    // or added.
                    signInHouseBean.setImages(deleteImgList);
                    signInHouseBean.setBuildNo(buildNum.getText().toString().trim());
                    // toString covers whichever type the tag holds, since setView and
                    // selectCategory both set these tags.
                    signInHouseBean.setAreaId(area.getTag() == null ? null : area.getTag().toString());
                    signInHouseBean.setStreetId(street.getTag() == null ? null : street.getTag().toString());
                    signInHouseBean.setHouseNo(houseNum.getText().toString().trim());
                    // The three parseInt calls below rely on the checks above having rejected
                    // empty floor text.
                    signInHouseBean.setHouseFloor(Integer.parseInt(mCurrentFloors.getText().toString()));
                    signInHouseBean.setTotalFloor(Integer.parseInt(totalFloors.getText().toString()));
                    signInHouseBean.setAboveFloor(Integer.parseInt(groundFloors.getText().toString()));
                    signInHouseBean.setHouseArea(buildSize.getText().toString());
                    signInHouseBean.setItemName(community.getText().toString());
                    // A community without a tag is sent with a null item id.
                    if (community.getTag() == null) {
                        signInHouseBean.setItemId(null);
                    } else {
                        signInHouseBean.setItemId(Integer.parseInt(community.getTag().toString()));
                    }
                    // Optional codes are set only when a tag exists; orientation, renovation and
                    // structure also need non-empty text.
                    if (houseStyle.getTag() != null) {
                        signInHouseBean.setHouseUse(Integer.parseInt(houseStyle.getTag().toString()));
                    }
                    if (buildFace.getTag() != null && !StringUtil.isEmpty(buildFace.getText().toString()) && buildFace.getTag().toString() != null) {
                        signInHouseBean.setOrientation(Integer.parseInt(buildFace.getTag().toString()));
                    }
                    if (houseFitmemt.getTag() != null && !StringUtil.isEmpty(houseFitmemt.getText().toString()) && houseFitmemt.getTag().toString() != null) {
                        signInHouseBean.setRenovation(Integer.parseInt(houseFitmemt.getTag().toString()));
                    }
                    if (buildModel.getTag() != null) {
                        signInHouseBean.setDoorModel(Integer.parseInt(buildModel.getTag().toString()));
                    }
                    if (houseStructure.getTag() != null && !StringUtil.isEmpty(houseStructure.getText().toString()) && houseStructure.getTag().toString() != null) {
                        signInHouseBean.setHouseStructure(Integer.parseInt(houseStructure.getTag().toString()));
                    }
                    signInHouseBean.setDataSource(2);
                    signInHouseBean.setPropertyType(equityId);
                    signInHouseBean.setPropertyNo(equityString);
                    // The current user's id is sent as the property owner.
                    signInHouseBean.setPropertyPeople(UserAccountHelper.getUserId());
                    // The seqId comes from the detail loaded in showDetail; without that load the
                    // submit stops above.
                    signInHouseBean.setSeqId(releaseDetail.getSeqId());
                    // The JSON is built now, so edits made while the confirm dialog is open are
                    // not part of this request.
                    showSureDialog("确定修改房源信息吗？", new Gson().toJson(signInHouseBean));
                }
                break;
            case R.id.button_backward:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only the positive button continues: it shows a new progress dialog and posts the update.
     * Declining leaves the form as it is.
     */
    private void showSureDialog(String msg, String json) {
        DialogHelper.getConfirmDialog(this, msg, (dialog1, which) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在核验产权信息，请稍后...");
            customProgressDialog.show();
            postSignInHouse(json);
        });
    }

    /**
     * Posts the update JSON to "LeaseHouse/UpdatePersonHouse" through OkhttpsHelper. A network
     * error dismisses the progress dialog and keeps the form; a response goes to signInRespose,
     * which leaves the dialog open when pictures still have to be uploaded.
     */
    private void postSignInHouse(String postJson) {
        OkhttpsHelper.post("LeaseHouse/UpdatePersonHouse", postJson, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(ModifyHouseActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                signInRespose(response);
            }

        });

    }

    private PostHouseResult postHouseResult;

    /**
     * A false status shows a login prompt for codes 201 to 203 and otherwise opens the result
     * screen with result false. A true status with a failed save only shows the server message. A
     * successful save either starts upLoad or opens the result screen directly.
     */
    private void signInRespose(String responseBody) {
        postHouseResult = new Gson().fromJson(responseBody, PostHouseResult.class);
        // These values go into the launch extras bundle; the result screens below receive bun or
        // the bundle built in upLoadImgResult.
        bundle.putString("roomNo", houseNum.getText().toString());
        bundle.putString("community", community.getText().toString());
        bundle.putString("buildFace", buildFace.getText().toString());
        bundle.putString("buildSize", buildSize.getText().toString());
        bundle.putString("fitment", houseFitmemt.getText().toString());
        Bundle bun = new Bundle();
        if (postHouseResult.isStatus()) {
            if (!postHouseResult.getData().isHouseSaveStatus()) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(this, postHouseResult.getMsg());
                return;
            }
            if (postHouseResult.getData().isHouseSaveStatus()) {
                CheckResult = postHouseResult.getData().isCheckResult();
                // Equal sizes mean every picture is already stored. With 5 entries of which 3 are
                // stored, 3 differs from 5, so upLoad runs with the house id from the response.
                if (ImagesList == null || ImagesList.size() != uriList.size()) {
                    upLoad(postHouseResult.getData().getHouseId());
                } else {
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    // The house id and check code are sent as strings built by concatenation.
                    bun.putString("checkCode", postHouseResult.getData().getCheckCode() + "");
                    bun.putString("houseId", postHouseResult.getData().getHouseId() + "");
                    // The three flags in bun all follow checkResult; "myHouse" is false on both
                    // branches.
                    isCanNextStep = postHouseResult.getData().isCheckResult();
                    if (postHouseResult.getData().isCheckResult()) {
                        bun.putBoolean("isCanNextStep", true);
                        bun.putBoolean("myHouse", false);
                        bun.putBoolean("result", true);
                    } else {
                        bun.putBoolean("isCanNextStep", false);
                        bun.putBoolean("myHouse", false);
                        bun.putBoolean("result", false);
                    }
                    AppHelper.showRentalResultActivity(this, bun);
                    finish();
                }
            } else {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                bun.putBoolean("result", false);
                bun.putString("checkCode", null);
                bun.putString("msg", null);
                AppHelper.showRentalResultActivity(this, bun);
                finish();
            }
        } else {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            // A null code is switched on as "" so the switch on a String does not throw. Codes 201
            // to 203 keep the activity open under a login prompt; every other code opens the
            // result screen and finishes. The server message is toasted on every branch.
            switch (postHouseResult.getCode() == null ? "" : postHouseResult.getCode()) {
                case "201":
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "202":
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "203":
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    bun.putBoolean("result", false);
                    bun.putString("checkCode", null);
                    bun.putString("msg", null);
                    AppHelper.showRentalResultActivity(this, bun);
                    finish();
                    break;
            }
            ToastUtils.showShort(this, postHouseResult.getMsg());
        }
    }

    /**
     * Forwarded by upLoadImgResult; signInRespose sets it only on the branch that needs no upload.
     */
    private boolean isCanNextStep = false;

    /**
     * Stores the saved house id, changes the progress text, compresses the pictures that have no
     * seqId with GDCompressImageS and posts their base64 strings through postImg.
     */
    private void upLoad(final Long houseId) {
        this.houseId = houseId;
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.setMessage("正在上传图片,请稍后...");
        }
        // Cleared so strings from an earlier run are not sent again.
        listImg.clear();

        List<GDImageBean> list = new ArrayList<>();
        // Entries without an imageUrl came from a content Uri and are resolved to a file path
        // first. Entries with a seqId are already stored on the server and are not sent again.
        for (ImagePathBean path : uriList) {
            if (path.getSeqId() != null) {
                continue;
            }
            String picPath;
            // An entry with an empty imageUrl is resolved from its content Uri through
            // ImgCompressor.getRealPathFromURI.
            if(StringUtil.isEmpty(path.getImageUrl())){
                picPath=ImgCompressor.getRealPathFromURI(this, path.getImageUri());
            }else {
                picPath=path.getImageUrl();
            }
            list.add(new GDImageBean(new GDConfig().setmPath(picPath)));
        }
        new GDCompressImageS(this, list, new GDCompressImageSListener() {
            @Override
            public void OnSuccess(List<GDImageBean> beans) {
                for (GDImageBean bean : beans) {
                    // Each compressed file is sent as a base64 string, in the same order as the
                    // new entries of uriList.
                    listImg.add((Base64Util.imageToBase64(bean.getmGDConfig().getmPath())));
                }
                UploadImageBean bean = new UploadImageBean();
                bean.setImages(listImg);
                bean.setHouseId(houseId);
                postImg(DateUtil.getTimestamp(), new GsonBuilder().disableHtmlEscaping().create().toJson(bean));

            }

            @Override
            public void OnError(List<GDImageBean> list) {
                // A picture that cannot be compressed ends as a refused upload does.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                // The literal JSON has status false, so upLoadImgResult shows the failure toast
                // and still opens the result screen.
                upLoadImgResult("{\"status\":false}");
            }
        });

    }

    /**
     * The signature input joins the fixed labels, the key, the exact JSON body and the timestamp,
     * so the content sent must be this same string. A token header is added, and the 30 second
     * timeouts apply to connect, read and write alike.
     */
    private void postImg(String time, String postJson) {
        Map<String, String> headers = MapUtils.setRentReqTitleMap(time, "APPKEY" + "YOUR_APP_KEY" + postJson + "TIMESTAMP" + time);
        headers.put("token", ApiHttpClient.getToken());
        OkHttpUtils
                .postString()
                .url(ApiHttpClient.getAbsoluteBaseUrl("LeaseHouse/UploadImage"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(headers)
                .content(postJson)
                .build()
                .connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000)
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    // onAfter runs after either onResponse or onError, so the progress dialog is
                    // dismissed on both paths; it was created in showSureDialog before this
                    // request starts.
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (customProgressDialog.isShowing())
                            customProgressDialog.dismiss();
                    }

                    // A network failure only shows a toast: no result screen opens and the
                    // activity stays.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        ToastUtils.showShort(ModifyHouseActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        upLoadImgResult(response);
                    }

                });
    }


    /**
     * A failed picture upload only adds a toast; the result screen opens either way with the check
     * code of the earlier save, taken from postHouseResult, and the form summary.
     */
    private void upLoadImgResult(String responseBody) {
        NoResultBean bean = new Gson().fromJson(responseBody, NoResultBean.class);
        Bundle bun = new Bundle();
        if (!bean.isStatus()) {
            ToastUtils.showShort(this, "照片上传失败");
        }
        bun.putBoolean("result", CheckResult);
        bun.putString("checkCode", postHouseResult.getData().getCheckCode() + "");
        bun.putString("roomNo", houseNum.getText().toString());
        bun.putString("community", community.getText().toString());
        bun.putString("buildFace", buildFace.getText().toString());
        bun.putString("buildSize", buildSize.getText().toString());
        bun.putString("fitment", houseFitmemt.getText().toString());
        bun.putBoolean("isCanNextStep", isCanNextStep);
        AppHelper.showRentalResultActivity(this, bun);
        finish();

    }

    /**
     * Confirming opens the login screen; this activity stays open underneath.
     */
    private void showLoginDialog(String msg) {
        DialogHelper.getConfirmDialog(this, msg, (dialog1, which) -> AppHelper.showLoginActivity(this));
    }

    /**
     * Requests the detail with GET "LeaseHouse/PersonHouseDetail"; onAfter closes the loading
     * dialog on success and on failure alike.
     */
    private void houseDetailQuery(String houseId) {
        Map<String, String> parmars = new HashMap<>();
        parmars.put("houseId", houseId);
        OkhttpsHelper.get("LeaseHouse/PersonHouseDetail", parmars, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ModifyHouseActivity.this, "网络状态不佳，请稍后再试！");
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onResponse(String response, int id) {
                showDetail(response);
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

    private ModifyMyHouse result;

    private SignInHouseBean releaseDetail;

    /**
     * releaseDetail is assigned before setView runs, so the submit guard on it passes even when
     * setView throws part-way and only the toast is shown. Codes 201 to 203 show a login prompt,
     * others a message dialog with the server text.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showDetail(String result) {
        Gson gson = new Gson();
        this.result = gson.fromJson(result, ModifyMyHouse.class);
        if (this.result.isStatus()) {
            releaseDetail = this.result.getData();
            try {
                setView();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(ModifyHouseActivity.this, "参数获取错误！");
            }

        } else {
            switch (this.result.getCode() == null ? "" : this.result.getCode()) {
                case "201":
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "202":
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "203":
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    ToastUtils.showMessageDialog(this, this.result.getMsg());
                    break;
            }
        }
    }

    /**
     * Each coded field shows its name decoded from data and keeps its raw id as the tag, so the
     * submit sends ids rather than display text. Concatenating with "" turns a null number into
     * the text "null".
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setView() {
        groundFloors.setText(releaseDetail.getAboveFloor() + "");
        mCurrentFloors.setText(releaseDetail.getHouseFloor() + "");
        totalFloors.setText(releaseDetail.getTotalFloor() + "");
        community.setText(releaseDetail.getItemName());
        if (releaseDetail.getItemId() != null) {
            community.setTag(releaseDetail.getItemId());
        } else {
            community.setTag(null);
        }
        buildNum.setText(releaseDetail.getBuildNo() + "");
        houseNum.setText(releaseDetail.getHouseNo() + "");
        houseFitmemt.setText(ListFormat.decodeId(data.getDecoration(), releaseDetail.getRenovation()));
        houseFitmemt.setTag(releaseDetail.getRenovation());
        // The stored area is formatted with df: a value of 85.4 shows as "85.40".
        buildSize.setText(df.format(Double.parseDouble(releaseDetail.getHouseArea().toString().trim())));
        buildModel.setText(ListFormat.decodeId(data.getHouseSize(), releaseDetail.getDoorModel()));
        buildModel.setTag(releaseDetail.getDoorModel());
        // The ids arrive as strings and are parsed only for the name lookup; the tags keep the
        // strings.
        area.setText(ListFormat.decodeId(data.getArea(), Integer.parseInt(releaseDetail.getAreaId())));
        street.setText(ListFormat.decodeId(data.getStreet(), Integer.parseInt(releaseDetail.getStreetId())));
        area.setTag(releaseDetail.getAreaId());
        street.setTag(releaseDetail.getStreetId());
        buildFace.setText(ListFormat.decodeId(data.getOrientation(), releaseDetail.getOrientation()));
        buildFace.setTag(releaseDetail.getOrientation());
        houseStructure.setText(ListFormat.decodeId(data.getHouseStruct(), releaseDetail.getHouseStructure()));
        houseStructure.setTag(releaseDetail.getHouseStructure());
        houseStyle.setText(ListFormat.decodeId(data.getHouseUse(), releaseDetail.getHouseUse()));
        houseStyle.setTag(releaseDetail.getHouseUse());
        // equityString first holds the decoded type name, falling back to "房地产权证" when no name
        // matches, and that name goes into equityNum. It is then replaced by the property number,
        // which is what the submit sends; equityType shows the number.
        equityId=releaseDetail.getPropertyType();
        equityString = ListFormat.decodeId(data.getPropertyType(), releaseDetail.getPropertyType());
        equityString = equityString == null || equityString.equals("") ? "房地产权证" : equityString;
        equityType.setText(releaseDetail.getPropertyNo());
        equityNum.setText(equityString);
        equityString = releaseDetail.getPropertyNo();
        // Server pictures are appended with whatever seqId the detail carries; those with one
        // count as stored pictures in the submit.
        uriList.addAll(releaseDetail.getImages());
        adapter.notifyDataSetChanged();
    }

    private PermissionsChecker mPermissionsChecker;
    /**
     * Checked before opening the camera or the gallery.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int CHOOSE_PICTURE = 5;
    private static final int REQUEST_CODE = 4;


    /**
     * Starts this screen; the bundle should hold a long "houseId", since without extras no detail
     * is loaded.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ModifyHouseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * -1 is Activity.RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The crop wrote into imageUri, which points at tempFile, so tempFile's path is added
            // as a new local picture.
            case CROP_PHOTO:
                if (resultCode == -1) {
                    try {
                        uriList.add(new ImagePathBean(null, tempFile.getPath()));
                        adapter.notifyDataSetChanged();
                        // Posting the scroll runs it after the pending layout pass, so fullScroll
                        // sees the grid's new height.
                        Handler mHandler = new Handler();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(ScrollView.FOCUS_DOWN);//FOCUS_DOWN表示向下移动，FOCUS_UP表示向上移动到
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // The camera photo is sent to the system crop action, which reads and writes the same
            // Uri.
            case PHOTO_REQUEST_CAREMA:
                if (resultCode == -1) {
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(imageUri, "image/*");
                    intent.putExtra("scale", true);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, CROP_PHOTO);
                }
                break;
            // A cancelled picker returns no data and leaves the list as it is.
            case CHOOSE_PICTURE:
                if (data == null) return;
                // Paths that were selected before but are missing from the new result are dropped
                // from uriList.
                for (String str : mSelectPath) {
                    if (!data.getStringArrayListExtra("select_result").contains(str)) {
                        for (int i = 0; i < uriList.size(); i++) {
                            if (uriList.get(i) == null || uriList.get(i).getImageUrl().equals(str)) {
                                uriList.remove(i);
                            }
                        }
                    }
                }
                // Paths new in this result are added as local pictures with a null seqId. With
                // previous [a, b] and result [b, c], a is removed and c is added.
                for (String str : data.getStringArrayListExtra("select_result")) {
                    if (!mSelectPath.contains(str)) {
                        uriList.add(new ImagePathBean(null, str));
                    }
                }

                // The new result becomes the preselection for the next picker run.
                mSelectPath = data.getStringArrayListExtra("select_result");
                adapter.notifyDataSetChanged();
                Handler mHandler = new Handler();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);//FOCUS_DOWN表示向下移动，FOCUS_UP表示向上移动到
                    }
                });
                break;
            // With result code 0 and a "result" extra false the screen closes; with true the
            // option lists and detail are loaded again. This case then falls into default, which
            // only breaks.
            case 0:
                if (resultCode == 0 && data != null && !data.getBooleanExtra("result", false)) {
                    finish();
                } else if (resultCode == 0 && data != null && data.getBooleanExtra("result", false)) {
                    postParams();
                }
            default:
                break;
        }
    }


    /**
     * True only when external storage reports MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Reads the whole file through a 1 MB buffer. If reading fails, the returned array is the
     * zero-filled one sized to the file length.
     */
    public static byte[] getFileToByte(File file) {
        byte[] by = new byte[(int) file.length()];
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bytestr = new ByteArrayOutputStream();
            byte[] b = new byte[1024 * 1024];
            int len = 0;
            while ((len = is.read(b)) != -1) {
                bytestr.write(b, 0, len);
            }
            by = bytestr.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return by;
    }

    /**
     * Status 1 counts as an error; any other status adds the output path to listImg.
     */
    @Override
    public void onCompressEnd(ImgCompressor.CompressResult compressResult) {
        if (compressResult.getStatus() == 1) {
            errorCount++;
        } else {
            successCount++;
            listImg.add(compressResult.getOutPath());
            // The request goes out once successes plus errors equal the number of new pictures:
            // with 5 entries and 3 stored, after the second callback.
            if (ImagesList != null && errorCount + successCount == (uriList.size() - ImagesList.size())) {
                UploadImageBean bean = new UploadImageBean();
                bean.setImages(listImg);
                bean.setHouseId(houseId);
                postImg(DateUtil.getTimestamp(), new GsonBuilder().disableHtmlEscaping().create().toJson(bean));
            }
        }
    }

    /**
     * With storage mounted it prepares a timestamped jpg under the app folder and passes it to the
     * camera as output; otherwise the camera starts with no output extra and imageUri keeps its
     * previous value.
     */
    public void openCamera(Activity activity) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            String timeStamp = Calendar.getInstance().getTimeInMillis() + "";
            File file1 = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/");
            if (!file1.exists()) {
                file1.mkdirs();
            }
            // 创建File对象
            tempFile = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/" + timeStamp + ".jpg");
            // Below API 24 a plain file Uri is used; from API 24 a MediaStore row with the file
            // path is inserted and its content Uri is passed instead.
            if (currentapiVersion < 24) {
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                imageUri = uri;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }

        }
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }

    /**
     * A fresh dialog is built on every call, and the fields point at the latest one. Its
     * buttons are routed to onClick.
     */
    public void showDialog() {
        // Bottom action-sheet style dialog: full width, wrap height, 20 pixels up from the bottom
        // edge.
        headDialog = new Dialog(ModifyHouseActivity.this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(ModifyHouseActivity.this).inflate(R.layout.she_dialog, null);
        choosePhoto = dialogView.findViewById(R.id.choosePhoto);
        takePhoto = dialogView.findViewById(R.id.takePhoto);
        she_cancel = dialogView.findViewById(R.id.she_cancel);


        she_cancel.setOnClickListener(this);
        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);

        headDialog.setContentView(dialogView);
        Window dialogWindow = headDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.y = 20;
        dialogWindow.setAttributes(params);
        headDialog.show();
    }

    /**
     * Called by the adapter's add tile; it opens the same picture dialog as the add button.
     */
    @Override
    public void imgAdd(View view) {
        showDialog();
    }

    /**
     * Matches entries by imageUrl. A stored picture is also queued in deleteImgList with its
     * seqId, so the update request includes it.
     */
    @Override
    public void imgClear(View view, String imgUrl) {

        if (uriList == null) {
            return;
        }
        // Every entry with that URL is removed; the CopyOnWriteArrayList iterator keeps walking
        // its snapshot, so removing during the loop is allowed.
        for (ImagePathBean entity : uriList) {
            if (entity != null && imgUrl != null && entity.getImageUrl().equals(imgUrl)) {
                if (entity.getSeqId() != null) {
                    deleteImgList.add(new ImagePathBean(entity.getSeqId(), entity.getImageUrl()));
                }
                uriList.remove(entity);
                // Dropping the path from mSelectPath keeps the next picker run from preselecting
                // it.
                if (mSelectPath.contains(imgUrl)) {
                    mSelectPath.remove(imgUrl);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 选中二级后的回调
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {

        // Writes the chosen names, then finds their ids by comparing names in the option lists; if
        // a name occurs twice, the last match sets the tag. Indexes 1 and 2 give place[1] and
        // placedetail[1][2].
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {
            area.setText(place[parentSelectposition]);
            street.setText(placedetail[parentSelectposition][childrenSelectposition]);
            for (RentParamsBean.Detail detail : data.getArea()) {
                if (detail.getName().equals(place[parentSelectposition])) {
                    area.setTag(detail.getId());
                }
            }
            for (RentParamsBean.Detail detail : data.getStreet()) {
                if (detail.getName().equals(placedetail[parentSelectposition][childrenSelectposition])) {
                    street.setTag(detail.getId());
                }
            }

        }
    };

    /**
     * Nothing is needed when compression starts.
     */
    @Override
    public void onCompressStart() {

    }

    /**
     * Only the equity dialog is handled. content becomes the property number, content2 the type
     * text and code the type id; "A12" with "X" displays as "A12(X)".
     */
    @Override
    public void onSubmit(View v, View v2, String content, String content2, Integer code) {
        if (v.getId() == R.id.equityLayout) {
            equityString = content;
            equityTypeString = content2;
            equityId = code;
            equityNum.setText(content + "(" + content2 + ")");
        }
    }
}
