/*
 * Runs one form that enters a new rental house, verifies a house's property data, or edits a saved
 * house, and submits it to the server. initData loads the parameter lists through GetParams, and
 * setParams stores them in data and then calls initViewData, which reads the intent's "Type" extra
 * to pick the mode and prefill fields; edit mode also fetches the saved record and fills the form
 * in setView. Pickers store a display name as view text and an id as view tag, and photos from the
 * gallery or the camera-plus-crop flow collect in uriList, which backs the image grid. On submit,
 * onClick validates the fields, compresses new images to Base64 in upLoad when needed, then
 * postInfo or upInfo builds the JSON and, after a confirm dialog, postSignInHouse sends it.
 * signInResponse opens the result screen or prompts for login. data must be loaded before setView
 * or the pickers run, because they decode ids against it.
 */
package com.galnelio.assets.rent.lessor.acitivity;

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
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galnelio.assets.R;
import com.galnelio.assets.activity.PermissionsActivity;
import com.galnelio.assets.adapter.ImageAddAdapter;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.FloorsPickDialog;
import com.galnelio.assets.custom.dialog.PickStringDialog;
import com.galnelio.assets.custom.dialog.SearchToAreaDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.personalcenter.myhouse.bean.ModifyMyHouse;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.rent.lessor.bean.ModifyHouseTwoBean;
import com.galnelio.assets.rent.lessor.bean.PostHouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.SignInHouseBean;
import com.galnelio.assets.rent.lessor.bean.SignInHouseTwoBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.TextWatcherUtil;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.jiami.Base64Util;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.permission.PermissionsChecker;
import com.wgd.gdcp.gdcplibrary.GDCompressImageS;
import com.wgd.gdcp.gdcplibrary.GDCompressImageSListener;
import com.wgd.gdcp.gdcplibrary.GDConfig;
import com.wgd.gdcp.gdcplibrary.GDImageBean;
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
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 房源录入
 */

public class HouseCheckActivity extends BaseActivity implements View.OnClickListener, ImgCompressor.CompressListener, ImageAddAdapter.ImageViewAddListener, ImageAddAdapter.ImageViewClearListener {
    //////////////////////////////以下为第一步页面的数据源///////////////////////////////////////////////
    @BindView(R.id.buildNum)
    EditText buildNum;
    @BindView(R.id.houseNum)
    EditText houseNum;
    @BindView(R.id.equityLayout)
    LinearLayout equityLayout;
    /**
     * Like the other picker-backed fields, this view shows a name and keeps the matching parameter
     * id as its tag; setView writes that tag, and postInfo and upInfo parse it back into an
     * integer.
     */
    @BindView(R.id.houseStructure)
    TextView houseStructure;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.community)
    TextView community;
    /**
     * Picking a total here also clears the above-ground and current floor fields in onClick,
     * because their limits depend on this value.
     */
    @BindView(R.id.totalFloors)
    TextView totalFloors;
    @BindView(R.id.mCurrentFloors)
    TextView mCurrentFloors;
    /**
     * Holds the above-ground floor count; it is the upper bound and the basis of the lower bound
     * for the current-floor picker.
     */
    @BindView(R.id.groundFloors)
    TextView groundFloors;
    /**
     * Shows the property type name, with the type id as its tag; tags 3 and 4 hide the certificate
     * number row and skip the number check on submit.
     */
    @BindView(R.id.equityType)
    TextView equityType;
    @BindView(R.id.buildSize)
    EditText buildSize;
    @BindView(R.id.buildFace)
    TextView buildFace;
    @BindView(R.id.houseStyle)
    TextView houseStyle;
    @BindView(R.id.buildModel)
    TextView buildModel;
    @BindView(R.id.houseFitmemt)
    TextView houseFitmemt;
    @BindView(R.id.equityNum)
    TextView equityNum;
    @BindView(R.id.buildModelLayout)
    LinearLayout buildModelLayout;
    @BindView(R.id.buildFaceLayout)
    LinearLayout buildFaceLayout;
    @BindView(R.id.houseFitmemtLayout)
    LinearLayout houseFitmemtLayout;
    @BindView(R.id.houseStyleLayout)
    LinearLayout houseStyleLayout;
    @BindView(R.id.streetLayout)
    LinearLayout streetLayout;
    @BindView(R.id.communityLayout)
    LinearLayout communityLayout;
    @BindView(R.id.totalFloorsLayout)
    LinearLayout totalFloorsLayout;
    @BindView(R.id.mCurrentFloorsLayout)
    LinearLayout mCurrentFloorsLayout;
    @BindView(R.id.groundFloorsLayout)
    LinearLayout groundFloorsLayout;
    @BindView(R.id.houseStructureLayout)
    LinearLayout houseStructureLayout;
    @BindView(R.id.areaLayout)
    LinearLayout areaLayout;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.ll_Location)
    LinearLayout llLocation;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.inputtingProperty)
    Button inputtingProperty;
    @BindView(R.id.ll_property)
    LinearLayout llProperty;
    @BindView(R.id.ll_equityType)
    LinearLayout llEquityType;
    @BindView(R.id.tv_equity)
    TextView tvequity;
    /**
     * Shows uriList as a four-column grid through the adapter set up in initView.
     */
    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
    /**
     * Row for adding images; hidden in verification mode, and in edit mode unless the saved house
     * flag is 1 and it already has images.
     */
    @BindView(R.id.ll_add_img)
    LinearLayout llAddImg;
    private ImageAddAdapter adapter;
    //第一步页面控件初始化完成///////////////////////////////////////////////////////////////////////////

    //////////////////////////以下为通用变量///////////////////////////////////////////////////////////
    private DecimalFormat df = new DecimalFormat("#0.00");//保留小数点后两位

    /**
     * Images loaded from the saved record in edit mode; the submit check compares its size, minus
     * removed saved images, with uriList to see whether new images were added.
     */
    private List<ImagePathBean> imageList = new ArrayList<>();

    /**
     * File created by openCamera as the camera target; on API 24 and above its absolute path is
     * registered in the media store to get imageUri.
     */
    public static File tempFile;
    /**
     * Content URI of the current camera shot; it is the camera output, the crop input and the crop
     * output, and is added to uriList when cropping succeeds.
     */
    private Uri imageUri;
    private ImageView imageView;
    private ImageView clear;
    /**
     * Id of the house being edited, read from the extras when Type is -1 and sent to the detail
     * query as text.
     */
    private Long houseId;
    /**
     * successCount and errorCount tally onCompressEnd results for one batch; both are reset once
     * the batch total reaches the uriList size.
     */
    private int successCount = 0;//压缩成功计数器
    private int errorCount = 0;//压缩失败计数器
    /**
     * Also decides whether the property type and number come from the form or from releaseDetail,
     * and is sent as the register reason whenever it is not 0.
     */
    private int propertyType = 0;//0是房屋核验  -1是编辑已有房源  其他为录入时的类型
    /////////////////////////////////第二步通用数据源完成////////////////////////////////////////////////

    //////////////////////////////动态权限//////////////////////
    static final String[] PERMISSIONS = new String[]{
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    ///////////////////////////////////////////////////////////

    private Dialog headDialog = null;//图片选择dialog
    /**
     * Layout of the photo source sheet; its three buttons send their clicks to this activity's
     * onClick.
     */
    private View dialogView = null;//图片选择布局框
    //////////////////////////////图片dialog参数///////////////////////////
    private static final int CHOOSE_PICTURE = 5;
    /**
     * Request code passed to PermissionsActivity when the camera or storage permission is missing.
     */
    private static final int REQUEST_CODE = 4;
    /**
     * The camera result (PHOTO_REQUEST_CAREMA) starts a crop with this code, and only a successful
     * crop adds the photo to the list.
     */
    public static final int CROP_PHOTO = 2;
    public static final int PHOTO_REQUEST_CAREMA = 3;
    private Button takePhoto, choosePhoto, she_cancel;

    //////////////Dialog///////////////////
    private SingleSelectedDialog singleSelectedDialog;
    private FloorsPickDialog floorsPickDialog;
    private PickStringDialog pickStringDialog;//选择字符串
    private CustomProgressDialog customProgressDialog;
    /**
     * Null until GetParams returns; most pickers in onClick return without action while it is
     * null, and setView and selectCategory read it directly.
     */
    private RentParamsBean.Result data;//释放参数内容
    /**
     * Base64 strings of newly compressed images, filled by upLoad and sent as imgDto by postInfo
     * and upInfo; upLoad clears it before each batch.
     */
    private List<String> listImg = null;
    /**
     * Paths chosen in the multi-image selector; passed back as the preselection and kept in step
     * with uriList in onActivityResult and imgClear.
     */
    private ArrayList<String> mSelectPath;

    /**
     * Built once on the first area or street click with the place arrays loaded at that time, then
     * reused.
     */
    private SelectPopupWindow mPopupWindowArea = null;
    /**
     * When false at the end of initViewData, the certificate number row is hidden.
     */
    private Boolean isEnterCode = false;//证件号是否可用
    private String[] place;//区域名称
    /**
     * placedetail[i] lists the street names of area place[i]; selectCategory indexes both with the
     * popup's positions.
     */
    private String[][] placedetail;//各区域对应的街道名称
    /**
     * Non-null only in edit mode; it selects the update endpoint and upInfo, and relaxes some
     * submit checks.
     */
    private SignInHouseBean releaseDetail;//释放参数内容
    /**
     * Saved images the user removed from the grid, kept with their seqId and sent as the images
     * list of the request.
     */
    private List<ImagePathBean> imagePathBean = new ArrayList<>();
    /**
     * Everything the grid shows: saved images with a seqId, gallery paths and camera URIs. A
     * copy-on-write list lets imgClear remove items while iterating.
     */
    private List<ImagePathBean> uriList = new CopyOnWriteArrayList<>();
    private PermissionsChecker mPermissionsChecker;
    //////////////////////房屋登记提交返回数据//////////////////////
    private PostHouseResult postHouseResult;
    /**
     * CheckResult and isCanNextStep copy the check result of a saved submission before the screen
     * closes.
     */
    private boolean CheckResult = false;
    private boolean isCanNextStep = false;

    /**
     * Inserts an empty image row into the media store, external when storage is mounted and
     * internal otherwise, and returns its URI; openCamera uses it as the camera output below API
     * 24.
     */
    private Uri createImageUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return this.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 输入流转换字节数组
     *
     * @param file 文件
     * @return 字节数组
     */
    public static byte[] getFileToByte(File file) {
        // Starts as a zero-filled array of the file's length; it is replaced by the bytes read
        // only when the whole read succeeds, so on an exception that zero-filled array is
        // returned.
        byte[] by = new byte[(int) file.length()];
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            // Reads up to 1 MiB per call and appends each chunk; a 2.5 MiB file takes at least
            // three reads before read returns -1.
            byte[] bb = new byte[1024 * 1024];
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

    /**
     * True only when the external storage state is MEDIA_MOUNTED; openCamera uses it to decide
     * whether to supply an output file.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Default title for the base activity; initViewData and setView replace it through textTitle
     * in verification and edit modes.
     */
    @Override
    public String setTitleBar() {
        return "房源录入";
    }

    @Override
    public int initLayout() {
        return R.layout.house_check;
    }

    /**
     * Fetches the saved house by id; success text goes to showDetail, and onAfter closes the
     * loading dialog that initViewData opened, whether the call failed or not.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void houseDetailQuery(String houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("houseId", houseId);
        OkhttpsHelper.get("LeaseHouse/PersonHouseDetail", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HouseCheckActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                showDetail(response);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if ((customProgressDialog != null && customProgressDialog.isShowing())) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Opens the loading dialog, then requests the parameter lists; the callback passes only the
     * result to setParams, which closes the dialog. It runs again when the result page returns
     * with result true.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void postParams() {
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载详情...");
        customProgressDialog.show();
        new GetParams().post(this, (msg, status, code, result) -> setParams(result));
    }

    /**
     * Posts the confirmed JSON to the update endpoint in edit mode and the register endpoint
     * otherwise; the progress dialog opened by showSureDialog is closed by onError or by
     * signInResponse.
     */
    private void postSignInHouse(String postString) {
        OkhttpsHelper.post(releaseDetail != null ? "LeaseHouse/UpdatePersonHousePhaseTwo" : "LeaseHouse/HouseRegisterPhaseTwo", postString, this, true, new StringCallback() {

            // onBefore and onAfter only call the base callback.
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);

            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(HouseCheckActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                signInResponse(response);
            }
        });
    }

    /**
     * On a null result it shows a toast, clears data and stops, so initViewData never runs without
     * parameters. Otherwise it builds the area and street name arrays and then runs initViewData.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setParams(RentParamsBean.Result data) {
        if (data == null) {
            ToastUtils.showShort(this, "参数获取失败请稍后再试");
            this.data = null;
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        } else {

            this.data = data;
            place = ListFormat.decodeName(data.getArea());//area区域名字合集
            placedetail = ListFormat.getArea(data.getArea(), data.getStreet());
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            initViewData();
        }

    }

    /**
     * Fills the form from a saved record, decoding each stored id into a name through the lists in
     * data and keeping the id as the tag. Parse errors thrown here are caught in showDetail and
     * reported.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setView(SignInHouseBean releaseDetail) {
        this.releaseDetail = releaseDetail;
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("确定");
        textTitle.setText("房源编辑");
        // In edit mode the property type cannot be changed from the form.
        llEquityType.setEnabled(false);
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
        // decodeId turns a stored id into its display name using the matching parameter list; the
        // raw id stays in the tag for submission.
        houseFitmemt.setText(ListFormat.decodeId(this.data.getDecoration(), releaseDetail.getRenovation()));
        houseFitmemt.setTag(releaseDetail.getRenovation());
        // Shows the area with two decimals, e.g. "85.5" becomes "85.50"; a non-numeric value
        // throws and ends setView early.
        buildSize.setText(df.format(Double.parseDouble(releaseDetail.getHouseArea().trim())));
        buildModel.setText(ListFormat.decodeId(this.data.getHouseSize(), releaseDetail.getDoorModel()));
        buildModel.setTag(releaseDetail.getDoorModel());
        // Area and street ids arrive as strings and are parsed to int for lookup, but the tags
        // keep the string form.
        area.setText(ListFormat.decodeId(this.data.getArea(), Integer.parseInt(releaseDetail.getAreaId())));
        street.setText(ListFormat.decodeId(this.data.getStreet(), Integer.parseInt(releaseDetail.getStreetId())));
        area.setTag(releaseDetail.getAreaId());
        street.setTag(releaseDetail.getStreetId());
        buildFace.setText(ListFormat.decodeId(this.data.getOrientation(), releaseDetail.getOrientation()));
        buildFace.setTag(releaseDetail.getOrientation());
        houseStructure.setText(ListFormat.decodeId(this.data.getHouseStruct(), releaseDetail.getHouseStructure()));
        houseStructure.setTag(releaseDetail.getHouseStructure());
        houseStyle.setText(ListFormat.decodeId(this.data.getHouseUse(), releaseDetail.getHouseUse()));
        houseStyle.setTag(releaseDetail.getHouseUse());
        equityNum.setText(releaseDetail.getPropertyNo());
        equityType.setTag(releaseDetail.getPropertyType());
        equityType.setText(ListFormat.decodeId(this.data.getPropertyType(), releaseDetail.getPropertyType()));


        // Saved images go into both lists, so they start the same size; the submit check relies on
        // that.
        uriList.addAll(releaseDetail.getImages());
        imageList.addAll(releaseDetail.getImages());
        // Images can be added only when the house flag is 1 and it already has at least one image.
        if (releaseDetail.getHouseFlag() != 1 || imageList.size() == 0) {
            llAddImg.setVisibility(View.GONE);
        }

        // The adapter reads uriList directly, so it only needs a refresh.
        adapter.notifyDataSetChanged();

    }

    /**
     * Starts this screen with the given extras; initViewData reads "Type", "houseId",
     * "Verification" and the prefill keys from them.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseCheckActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Shows a message dialog whose button opens the result screen with the given bundle and closes
     * this screen.
     */
    private void showConfirmDialog(String msg, final Bundle bundle) {
        DialogHelper.getMessageDialog(this, msg, false, (dialog, which) -> {
            AppHelper.showRentalResultActivity(HouseCheckActivity.this, bundle);
            finish();

        });
    }

    /**
     * Parses the detail response; on success it fills the form, and on failure codes 201 to 203
     * prompt for login while any other code shows the server message. A null code is treated as
     * empty and falls to the default.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showDetail(String result) {
        TLog.show("PersonHouseDetail:" + result);
        ModifyMyHouse modifyMyHouse = new Gson().fromJson(result, ModifyMyHouse.class);
        if (modifyMyHouse.isStatus()) {
            try {
                setView(modifyMyHouse.getData());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(this, "参数解析错误！");
            }
        } else {
            switch (modifyMyHouse.getCode() == null ? "" : modifyMyHouse.getCode()) {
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
                    ToastUtils.showMessageDialog(this, modifyMyHouse.getMsg());
                    break;
            }
        }
    }

    /**
     * Confirm dialog whose button opens the login screen; this screen stays open underneath.
     */
    private void showLoginDialog(String msg) {
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) -> {
            AppHelper.showLoginActivity(HouseCheckActivity.this);
        });
    }

    /**
     * Nothing is sent until the user confirms; a new progress dialog is created and shown before
     * the post, and it is closed in the response handlers.
     */
    private void showSureDialog(String msg, String postJson) {
        DialogHelper.getConfirmDialog(this, msg, (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在核验产权信息，请稍后...");
            customProgressDialog.show();


            postSignInHouse(postJson);

        });
    }

    /**
     * Routes the submit response: saved submissions open the result screen with the ids and check
     * result and then close the form; a response that is not saved keeps the form with a toast;
     * failure codes 201 to 203 prompt for login and keep the form; other failures open the result
     * screen with result false.
     */
    private void signInResponse(String result) {
        TLog.show("产权核验结果：" + result);
        postHouseResult = new Gson().fromJson(result, PostHouseResult.class);
        Bundle bundle = new Bundle();
        // These form values are passed to the result screen in every outcome that opens it.
        bundle.putString("roomNo", houseNum.getText().toString());
        bundle.putString("community", community.getText().toString());
        bundle.putString("buildFace", buildFace.getText().toString());//朝向
        bundle.putString("buildSize", buildSize.getText().toString());
        bundle.putString("fitment", houseFitmemt.getText().toString());//装修
        if (postHouseResult.isStatus()) {
            // Returns before finish, so the user stays on the filled form and can correct it.
            if (!postHouseResult.getData().isHouseSaveStatus()) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(this, postHouseResult.getMsg());
                return;
            }
            if (postHouseResult.getData().isHouseSaveStatus()) {
                CheckResult = postHouseResult.getData().isCheckResult();
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                // Numbers are turned into strings by concatenation before going into the bundle.
                bundle.putString("checkCode", postHouseResult.getData().getCheckCode() + "");
                bundle.putString("houseId", postHouseResult.getData().getHouseId() + "");
                bundle.putInt("code", postHouseResult.getData().getCode());
                bundle.putString("Msg", postHouseResult.getData().getMsg());
                isCanNextStep = postHouseResult.getData().isCheckResult();
                // The same check result decides both "result" and "isCanNextStep"; "myHouse" is
                // false in both branches.
                if (postHouseResult.getData().isCheckResult()) {
                    bundle.putBoolean("myHouse", false);
                    bundle.putBoolean("result", true);
                    bundle.putBoolean("isCanNextStep",true);//是否可以下一步
                } else {
                    bundle.putBoolean("isCanNextStep",false);//是否可以下一步
                    bundle.putBoolean("myHouse", false);
                    bundle.putBoolean("result", false);
                }
                AppHelper.showRentalResultActivity(HouseCheckActivity.this, bundle);
            } else {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                bundle.putBoolean("result", false);
                bundle.putString("checkCode", null);
                bundle.putString("msg", null);
                AppHelper.showRentalResultActivity(HouseCheckActivity.this, bundle);
            }
            // Reached only after the result screen was opened, so the form is not left on the back
            // stack.
            finish();
        } else {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            // Login problems keep this screen open behind the login prompt, while any other code
            // goes to the result screen with no check code.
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
                    bundle.putBoolean("result", false);
                    bundle.putString("checkCode", null);
                    bundle.putString("msg", null);
                    AppHelper.showRentalResultActivity(HouseCheckActivity.this, bundle);
                    finish();
                    break;
            }
            // Runs for every failure code, so the server message is also shown alongside the login
            // prompt.
            ToastUtils.showShort(HouseCheckActivity.this, postHouseResult.getMsg());

        }
    }

    /**
     * 开始处理图片
     */
    private void upLoad() {
        if (customProgressDialog == null && !customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        }
        customProgressDialog.setMessage("正在处理图片,请稍后...");
        // Emptied first so a repeated upload does not send earlier strings twice.
        listImg.clear();

        List<GDImageBean> lists = new ArrayList<>();
        String imgUrl = null;

        for (ImagePathBean imagePathBean : uriList) {
            // Images saved on the server carry a seqId and are not sent again.
            if (imagePathBean.getSeqId() != null) {
                continue;
            }
            // Images picked from the gallery carry a path. Camera shots carry only a content URI,
            // which is resolved to a file path here.
            if (StringUtil.isEmpty(imagePathBean.getImageUrl())) {
                imgUrl = ImgCompressor.getRealPathFromURI(this, imagePathBean.getImageUri());
            } else {
                imgUrl = imagePathBean.getImageUrl();
            }
            // Only the source path is set in the compressor config; the compressed path is read
            // back from each bean in OnSuccess.
            lists.add(new GDImageBean(
                    new GDConfig()
                            .setmPath(imgUrl)
            ));
        }
        // Compression runs through the library listener; nothing is posted until OnSuccess fires.
        new GDCompressImageS(this, lists, new GDCompressImageSListener() {
            @Override
            public void OnSuccess(List<GDImageBean> mImageBeanList) {

                // Each compressed file is sent as a Base64 string. upInfo is used when
                // releaseDetail is set, otherwise postInfo.
                for (GDImageBean imageBean : mImageBeanList) {
                    listImg.add(Base64Util.imageToBase64(imageBean.getmGDConfig().getmPath()));
                }
                if (releaseDetail == null) {
                    postInfo();
                } else {
                    upInfo();
                }
            }

            // On failure no request is built, so the user has to submit again.
            @Override
            public void OnError(List<GDImageBean> mImageBeanList) {
                ToastUtils.showShort(HouseCheckActivity.this, "图片处理失败，请稍后再试");
            }
        });
    }

    /**
     * Entry point of the data flow: the parameter lists load first, and the mode setup follows in
     * setParams.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void initData() {
        postParams();
    }

    @Override
    public void initView() {
        // Forward button starts as submit; setView relabels it in edit mode.
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("提交");
        // Created here so upLoad, postInfo and upInfo can use it without null checks.
        listImg = new ArrayList<>();
        mSelectPath = new ArrayList<>();

        TextWatcherUtil areaWatcher = new TextWatcherUtil(buildSize);
        buildSize.addTextChangedListener(areaWatcher);

        mPermissionsChecker = new PermissionsChecker(this);
        // Raw input type shows a numeric keyboard without restricting characters pasted in.
        buildNum.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        houseNum.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // buildSize is limited by MoneyValueFilter and, below, to 7 characters.
        buildSize.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // On losing focus the area is reformatted to two decimals, e.g. "90" becomes "90.00";
        // empty text is left alone and focus gain just shows the cursor again.
        buildSize.setOnFocusChangeListener((v, hasFocus) -> {
            EditText et = (EditText) v;
            if (et == null || et.getText().toString() == null || et.getText().toString().equals("")) {
                return;
            }
            if (!hasFocus) {
                et.setCursorVisible(false);
                et.setText(df.format(Double.parseDouble(et.getText().toString().trim())));
            } else {
                et.setCursorVisible(true);
            }
        });
        OtherUtil.setEditTextLengthLimit(buildSize, 7);

        // The adapter is given uriList itself, so additions and removals elsewhere appear after
        // notifyDataSetChanged.
        adapter = new ImageAddAdapter(this, uriList);
        adapter.setImageViewAddListener(this);
        adapter.setImageViewClearListener(this);
        adapter.setImageViewClearListener(this);
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 4);
        imgRecyclerView.setLayoutManager(manager);
        imgRecyclerView.setAdapter(adapter);


    }

    /**
     * Sets the owner name, then picks the mode from "Type": -1 edits a saved house, 0 verifies one
     * from prefilled extras, and other values enter a new house with a preset property type.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initViewData() {
        Bundle bundle = this.getIntent().getExtras();
        tvPropertyName.setText(UserAccountHelper.getUser() != null ? UserAccountHelper.getUser().getUserName() : "");
        propertyType = bundle.getInt("Type", 0);
        // Edit mode: the loading dialog stays up until houseDetailQuery finishes, and setView does
        // the filling.
        if (propertyType == -1) {
            houseId = bundle.getLong("houseId");
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在加载详情...");
            customProgressDialog.show();
            houseDetailQuery(houseId + "");
        } else {
            if (propertyType == 0) {//核验
                // "Verification" defaults to true; then the title changes and the certificate help
                // link is hidden.
                boolean isCanBeModById = bundle.getBoolean("Verification", true);
                if (isCanBeModById) {
                    textTitle.setText("房源核验");
                    tvequity.setVisibility(View.GONE);
                } else {
                    tvequity.setVisibility(View.VISIBLE);
                }
                // BuildArea is required here and shown with two decimals, e.g. "120" becomes
                // "120.00".
                buildSize.setText(df.format(Double.parseDouble(bundle.getString("BuildArea"))));
                String buildNo = StringUtil.isEmpty(bundle.getString("BuildNo")) ? "" : bundle.getString("BuildNo").trim();
                buildNum.setText(buildNo);
                houseNum.setText(StringUtil.isEmpty(bundle.getString("HouseNo")) ? "" : bundle.getString("HouseNo"));

                // The type id defaults to 3. The fixed name is used only when the parameter list
                // is missing; otherwise the name starts as null and takes the last detail whose id
                // matches, so an unmatched id leaves the field blank.
                int propertyTypeId = bundle.getInt("PropertyType", 3);
                String nameById = "房地产权证";//默认
                if (this.data != null && this.data.getPropertyType() != null) {
                    nameById = null;
                    for (RentParamsBean.Detail detail : this.data.getPropertyType()) {
                        if (Objects.equals(detail.getId(), propertyTypeId)) {
                            nameById = detail.getName();
                        }
                    }
                }
                // Verification adds no images, and isEnterCode true keeps the certificate row
                // visible.
                llAddImg.setVisibility(View.GONE);
                isEnterCode = true;
                equityType.setText(nameById);
                equityType.setTag(propertyTypeId);
                equityNum.setText(bundle.getString("RealNo"));
                llEquityType.setEnabled(false);
                // A prefilled certificate number locks both the row and the field; a prefilled
                // type keeps the type row locked.
                if (!NumberUtil.isEmpty(equityNum.getText().toString())) {
                    equityLayout.setEnabled(false);
                }

                if (!NumberUtil.isEmpty(equityNum.getText().toString())) {
                    equityNum.setEnabled(false);
                }
                if (!NumberUtil.isEmpty(equityType.getText().toString())) {
                    llEquityType.setEnabled(false);
                }
            } else {//录入
                // Each entry type presets the property type: 1 gives tag 3, 2 and 5 give tag 2, 3
                // gives tag 4, 4 gives tag 1, and 6 lets the user pick. Tags 3 and 4 clear
                // isEnterCode; an unlisted type leaves it false, so the certificate row is hidden.
                llEquityType.setEnabled(false);
                switch (propertyType) {
                    case 1:
                        equityType.setText("拆迁安置");
                        equityType.setTag(3);
                        isEnterCode = false;
                        break;
                    case 2:
                    case 5:
                        equityType.setText("房地产权证");
                        equityType.setTag(2);
                        isEnterCode = true;
                        break;
                    case 3:
                        equityType.setText("集资房");
                        equityType.setTag(4);
                        isEnterCode = false;
                        break;
                    case 4:
                        equityType.setText("商品房合同");
                        equityType.setTag(1);
                        isEnterCode = true;
                        break;
                    case 6:
                        llEquityType.setEnabled(true);
                        isEnterCode = true;
                        break;
                }
            }
        }
        // Runs for the verification and entry modes and for edit mode alike; with isEnterCode
        // still false, the certificate row is hidden.
        if (!isEnterCode) {
            equityLayout.setVisibility(View.GONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result page return, gallery selection, crop and camera results.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0://从结果页面返回
            {
                // With result code 0, a false "result" extra closes the form and a true one
                // reloads the parameters, which runs initViewData again.
                if (resultCode == 0&&data != null&&!data.getBooleanExtra("result",false)) {
                    this.finish();
                } else if (resultCode ==0&&data != null&&data.getBooleanExtra("result",false)) {
                    postParams();
                }
                break;
            }
            case CHOOSE_PICTURE://select
                // The selector returns the full new selection, so the list is reconciled: paths no
                // longer selected are removed from uriList, new ones are added, and the rest stay.
                // E.g. before [a, b], after [b, c]: a is removed, c added.
                if (data == null) {
                    return;
                }
                for (String img : mSelectPath) {
                    if (!data.getStringArrayListExtra("select_result").contains(img)) {
                        for (int i = 0; i < uriList.size(); i++) {
                            if (uriList.get(i) == null || img.equals(uriList.get(i).getImageUrl())) {
                                uriList.remove(i);
                            }
                        }
                    }
                }
                for (String img : data.getStringArrayListExtra("select_result")) {
                    if (!mSelectPath.contains(img)) {
                        uriList.add(new ImagePathBean(null, img));
                    }
                }
                // Keeps the last full selection so the next pick can be compared against it and
                // preselected.
                mSelectPath = data.getStringArrayListExtra("select_result");
                adapter.notifyDataSetChanged();
                // Posted so the scroll happens after the grid has laid out the new items.
                new Handler().post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
                break;
            case CROP_PHOTO://裁剪完成
                if (resultCode == RESULT_OK) {
                    try {
                        // A camera image has no path, only the URI; upLoad resolves it to a file
                        // path later.
                        uriList.add(new ImagePathBean(null, null,imageUri));
                        adapter.notifyDataSetChanged();
                        new Handler().post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case PHOTO_REQUEST_CAREMA://CAMERA
                if (resultCode == RESULT_OK) {

                    // The camera wrote to imageUri; the crop reads it and writes back to the same
                    // URI, and CROP_PHOTO then adds it.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(imageUri, "image/*");
                    intent.putExtra("scale", true);
                    //裁剪后的图片输出到拍照的Uri
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, CROP_PHOTO);
                }
                break;
        }
    }

    /**
     * Handles the form rows bound here and the sheet buttons wired in showDialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    @OnClick({R.id.communityLayout, R.id.streetLayout, R.id.choosePhoto, R.id.button_forward, R.id.areaLayout, R.id.buildFaceLayout, R.id.houseFitmemtLayout, R.id.tv_equity, R.id.ll_equityType, R.id.houseStyleLayout, R.id.buildModelLayout, R.id.iv_add, R.id.mCurrentFloorsLayout, R.id.groundFloorsLayout, R.id.houseStructureLayout, R.id.totalFloorsLayout})
    public void onClick(View view) {
        // Clearing focus first makes the area field reformat to two decimals before any dialog or
        // submit reads it.
        if (buildSize != null) {
            buildSize.clearFocus();
        }
        switch (view.getId()) {
            case R.id.iv_add:
                showDialog();
                break;
            case R.id.tv_equity:
                AppHelper.showWebViewActivity(HouseCheckActivity.this, "https://rental-portal.example/Content/CQZSM/FDCQZHLRSM.html", "房地产权证号录入说明");

                break;
            // The selected tag decides visibility: tag 3 or 4 hides the certificate number row,
            // and any other tag shows it.
            case R.id.ll_equityType:
                if (data != null && data.getDecoration() != null) {

                    singleSelectedDialog = new SingleSelectedDialog(HouseCheckActivity.this, data.getPropertyType(), (callBackString, tag) -> {
                        equityType.setTag(tag);
                        equityType.setText(callBackString);
                        if (Integer.parseInt(tag) == 3 || Integer.parseInt(tag) == 4) {
                            equityLayout.setVisibility(View.GONE);
                        } else {
                            equityLayout.setVisibility(View.VISIBLE);
                        }
                    });
                    singleSelectedDialog.create().show();
                } else {
                    return;
                }
                break;
            case R.id.areaLayout:
            case R.id.streetLayout:
                // Without loaded area and street arrays the popup cannot be built, so the click
                // does nothing.
                if (place == null || placedetail == null) {
                    return;
                }

                if (mPopupWindowArea == null) {
                    mPopupWindowArea = new SelectPopupWindow(place, placedetail, this, selectCategory);
                }
                // The popup anchors below the title; the choice comes back through selectCategory.
                mPopupWindowArea.showAsDropDown(textTitle);
                break;
            case R.id.communityLayout:
                if (this.data != null && this.data.getLeaseItem() != null) {
                    // The search dialog receives the community, area and street views and writes
                    // into them itself.
                    new SearchToAreaDialog(HouseCheckActivity.this, community, area, street).create().show();
                } else {
                    return;
                }
                break;
            case R.id.totalFloorsLayout:
                FloorsPickDialog dialog;
                //1层到70层
                dialog = new FloorsPickDialog(HouseCheckActivity.this, StringUtil.isEmpty(totalFloors.getText().toString()) ? "15" : totalFloors.getText().toString(), totalFloors, 1, 70);
                floorsPickDialog = dialog;
                floorsPickDialog.create().show();
                groundFloors.setText("");
                mCurrentFloors.setText("");

                break;
            case R.id.groundFloorsLayout://选择地面楼层
                // Requires a total first; the picker starts at the current above-ground value or
                // the total and ranges from 1 to the total. E.g. total 18 with no value yet starts
                // at 18 in 1 to 18.
                if (totalFloors.getText().toString() != null && !totalFloors.getText().toString().equals("")) {
                    String totalFloor = "";
                    if (groundFloors.getText().toString() != null && !groundFloors.getText().toString().equals("")) {
                        totalFloor = groundFloors.getText().toString();

                    } else {
                        totalFloor = totalFloors.getText().toString();
                    }
                    //总楼层数总是大于等于地面楼层数
                    floorsPickDialog = new FloorsPickDialog(HouseCheckActivity.this, totalFloor, groundFloors, 1, Integer.valueOf(NumberUtil.formatInteger(totalFloors.getText().toString())));
                    floorsPickDialog.create().show();


                } else {
                    ToastUtils.showShort(HouseCheckActivity.this, "请先选择总层数");
                    return;
                }
                break;
            case R.id.mCurrentFloorsLayout://选择所在楼层
                if (totalFloors.getText().toString() != null && !totalFloors.getText().toString().equals("")) {
                    // Needs both the total and the above-ground count; since the second check
                    // passed, maxFloor is always the above-ground value.
                    if (groundFloors.getText().toString() != null && !groundFloors.getText().toString().equals("")) {
                        String maxFloor = "";
                        if (groundFloors.getText().toString() != null && !groundFloors.getText().toString().equals("")) {
                            maxFloor = groundFloors.getText().toString();
                        } else {
                            maxFloor = totalFloors.getText().toString();
                        }
                        // The lower bound is above-ground minus total, so levels below ground can
                        // be picked. E.g. total 20, above-ground 18: range -2 to 18, starting at
                        // 18 / 2 = 9.
                        int floorDiff = Integer.valueOf(groundFloors.getText().toString()) - Integer.valueOf(totalFloors.getText().toString());
                        floorsPickDialog = new FloorsPickDialog(HouseCheckActivity.this, Integer.valueOf(maxFloor) / 2 + "", mCurrentFloors, Integer.valueOf(floorDiff), Integer.valueOf(NumberUtil.formatInteger(maxFloor)));
                        floorsPickDialog.create().show();


                    } else {
                        ToastUtils.showShort(HouseCheckActivity.this, "请先选择地上层数");
                        return;
                    }
                } else {
                    ToastUtils.showShort(HouseCheckActivity.this, "请先选择总层数");
                    return;
                }

                break;
            case R.id.houseStyleLayout:
                if (data != null && data.getHouseUse() != null) {
                    // The dialog writes the chosen house use into houseStyle, which postInfo reads
                    // as a tag.
                    singleSelectedDialog = new SingleSelectedDialog(HouseCheckActivity.this, data.getHouseUse(), houseStyle);
                    singleSelectedDialog.create().show();
                } else {
                    return;
                }
                break;
            case R.id.buildFaceLayout:
                if (data != null && data.getOrientation() != null) {
                    // Orientation and house size use the string picker with modes 1 and 0,
                    // prefilled with the current text.
                    pickStringDialog = new PickStringDialog(this, 1, buildFace.getText().toString(), buildFace, data.getOrientation());
                    pickStringDialog.create().show();
                } else {
                    return;
                }
                break;
            case R.id.buildModelLayout:
                if (data != null && data.getHouseSize() != null) {
                    pickStringDialog = new PickStringDialog(this, 0, buildModel.getText().toString(), buildModel, data.getHouseSize());
                    pickStringDialog.create().show();
                } else {
                    return;
                }
                break;
            case R.id.houseFitmemtLayout:
                if (data != null && data.getDecoration() != null) {
                    singleSelectedDialog = new SingleSelectedDialog(HouseCheckActivity.this, data.getDecoration(), houseFitmemt);
                    singleSelectedDialog.create().show();
                } else {
                    return;
                }
                break;
            case R.id.houseStructureLayout:
                if (data != null && data.getHouseStruct() != null) {
                    singleSelectedDialog = new SingleSelectedDialog(HouseCheckActivity.this, data.getHouseStruct(), houseStructure);
                    singleSelectedDialog.create().show();
                } else {
                    return;
                }
                break;
            case R.id.choosePhoto:
                // Without camera and storage permission, the permission screen opens instead and
                // the user has to tap again.
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                } else {
                    if (headDialog.isShowing()) {
                        headDialog.dismiss();
                    }

                    // Opens the gallery for up to 8 images, without its camera option,
                    // preselecting what was chosen before; the result comes back as
                    // CHOOSE_PICTURE.
                    MultiImageSelector selector = MultiImageSelector.create(this);
                    selector.showCamera(false);
                    selector.count(8);
                    selector.multi();
                    selector.origin(mSelectPath);
                    selector.start(this, CHOOSE_PICTURE);
                }
                break;

            case R.id.takePhoto:
                // Same permission gate as the gallery; the photo then goes through camera and crop
                // results.
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                } else {
                    if (headDialog.isShowing()) {
                        headDialog.dismiss();
                    }
                    openCamera(this);
                }
                break;
            case R.id.she_cancel:
                if (headDialog.isShowing()) {
                    headDialog.dismiss();
                }
                break;
            case R.id.button_forward:
                // Submit checks run in order and stop at the first failure with a toast: network,
                // login, property type, certificate number, location, numbers, floors, use, area,
                // model and images.
                if (!NetworkStateUtil.isNetWorkConnected(this)) {
                    ToastUtils.showShort(this, "请检查网络设置");
                    return;
                }
                if (!UserAccountHelper.isLogin()) {
                    AppHelper.showLoginActivity(this);
                    return;
                }
                if (StringUtil.isEmpty(equityType.getText().toString())) {
                    ToastUtils.showShort(HouseCheckActivity.this, "请选择产权类型");
                    return;
                }

                // Types 3 and 4 need no certificate number, and edit mode skips the check as well.
                if (Integer.parseInt(equityType.getTag().toString()) != 4 && Integer.parseInt(equityType.getTag().toString()) != 3) {//集资房和拆迁安置不验证
                    if (equityNum.getVisibility() == View.VISIBLE) {
                        if (StringUtil.isEmpty(equityNum.getText().toString()) && releaseDetail == null) {
                            ToastUtils.showShort(HouseCheckActivity.this, "请输入产权证号");
                            return;
                        }
                    }
                }

                if (area.getText().toString() == null || area.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择区域");
                    return;
                }
                if (street.getText().toString() == null || street.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择街道");
                    return;
                }
                if (community.getText().toString() == null || community.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择小区");
                    return;
                }
                String buildNo = buildNum.getText().toString();
                // A value made only of spaces counts as empty.
                if (TextUtils.isEmpty(buildNo.trim()) || buildNo.equals(" ")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "还没还有输入楼栋号");
                    return;
                }
                if (houseNum.getText().toString() == null || houseNum.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有输入房号");
                    return;
                }
                if (totalFloors.getText().toString() == null || totalFloors.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择总楼层");
                    return;
                }
                if (groundFloors.getText().toString() == null || groundFloors.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择房屋地面楼层");
                    return;
                }
                if (mCurrentFloors.getText().toString() == null || mCurrentFloors.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择所在楼层号");
                    return;
                }

                // The current floor must not exceed the total, e.g. 21 over a total of 20 is
                // rejected.
                if (Integer.parseInt(mCurrentFloors.getText().toString()) > Integer.parseInt(totalFloors.getText().toString())) {
                    ToastUtils.showShort(HouseCheckActivity.this, "所在楼层不能大于总楼层数");
                    return;
                }
                if (houseStyle.getText().toString() == null || houseStyle.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择房屋类型");
                    return;
                }
                if (buildSize.getText().toString() == null || buildSize.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有输入建筑面积");
                    return;
                }
                // The area must be at least 10, e.g. "9.99" is rejected.
                if (Double.parseDouble(buildSize.getText().toString()) < 10) {
                    ToastUtils.showShort(HouseCheckActivity.this, "建筑面积应至少大于10㎡");
                    return;
                }
                if (buildModel.getText().toString() == null || buildModel.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseCheckActivity.this, "您还没有选择房屋套型");
                    return;
                }
                if (releaseDetail == null) {
                    // New entries need at least one image except in verification mode, and at most
                    // 8 images.
                    if (propertyType != 0 && uriList.size() < 1) {
                        ToastUtils.showShort(HouseCheckActivity.this, "请上传至少一张图片");
                        return;
                    }
                }
                if (releaseDetail == null) {
                    if (uriList != null && uriList.size() > 8) {
                        ToastUtils.showShort(HouseCheckActivity.this, "最多只能选择8张图片");
                        return;
                    }
                }
                if (uriList.size() != 0) {
                    // imageList holds the saved images and imagePathBean the saved ones the user
                    // removed, so the difference is what should still be shown. If that differs
                    // from uriList, something new was added and the new images are compressed.
                    // E.g. 3 saved images, 1 removed: 3 - 1 = 2 matches a list of 2, so no upload.
                    // Adding one instead makes 3 - 0 ≠ 4, so upLoad runs. break stops the direct
                    // post below, because upLoad posts when compression finishes.
                    if (imageList.size() - imagePathBean.size() != uriList.size()) { //如果原始数据变更，重新上传
                        upLoad();
                        break;
                    }
                }
                // Reached when there are no images or no new ones, so no compression is needed.
                if (releaseDetail == null) {
                    postInfo();
                } else {
                    upInfo();
                }

                break;
        }
    }

    /**
     * No action is needed when compression starts.
     */
    @Override
    public void onCompressStart() {
    }

    @Override
    public void onCompressEnd(ImgCompressor.CompressResult result) {
        // Status 1 counts as a failure. Only a success adds its output path and compares the tally
        // with uriList, e.g. three images with one failure post on the third callback when 1 + 2 =
        // 3.
        if (result.getStatus() == 1) {
            errorCount++;
        } else {
            successCount++;
            listImg.add(result.getOutPath());
            if (errorCount + successCount == uriList.size()) {
                if (releaseDetail == null) {
                    postInfo();
                } else {
                    upInfo();
                }
                errorCount = 0;
                successCount = 0;
            }
        }
    }

    ////////////////////////////////UI属性变化及滑动分类变化方法////////////////////////
    private SelectPopupWindow.SelectCategory selectCategory = (parentSelectposition, childrenSelectposition) -> {

        // Shows the picked names, then sets each tag to the id of the detail whose name matches;
        // the last match wins, and no match keeps the previous tag.
        area.setText(place[parentSelectposition]);
        street.setText(placedetail[parentSelectposition][childrenSelectposition]);
        //区域编号
        for (RentParamsBean.Detail detail : this.data.getArea()) {
            if (detail.getName().equals(place[parentSelectposition])) {
                area.setTag(detail.getId());
            }
        }
        for (RentParamsBean.Detail detail : this.data.getStreet()) {
            if (detail.getName().equals(placedetail[parentSelectposition][childrenSelectposition])) {
                street.setTag(detail.getId());
            }
        }

    };

    /////////////////////////////////实现拍照方法///////////////////////

    public void showDialog() {

        // A new bottom sheet is built on each call, full width and 20 px up from the bottom; its
        // buttons go to onClick.
        headDialog = new Dialog(HouseCheckActivity.this, R.style.ActionSheetDialogStyle);
        /*
        获取布局文件
         */
        dialogView = LayoutInflater.from(this).inflate(R.layout.she_dialog, null);
        choosePhoto = dialogView.findViewById(R.id.choosePhoto);
        takePhoto = dialogView.findViewById(R.id.takePhoto);
        she_cancel = dialogView.findViewById(R.id.she_cancel);

        she_cancel.setOnClickListener(HouseCheckActivity.this);
        choosePhoto.setOnClickListener(HouseCheckActivity.this);
        takePhoto.setOnClickListener(HouseCheckActivity.this);
        headDialog.setContentView(dialogView);
        Window dialogWindow = headDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.y = 20;
        dialogWindow.setAttributes(params);
        headDialog.show();
    }

    /**
     * Called by the adapter's add cell; opens the same photo source sheet as the add button.
     */
    @Override
    public void imgAdd(View view) {
        showDialog();
    }

    @Override
    public void imgClear(View view, String url) {
        // Without a list there is nothing to remove.
        if (uriList == null) {
            return;
        }
        // Removing inside this loop does not throw because a CopyOnWriteArrayList iterator walks a
        // snapshot. A null url matches nothing; a camera photo is matched by its Uri.
        for (ImagePathBean imagePathBean : uriList) {
            if (imagePathBean == null) {
                continue;
            }
            if (url != null && (url.equals(imagePathBean.getImageUrl())
                    || imagePathBean.getImageUri() != null && url.equals(String.valueOf(imagePathBean.getImageUri())))) {
                // A saved image is recorded before removal so the request lists it, and so the
                // submit check sees one less expected image.
                if (imagePathBean.getSeqId() != null) {
                    this.imagePathBean.add(new ImagePathBean(imagePathBean.getSeqId(), imagePathBean.getImageUrl()));
                }
                uriList.remove(imagePathBean);
                // Keeps the gallery preselection in step, so the removed path is not re-added or
                // preselected next time.
                if (mSelectPath.contains(url)) {
                    mSelectPath.remove(url);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Names the file by the current time in milliseconds. On API 24 and above the file path is
     * registered in the media store; below that an empty media row is used. Without mounted
     * storage no output URI is set and imageUri keeps its old value, but the camera still starts.
     */
    public void openCamera(Activity activity) {
        //调用照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断内存卡是否可用，可用的话就进行存储
        if (hasSdcard()) {
            String fimen = String.valueOf(Calendar.getInstance().getTimeInMillis()) + ".jpg";
            // App-specific external files directory; created if it does not exist yet.
            File parentFile = new File(getExternalFilesDir(null).getAbsolutePath());
            if (!parentFile.exists()) {
                parentFile.mkdirs();//创建文件夹二级目录
            }
            tempFile = new File(parentFile, fimen);
            if (Build.VERSION.SDK_INT >= 24) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                imageUri = createImageUri();

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }

    /**
     * Builds the new-entry request from the form: text fields as typed, ids from tags, and
     * optional ids only when their tag and text are set. It then asks for confirmation before
     * posting.
     */
    public void postInfo() {
        SignInHouseTwoBean signInHouseTwoBean = new SignInHouseTwoBean();
        signInHouseTwoBean.setBuildNo(buildNum.getText().toString().trim());
        signInHouseTwoBean.setHouseNo(houseNum.getText().toString().trim());
        signInHouseTwoBean.setAreaId(area.getTag() == null ? null : area.getTag().toString());
        signInHouseTwoBean.setStreetId(street.getTag() == null ? null : street.getTag().toString());
        // The floor texts were checked as present on submit, so they are parsed straight to int
        // here.
        signInHouseTwoBean.setHouseFloor(Integer.parseInt(mCurrentFloors.getText().toString()));
        signInHouseTwoBean.setTotalFloor(Integer.parseInt(totalFloors.getText().toString()));
        signInHouseTwoBean.setAboveFloor(Integer.parseInt(groundFloors.getText().toString()));
        // Area is sent with two decimals, e.g. "85.5" as "85.50".
        signInHouseTwoBean.setHouseArea(df.format(Double.parseDouble(buildSize.getText().toString().trim())));
        signInHouseTwoBean.setItemName(community.getText().toString());
        if (community.getTag() == null) {
            signInHouseTwoBean.setItemId(null);
        } else {
            signInHouseTwoBean.setItemId(Integer.parseInt(community.getTag().toString()));
        }
        if (houseStyle.getTag() != null) {
            signInHouseTwoBean.setHouseUse(Integer.parseInt(houseStyle.getTag().toString()));
        }
        if (buildFace.getTag() != null && !StringUtil.isEmpty(buildFace.getText().toString()) && buildFace.getTag().toString() != null) {
            signInHouseTwoBean.setOrientation(Integer.parseInt(buildFace.getTag().toString()));
        }
        if (houseFitmemt.getTag() != null && !StringUtil.isEmpty(houseFitmemt.getText().toString()) && houseFitmemt.getTag().toString() != null) {
            signInHouseTwoBean.setRenovation(Integer.parseInt(houseFitmemt.getTag().toString()));
        }
        if (buildModel.getTag() != null) {
            signInHouseTwoBean.setDoorModel(Integer.parseInt(buildModel.getTag().toString()));
        }

        if (houseStructure.getTag() != null && !StringUtil.isEmpty(houseStructure.getText().toString()) && houseStructure.getTag().toString() != null) {
            signInHouseTwoBean.setHouseStructure(Integer.parseInt(houseStructure.getTag().toString()));
        }
        signInHouseTwoBean.setDataSource(2);//房屋数据来源

        // Outside edit mode the form's type tag is used, and an empty number is replaced by a
        // fixed default string; edit mode copies both from the saved record.
        if (propertyType != -1) {
            signInHouseTwoBean.setPropertyType(Integer.parseInt(equityType.getTag().toString()));
            signInHouseTwoBean.setPropertyNo(StringUtil.isEmpty(equityNum.getText().toString()) ? "0000000000" : equityNum.getText().toString());
        } else {
            signInHouseTwoBean.setPropertyType(releaseDetail.getPropertyType());
            signInHouseTwoBean.setPropertyNo(releaseDetail.getPropertyNo());
        }
        // The request carries the logged-in user's id; upInfo does not set this field.
        signInHouseTwoBean.setPropertyPeople(UserAccountHelper.getUserId());
        if (propertyType != 0) {
            signInHouseTwoBean.setRegisterReasons(propertyType);
        }

        // New images go in as Base64 strings, and the removed saved images go in the images list.
        SignInHouseTwoBean.ImgDtoBean imgDto = new SignInHouseTwoBean.ImgDtoBean();
        imgDto.setImages(listImg);

        signInHouseTwoBean.setImgDto(imgDto);

        signInHouseTwoBean.setImages(imagePathBean);

        showSureDialog("确定录入房源信息吗？", new Gson().toJson(signInHouseTwoBean));

    }

    /**
     * Builds the edit request like postInfo, adding the saved record's seqId, so it needs
     * releaseDetail; it then asks for confirmation before posting.
     */
    public void upInfo() {
        ModifyHouseTwoBean modifyHouseTwoBean = new ModifyHouseTwoBean();
        modifyHouseTwoBean.setSeqId(releaseDetail.getSeqId());
        modifyHouseTwoBean.setBuildNo(buildNum.getText().toString().trim());
        modifyHouseTwoBean.setHouseNo(houseNum.getText().toString().trim());
        modifyHouseTwoBean.setAreaId(area.getTag() == null ? null : area.getTag().toString());
        modifyHouseTwoBean.setStreetId(street.getTag() == null ? null : street.getTag().toString());
        modifyHouseTwoBean.setHouseFloor(Integer.parseInt(mCurrentFloors.getText().toString()));
        modifyHouseTwoBean.setTotalFloor(Integer.parseInt(totalFloors.getText().toString()));
        modifyHouseTwoBean.setAboveFloor(Integer.parseInt(groundFloors.getText().toString()));
        modifyHouseTwoBean.setHouseArea(df.format(Double.parseDouble(buildSize.getText().toString().trim())));
        modifyHouseTwoBean.setItemName(community.getText().toString());
        if (community.getTag() == null) {
            modifyHouseTwoBean.setItemId(null);
        } else {
            modifyHouseTwoBean.setItemId(Integer.parseInt(community.getTag().toString()));
        }
        if (houseStyle.getTag() != null) {
            modifyHouseTwoBean.setHouseUse(Integer.parseInt(houseStyle.getTag().toString()));
        }
        if (buildFace.getTag() != null && !StringUtil.isEmpty(buildFace.getText().toString()) && buildFace.getTag().toString() != null) {
            modifyHouseTwoBean.setOrientation(Integer.parseInt(buildFace.getTag().toString()));
        }
        if (houseFitmemt.getTag() != null && !StringUtil.isEmpty(houseFitmemt.getText().toString()) && houseFitmemt.getTag().toString() != null) {
            modifyHouseTwoBean.setRenovation(Integer.parseInt(houseFitmemt.getTag().toString()));
        }
        if (buildModel.getTag() != null) {
            modifyHouseTwoBean.setDoorModel(Integer.parseInt(buildModel.getTag().toString()));
        }

        if (houseStructure.getTag() != null && !StringUtil.isEmpty(houseStructure.getText().toString()) && houseStructure.getTag().toString() != null) {
            modifyHouseTwoBean.setHouseStructure(Integer.parseInt(houseStructure.getTag().toString()));
        }

        modifyHouseTwoBean.setDataSource(2);//房屋数据来源

        // Same source rule as postInfo: the form's tag and number outside edit mode, the saved
        // values in edit mode.
        if (propertyType != -1) {
            modifyHouseTwoBean.setPropertyType(Integer.parseInt(equityType.getTag().toString()));
            modifyHouseTwoBean.setPropertyNo(StringUtil.isEmpty(equityNum.getText().toString()) ? "0000000000" : equityNum.getText().toString());
        } else {
            modifyHouseTwoBean.setPropertyType(releaseDetail.getPropertyType());
            modifyHouseTwoBean.setPropertyNo(releaseDetail.getPropertyNo());
        }
        if (propertyType != 0) {
            modifyHouseTwoBean.setRegisterReasons(propertyType);
        }

        // Sends both image groups as postInfo does: new Base64 strings and the removed saved
        // images.
        ModifyHouseTwoBean.ImgDtoBean imgDto = new ModifyHouseTwoBean.ImgDtoBean();
        imgDto.setImages(listImg);

        modifyHouseTwoBean.setImgDto(imgDto);

        modifyHouseTwoBean.setImages(imagePathBean);
        showSureDialog("确定修改房源信息吗？", new Gson().toJson(modifyHouseTwoBean));
    }
}
