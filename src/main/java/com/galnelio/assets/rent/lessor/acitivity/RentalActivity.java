/*
 * Collects a rental listing on one form, checks it, and publishes it in two requests. Option lists
 * such as house sizes, orientations and payment modes come from a GetParams request, or from the
 * local SQLite store when offline. Every option tap waits until they have loaded into data. Picker
 * and radio dialogs are rebuilt on each tap and share fields such as pickerNum, tvSelected, edit
 * and payforGroup, which the confirm branch of onClick reads back. Publishing runs confirm dialog,
 * postSignInHouse, signInRespose, upLoad, postImg, upLoadImgResult, then showPublishedResult. One
 * progress dialog, opened at confirmation, stays up across all of these steps.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.SearchDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.pickertime.PickTimeView;
import com.galnelio.assets.custom.pickertime.PickValueView;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.rent.lessor.bean.PostHouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.SignInHouseBean;
import com.galnelio.assets.rent.lessor.bean.UploadImageBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.TextWatcherUtil;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.imgCompressor.NativeUtil;
import com.galnelio.assets.util.jiami.Base64Util;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.GetUserInfo;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.galnelio.assets.util.permission.PermissionUtils;
import com.galnelio.assets.util.permission.PermissionsChecker;
import com.galnelio.assets.util.rentUtil.AddRadioButton;
import com.wgd.gdcp.gdcplibrary.GDCompressImageS;
import com.wgd.gdcp.gdcplibrary.GDCompressImageSListener;
import com.wgd.gdcp.gdcplibrary.GDConfig;
import com.wgd.gdcp.gdcplibrary.GDImageBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Implements the click, picker and compressor listeners so that this activity handles the bound
 * layouts, the buttons inside its dynamically built dialogs, and the picker selection callbacks in
 * one place.
 */
public class RentalActivity extends BaseActivity implements View.OnClickListener, PickTimeView.onSelectedChangeListener, ImgCompressor.CompressListener, PickValueView.onSelectedChangeListener {

    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.areaLayout)
    LinearLayout areaLayout;
    @BindView(R.id.buildNum)
    EditText buildNum;
    @BindView(R.id.community)
    TextView community;
    @BindView(R.id.communityLayout)
    LinearLayout communityLayout;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.costLayout)
    LinearLayout costLayout;
    @BindView(R.id.direction)
    LinearLayout direction;
    @BindView(R.id.directionEdit)
    TextView directionEdit;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.enDateLayout)
    LinearLayout enDateLayout;
    @BindView(R.id.equityLayout)
    LinearLayout equityLayout;
    @BindView(R.id.equityNum)
    TextView equityNum;
    @BindView(R.id.fitment)
    TextView fitment;
    @BindView(R.id.fitmentLayout)
    LinearLayout fitmentLayout;
    @BindView(R.id.floor)
    LinearLayout floor;
    @BindView(R.id.floorNum)
    TextView floorNum;
    @BindView(R.id.houseDescribe)
    EditText houseDescribe;
    @BindView(R.id.houseNum)
    EditText houseNum;
    @BindView(R.id.houseUse)
    TextView houseUse;
    @BindView(R.id.houseUseLayout)
    LinearLayout houseUseLayout;
    @BindView(R.id.imgLayout)
    AutoNextLineLinearlayout imgLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_clear_img)
    ImageView ivClearImg;
    @BindView(R.id.rentPayFor)
    TextView rentPayFor;
    @BindView(R.id.rentPayForLayout)
    LinearLayout rentPayForLayout;
    @BindView(R.id.rentSize)
    EditText rentSize;
    @BindView(R.id.roomNo)
    TextView roomNo;
    @BindView(R.id.roomNum)
    LinearLayout roomNum;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.signInHouse)
    Button signInHouse;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.stDateLayout)
    LinearLayout stDateLayout;
    @BindView(R.id.title)
    View titleLayout;
    @BindView(R.id.leaseModeLayout)
    LinearLayout leaseModeLayout;
    @BindView(R.id.payMethodLayout)
    LinearLayout payMethodLayout;
    @BindView(R.id.leaseMode)
    TextView leaseMode;
    @BindView(R.id.payMethod)
    TextView payMethod;
    /**
     * successCount and errorCount are only changed by onCompressEnd, which compares their sum with
     * the number of image views.
     */
    private int successCount = 0;
    private int errorCount = 0;
    /**
     * Holds the Base64 strings of the compressed photos for the upload request; upLoad clears it
     * before each run so a retry does not send duplicates.
     */
    private List<String> listImg = null;
    private ParamsDataBaseOperate dataBaseOperate;
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    private CustomProgressDialog customProgressDialog;
    /**
     * Set by upLoad from the registration response and sent with the images so the server can
     * attach them to that listing.
     */
    private Long houseId;
    /**
     * Chooses which picker the shared dialog shows and where its confirm writes: 1 orientation, 2
     * floor, 3 room layout, 4 start date, 5 end date.
     */
    private int pickerNum = 0;
    /**
     * floors and totalFloors start at 1/1 and are overwritten by the floor picker; the publish
     * bean sends them as numbers, separate from the floorNum text.
     */
    private int floors = 1;
    private int totalFloors = 1;
    /**
     * Current choices of the rent-include dialog; arrayToList refills it from the cost text, and
     * AddRadioButton returns the list that replaces it.
     */
    private List<String> listContents = new ArrayList<>();
    private int flag = 0;
    /**
     * Texts of the toggled condition views, joined into houseSupport when the listing is
     * published.
     */
    private List<String> attachConditionsList = new ArrayList<>();
    //添加图片
    private static final int CHOOSE_PICTURE = 5;
    /**
     * Target file of the last camera shot, set by openCamera; its path becomes the tag of the
     * image view added after cropping.
     */
    public static File tempFile;
    /**
     * Paths currently shown from the multi-image selector; passed back to the selector as its
     * preselection and compared with its result to add or remove views.
     */
    private ArrayList<String> mSelectPath;
    private Gson gson = null;
    private Drawable selected;//选中图片
    private Drawable unSelected;//未选中图片
    private PostHouseResult postHouseResult;
    //定义Uri
    private Uri imageUri;
    private TextView tvSelected;
    private PermissionsChecker mPermissionsChecker;
    /**
     * Checked in onResume and before both photo actions; when any is missing, the permission
     * screen opens with REQUEST_CODE.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int REQUEST_CODE = 4;

    private Button she_cancel;
    private Dialog headDialog;
    private View dialogView;
    private Button choosePhoto;
    private Button takePhoto;
    private View radioView;
    private ImageView imageView;
    private ImageView clear;
    /**
     * cqNum, cqClassInt and cqClassString are set only when the equity dialog is confirmed with a
     * number and a type, and are sent as propertyNo and propertyType.
     */
    private String cqNum;
    private int cqClassInt;
    private String cqClassString;
    /**
     * zujin and zujinleixing are set only when the rent dialog is confirmed; the publish branch
     * parses zujin as a double and maps zujinleixing to a payment-mode id.
     */
    private String zujin;
    private String zujinleixing;
    private SelectPopupWindow mPopupWindowArea = null;

    //拍照部分
    public static final int PHOTO_REQUEST_CAREMA = 3;//拍照
    public static final int CROP_PHOTO = 2;//裁剪
    private View pickerView;
    private LinearLayout pvLayout;
    private PickTimeView pickDate;
    private PickValueView pickHouseStyleString, pickValue2, pickString;
    private Dialog customDialog;
    private TextView submitBtn, tips;
    private RadioGroup radioGroup, payforGroup;
    /**
     * Null until postParams delivers a result; isEmpty() blocks every option tap and the publish
     * button while it is null.
     */
    private RentParamsBean.Result data;
    private String leaseModeString;
    private List<RentParamsBean.Detail> leaseModeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> payMethodArrayList = new ArrayList<>();
    private EditText edit;
    private TextView submitText;
    /**
     * Name arrays derived from data by setParams; houseStyle and valueStr feed the room and
     * orientation pickers.
     */
    private String[] houseStyle, cityArray, equityArray, houseUserArray, payArray, communityArray, valueStr;
    private String[][] areaArray;
    private SingleSelectedDialog singleSelectedDialog;
    /**
     * Epoch millis of the chosen listing dates; 0 means not chosen yet, which the date check in
     * onClick skips.
     */
    private long stTime = 0, enTime = 0;
    private SimpleDateFormat sdfDate;
    private String areaString;
    /**
     * cityId and areaId stay -1 until the area popup callback finds a name match.
     */
    private int cityId = -1, areaId = -1, directionId;
    private boolean isNetWorkContect = true;
    /**
     * Options offered by the rent-include dialog (water, electricity, property, gas, broadband and
     * heating fees).
     */
    private String[] rentIncludeArray = new String[]{"水费", "电费", "物业费", "燃气费", "宽带费", "取暖费"};
    /**
     * Login flags refreshed on every onResume; the publish branch reads overTimeState and blocks
     * when it is false.
     */
    private boolean isLoginState;
    private boolean tokenEmptyState;
    private boolean overTimeState;

    @Override
    public int initLayout() {
        return R.layout.rental;
    }

    @Override
    public void initView() {
        gson = new GsonBuilder().disableHtmlEscaping().create();
        mPermissionsChecker = new PermissionsChecker(this);
        mSelectPath = new ArrayList<>();
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        // The writable database backs ParamsDataBaseOperate, whose findAll supplies the option
        // lists when the device is offline.
        SQLiteDatabase db = sqLiteDataHelper.getWritableDatabase();
        dataBaseOperate = new ParamsDataBaseOperate(db);
        // A copy-on-write list, so adding images while another thread iterates the list cannot
        // throw a concurrent modification error.
        listImg = new CopyOnWriteArrayList<>();
        buttonBackward.setText("");
        selected = getResources().getDrawable(R.mipmap.icon_radio_button_on);
        unSelected = getResources().getDrawable(R.mipmap.icon_radio_button_off);
        // Compound drawables draw nothing until bounds are set, so both radio icons get bounds
        // equal to their intrinsic minimum size.
        selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
        unSelected.setBounds(0, 0, unSelected.getMinimumWidth(), unSelected.getMinimumHeight());
        if (!NetworkStateUtil.isNetWorkConnected(RentalActivity.this)) {
            isNetWorkContect = false;
        }
        rentSize.addTextChangedListener(new TextWatcherUtil(rentSize));
        rentSize.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // When rentSize loses focus with non-empty text, the value is reformatted to two decimals
        // through df, e.g. "85.5" becomes "85.50"; on gaining focus only the cursor is shown
        // again.
        rentSize.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText editText = (EditText) view;
                if (editText != null && editText.getText().toString() != null && !editText.getText().toString().equals("")) {
                    if (b == false) {
                        editText.setCursorVisible(false);
                        editText.setText(df.format(Double.parseDouble(editText.getText().toString().trim())));
                    } else {
                        editText.setCursorVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Always writes two fraction digits and omits a zero integer part: 120 gives "120.00", 0.5
     * gives ".50".
     */
    private DecimalFormat df = new DecimalFormat("#.00");

    @Override
    public void initData() {
        // Lease mode and pay method have fixed options with ids 1 and 2, built locally rather than
        // taken from the parameter request.
        RentParamsBean leaseModeBean = new RentParamsBean();
        RentParamsBean.Detail mleaseModeArray1 = leaseModeBean.new Detail(1, "整租");
        RentParamsBean.Detail mleaseModeArray2 = leaseModeBean.new Detail(2, "合租");
        leaseModeArrayList.add(mleaseModeArray1);
        leaseModeArrayList.add(mleaseModeArray2);

        RentParamsBean mpayMethodBean = new RentParamsBean();
        RentParamsBean.Detail payMethodArray1 = mpayMethodBean.new Detail(1, "线上支付");
        RentParamsBean.Detail payMethodArray2 = mpayMethodBean.new Detail(2, "线下支付");
        payMethodArrayList.add(payMethodArray1);
        payMethodArrayList.add(payMethodArray2);
        // Starts the parameter load; until it answers, data is null and the option taps show the
        // parameter error toast.
        postParams();
    }

    /**
     * Receives the popup's row indices: i picks the city and j the area within that city; the ids
     * are found by name, so a name missing from the lists leaves -1.
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer i, Integer j) {
            area.setText("" + cityArray[i] + "-" + areaArray[i][j]);
            cityId = getParamsId(data.getCity(), cityArray[i]);
            areaString = areaArray[i][j];
            areaId = getParamsId(data.getArea(), areaArray[i][j]);
        }
    };

    /**
     * Replaces listContents with the pieces of a split; an empty cost text splits into one empty
     * string, so the list then holds a single "" entry.
     */
    private void arrayToList(String[] array) {
        listContents.clear();
        for (String str : array) {
            listContents.add(str);
        }
    }

    @Override
    @OnClick({R.id.signInHouse, R.id.iv_add
            , R.id.direction, R.id.areaLayout, R.id.roomNum, R.id.communityLayout, R.id.stDateLayout, R.id.leaseModeLayout, R.id.payMethodLayout,
            R.id.enDateLayout, R.id.costLayout, R.id.fitmentLayout, R.id.equityLayout, R.id.rentPayForLayout, R.id.houseUseLayout, R.id.floor})
    public void onClick(View view) throws NumberFormatException {
        // Clearing focus first runs the rentSize focus listener, so the area is reformatted before
        // any dialog opens or the form is read.
        if (rentSize != null)
            rentSize.clearFocus();
        // Handles both bound layout ids and the buttons of the dialogs built in this class, which
        // all register this activity as their listener.
        switch (view.getId()) {
            case R.id.iv_add:
                showDialog();
                break;
            case R.id.leaseModeLayout:
                if (isEmpty()) return;
                // Each single-select dialog is given the TextView it belongs to; the publish
                // branch later parses that view's tag as an integer, so the tag must hold the
                // option id.
                singleSelectedDialog = new SingleSelectedDialog(RentalActivity.this, leaseModeArrayList, leaseMode);
                singleSelectedDialog.create().show();
                break;
            case R.id.payMethodLayout:
                if (isEmpty()) return;
                singleSelectedDialog = new SingleSelectedDialog(RentalActivity.this, payMethodArrayList, payMethod);
                singleSelectedDialog.create().show();
                break;
            case R.id.fitmentLayout:
                if (isEmpty()) return;
                // Scrolls the decoration row to the top before its dialog opens.
                scrollView.smoothScrollTo(0, fitmentLayout.getTop());
                singleSelectedDialog = new SingleSelectedDialog(RentalActivity.this, data.getDecoration(), fitment);
                singleSelectedDialog.create().show();
                break;
            case R.id.equityLayout:
                if (isEmpty()) return;
                // Mode 5 builds the equity dialog with a number field and one-choice property
                // types; its confirm lands in the submitText branch under the equityLayout tag.
                showCustomRadioGroupDialog(5, "请输入产权证号", R.id.equityLayout, equityArray);
                break;
            case R.id.houseUseLayout:
                if (isEmpty()) return;
                singleSelectedDialog = new SingleSelectedDialog(RentalActivity.this, data.getHouseUse(), houseUse);
                singleSelectedDialog.create().show();
                break;
            // Confirm button of the shared picker dialog; when tvSelected is still empty the user
            // never moved the picker, so the picker's default value is written instead.
            case R.id.submitBtn:
                if (isEmpty()) return;
                if (pickerNum == 1) {
                    setTvSelected(tvSelected, pickString.getLeftDefaultString(), false,
                            directionEdit, tvSelected.getText().toString());
                } else if (pickerNum == 2) {
                    if (tvSelected.getText().toString().equals("")) {
                        // With no movement, floors and totalFloors come from the picker defaults
                        // set in initPickData (2 and 1), which fail the check below and keep the
                        // dialog open.
                        floors = Integer.parseInt(pickValue2.getLeftDefaultString());
                        totalFloors = Integer.parseInt(pickValue2.getMiddleDefaultString());
                    }
                    if (floors > totalFloors) {
                        ToastUtils.showShort(RentalActivity.this, "所在层数不能大于总层数");
                        return;
                    }
                    // setTvSelected writes the default "left/middle" strings when nothing was
                    // picked, or the "N层/共M层" text set by onSelected otherwise.
                    setTvSelected(tvSelected, pickValue2.getLeftDefaultString() + "/" + pickValue2.getMiddleDefaultString(), false,
                            floorNum, "" + floors + "/" + totalFloors);
                } else if (pickerNum == 3) {
                    setTvSelected(tvSelected, pickHouseStyleString.getLeftDefaultString(), false,
                            roomNo, tvSelected.getText().toString());
                } else if (pickerNum == 4) {
                    // The check runs only once both dates are picked, since 0 means not picked; a
                    // date confirmed at the picker's default counts as today. The same instant
                    // counts as invalid.
                    if (tvSelected.getText().toString().equals("")) {
                        stTime = Calendar.getInstance().getTimeInMillis();
                    }
                    if (stTime >= enTime && stTime != 0 && enTime != 0) {
                        ToastUtils.showShort(RentalActivity.this, "起始日期不能大于等于截止日期");
                        return;
                    }
                    // For a date left at its default, setTvSelected writes today's date formatted
                    // as yyyy-MM-dd.
                    setTvSelected(tvSelected, sdfDate.format(Calendar.getInstance().getTimeInMillis()), true,
                            stDate, tvSelected.getText().toString());
                } else if (pickerNum == 5) {
                    if (tvSelected.getText().toString().equals("")) {
                        enTime = Calendar.getInstance().getTimeInMillis();
                    }
                    if (stTime >= enTime && stTime != 0 && enTime != 0) {
                        ToastUtils.showShort(RentalActivity.this, "起始日期不能大于等于截止日期");
                        return;
                    }
                    setTvSelected(tvSelected, sdfDate.format(Calendar.getInstance().getTimeInMillis()), true,
                            enDate, tvSelected.getText().toString());
                }
                // Reached only after the checks pass; an early return keeps the dialog open so the
                // user can correct the choice.
                customDialog.dismiss();
                break;
            // Confirm button of the radio dialog; its tag is the layout id passed to
            // showCustomRadioGroupDialog and selects which field is updated.
            case R.id.submitText:
                if (isEmpty()) return;
                switch ((Integer) view.getTag()) {
                    case R.id.costLayout:
                        // The cost tap later splits this text on commas to restore the choices, so
                        // the joined form and that split must agree.
                        cost.setText(ListFormat.getListContents(listContents));
                        break;
                    case R.id.equityLayout:
                        if (TextUtils.isEmpty(edit.getText().toString())) {
                            ToastUtils.showShort(RentalActivity.this, "您还没有输入产权证号");
                            return;
                        } else if (getSelectedText(payforGroup, 0) == null || getSelectedText(payforGroup, 0).equals("")) {
                            ToastUtils.showShort(RentalActivity.this, "您还没有选择产权证类型");
                            return;
                        } else {
                            cqNum = edit.getText().toString().trim();
                            cqClassString = getSelectedText(payforGroup, 0);
                            // Looked up by name in the property types; getTextId yields 0 when no
                            // name matches.
                            cqClassInt = getTextId(data.getPropertyType(), cqClassString, 1);
                            equityNum.setText(cqNum + "（" + cqClassString + "）");
                        }
                        break;
                    case R.id.rentPayForLayout:
                        if (TextUtils.isEmpty(edit.getText().toString())) {
                            ToastUtils.showShort(RentalActivity.this, "您还没有输入月租金");
                            return;
                        } else if (getSelectedText(payforGroup, 0) == null || getSelectedText(payforGroup, 0).equals("")) {
                            ToastUtils.showShort(RentalActivity.this, "您还没有选择收租方式");
                            return;
                        } else {
                            // The amount is kept as trimmed text and only parsed at publish, where
                            // it must lie between 100 and 99999.
                            zujin = edit.getText().toString().trim();
                            zujinleixing = getSelectedText(payforGroup, 0);
                            rentPayFor.setText(zujin + "元（" + zujinleixing + "）");
                        }
                        break;
                }
                customDialog.dismiss();
                break;
            case R.id.communityLayout:
                if (isEmpty()) return;
                // The search dialog gets the leased-item list and the community TextView; the
                // publish branch reads that view's tag as the item id when one is set.
                SearchDialog searchDialog = new SearchDialog(RentalActivity.this, data.getLeaseItem(), community);
                searchDialog.create().show();
                break;
            // Opens the multi-image selector for up to nine images without a camera tile,
            // preselecting mSelectPath; the result returns under CHOOSE_PICTURE.
            case R.id.choosePhoto:
                // 验证是否许可权限
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                } else {
                    if (headDialog.isShowing()) {
                        headDialog.dismiss();
                    }
                    MultiImageSelector multiImageSelector = MultiImageSelector.create(this);
                    multiImageSelector.showCamera(false);
                    multiImageSelector.count(9);
                    multiImageSelector.multi();
                    multiImageSelector.origin(mSelectPath);
                    multiImageSelector.start(this, CHOOSE_PICTURE);
                }
                break;
            case R.id.takePhoto:
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                } else {
                    if (headDialog.isShowing()) {
                        headDialog.dismiss();
                    }
                    // The camera result returns under PHOTO_REQUEST_CAREMA and then goes through
                    // the crop step before a view is added.
                    openCamera(RentalActivity.this);
                }
                break;
            case R.id.she_cancel:
                if (headDialog.isShowing()) {
                    headDialog.dismiss();
                }
                break;
            // The clear icon's parent is the image's frame; removing the frame and its path from
            // mSelectPath lets the selector offer that image again.
            case R.id.iv_clear_img:
                ImageView imageView = (ImageView) view;
                FrameLayout frameLayout = (FrameLayout) imageView.getParent();
                for (int i = 0; i < imgLayout.getChildCount(); i++) {
                    if (imgLayout.getChildAt(i) == frameLayout) {
                        imgLayout.removeView(frameLayout);
                        mSelectPath.remove(frameLayout.getTag().toString());
                    }
                }
                break;
            case R.id.direction:
                if (isEmpty()) return;
                showCustomDialog(directionEdit, 1, "请选择房屋朝向");
                break;
            case R.id.areaLayout:
                if (isEmpty()) return;
                singleSelectedDialog = new SingleSelectedDialog(RentalActivity.this, data.getArea(), area);
                singleSelectedDialog.create().show();
                break;
            case R.id.costLayout:
                if (isEmpty()) return;
                // Restores the previous choices from the displayed text before the dialog is
                // rebuilt with them.
                arrayToList(cost.getText().toString().split(","));
                showCustomRadioGroupDialog(1, "请选择房租包含费用", R.id.costLayout, rentIncludeArray);
                break;
            case R.id.floor:
                if (isEmpty()) return;
                showCustomDialog(floorNum, 2, "请选择所在楼层和总层数");
                break;
            case R.id.roomNum:
                if (isEmpty()) return;
                showCustomDialog(roomNo, 3, "请选择厅室数量");
                break;
            case R.id.stDateLayout:
                if (isEmpty()) return;
                showCustomDialog(stDate, 4, "请输入挂牌起始日期");
                break;
            case R.id.enDateLayout:
                if (isEmpty()) return;
                showCustomDialog(enDate, 5, "请输入挂牌截止日期");
                break;
            case R.id.rentPayForLayout:
                if (isEmpty()) return;
                showCustomRadioGroupDialog(3, "请输入月租金", R.id.rentPayForLayout, payArray);
                break;
            // Required fields are checked in order and the first empty one shows its toast;
            // houseNum and houseDescribe are optional.
            case R.id.signInHouse:
                if (isEmpty()) return;
                if (isEmpty(equityNum, null, "您还没有输入产权证号"))
                    return;
                if (isEmpty(area, null, "您还没有选择区域"))
                    return;
                if (isEmpty(community, null, "您还没有选择小区"))
                    return;
                if (isEmpty(null, buildNum, "您还没有输入楼栋号"))
                    return;
                if (isEmpty(null, rentSize, "您还没有输入出租面积"))
                    return;
                if (isEmpty(fitment, null, "您还没有选择装修类型"))
                    return;
                if (isEmpty(roomNo, null, "您还没有选择厅室数量"))
                    return;
                if (isEmpty(houseUse, null, "您还选择房屋用户"))
                    return;
                if (isEmpty(directionEdit, null, "您还没有选择房屋朝向"))
                    return;
                if (isEmpty(floorNum, null, "您还没有选择所在楼层"))
                    return;
                if (isEmpty(stDate, null, "你还没有选择挂牌起始日期"))
                    return;
                if (isEmpty(enDate, null, "你还没有选择挂牌截止日期"))
                    return;
                if (isEmpty(rentPayFor, null, "您还没有输入租金金额"))
                    return;
                if (isEmpty(leaseMode, null, "您还没有选择出租方式"))
                    return;
                if (isEmpty(payMethod, null, "您还没有选择支付方式"))
                    return;
                // The amount must lie in 100 to 99999 inclusive: 50 and 120000 are rejected, 2500
                // passes; zujin is set whenever rentPayFor has text, because both are set in the
                // same confirm.
                if (Double.parseDouble(zujin) < 100 || Double.parseDouble(zujin) > 99999) {
                    ToastUtils.showShort(RentalActivity.this, "您输入的租金过大或者过小");
                    return;
                }
                // An empty token sends the user to the login prompt before anything is built;
                // overTimeState comes from onResume and is false whenever the device was offline
                // there.
                if (ApiHttpClient.getToken().isEmpty()) {
                    showMessageDialog(1, "您还没有登录，点击前往登录？", null);
                    return;
                }
                if (!overTimeState) {
                    showMessageDialog(1, "登录已超时，是否重新登录？", null);
                    return;
                }
                SignInHouseBean bean = new SignInHouseBean();
                // City is sent as the fixed value 1 and area comes from the area view's tag, so
                // the area dialog must have stored a numeric id there.
                bean.setArea(Integer.parseInt(area.getTag().toString()));
                bean.setCity(1);
                bean.setBuildNo(buildNum.getText().toString().trim());
                bean.setHouseNo(houseNum.getText().toString().trim());
                // getTextId maps the displayed names back to ids and yields 0 when no option
                // matches, so renamed options are sent as 0.
                bean.setDoorModel(getTextId(data.getHouseSize(), roomNo.getText().toString(), 1));
                bean.setHouseFloor(floors);
                bean.setTotalFloor(totalFloors);
                // House area and lease area both come from the same rentSize value, formatted by
                // df to two decimals.
                bean.setHouseArea(df.format(Double.parseDouble(rentSize.getText().toString().trim())));
                bean.setLeaseArea(df.format(Double.parseDouble(rentSize.getText().toString().trim())));
                bean.setRentInclude(cost.getText().toString());
                bean.setItemName(community.getText().toString());
                // A community without a tag is sent with a null item id and only its name.
                if(community.getTag() == null) bean.setItemId(null);
                else bean.setItemId(Integer.parseInt(community.getTag().toString()));

                bean.setOrientation(getTextId(data.getOrientation(), directionEdit.getText().toString(), 1));
                bean.setRenovation(Integer.parseInt(fitment.getTag().toString()));
                bean.setLeaseMoney(zujin);
                bean.setLeaseMode(Integer.parseInt(leaseMode.getTag().toString()));
                bean.setHouseSupport(ListFormat.getListContents(attachConditionsList));
                bean.setPaymentMode(getTextId(data.getPaymentMode(), zujinleixing, 1));
                bean.setIsnotWebpayment(Integer.parseInt(payMethod.getTag().toString()));
                // dataSource is always 2 for listings published from this screen.
                bean.setDataSource(2);
                bean.setStartDate(stDate.getText().toString());
                bean.setEndDate(enDate.getText().toString());
                bean.setPropertyType(cqClassInt);
                bean.setPropertyNo(cqNum);
                bean.setContent(houseDescribe.getText().toString());
                bean.setPropertyPeople(UserAccountHelper.getUserId());
                bean.setHouseUse(getTextId(data.getHouseUse(), houseUse.getText().toString(), 1));
                // The JSON is both the request body and part of the signed header string in
                // postSignInHouse, so it is built once and passed through unchanged.
                String postJson = gson.toJson(bean);
                // The progress dialog opens once the confirmation is accepted. It is closed in postImg's
                // onAfter once the image request has finished.
                showMessageDialog(2, "是否确定发布？", postJson);
                break;
        }

    }

    /**
     * Launches this screen from any context with an empty intent.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, RentalActivity.class);
        context.startActivity(intent);
    }

    /**
     * Caches the result as data and derives the name arrays; result must not be null because its
     * getters are called directly.
     */
    private void setParams(RentParamsBean.Result result) {
        this.data = result;
        houseStyle = ListFormat.decodeName(result.getHouseSize());
        valueStr = ListFormat.decodeName(result.getOrientation());
        payArray = ListFormat.decodeName(result.getPaymentMode());
        equityArray = ListFormat.decodeName(result.getPropertyType());
        houseUserArray = ListFormat.decodeName(result.getHouseUse());
        communityArray = ListFormat.decodeName(result.getLeaseItem());
    }

    /**
     * Mode 1 shows the multi-choice rent-include list with a hint; modes 3 and 5 show a one-choice
     * group plus an input field, preselecting the previous choice. Each call rebuilds the dialog
     * and overwrites the shared view fields read in the submitText branch.
     */
    private void showCustomRadioGroupDialog(final int i, String text, int layout, String[] methodContent) {
        flag = i;
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        radioView = LayoutInflater.from(this).inflate(R.layout.customdialog, null);
        tips = radioView.findViewById(R.id.tips);
        edit = (EditText) radioView.findViewById(R.id.edit);
        submitText = (TextView) radioView.findViewById(R.id.submitText);
        radioGroup = (RadioGroup) radioView.findViewById(R.id.radioGroup);
        payforGroup = (RadioGroup) radioView.findViewById(R.id.payforGroup);
        submitText.setOnClickListener(this);
        submitText.setTag(layout);
        switch (i) {
            case 1:
                // AddRadioButton receives the current choices and returns the list that replaces
                // listContents.
                listContents = AddRadioButton.addRadioButton(this, listContents, radioGroup, methodContent);
                tips.setHint(text);
                break;
            case 3:
                radioGroup.setVisibility(View.GONE);
                payforGroup.setVisibility(View.VISIBLE);
                AddRadioButton.addSingleRadioButton(this, payforGroup, zujinleixing, methodContent);
                tips.setVisibility(View.GONE);
                edit.setVisibility(View.VISIBLE);
                edit.setHint(text);
                break;
            case 5:
                radioGroup.setVisibility(View.GONE);
                payforGroup.setVisibility(View.VISIBLE);
                AddRadioButton.addSingleRadioButton(this, payforGroup, cqClassString, methodContent);
                tips.setVisibility(View.GONE);
                edit.setVisibility(View.VISIBLE);
                edit.setHint(text);
                break;
        }
        customDialog.setContentView(radioView);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        customDialog.show();
    }

    /**
     * Returns the id of the last option whose name equals the string, or -1 when none matches.
     */
    private int getParamsId(List<RentParamsBean.Detail> details, String string) {
        int cityId = -1;
        for (RentParamsBean.Detail detail : details) {
            if (detail.getName().equals(string)) {
                cityId = detail.getId();
            }
        }
        return cityId;
    }

    /**
     * 显示自定义的选择器dialog
     */
    private void showCustomDialog(TextView textView, int tvId, String string) {
        // pickerNum must be set before the dialog shows, because onSelected and the confirm branch
        // both route on it.
        pickerNum = tvId;
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        pickerView = LayoutInflater.from(this).inflate(R.layout.numberpicker, null);
        pvLayout = (LinearLayout) pickerView.findViewById(R.id.Main_pvLayout);
        tvSelected = (TextView) pickerView.findViewById(R.id.Main_tvSelected);
        pickDate = (PickTimeView) pickerView.findViewById(R.id.pickDate);
        pickHouseStyleString = (PickValueView) pickerView.findViewById(R.id.pickHouseStyleString);
        pickValue2 = (PickValueView) pickerView.findViewById(R.id.pickValue2);
        pickString = (PickValueView) pickerView.findViewById(R.id.pickString);
        pickDate.setViewType(1);
        //设置选择监听
        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        pickHouseStyleString.setOnSelectedChangeListener(this);
        pickDate.setOnSelectedChangeListener(this);
        pickValue2.setOnSelectedChangeListener(this);
        pickString.setOnSelectedChangeListener(this);
        submitBtn = (TextView) pickerView.findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(this);
        // Fills every picker each time, even though only the one matching tvId is made visible
        // below.
        initPickData();
        // 显示对应的选择器
        if (tvId == 1) {
            showView(pickString);
        } else if (tvId == 2) {
            showView(pickValue2);
        } else if (tvId == 3) {
            showView(pickHouseStyleString);
        } else if (tvId == 4 || tvId == 5) {
            showView(pickDate);
        }
        // Shows the prompt as a hint when the field is empty; otherwise copies the current value
        // into tvSelected so confirming without change keeps it.
        setDefaultText(textView, tvSelected, string);
        customDialog.setContentView(pickerView);//将布局设置给Dialog
        //获取Dialog所在的窗体
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        customDialog.show();//显示对话框
    }


    /**
     * Posts the image JSON to the upload endpoint; a successful response goes to upLoadImgResult,
     * which closes this screen.
     */
    private void postImg(String timestamp, String json) {
        // The signed header map is built from the timestamp and a string joining the app key
        // literal, the JSON body and the same timestamp, so the body must be sent exactly as
        // signed.
        Map<String, String> paramsMap = MapUtils.setRentReqTitleMap(timestamp, "APPKEY" + "YOUR_APP_KEY" + json + "TIMESTAMP" + timestamp);
        paramsMap.put("token", ApiHttpClient.getToken());
        // Connect, read and write timeouts are 30000 ms each, as the body carries every selected
        // image in Base64.
        OkHttpUtils.postString()
                .url(ApiHttpClient.getAbsoluteBaseUrl("LeaseHouse/UploadImage"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(paramsMap)
                .content(json)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showShort(RentalActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        upLoadImgResult(s);
                    }

                    // Runs after success or error, so the progress dialog opened at publish
                    // confirmation is closed either way.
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
     * Mode 1 opens the login screen on confirm; mode 2 shows the progress dialog and starts the
     * registration post with json, which only mode 2 uses.
     */
    private void showMessageDialog(final int mflag, String string, final String json) {
        DialogHelper.getConfirmDialog(RentalActivity.this, string, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (mflag == 1) {
                    AppHelper.showLoginActivity(RentalActivity.this);
                } else if (mflag == 2) {
                    customProgressDialog = new CustomProgressDialog(RentalActivity.this, R.style.loading_dialog);
                    customProgressDialog.setMessage("房源发布中，请稍后...");
                    customProgressDialog.show();
                    postSignInHouse(DateUtil.getTimestamp(), json);
                }
            }
        });
    }

    /**
     * Offline, the option lists come from the local database through findAll; online, the server
     * result is used. Called at start and again when the screen under request code 0 returns
     * result true.
     */
    private void postParams() {
        new GetParams().post(this, new GetParams.CallBack() {
            @Override
            public void getData(String toastMsg, boolean netWorkState, String tokenEmpty, RentParamsBean.Result result) {
                if (!netWorkState) {
                    setParams(dataBaseOperate.findAll());
                }else {
                    setParams(result);
                }
            }
        });
    }

    /**
     * The floor picker's left column runs from -4 to 94 (value0[i] = -4 + i over 99 entries) with
     * default 2, and the middle column from 0 to 98 with default 1.
     */
    private void initPickData() {
        //设置时间显示的类型
        pickDate.setViewType(1);
        Integer[] value0 = new Integer[99];
        for (int i = 0; i < value0.length; i++) {
            value0[i] = -4 + i;
        }

        Integer[] value1 = new Integer[99];
        for (int i = 0; i < value1.length; i++) {
            value1[i] = i;
        }
        // floors and totalFloors keep their initial 1/1 until the picker reports a selection
        // through onSelected, or the picker default is confirmed.
        pickValue2.setValueData(value0, value0[6], value1, value1[1]);
        // The room picker defaults to the second name and the orientation picker to the first, so
        // houseStyle needs at least two entries and valueStr at least one.
        pickHouseStyleString.setValueData(houseStyle, houseStyle[1]);
        pickString.setValueData(valueStr, valueStr[0]);
    }

    /**
     * 只显示指定的选择器
     */
    private void showView(View view) {
        // Hides every picker in the container and shows only the requested one, so the shared
        // dialog layout serves all five modes.
        for (int i = 0; i < pvLayout.getChildCount(); i++) {
            pvLayout.getChildAt(i).setVisibility(View.GONE);
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Writes str1 when nothing was picked in the dialog, otherwise the dialog's current text.
     */
    private void setTvSelected(TextView textView, String str1, boolean isTime, TextView textView1, String str2) {
        if (textView.getText().toString().equals("")) {
            textView1.setText(str1);
        } else {
            textView1.setText(textView.getText().toString());
        }
    }

    private void setDefaultText(TextView textView, TextView textView1, String string) {
        if (textView.getText().toString().equals("")) {
            textView1.setHint(string);
        } else {
            textView1.setText(textView.getText().toString());
        }
    }

    /**
     * Looks the string up by name; mflag 1 returns the id, 2 or 3 the sequence id, any other value
     * 0. When names repeat, the last match wins, and no match gives 0.
     */
    private int getTextId(List<RentParamsBean.Detail> details, String string, int mflag) {
        //mflag为1取Id，为2或3取SeqId，其它值不取
        int mId = 0;
        for (RentParamsBean.Detail detail : details) {
            if (detail.getName().equals(string)) {
                switch (mflag) {
                    case 1:
                        mId = detail.getId();
                        break;
                    case 2:
                    case 3:
                        mId = detail.getSeqId();
                        break;
                    default:
                        break;
                }
            }
        }
        return mId;
    }

    /**
     * Each row of the one-choice group is a LinearLayout whose first child is the RadioButton;
     * checked rows are collected with their text and position.
     */
    private List<NoResultBean> getRadioSelected(RadioGroup radioGroup) {
        List<NoResultBean> list = new ArrayList<>();
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            //得到每个列表项最外层的LinearLayout
            LinearLayout itemLayout = (LinearLayout) payforGroup.getChildAt(i);
            //得到LinearLayout中的RadioButton
            RadioButton rb = (RadioButton) itemLayout.getChildAt(0);
            if (rb.isChecked()) {
                NoResultBean bean = new NoResultBean();
                bean.setStr(rb.getText().toString());
                bean.setPosition(i);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Returns the text of the i-th checked button, or null when fewer than i + 1 are checked.
     */
    private String getSelectedText(RadioGroup radioGroup, int i) {
        if (getRadioSelected(radioGroup).size() <= i) {
            return null;
        } else {
            return getRadioSelected(radioGroup).get(i).getStr();
        }
    }

    /**
     * Stores the picked instant as the start or end time according to pickerNum and shows it as
     * yyyy-MM-dd; the date check in the confirm branch compares these stored millis.
     */
    @Override
    public void onSelected(PickTimeView pickTimeView, long timeMillis) {
        if (pickTimeView == pickDate && pickerNum == 4) {
            stTime = timeMillis;
        } else if (pickTimeView == pickDate && pickerNum == 5) {
            enTime = timeMillis;
        }
        String str = sdfDate.format(timeMillis);
        tvSelected.setText(str);
    }

    @Override
    public void onSelected(PickValueView pickValueView, Object left, Object middle, Object right) {
        if (pickValueView == pickHouseStyleString) {
            tvSelected.setText((String) left);
        } else if (pickValueView == pickValue2) {
            floors = (int) left;
            totalFloors = (int) middle;
            tvSelected.setText(floors + "层/共" + totalFloors + "层");
        } else {
            tvSelected.setText((String) left);
        }
    }

    /*以下为图片部分*/
    public void showDialog() {
        headDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(this).inflate(R.layout.she_dialog, null);
        choosePhoto = (Button) dialogView.findViewById(R.id.choosePhoto);
        takePhoto = (Button) dialogView.findViewById(R.id.takePhoto);
        she_cancel = (Button) dialogView.findViewById(R.id.she_cancel);
        she_cancel.setOnClickListener(this);//添加按钮监听
        choosePhoto.setOnClickListener(this);//添加按钮监听
        takePhoto.setOnClickListener(this);//添加按钮监听
        //将布局设置给Dialog
        headDialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window dialogWindow = headDialog.getWindow();
        //设置Dialog宽度铺满
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性，并设置偏移
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;//设置Dialog距离底部的距离
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        headDialog.show();
    }

    //激活系统图库，选择一张图片
    private void addImg() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);

    }

    /**
     * Request codes: 5 is the multi-image selector, 3 the camera, 2 the crop of the camera shot,
     * and 0 a screen whose "result" extra decides between closing and reloading parameters.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1:
                break;
            case 5:
                if (intent == null) {
                    return;
                }
                // Only paths from the previous selector result are compared, so images added from
                // the camera are never removed here.
                for (String str : mSelectPath) {
                    if (!intent.getStringArrayListExtra("select_result").contains(str)) {
                        for (int i = 0; i < imgLayout.getChildCount(); i++) {
                            View view = imgLayout.getChildAt(i);
                            if (view.getTag().toString().equals(str)) {
                                imgLayout.removeView(view);
                            }
                        }
                    }
                }
                // Adds views only for newly chosen paths, then keeps the returned list for the
                // next comparison; e.g. previous [a, b] and result [b, c] remove a, add c and
                // store [b, c].
                for (String str : intent.getStringArrayListExtra("select_result")) {
                    if (!mSelectPath.contains(str)) {
                        Bitmap mBitmap = NativeUtil.getBitmapFromFile(str);
                        addImgView(mBitmap, str);
                    }
                }
                mSelectPath = intent.getStringArrayListExtra("select_result");
                break;
            case 2:
                // The crop wrote into imageUri; the decoded bitmap is shown and the view is tagged
                // with tempFile's path, which upLoad later compresses.
                if (resultCode == RESULT_OK) {
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        Bitmap mBitmap = BitmapFactory.decodeStream(in);
                        addImgView(mBitmap, tempFile.getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                //调用相机拍照时
                if (resultCode == RESULT_OK) {
                    // The camera shot is sent to the system crop action, which writes back into
                    // the same imageUri and returns under CROP_PHOTO.
                    Intent intent_photo = new Intent("com.android.camera.action.CROP");
                    intent_photo.setDataAndType(imageUri, "image/*");
                    intent_photo.putExtra("scale", true);
                    //指定输出Uri
                    intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent_photo, CROP_PHOTO);
                }
                break;
            case 0:
                // Result code 0 with "result" false closes this screen; with true the option lists
                // are reloaded.
                if (resultCode == 0 && intent != null && intent.getBooleanExtra("result", false) == false) {
                    finish();
                } else if (resultCode == 0 && intent != null && intent.getBooleanExtra("result", false) == true) {
                    postParams();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The view's tag is the image file path; removal, the selector comparison and the upload all
     * find images by this tag.
     */
    private void addImgView(Bitmap bitmap, String string) {
        View view = LayoutInflater.from(this).inflate(R.layout.upload_img_default, null);
        imageView = (ImageView) view.findViewById(R.id.showImg);
        clear = (ImageView) view.findViewById(R.id.iv_clear_img);
        clear.setOnClickListener(this);
        clear.setVisibility(View.VISIBLE);
        view.setTag(string);
        imageView.setImageBitmap(bitmap);
        imgLayout.addView(view);
        // Posting the scroll lets the new view be laid out first, so scrolling to the bottom
        // reaches it.
        new Handler().post(new Runnable() {
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    public void openCamera(Activity activity) {
        // Without mounted external storage no output is attached, the camera returns its own
        // result, and imageUri keeps its previous value.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        //调用系统相机
        Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断内存卡是否可用，可用的话就进行存储
        if (hasSdcard()) {
            String time = Calendar.getInstance().getTimeInMillis() + "";
            //指定调用相机拍照后照片的存储路径
            File fileFath = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/");
            if (!fileFath.exists()) {
                fileFath.mkdirs();
            }
            // The file name is the current time in millis, so each shot gets a new file in the
            // same folder.
            tempFile = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/" + time + ".jpg");
            // Below API 24 a file Uri is passed; from 24 on a file Uri handed to another app
            // throws, so a MediaStore row is inserted and its content Uri is used.
            if (currentapiVersion < 24) {
                imageUri = Uri.fromFile(tempFile);
                intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                imageUri = uri;
                intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }
        startActivityForResult(intent_camera, PHOTO_REQUEST_CAREMA);

    }

    /**
     * True only when external storage reports MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }


    @Override
    public void onCompressStart() {

    }

    @Override
    public void onCompressEnd(ImgCompressor.CompressResult compressResult) {
        // Status 1 counts as a failure; after a success, the request is sent once successes plus
        // failures equal the number of image views.
        if (compressResult.getStatus() == 1) {
            errorCount++;
        } else {
            successCount++;
            listImg.add(compressResult.getOutPath());
            if (errorCount + successCount == imgLayout.getChildCount()) {
                UploadImageBean bean = new UploadImageBean();
                bean.setImages(listImg);
                bean.setHouseId(houseId);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                postImg(DateUtil.getTimestamp(), gson.toJson(bean));
            }
        }
    }

    /**
     * The grant callback is empty; permission results are only forwarded to PermissionUtils.
     */
    PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, mPermissionGrant);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the permission check and the login check repeat
        // each time.
        super.onResume();
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
        }
        // Offline, overTimeState is forced to false, which makes the publish branch show the
        // timeout prompt until a later online resume updates it.
        if (!NetworkStateUtil.isNetWorkConnected(RentalActivity.this)) {
            isLoginState = UserAccountHelper.isLogin();
            overTimeState = false;
            tokenEmptyState = ApiHttpClient.getToken().isEmpty();
            ToastUtils.showShort(RentalActivity.this, "请确保网络畅通！");
        } else {
            // The callback updates all three login flags; both prompts route to the login screen
            // when confirmed, as they use mode 1.
            new GetUserInfo(RentalActivity.this).check((isLogin, overTime, tokenEmpty, faceAuth) -> {
                isLoginState = isLogin;
                overTimeState = overTime;
                tokenEmptyState = tokenEmpty;
                if (UserAccountHelper.isLogin() && tokenEmptyState) {
                    if (!overTimeState) {
                        showMessageDialog(1, "登录已超时，请重新登录？", null);
                    }
                } else {
                    showMessageDialog(1, "您还没有登录，前往登录？", null);
                }
            });
        }
    }

    /**
     * Guards every option dialog and the publish button until the option lists exist.
     */
    private boolean isEmpty() {
        if (data == null) {
            ToastUtils.showShort(RentalActivity.this, "参数获取异常，请稍后再试");
            return true;
        }
        return false;
    }

    /**
     * Checks the TextView when given, else the EditText; text is trimmed, so spaces count as
     * empty, and with both null the check passes.
     */
    private boolean isEmpty(TextView textView1, EditText textView2, String msg) {
        if (textView1 != null) {
            if (textView1.getText().toString().trim().equals("")) {
                ToastUtils.showShort(RentalActivity.this, msg);
                return true;
            } else {
                return false;
            }
        } else if (textView2 != null) {
            if (textView2.getText().toString().trim().equals("")) {
                ToastUtils.showShort(RentalActivity.this, msg);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Sends the listing JSON with the same signed headers as postImg; there is no onAfter here
     * because on success the progress dialog stays up for the image upload.
     */
    private void postSignInHouse(String timestamp, String json) {
        Map<String, String> paramsMap = MapUtils.setRentReqTitleMap(timestamp, "APPKEY" + "YOUR_APP_KEY" + json + "TIMESTAMP" + timestamp);
        paramsMap.put("token", ApiHttpClient.getToken());
        OkHttpUtils.postString()
                .url(ApiHttpClient.getAbsoluteBaseUrl("LeaseHouse/HouseRegister"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(paramsMap)
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        ToastUtils.showShort(RentalActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        signInRespose(s);
                    }
                });
    }

    /**
     * On success the returned house id starts the image upload; the result is kept in a field
     * because showPublishedResult reads its releaseId.
     */
    private void signInRespose(String s) {
        postHouseResult = gson.fromJson(s, PostHouseResult.class);
        Bundle bundle = new Bundle();
        if (postHouseResult.isStatus()) {
            upLoad(postHouseResult.getData().getHouseId());
        } else {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            // Codes "201" and "202" open the login screen and keep this form; any other failure
            // opens the result screen with result false and closes this screen. The server message
            // is shown in all failure cases.
            if (postHouseResult.getCode().equals("201")) {
                AppHelper.showLoginActivity(RentalActivity.this);
            } else if (postHouseResult.getCode().equals("202")) {
                AppHelper.showLoginActivity(RentalActivity.this);
            } else {
                bundle.putBoolean("result", false);
                bundle.putString("checkCode", null);
                AppHelper.showRentalResultActivity(this, bundle);
                finish();
            }
            ToastUtils.showShort(this, postHouseResult.getMsg());
        }
    }

    /**
     * One compression job runs for all image views. Each view's tag is the file path of that image.
     * After compression the images are Base64-encoded and posted together with houseId.
     */
    private void upLoad(Long houseId) {
        this.houseId = houseId;
        // The progress text changes only if the dialog is still showing.
        if (customProgressDialog.isShowing()) {
            customProgressDialog.setMessage("正在上传图片,请稍后...");
        }
        // With no images the listing is complete, so the result screen opens at once.
        if (imgLayout.getChildCount() == 0) {
            showPublishedResult();
            return;
        }
        listImg.clear();
        List<GDImageBean> list = new ArrayList<GDImageBean>();
        // Each child's tag is its file path, so every view in imgLayout must have been added
        // through addImgView.
        for (int i = 0; i < imgLayout.getChildCount(); i++) {
            View view = imgLayout.getChildAt(i);
            String tag = view.getTag().toString();
            list.add(new GDImageBean(new GDConfig().setmPath(tag)));
        }
        GDCompressImageS gdCompressImageS = new GDCompressImageS(this, list, new GDCompressImageSListener() {
            //压缩完成
            @Override
            public void OnSuccess(List<GDImageBean> list) {
                // Encodes the compressed file of each bean in list order and sends them together
                // with the house id.
                for (final GDImageBean bean1 : list) {
                    listImg.add(Base64Util.imageToBase64(bean1.getmGDConfig().getmPath()));
                }
                UploadImageBean bean = new UploadImageBean();
                bean.setImages(listImg);
                bean.setHouseId(houseId);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                postImg(DateUtil.getTimestamp(), gson.toJson(bean));
            }

            @Override
            public void OnError(List<GDImageBean> list) {
                ToastUtils.showShort(RentalActivity.this, "照片上传失败");
                showPublishedResult();
            }
        });
    }

    /**
     * Closes the progress dialog and opens the result screen with result true and the releaseId as
     * checkCode; postHouseResult must already hold the registration response.
     */
    private void showPublishedResult() {
        if (customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", true);
        bundle.putString("checkCode", postHouseResult.getData().getReleaseId() + "");
        AppHelper.showRentalResultActivity(this, bundle);
        finish();
    }

    /**
     * The result screen opens as a success even if the photo upload fails, because the listing
     * already exists. checkCode carries the releaseId from the registration response, and the
     * image response closes this screen.
     */
    private void upLoadImgResult(String s) {
        NoResultBean bean = gson.fromJson(s, NoResultBean.class);
        if (!bean.isStatus()) {
            ToastUtils.showShort(RentalActivity.this, "照片上传失败");
        }
        showPublishedResult();
    }

    /**
     * 附加条件
     *
     * @param view
     */
    public void attachConditions(View view) {
        // Toggles the view's selected state, white text and membership of its text in
        // attachConditionsList; equal texts share one entry, so remove drops only the first match.
        TextView tv = (TextView) view;
        if (tv.isSelected()) {
            attachConditionsList.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
            tv.setSelected(false);
        } else {
            attachConditionsList.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setSelected(true);
        }
    }

    /**
     * Returns available() of a stream on the file, or 0 when the file does not exist.
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        }
        return size;
    }

    /**
     * Reads the file in 1 MiB chunks (2048 * 512 bytes) into a buffer; if reading throws, the
     * zero-filled array sized to the file length is returned.
     */
    public static byte[] getFileToByte(File file) {
        byte[] by = new byte[(int) file.length()];
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            byte[] bb = new byte[2048 * 512];
            int ch;
            ch = is.read(bb);
            while (ch != -1) {
                bytestream.write(bb, 0, ch);
                ch = is.read(bb);
            }
            by = bytestream.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return by;
    }


    @Override
    public String setTitleBar() {
        // Title shown in the base activity's title bar.
        return "发布房源";
    }
}
