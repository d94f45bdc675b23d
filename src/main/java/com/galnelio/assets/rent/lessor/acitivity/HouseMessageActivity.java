/*
 * Collects a rental listing on one screen and publishes it: dates, lease mode, rent and payment
 * cycle, payment method, call settings, included costs, support tags, a description, public-area
 * photos, and photos for each room. initData reads the launch extras. Edit mode (type 3) loads the
 * existing release and fills the form through updateView. Otherwise the form is built from room
 * data passed in the bundle. The release button validates the form and asks for confirmation.
 * upLoad then compresses the local images and uploadImgList posts them, using the request id to
 * send each result to the public grid (-1) or to a room index, and postInfo sends the listing JSON
 * once every batch has landed. Shared state includes uriList, each room's uploadImgList and
 * imgList, picturesImg, the deleted-image list, errorImgMap for retrying failed batches, and
 * roommatesAdapterPos, which picks where picker results go.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.RadioGroupSelectedDialog;
import com.galnelio.assets.custom.dialog.RadioRecylerViewDialog;
import com.galnelio.assets.custom.dialog.RoommatesDeleteDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedEditDialog;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.RoomAdapter;
import com.galnelio.assets.rent.house.bean.ImagePathBean;
import com.galnelio.assets.rent.lessor.bean.HouseInfoBase;
import com.galnelio.assets.rent.lessor.bean.ImgBean;
import com.galnelio.assets.rent.lessor.bean.NoticeBean;
import com.galnelio.assets.rent.lessor.bean.PostHouseResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.rent.lessor.bean.SignInHouseBean;
import com.galnelio.assets.rent.lessor.bean.TimeItemBase;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.MoneyValueFilter;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.RandomTitle;
import com.galnelio.assets.util.SingleLineUtil;
import com.galnelio.assets.util.TextWatcherUtil;
import com.galnelio.assets.util.apiUtil.FileUtils;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.imgCompressor.ImgCompressor;
import com.galnelio.assets.util.log.TLog;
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

/**
 * 房源信息
 */
public class HouseMessageActivity extends BaseActivity implements View.OnClickListener, SingleSelectedEditDialog.OnSubmitClickListener, ImageAddAdapter.ImageViewAddListener, ImageAddAdapter.ImageViewClearListener, RoomAdapter.ImageViewClearListener, RoomAdapter.ImageViewAddListener {

    /**
     * Request codes that onActivityResult switches on. CHOOSE_PICTURE matches the literal 5 passed
     * to the image selector. REQUEST_CODE is given to PermissionsActivity when a permission is
     * missing.
     */
    private static final int CHOOSE_PICTURE = 5;
    public static final int CROP_PHOTO = 2;
    public static final int PHOTO_REQUEST_CAREMA = 3;
    private static final int REQUEST_CODE = 4;
    /**
     * Both the gallery and camera actions check these together. If either is missing, the
     * permission screen opens instead of the picker or the camera.
     */
    static final String[] PERMISSIONS = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Reassigned on every openCamera call to a new jpg named by the current millisecond time.
     * Being static, it holds the most recent capture target across instances.
     */
    public static File tempFile;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.stDateLayout)
    LinearLayout stDateLayout;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.enDateLayout)
    LinearLayout enDateLayout;
    @BindView(R.id.payMethod)
    TextView payMethod;
    @BindView(R.id.payMethodLayout)
    LinearLayout payMethodLayout;

    @BindView(R.id.phoneMethod)
    TextView phoneMethod;
    @BindView(R.id.phoneMethodLayout)
    LinearLayout phoneMethodLayout;
    @BindView(R.id.telTypeMethod)
    TextView telTypeMethod;
    @BindView(R.id.telTypeMethodLayout)
    LinearLayout telTypeMethodLayout;
    @BindView(R.id.timeMethod)
    TextView timeMethod;
    @BindView(R.id.timeMethodLayout)
    LinearLayout timeMethodLayout;


    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.costLayout)
    LinearLayout costLayout;

    @BindView(R.id.rentPayFor)
    TextView rentPayFor;
    @BindView(R.id.rentPayForLayout)
    LinearLayout rentPayForLayout;
    @BindView(R.id.leaseMode)
    TextView leaseMode;
    @BindView(R.id.leaseModeLayout)
    LinearLayout leaseModeLayout;

    /**
     * Its touchable children are the support-tag TextViews that attachConditions toggles.
     * updateView preselects the ones named in the release's houseSupport text.
     */
    @BindView(R.id.appraiseLayout)
    AutoNextLineLinearlayout appraiseLayout;
    @BindView(R.id.houseDescribe)
    EditText houseDescribe;

    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;

    @BindView(R.id.releaseBtn)
    Button releaseBtn;
    @BindView(R.id.tv_img_title)
    TextView tvImgTitle;

    @BindView(R.id.roommatesLayout)
    LinearLayout roommatesLayout;
    @BindView(R.id.addRoommates)
    TextView addRoommates;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rentSize)
    EditText rentSize;

    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_masg_red)
    TextView tvMasgRed;
    /**
     * Bottom photo-source sheet, rebuilt on each showDialog call. The choosePhoto, takePhoto and
     * she_cancel clicks in onClick dismiss whichever instance is current.
     */
    private Dialog headDialog;
    private Button she_cancel;
    private Button takePhoto;
    private Button choosePhoto;
    private ImageAddAdapter adapter;
    /**
     * Texts of the currently selected support tags. They are joined by ListFormat into
     * houseSupport when posting, and the field is left unset if the list is empty.
     */
    private List<String> attachConditionsList = new ArrayList<>();
    private List<String> listImg = null;
    /**
     * Server seqIds of images the user removed from either grid. Sent as delImgList so the server
     * can drop them. Local images have no seqId and are never recorded here.
     */
    private List<ImgBean> imagePathBean = new ArrayList<>();
    private View dialogView;
    /**
     * Two-decimal formatter for the rent area, e.g. 85.5 becomes "85.50". Used on focus loss and
     * when loading an existing release.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private Uri imageUri;//原图
    private String checkCode;
    private String buildSize;
    private String contractId;
    /**
     * Id of the chosen payment cycle. Publishing is refused while it is null. It is set by either
     * rent dialog, by onSubmit, or from the loaded release in updateView.
     */
    private Integer rentPayForId;
    private Bundle bundle;
    private int imgType;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Fixed labels offered by the included-costs dialog. initData also wraps each one in a Detail
     * with a null id.
     */
    private String[] rentIncludeArray = new String[]{"水费", "电费", "电话费", "电视收视费", "供暖费", "燃气费", "物业管理费", "卫生费", "上网费", "车位费", "室内设施维修费"};
    private List<RentParamsBean.Detail> rentIncludeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> leaseModeArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> payMethodArrayList = new ArrayList<>();
    private List<RentParamsBean.Detail> TelTypeMethodArrayList = new ArrayList<>();
    private List<String> listContents = new ArrayList<>();
    private List<String> listTime = new ArrayList<>();
    /**
     * Room rows for a shared rental. They are parsed from the RentInfo extra, extended or replaced
     * by the room editor result, and summed by getMoney. postInfo sends them as leaseRoomDTO after
     * possibly replacing them with a single rebuilt room.
     */
    private List<RoommatesDetailBean> resultBean = new ArrayList<>();
    private RoommatesDetailBean roomInfo;
    private SingleSelectedDialog singleSelectedDialog;
    private SingleSelectedEditDialog singleSelectedEditDialog;
    /**
     * Payment-cycle options from GetParams, or from the local database copy when that call reports
     * failure. The rent row ignores clicks until this is set.
     */
    private RentParamsBean.Result data;
    private int successCount = 0;
    private int errorCount = 0;
    private int propertyType = 0;
    private ParamsDataBaseOperate dataBaseOperate;
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    private CustomProgressDialog customProgressDialog;
    private HouseInfoBase houseInfoBase;
    /**
     * Target of the next picked or captured image. -1 means the public grid; any other value is a
     * room index. imgAdd and roommatesImgAdd set it before the photo sheet opens, and the limits
     * and result handling read it.
     */
    private int roommatesAdapterPos = -1;
    /**
     * The key is the upload request id (-1 for the public grid, otherwise a room's index). The
     * value is the compressed files of a batch whose upload failed.
     */
    private Map<Integer, Map<String, File>> errorImgMap = new HashMap<>();
    private RoomAdapter roommatesAdapter;
    /**
     * Rent amount as text. For a whole rental, a single room, or edit mode it comes from the edit
     * dialog or the loaded release. For a shared rental getMoney overwrites it with the sum of the
     * room rents.
     */
    private String rentPayForString;
    private String rentPayForTypeString;
    private RoommatesDeleteDialog roommatesDeleteDialog;
    /**
     * Call-time slots loaded by getTelTime. The time row does nothing until they arrive.
     */
    private List<TimeItemBase.ListBean> timeArray;
    /**
     * Single-thread executor from SingleLineUtil. Retry uploads are queued on it so failed batches
     * are resent one at a time.
     */
    private ExecutorService singleThreadExecutor;
    /**
     * Hint texts shown under the call-type row. The call-type callback does nothing while this is
     * still null.
     */
    private TimeItemBase.MsgsBean msgsBean;
    /**
     * Decides the exit path after a successful publish: return a result to the caller, or open the
     * my-house screen.
     */
    private boolean fromResource;//是否来自资源列表
    /**
     * Date format for the start date. It is only created on the non-edit path of initData.
     */
    SimpleDateFormat sdfDate;
    /**
     * Server image records returned for the public-area batch. Each successful public upload
     * clears and refills it, and postInfo sends it as imgList.
     */
    private List<ImgBean> picturesImg = new ArrayList<>();

    /**
     * 查询提示信息
     */
    private void GetNotice() {
        // Asks the server for the notice with code S1004 and shows its content text in tvMsg. A
        // response whose status is false leaves the text unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("code", "S1004");
        OkhttpsHelper.get("SysGlobal/GetNotice", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(HouseMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("联系时间段：" + response);
                NoticeBean noticeBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<NoticeBean>() {
                }.getType());
                if (noticeBean.isStatus()) {

                    tvMsg.setText(noticeBean.getData().getContent());
                    TLog.show("联系时间段：" + noticeBean.getData().getContent());
                }
            }
        });
    }

    /**
     * 数组转成list
     *
     * @param array
     */
    private void arrayToList(String[] array) {

        // Clears the list first so repeated opens do not pile up entries. For example, "水费,电费"
        // becomes two entries. An empty cost text splits into one empty entry.
        listContents.clear();
        Collections.addAll(listContents, array);
    }

    /**
     * 将文件转成byte数组
     *
     * @param file
     * @return
     */
    public static byte[] getFileToByte(File file) {
        // The array is preallocated to the file length and returned as is if opening or reading
        // fails. Otherwise it is replaced by the bytes read in chunks of up to 1 MB. The
        // try-with-resources block closes the stream on both paths.
        byte[] by = new byte[(int) file.length()];
        try (InputStream is = new FileInputStream(file)) {
            ByteArrayOutputStream bytestr = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 1024];
            int len = 0;
            while ((len = is.read(buff)) != -1) {
                bytestr.write(buff, 0, len);
            }
            by = bytestr.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return by;
    }

    private void getHouseReleaseInitInfo(String houseId, String ReleaseId, String checkCode, String releaseType) {
        // A dialog that is already showing is reused; otherwise a fresh one is built before the
        // message is set.
        if (!customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        }
        customProgressDialog.setMessage("数据加载中，请稍后...");
        customProgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("checkCode", checkCode);
        params.put("releaseId", ReleaseId);
        // releaseType arrives as "1" by default in edit mode, or as "2" from the single-room path
        // in initData. releaseId may be null on that path.
        params.put("releaseType", releaseType);

        OkhttpsHelper.get("LeaseHouse/GetHouseReleaseInitInfoNew", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(HouseMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("房源信息：" + response);
                ResultBean<HouseInfoBase> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<HouseInfoBase>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    // The form is only filled when the response carries a release id that is
                    // non-empty and not 0. Otherwise the screen keeps its current values, and the
                    // progress dialog is still dismissed below.
                    if (StringUtil.isNotEmpty(resultBean.getData().getLeaseRelease().getReleaseId()) && resultBean.getData().getLeaseRelease().getReleaseId() != 0) {
                        updateView(resultBean.getData());
                    }
                } else {
                    // Failures go to errorMsgShow with the server code. A fixed fallback text is
                    // used when the message is empty.
                    errorMsgShow(String.valueOf(resultBean.getCode()), TextUtils.isEmpty(resultBean.getMsg()) ? "操作失败，请稍后再试！" : resultBean.getMsg(), 3);
                }
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    private String getIdString(List<TimeItemBase.ListBean> timeArray) {
        // Joins the seqIds with commas, adding a comma only once the buffer is non-empty. For
        // example, slots with seqIds 2 and 5 give "2,5". A null list gives "".
        if (timeArray == null) return "";
        StringBuffer STringbuffer = new StringBuffer();
        for (int i1 = 0; i1 < timeArray.size(); i1++) {
            if (!StringUtil.isEmpty(STringbuffer.toString())) {

                STringbuffer.append(",");

            }
            STringbuffer.append(timeArray.get(i1).getSeqId());
        }

        return STringbuffer.toString();
    }

    private int getImgCount() {
        // Total of all rooms' selected images, both local paths and server URLs. It is compared
        // against the http and uploaded counts to decide whether to post.
        int count = 0;
        for (RoommatesDetailBean roommatesDetailBean : roommatesAdapter.getList()) {
            count += roommatesDetailBean.getUploadImgList().size();
        }
        return count;
    }

    private String getMoney() {
        // Without a lease-mode tag the rent is treated as "0".
        if (leaseMode.getTag() == null) {
            return 0 + "";
        }
        long moneyCount = 0;
        // For a whole rental (tag 1), a single room (tag 3) or edit mode, the entered amount is
        // returned as is and may be null. Otherwise the room rents are summed as integers.
        if (leaseMode.getTag().toString().equals("1") || leaseMode.getTag().toString().equals("3") || bundle.getInt("type", 0) == 3) {
            return rentPayForString;
        }
        try {
            // For example, rooms with roomNum "800" and "1200" give "2000", which is also cached
            // in rentPayForString. If a value fails to parse, the partial sum is returned and the
            // cache is left unchanged.
            for (int i = 0; i < resultBean.size(); i++) {
                if (resultBean.get(i).getRoomNum() != null) {
                    moneyCount += Integer.parseInt(resultBean.get(i).getRoomNum());
                }
            }
            rentPayForString = moneyCount + "";
        } catch (Exception e) {
            e.printStackTrace();

        }
        return moneyCount + "";
    }

    private String getNameString(List<TimeItemBase.ListBean> timeArray) {
        // Same joining rule as getIdString, but it uses the slot names. The result is shown as the
        // time row text.
        if (timeArray == null) return "";
        StringBuffer STringbuffer = new StringBuffer();
        for (int i1 = 0; i1 < timeArray.size(); i1++) {
            if (!StringUtil.isEmpty(STringbuffer.toString())) {

                STringbuffer.append(",");

            }
            STringbuffer.append(timeArray.get(i1).getTimeQuantun());
        }

        return STringbuffer.toString();
    }

    private void getParams(HouseInfoBase houseInfoBase) {

        // When showMsg is true the server data is used. Otherwise the locally stored parameters
        // are read and used in its place.
        new GetParams().post(this, new GetParams.GetParamsListener() {
            @Override
            public void paramsResult(String msg, boolean showMsg, String code, RentParamsBean.Result data) {

                if (showMsg) {
                    for (int i = 0; i < data.getPaymentMode().size(); i++) {
                        Integer id = data.getPaymentMode().get(i).getId();
                        if (houseInfoBase.getLeaseRelease().getPaymentModeInt() == data.getPaymentMode().get(i).getId()) {
                        }
                    }
                    // Looks up the name of the release's payment cycle id. It falls back to ""
                    // when no option matches.
                    rentPayForTypeString = getPaymentMode(houseInfoBase.getLeaseRelease().getPaymentModeInt(), data.getPaymentMode());
                    setParams(data);
                } else {
                    data = dataBaseOperate.findAll();
                    for (int i = 0; i < data.getPaymentMode().size(); i++) {
                        Integer id = data.getPaymentMode().get(i).getId();
                        if (houseInfoBase.getLeaseRelease().getPaymentModeInt() == data.getPaymentMode().get(i).getId()) {
                        }
                    }
                    rentPayForTypeString = getPaymentMode(houseInfoBase.getLeaseRelease().getPaymentModeInt(), data.getPaymentMode());
                    setParams(data);
                }
                // The rent row always shows "amount-cycleName", e.g. "2000-月付". This call also
                // closes the dialog opened by getHouseReleaseInitInfo.
                rentPayFor.setText(rentPayForString + "-" + rentPayForTypeString);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    private void getTelTime() {
        // The request sends no parameters; the server returns the slot list plus the two call-type
        // hint texts.
        OkhttpsHelper.get("Member/GetPhoneCallTimeQuantun", new HashMap<String, String>(), this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                TLog.show("error:" + e.getMessage());
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(HouseMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {

                TLog.show("联系时间段：" + response);
                ResultBean<TimeItemBase> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<TimeItemBase>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    timeArray = resultBean.getData().getList();
                    msgsBean = resultBean.getData().getMsgs();
                    // houseInfoBase is only set by updateView, so the saved time period is
                    // restored only after a release has been loaded.
                    if (houseInfoBase != null) {
                        // "全天" is shown with tag 1, and postInfo turns tag "1" back into "全天".
                        if (houseInfoBase.getTimePeriod().equals("全天")) {
                            timeMethod.setText("全天");
                            timeMethod.setTag(1);
                        } else {
                            // Otherwise timePeriod is a comma list of slot seqIds. Each id is
                            // matched against the loaded slots in the saved order. For example,
                            // "2,5" selects those two slots, shows their names, and tags the row
                            // with "2,5".
                            List<TimeItemBase.ListBean> listBeanArrayList = new ArrayList<>();
                            for (String s : houseInfoBase.getTimePeriod().split(",")) {
                                for (TimeItemBase.ListBean listBean1 : timeArray) {
                                    if (s.equals(listBean1.getSeqId() + "")) {
                                        listBeanArrayList.add(listBean1);
                                    }
                                }

                            }
                            timeMethod.setText(getNameString(listBeanArrayList));
                            timeMethod.setTag(getIdString(listBeanArrayList));
                        }
                    }
                } else {
                    errorMsgShow(String.valueOf(resultBean.getCode()), TextUtils.isEmpty(resultBean.getMsg()) ? "操作失败，请稍后再试！" : resultBean.getMsg(), 3);
                }
            }
        });
    }

    private int getUploadImgCount() {
        // Counts server records stored in each room's imgList after a room batch succeeds.
        // uploadImgList uses it to tell when every room is done.
        int count = 0;
        for (RoommatesDetailBean roommatesDetailBean : roommatesAdapter.getList()) {
            count += roommatesDetailBean.getImgList().size();
        }
        return count;
    }

    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取录入参数
     */
    private void postParams() {


        // Only stores the payment-cycle options. The local database copy is used when the server
        // call reports failure.
        new GetParams().post(this, new GetParams.GetParamsListener() {
            @Override
            public void paramsResult(String msg, boolean showMsg, String code, RentParamsBean.Result data) {

                if (showMsg) {
                    setParams(data);
                } else {
                    setParams(dataBaseOperate.findAll());
                }
            }
        });
    }

    /**
     * 提交挂牌信息
     *
     * @param postString
     */
    private void postSignInHouse(String postString) {

        // onAfter closes the progress dialog whether the request succeeded or failed.
        OkhttpsHelper.post("LeaseHouse/ReleaseHouseV2PhaseTwoNew", postString, this, true, new StringCallback() {


            @Override
            public void onAfter(int id) {

                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                TLog.show("发布结果：" + e);
                ToastUtils.showShort(HouseMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {

                signInRespose(response);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }

            }
        });
    }


    private void setParams(RentParamsBean.Result data) {

        // Stored for the rent dialogs and read again in onClick.
        this.data = data;
    }


    /**
     * 发布成功动态返回界面
     *
     * @param visible
     */

    private void setResult(boolean visible) {
        // Puts the flag into the launching intent's extras and returns it with RESULT_OK. It is
        // called just before finish on the fromResource path.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("result", visible);
        setResult(RESULT_OK, getIntent().putExtras(mBundle));
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseMessageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 提示信息dialog
     */
    private void showConfirmDialog(String msg, final Bundle bundle) {

        DialogHelper.getMessageDialog(this, msg);
    }

    /**
     * 登录失效dialog
     */
    private void showLoginDialog(String msg) {

        // Confirming the dialog opens the login screen. It is used for server codes 201 to 203.
        DialogHelper.getConfirmDialog(this, msg, (dialog1, which) -> AppHelper.showLoginActivity(HouseMessageActivity.this));
    }

    private void showSureDialog(String msg) {

        // Confirming starts one of three paths. If the public grid has any local image, it is
        // uploaded first, and its success handler then starts the room batches. Otherwise, if any
        // room holds local images, each such room is uploaded under its index. If nothing is
        // local, the listing is posted directly.
        DialogHelper.getConfirmDialog(this, msg, (dialog1, which) -> {

            int pos = 0;
            errorCount = 0;
            //全部图片上传，失败后再次可只上传失败的数据
            if (getHttpImgCount(uriList) < uriList.size()) {
                // Example: four public images with one local path means 3 < 4, so the public batch
                // goes first under id -1.
                upLoad(-1, uriList);
            } else if (getHttpImgCount() < getImgCount()) {
                for (RoommatesDetailBean roommatesDetailBean : roommatesAdapter.getList()) {
                    if (getHttpImgCount(roommatesDetailBean.getUploadImgList()) < roommatesDetailBean.getUploadImgList().size()) {
                        upLoad(roommatesAdapter.getList().indexOf(roommatesDetailBean), roommatesDetailBean.getUploadImgList());
                        pos += 1;
                    }
                }
                if (pos == 0) {
                    postInfo();
                }
            } else {
                postInfo();
            }
        });

    }

    private void signInRespose(String response) {

        TLog.show("发布结果：" + response);
        // Parsed with a plain Gson instance into PostHouseResult. Only status, code and msg are
        // read.
        PostHouseResult signInfo = new Gson().fromJson(response, PostHouseResult.class);
        if (signInfo.isStatus()) {
            //接收成功
            ToastUtils.showShort(this, "房源操作成功！");
            // The activity finishes on success either way. It first returns a result to the
            // resource list or opens the my-house screen.
            if (fromResource) {
                setResult(true);
            } else {
                AppHelper.showMyHouseActivity(HouseMessageActivity.this);
            }
            finish();
        } else {
            // A null code is mapped to "" because a switch on a null String throws
            // NullPointerException.
            switch (signInfo.getCode() == null ? "" : signInfo.getCode()) {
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
                    //  接收失败
                    bundle.putBoolean("result", false);
                    bundle.putString("checkCode", null);
                    showConfirmDialog(signInfo.getMsg() == null || signInfo.getMsg().equals("") ? "操作失败" : signInfo.getMsg(), bundle);
            }
        }
    }

    /**
     * i becomes the request id of the upload: -1 for the public grid, otherwise a room's index.
     * Paths containing "http" are skipped because they are already uploaded.
     */
    private void upLoad(int i, List<ImagePathBean> uriList) {

        // Shows "uploading" progress, reusing a dialog that is already showing.
        if (!customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        }
        customProgressDialog.setMessage("正在上传图片，请稍后...");
        customProgressDialog.show();

        List<GDImageBean> GDImageBeanList = new ArrayList<>();

        for (int j = 0; j < uriList.size(); j++) {
            String path = uriList.get(j).getImageUrl();
            if (!path.contains("http")) {
                GDConfig config = new GDConfig().setmPath(path);
                GDImageBeanList.add(new GDImageBean(config));
            }
        }

        // The compressor reports back the compressed paths. Each file is keyed by its file name,
        // so two files with the same name leave one entry. The id i travels through uploadImgList
        // as the request id.
        new GDCompressImageS(HouseMessageActivity.this, GDImageBeanList, new GDCompressImageSListener() {
            @Override
            public void OnSuccess(List<GDImageBean> listBeans) {

                Map<String, File> mapFile = new HashMap<>();
                for (GDImageBean bean : listBeans) {
                    File file = new File(bean.getmGDConfig().getmPath());
                    mapFile.put(FileUtils.getFileName(file.getAbsolutePath()), file);
                }
                uploadImgList(mapFile, i, 12);
            }

            // A compression failure only closes the dialog and toasts. Nothing is stored in
            // errorImgMap and the button text is unchanged, so publishing again reruns the full
            // confirm path.
            @Override
            public void OnError(List<GDImageBean> listBeans) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(HouseMessageActivity.this, "图片上传失败，请尝试重新发布");
            }
        });


    }

    public void attachConditions(View view) {

        // Toggles one support tag by its selected state. Deselecting removes the first matching
        // text from attachConditionsList, and selecting appends it.
        TextView tv = (TextView) view;
        if (tv.isSelected()) {
            //选中-->未选中
            attachConditionsList.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));
            tv.setSelected(false);
        } else {
            //未选中-->选中
            attachConditionsList.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setSelected(true);
        }
    }

    public int getHttpImgCount(List<ImagePathBean> list) {
        // An entry whose URL contains "http" counts as already on the server. Everything else is a
        // local path still waiting to be uploaded.
        int count = 0;
        for (ImagePathBean imagePathBean : list) {
            if (imagePathBean.getImageUrl().contains("http")) {
                count += 1;
            }
        }
        return count;
    }

    public ArrayList<String> getImageList(List<ImagePathBean> list) {
        // Builds a new list of URLs in order on every call, so edits to the result do not touch
        // the source list.
        ArrayList<String> imageList = new ArrayList<>();
        for (ImagePathBean imagePathBean : list) {
            imageList.add(imagePathBean.getImageUrl());
        }
        return imageList;
    }

    public String getPaymentMode(int paymentMode, List<RentParamsBean.Detail> paymentModes) {

        // Linear search by id, returning the first matching name or "". It is also reused for the
        // payment-method and call-type lists.
        for (int i = 0; i < paymentModes.size(); i++) {
            if (paymentModes.get(i).getId() == paymentMode) {
                return paymentModes.get(i).getName();
            }
        }
        return "";

    }

    @Override
    public void imgAdd(View view) {
        // Resetting the target to -1 sends the picked or captured image to the public grid.
        roommatesAdapterPos = -1;
        showDialog();
    }

    @Override
    public void imgClear(View view, String url) {

        if (uriList == null) {
            return;
        }
        // uriList is a CopyOnWriteArrayList, so removing from it inside this for-each does not
        // throw; the loop keeps iterating its snapshot. Images with a seqId are recorded for
        // server deletion.
        for (ImagePathBean imagePathBean : uriList) {
            if (imagePathBean != null && url != null) {


                if (imagePathBean.getImageUrl().equals(url)) {
                    if (imagePathBean.getSeqId() != null) {

                        this.imagePathBean.add(new ImgBean(imagePathBean.getSeqId().intValue()));
                    }
                    uriList.remove(imagePathBean);
                    if (getImageList(uriList).contains(url)) {
                        getImageList(uriList).remove(url);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initData() {

        // The dialog built here is the one that later isShowing checks test before any
        // replacement.
        singleThreadExecutor = SingleLineUtil.getInstance().getSingle();
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        bundle = getIntent().getExtras();
        // Edit mode: only the release is requested here. updateView fills the fields when it
        // arrives, and the room list and public adapter below are still set up.
        if (bundle.getInt("type", 0) == 3) {
            textTitle.setText("挂牌修改");
            getHouseReleaseInitInfo(bundle.getString("houseId"), bundle.getString("ReleaseId"), bundle.getString("checkCode"), bundle.getInt("releaseType", 1) + "");
        } else {
            checkCode = bundle.getString("checkCode");
            buildSize = bundle.getString("buildSize");
            fromResource = bundle.getBoolean("myHouse");
            contractId = bundle.getString("contractId", null);
            if (StringUtil.isNotEmpty(bundle.getString("RentInfo"))) {
                // RentInfo carries the rooms of a shared rental as a JSON array of
                // RoommatesDetailBean.
                resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(bundle.getString("RentInfo"), new TypeToken<List<RoommatesDetailBean>>() {
                }.getType());

            }
            if (StringUtil.isNotEmpty(bundle.getString("roomInfo"))) {
                roomInfo = new GsonBuilder().disableHtmlEscaping().create().fromJson(bundle.getString("roomInfo"), new TypeToken<RoommatesDetailBean>() {
                }.getType());
            }
            sdfDate = new SimpleDateFormat("yyyy-MM-dd");
            // The start date defaults to today. The tag holds the millisecond value that release
            // validation compares with the end date tag.
            Long time = Calendar.getInstance().getTimeInMillis();
            stDate.setText(sdfDate.format(time));
            stDate.setTag(time);

            // Three launch cases. roomInfo alone means a single room in a shared house (tag 3):
            // the area comes from the room, and any release already on that house is loaded with
            // releaseType "2". No rooms means a whole rental (tag 1). A room list means a shared
            // rental (tag 2).
            if (resultBean.size() == 0) {
                if (roomInfo != null) {
                    leaseMode.setText("合租(房间名称：" + roomInfo.getRoomName() + ")");
                    leaseMode.setTag(3);
                    buildSize = roomInfo.getRoomSize();
                    resultBean.add(roomInfo);
                    getHouseReleaseInitInfo(bundle.getString("houseId"), null, roomInfo.getCheckCode(), "2");
                    roommatesLayout.setVisibility(View.VISIBLE);
                    tvImgTitle.setText("公共区域图片");
                } else {
                    leaseMode.setText("整租");
                    leaseMode.setTag(1);
                    roommatesLayout.setVisibility(View.GONE);
                }

            } else {
                leaseMode.setText("合租");
                leaseMode.setTag(2);
                roommatesLayout.setVisibility(View.VISIBLE);
                // The area is the sum of room sizes. For example, "12.5" and "10" give 22.5 and
                // the text "22.5". A non-numeric size throws here.
                double sizal = 0;
                for (RoommatesDetailBean roommatesDetailBean : resultBean) {
                    sizal = sizal + Double.parseDouble(roommatesDetailBean.getRoomSize());
                }
                buildSize = sizal + "";
                tvImgTitle.setText("公共区域图片");
            }
            rentSize.setText(buildSize);
            postParams();
            getTelTime();
            GetNotice();
        }
        MyLayoutManager layout = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.h_line_color)));
        roommatesAdapter = new RoomAdapter(this, resultBean);
        roommatesAdapter.setImageViewAddListener(this);
        roommatesAdapter.setImageViewClearListener(this);
        recyclerView.setAdapter(roommatesAdapter);
        RentParamsBean rentParamsBean = new RentParamsBean();
        // Payment-method options: id 1 for bank transfer and id 0 for cash. The chosen tag is sent
        // as isnotWebpayment.
        RentParamsBean.Detail detail2 = rentParamsBean.new Detail(1, "银行转账");
        RentParamsBean.Detail detail3 = rentParamsBean.new Detail(0, "现金支付");
        payMethodArrayList.add(detail2);
        payMethodArrayList.add(detail3);
        // Call-type options: id 2 for a privacy number and id 1 for a public number. The chosen
        // tag is sent as isUse, and 1 shows the phone row.
        RentParamsBean.Detail detailTel = rentParamsBean.new Detail(2, "隐私号码");
        RentParamsBean.Detail detailTel1 = rentParamsBean.new Detail(1, "公开号码");
        TelTypeMethodArrayList.add(detailTel);
        TelTypeMethodArrayList.add(detailTel1);
        for (String s : rentIncludeArray) {
            RentParamsBean rentParamsBean1 = new RentParamsBean();
            RentParamsBean.Detail detail1 = rentParamsBean1.new Detail(null, s);
            rentIncludeArrayList.add(detail1);
        }

        // The public grid is bound to uriList with four columns. The Add and Clear callbacks
        // return to imgAdd and imgClear.
        adapter = new ImageAddAdapter(this, uriList);
        adapter.setImageViewAddListener(this);
        adapter.setImageViewClearListener(this);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 4);
        imgRecyclerView.setLayoutManager(gridLayoutManager);
        imgRecyclerView.setAdapter(adapter);
        listImg = new ArrayList<>();
        mPermissionsChecker = new PermissionsChecker(this);
    }

    @Override
    public void initView() {

        // Opens the local parameter database that postParams and getParams fall back to.
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        dataBaseOperate = new ParamsDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

        rentSize.addTextChangedListener(new TextWatcherUtil(rentSize));
        rentSize.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // When focus leaves a non-empty area field, the value is reformatted to two decimals, e.g.
        // "85.5" becomes "85.50". Empty text is skipped so the parse cannot fail.
        rentSize.setOnFocusChangeListener((v, hasFocus) -> {
            EditText editText = (EditText) v;
            if (editText != null && editText.getText().toString() != null && !editText.getText().toString().equals("")) {
                if (!hasFocus) {
                    editText.setCursorVisible(false);
                    editText.setText(df.format(Double.parseDouble(editText.getText().toString().trim())));
                } else {
                    editText.setCursorVisible(true);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Request 0 with result code 0: a false result closes this screen, and a true
                // result reloads the parameters.
                if (resultCode == 0) {
                    if (data != null) {
                        if (!data.getBooleanExtra("result", false)) {
                            finish();
                        }

                        if (data.getBooleanExtra("result", false)) {
                            postParams();
                        }
                    }

                }
                break;
            case RoommatesDetailActivity.ROOMMATESREQUESTCODE:
                if (resultCode == RESULT_OK && data != null) {
                    // The room editor result becomes a new bean holding only style, size, rent and
                    // status. Position -1 appends it; any other position replaces that row.
                    RoommatesDetailBean roommatesDetailBean = new RoommatesDetailBean();
                    Bundle bundle = data.getExtras();
                    roommatesDetailBean.setRoomStyleString(bundle.getString("roomStyleString"));
                    roommatesDetailBean.setRoomSize(bundle.getString("roomSize"));
                    roommatesDetailBean.setRoomNum(bundle.getString("rentNum"));
                    roommatesDetailBean.setRentStatus(bundle.getString("rentStatus"));
                    if (bundle.getInt("position") != -1) {
                        resultBean.set(bundle.getInt("position"), roommatesDetailBean);
                        roommatesAdapter.notifyDataSetChanged();
                    } else {
                        resultBean.add(roommatesDetailBean);
                        if (roommatesAdapter != null) {
                            roommatesAdapter.notifyDataSetChanged();
                        }
                    }
                    // The rent row is only refreshed once a cycle name is known, so the room sum
                    // is never shown without a cycle.
                    if (rentPayForTypeString != null) {
                        rentPayFor.setText(getMoney() + "-" + rentPayForTypeString);
                    }
                }
                break;
            case CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        // The cropped image is resolved to a file path and added as a local entry
                        // to the grid chosen by roommatesAdapterPos. The scroll is posted so it
                        // runs after the grid has grown.
                        if (roommatesAdapterPos == -1) {
                            uriList.add(new ImagePathBean(null, ImgCompressor.getRealPathFromURI(HouseMessageActivity.this, imageUri)));
                            adapter.notifyDataSetChanged();
                            new Handler().post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
                        } else {
                            roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList().add(new ImagePathBean(null, ImgCompressor.getRealPathFromURI(HouseMessageActivity.this, imageUri)));
                            roommatesAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;


            case PHOTO_REQUEST_CAREMA://相机
                //启动系统裁剪
                if (resultCode == RESULT_OK) {
                    // The camera succeeded, so the system crop screen is opened. It writes back to
                    // the same imageUri and returns under CROP_PHOTO.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(imageUri, "image/*");
                    intent.putExtra("scale", true);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, CROP_PHOTO);
                }

                break;
            case CHOOSE_PICTURE:
                if (data == null) {
                    return;
                }
                // The picker was given the current list as its origin, so select_result is the
                // full new selection. Unselected URLs are removed and new ones are appended. For
                // example, [a,b] with selection [b,c] becomes [b,c].
                if (roommatesAdapterPos == -1) {
                    for (String s : getImageList(uriList)) {
                        if (!data.getStringArrayListExtra("select_result").contains(s)) {

                            for (int i = 0; i < uriList.size(); i++) {
                                if (uriList.get(i) == null || uriList.get(i).getImageUrl().equals(s)) {
                                    uriList.remove(i);
                                }
                            }
                        }
                    }
                    for (String s : data.getStringArrayListExtra("select_result")) {
                        if (!getImageList(uriList).contains(s)) {
                            uriList.add(new ImagePathBean(null, s));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    new Handler().post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
                } else {
                    // Same reconciliation as for the public grid, applied to the selected room's
                    // uploadImgList.
                    for (String s : getImageList(roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList())) {
                        if (!data.getStringArrayListExtra("select_result").contains(s)) {

                            for (int i = 0; i < roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList().size(); i++) {
                                if (roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList().get(i) == null || roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList().get(i).getImageUrl().equals(s)) {
                                    roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList().remove(i);
                                }
                            }
                        }
                    }
                    for (String s : data.getStringArrayListExtra("select_result")) {
                        if (!getImageList(roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList()).contains(s)) {
                            roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList().add(new ImagePathBean(null, s));
                        }
                    }
                    roommatesAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    @OnClick({R.id.iv_add, R.id.rentPayForLayout, R.id.leaseModeLayout, R.id.releaseBtn, R.id.stDateLayout,
            R.id.enDateLayout, R.id.telTypeMethodLayout, R.id.payMethodLayout, R.id.timeMethodLayout, R.id.costLayout})

    public void onClick(View view) {
        // Clearing focus first makes the area field reformat itself before any dialog or
        // validation reads it.
        if (rentSize != null) {
            rentSize.clearFocus();
        }
        switch (view.getId()) {

            case R.id.costLayout:
                // The current comma-separated cost text preselects the options in the dialog.
                arrayToList(cost.getText().toString().split(","));

                new RadioGroupSelectedDialog(this, listContents, rentIncludeArray, cost).create().show();
                break;

            case R.id.stDateLayout:
                new PickTimeViewDialog(this, stDate).create();
                break;
            case R.id.timeMethodLayout:
                if (timeArray == null) {
                    return;
                }
                new RadioRecylerViewDialog(this, timeArray, timeMethod).create().show();
                break;
            case R.id.telTypeMethodLayout:
                singleSelectedDialog = new SingleSelectedDialog(this, TelTypeMethodArrayList, telTypeMethod);
                singleSelectedDialog.create().show();
                // After a call type is chosen, the matching hint appears. A public number shows
                // the phone row and fills in the account when the row is empty. A privacy number
                // hides the row.
                singleSelectedDialog.setCallBackListener((callBackString, tag) -> {
                    if (msgsBean == null) return;
                    tvMasgRed.setVisibility(View.VISIBLE);
                    if (callBackString.equals("公开号码")) {
                        phoneMethodLayout.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(phoneMethod.getText().toString())) {
                            phoneMethod.setText(UserAccountHelper.getAccount());
                        }
                        tvMasgRed.setText(msgsBean.getMsgV1());

                    } else {
                        phoneMethodLayout.setVisibility(View.GONE);
                        tvMasgRed.setText(msgsBean.getMsgV2());

                    }
                });
                break;
            case R.id.enDateLayout:
                new PickTimeViewDialog(this, enDate).create();
                break;
            case R.id.payMethodLayout:
                singleSelectedDialog = new SingleSelectedDialog(this, payMethodArrayList, payMethod);
                singleSelectedDialog.create().show();
                break;
            case R.id.rentPayForLayout:
                if (data == null || leaseMode.getTag() == null) {
                    return;
                }
                // For a whole rental, a single room or edit mode, both the amount and the cycle
                // are edited, and onSubmit receives them. For a shared rental only the cycle is
                // picked, and the amount is the room sum from getMoney.
                if (leaseMode.getTag().toString().equals("1") || leaseMode.getTag().toString().equals("3") || bundle.getInt("type", 0) == 3) {
                    singleSelectedEditDialog = new SingleSelectedEditDialog(this, data.getPaymentMode(), rentPayForTypeString, rentPayForString, false);
                    singleSelectedEditDialog.create().show();
                    singleSelectedEditDialog.setOnSubmitClickListener(this, rentPayForLayout);
                } else {
                    singleSelectedDialog = new SingleSelectedDialog(this, data.getPaymentMode(), rentPayFor);
                    singleSelectedDialog.create().show();
                    singleSelectedDialog.setCallBackListener((callBackString, tag) -> {
                        if (tag != null) {
                            rentPayForId = Integer.parseInt(tag);
                        }
                        rentPayForTypeString = callBackString;
                        rentPayFor.setText(getMoney() + "-" + rentPayForTypeString);
                    });
                }
                break;
            case R.id.iv_add:
                showDialog();
                break;
            case R.id.choosePhoto:
                // Limits: 8 images for the public grid and 3 for each room. They are checked
                // before permissions or the picker.
                if (roommatesAdapterPos == -1 && adapter != null && adapter.getList() != null && adapter.getList().size() >= 8) {
                    ToastUtils.showShort(HouseMessageActivity.this, "最多只可选择8张图片");
                    return;
                }
                if (roommatesAdapterPos != -1 && roommatesAdapter != null && roommatesAdapter.getList() != null && getImageList(roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList()).size() >= 3) {
                    ToastUtils.showShort(HouseMessageActivity.this, "最多只可选择3张图片");
                    return;
                }
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);

                } else {
                    if (headDialog.isShowing()) {
                        headDialog.dismiss();
                    }
                    MultiImageSelector selector = MultiImageSelector.create(HouseMessageActivity.this);
                    selector.showCamera(false);
                    // The picker allows the same 8 or 3 as the limits above. It is preloaded with
                    // the current URLs and returns under code 5, which is CHOOSE_PICTURE.
                    selector.count(roommatesAdapterPos == -1 ? 8 : 3);
                    selector.multi();
                    selector.origin(getImageList(roommatesAdapterPos == -1 ? uriList : roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList()));
                    selector.start(HouseMessageActivity.this, 5);
                }
                break;
            case R.id.takePhoto:
                if (roommatesAdapterPos == -1 && adapter != null && adapter.getList() != null && adapter.getList().size() >= 8) {
                    ToastUtils.showShort(HouseMessageActivity.this, "最多只可选择8张图片");
                    return;
                }
                if (roommatesAdapterPos != -1 && roommatesAdapter != null && roommatesAdapter.getList() != null && getImageList(roommatesAdapter.getList().get(roommatesAdapterPos).getUploadImgList()).size() >= 3) {
                    ToastUtils.showShort(HouseMessageActivity.this, "最多只可选择3张图片");
                    return;
                }
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                } else {
                    if (headDialog.isShowing())
                        headDialog.dismiss();
                    openCamera(HouseMessageActivity.this);
                }
                break;
            case R.id.she_cancel:
                if (headDialog.isShowing())
                    headDialog.dismiss();

                break;
            case R.id.releaseBtn:
                // Checks run in this order, and the first failure toasts and stops: network,
                // login, dates, lease mode, rooms, cycle, area, rent, payment, call time, call
                // type, phone, images, description.
                if (!NetworkStateUtil.isNetWorkConnected(this)) {
                    ToastUtils.showShort(HouseMessageActivity.this, "请检查网络设置");
                    return;
                }
                if (!UserAccountHelper.isLogin()) {
                    AppHelper.showLoginActivity(this);
                    return;
                }

                //发布
                if (stDate.getText().toString() == null || stDate.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有输入挂牌起始日期");
                    return;
                }
                if (enDate.getText().toString() == null || enDate.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有输入挂牌截止日期");
                    return;
                }
                // Both tags must be millisecond values for this comparison. It is skipped when
                // either tag is missing.
                if (stDate.getTag() != null && enDate.getTag() != null && Long.parseLong(stDate.getTag().toString()) > Long.parseLong(enDate.getTag().toString())) {
                    ToastUtils.showShort(HouseMessageActivity.this, "挂牌起始日期不能大于截止日期");
                    return;
                }
                if (leaseMode.getText().toString() == null || leaseMode.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有选择出租方式");
                    return;
                } else if (bundle.getInt("type", 0) != 3 && leaseMode.getTag() != null && leaseMode.getTag().toString().equals("2") && (resultBean == null || resultBean.isEmpty())) {
                    ToastUtils.showShort(HouseMessageActivity.this, "请至少选择添加一个房间");
                    return;
                }
                if (rentPayForId == null) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有输入支付周期");
                    return;
                }
                if (rentSize.getText().toString() == null || rentSize.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有输入出租面积");
                    return;
                }
                // The listed area may not exceed buildSize. For example, 95 against 90 is
                // rejected.
                if (buildSize != null && !buildSize.equals("") && Double.parseDouble(rentSize.getText().toString()) > Double.parseDouble(buildSize)) {
                    ToastUtils.showShort(HouseMessageActivity.this, "挂牌面积不能大于出租面积");
                    return;
                }
                if (rentPayFor.getText().toString() == null || rentPayFor.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有输入租金数额");
                    return;
                }
                if (payMethod.getText().toString() == null || payMethod.getText().toString().equals("")) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有选择支付方式");
                    return;
                }
                // The rent from getMoney must lie between 100 and 99999.99. For example, rooms
                // summing to 2000 pass.
                if (Double.parseDouble(getMoney()) < 100 || Double.parseDouble(getMoney()) > 99999.99) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您输入的租金数额过大或者过小");
                    return;
                }
                if (StringUtil.isEmpty(timeMethod.getText().toString())) {
                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有选择接听时段");
                    return;
                }
                if (StringUtil.isEmpty(telTypeMethod.getText().toString())) {

                    ToastUtils.showShort(HouseMessageActivity.this, "您还没有选择通话类型");
                    return;
                }
                // Any type other than the privacy number needs a phone that passes
                // ConstantUtils.isMobile.
                if (!telTypeMethod.getText().toString().equals("隐私号码")) {
                    if (!ConstantUtils.isMobile(phoneMethod.getText().toString())) {
                        ToastUtils.showShort(HouseMessageActivity.this, "请正确填写11位手机号码");
                        return;
                    }
                }

                // Each room needs at least one image, and rooms with more than 8 are refused.
                if (roommatesAdapter != null && roommatesAdapter.getList() != null && roommatesAdapter.getList().size() > 0) {
                    for (RoommatesDetailBean bean : roommatesAdapter.getList()) {
                        if (bean.getUploadImgList().size() < 1) {
                            ToastUtils.showShort(HouseMessageActivity.this, "房间[" + bean.getRoomName() + "]至少上传1张房间图片");
                            return;
                        } else if (bean.getUploadImgList().size() > 8) {
                            ToastUtils.showShort(HouseMessageActivity.this, "房间[" + bean.getRoomName() + "]最多只可上传3张房间图片");
                            return;
                        }
                    }
                }
                // The public grid needs 1 to 8 images. The message wording depends on whether the
                // rental is whole (tag 1).
                if ((adapter.getList().size() < 1)) {
                    ToastUtils.showShort(HouseMessageActivity.this, Integer.valueOf(leaseMode.getTag().toString()) == 1 ? "请至少上传1张房源图片" : "请至少上传1张公共区域图片");
                    return;
                }
                if ((adapter.getList().size() > 8)) {
                    ToastUtils.showShort(HouseMessageActivity.this, Integer.valueOf(leaseMode.getTag().toString()) == 1 ? "最多只可上传8张房源图片" : "最多只可上传8张公共区域图片");
                    return;
                }
                // The description must stay under 500 characters; exactly 500 is refused.
                if (StringUtil.isNotEmpty(houseDescribe.getText().toString()) && houseDescribe.getText().toString().length() >= 500) {
                    ToastUtils.showShort(HouseMessageActivity.this, "房屋描述不得超过500个字符");
                    return;
                }

                // Retry mode resends only the failed batches saved in errorImgMap, one task each
                // on the single-thread executor. The keys are copied first so entries can be
                // removed inside the loop. A batch that fails again is put back by onError. break
                // skips the confirm dialog.
                if (releaseBtn.getText().toString().equals("重新发布")) {
                    if (!customProgressDialog.isShowing()) {
                        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    }
                    customProgressDialog.setMessage("正在上传图片，请稍后...");
                    customProgressDialog.show();
                    for (Integer pos : new ArrayList<>(errorImgMap.keySet())) {
                        Map<String, File> mapFile = errorImgMap.get(pos);
                        singleThreadExecutor.execute(() -> uploadImgList(mapFile, pos, 12));
                        errorImgMap.remove(pos);
                    }
                    break;
                }
                // Only the wording of the confirmation changes with the mode.
                if (leaseMode.getTag() != null && leaseMode.getTag().toString().equals("2")) {
                    showSureDialog("确定发布合租房源吗？");
                } else {
                    showSureDialog("确定发布房源吗？");
                }

                break;
        }

    }

    @Override
    public int initLayout() {

        return R.layout.house_message;
    }

    @Override
    public String setTitleBar() {
        return "挂牌发布";
    }

    @Override
    public void onSubmit(View clickView, View view, String content, String key, Integer tag) {

        // Called by the amount-and-cycle dialog. It stores the amount, the cycle name and the
        // cycle id, and displays them as "amount-name".
        switch (clickView.getId()) {
            case R.id.rentPayForLayout:
                rentPayFor.setText(content + "-" + key);
                rentPayForString = content;
                rentPayForTypeString = key;
                rentPayForId = tag;
                break;
        }

    }

    public void openCamera(Activity activity) {

        //获取系统版本
        int currentApiVersion = Build.VERSION.SDK_INT;
        // 激活相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {

            // The capture file is named after the current millisecond time in an image folder on
            // external storage, which is created when absent.
            String name = Calendar.getInstance().getTimeInMillis() + "";
            File file1 = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/");
            if (!file1.exists()) {
                file1.mkdirs();
            }
            tempFile = new File(Environment.getExternalStorageDirectory(), "/hefeifangchan/image/" + name + ".jpg");
            // Below API 24 a file Uri is used. From API 24 on, a MediaStore row with the file path
            // supplies a content Uri, since passing file Uris to other apps there throws
            // FileUriExposedException.
            if (currentApiVersion < 24) {
                // 从文件中创建uri
                imageUri = Uri.fromFile(tempFile);
            } else {
                //Android 7.0 及以上通过 MediaStore 生成 uri
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                imageUri = uri;
            }
            // The output Uri is only attached when storage is mounted. Otherwise the camera starts
            // without it and imageUri keeps its previous value.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
    }

    public void postInfo() {

        // Reuses a showing dialog, then switches its text to "publishing".
        if (!customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        }
        customProgressDialog.setMessage("正在发布,请稍后...");
        customProgressDialog.show();

        SignInHouseBean signInHouseBean = new SignInHouseBean();
        // Lease area: edit mode sends the stored area when a release is loaded. A new listing adds
        // the entered area to the area of any release already loaded, e.g. 20 plus 60.0 gives
        // "80.0".
        if (bundle.getInt("type", 0) == 3) {
            String str = houseInfoBase == null ? rentSize.getText().toString() : houseInfoBase.getLeaseRelease().getLeaseArea() + "";
            signInHouseBean.setLeaseArea(str);
        } else {
            String str = houseInfoBase == null ? rentSize.getText().toString() : (Double.parseDouble(rentSize.getText().toString()) + houseInfoBase.getLeaseRelease().getLeaseArea()) + "";
            signInHouseBean.setLeaseArea(str);
        }
        // The house area is the original buildSize extra, not the value recomputed for shared or
        // single-room launches.
        signInHouseBean.setHouseArea(bundle.getString("buildSize"));
        String money;
        if (bundle.getInt("type", 0) == 3) {
            signInHouseBean.setReleaseId(houseInfoBase.getLeaseRelease().getReleaseId());
            signInHouseBean.setIsReleaseEdit(1);
            // When editing a release that has rooms, total rent = old total − first room's old
            // rent + new rent. For example, 3000 − 1000 + 1200 gives "3200". The room list is then
            // replaced by one rebuilt room that keeps the first adapter row's uploaded image
            // records.
            if (houseInfoBase.getLeaseRelease().getLeaseRoomDtos() != null && houseInfoBase.getLeaseRelease().getLeaseRoomDtos().size() > 0) {
                money = (int) houseInfoBase.getLeaseRelease().getLeaseMoney() + Integer.parseInt(getMoney()) - Integer.parseInt(NumberUtil.formatInteger(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getRoomRent())) + "";
                RoommatesDetailBean roommatesDetailBean = new RoommatesDetailBean();
                roommatesDetailBean.setCheckCode(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getCheckCode());
                roommatesDetailBean.setRoomSize(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getRoomArea() + "");
                roommatesDetailBean.setRoomName(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getRoomName());
                roommatesDetailBean.setRoomRent(getMoney());
                roommatesDetailBean.setParentId(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getParentId());
                roommatesDetailBean.setHouseId(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getHouseId());
                roommatesDetailBean.setSeqId(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getSeqId());
                roommatesDetailBean.setHouseFlag(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getRentStatus());
                roommatesDetailBean.setRentStatus(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getRentStatus());
                roommatesDetailBean.setImgList(roommatesAdapter.getList().get(0).getImgList());

                resultBean.clear();
                resultBean.add(roommatesDetailBean);
            } else {

                money = getMoney();
            }
        } else {

            signInHouseBean.setIsReleaseEdit(0);
            // A new listing adds getMoney to the rent of any loaded release. For example, 1200
            // plus 3000.0 gives "4200.0".
            money = houseInfoBase == null ? getMoney() : (Double.parseDouble(getMoney()) + houseInfoBase.getLeaseRelease().getLeaseMoney()) + "";
        }
        signInHouseBean.setLeaseMoney(money);
        signInHouseBean.setStartDate(stDate.getText().toString());
        signInHouseBean.setEndDate(enDate.getText().toString());
        signInHouseBean.setPaymentMode(rentPayForId);
        signInHouseBean.setCheckCode(checkCode);
        signInHouseBean.setRentInclude(cost.getText().toString());
        // Mode 3 (single room) is sent as shared mode 2 with releaseType 2. Whole and shared
        // rentals are sent as releaseType 1.
        signInHouseBean.setLeaseMode(Integer.parseInt(leaseMode.getTag().toString()) == 3 ? 2 : Integer.parseInt(leaseMode.getTag().toString()));
        if (attachConditionsList != null && attachConditionsList.size() != 0) {
            signInHouseBean.setHouseSupport(ListFormat.getListContents(attachConditionsList));
        }
        // The title is generated by RandomTitle from the community, rent, area, orientation,
        // fitment and cycle name.
        signInHouseBean.setTitle(RandomTitle.create("", bundle.getString("community"), money + "元/月", signInHouseBean.getLeaseArea() + "㎡", bundle.getString("buildFace"), bundle.getString("fitment"), rentPayForTypeString));
        signInHouseBean.setContent(houseDescribe.getText().toString());
        // With no method tag set, 1 is sent.
        signInHouseBean.setIsnotWebpayment(Integer.parseInt(payMethod.getTag() == null ? "1" : payMethod.getTag().toString()));
        signInHouseBean.setReleaseType(Integer.parseInt(leaseMode.getTag().toString()) == 3 ? 2 : 1);
        signInHouseBean.setDataSource(2);
        if (contractId != null) {
            signInHouseBean.setUpperHandContractId(contractId);
        }
        // Single-room path: the room's rent is set and any existing release id is reused (0 is
        // sent as null). The room list becomes just this room, and its checkCode replaces the one
        // from the extras.
        if (roomInfo != null) {
            roomInfo.setRoomRent(getMoney());
            if (houseInfoBase != null && houseInfoBase.getLeaseRelease() != null) {

                signInHouseBean.setReleaseId(houseInfoBase.getLeaseRelease().getReleaseId() == 0 ? null : houseInfoBase.getLeaseRelease().getReleaseId());
            }
            resultBean.clear();
            resultBean.add(roomInfo);
            signInHouseBean.setCheckCode(roomInfo.getCheckCode());

        }

        signInHouseBean.setImgList(picturesImg);
        signInHouseBean.setDelImgList(imagePathBean);
        signInHouseBean.setLeaseRoomDTO(resultBean);
        // Expects both the time and call-type tags to be set. The time tag "1" is sent as "全天";
        // any other value is sent as the seqId list.
        signInHouseBean.setTimePeriod(timeMethod.getTag().toString().equals("1") ? "全天" : timeMethod.getTag().toString());
        signInHouseBean.setIsUse(Integer.valueOf(telTypeMethod.getTag().toString()));
        // An empty phone row falls back to the logged-in account.
        signInHouseBean.setPrivatePhone(StringUtil.isEmpty(phoneMethod.getText().toString()) ? UserAccountHelper.getAccount() : phoneMethod.getText().toString());
        signInHouseBean.setSource(2);
        signInHouseBean.setVision("A" + GetVersion.getVersion(this));
        Gson gson = new Gson();
        String jsonObject2 = gson.toJson(signInHouseBean);
        postSignInHouse(jsonObject2);
        listImg.clear();
    }

    @Override
    public void roommatesImgAdd(View view, int pos) {
        // The room index is recorded before the sheet opens so the picker or camera result goes to
        // that room.
        roommatesAdapterPos = pos;
        showDialog();
    }

    @Override
    public void roommatesImgClear(View view, String url, int pos) {

        // Mirrors imgClear on the chosen room's list, recording the seqIds of server images for
        // deletion.
        if (roommatesAdapter.getList().get(pos).getUploadImgList() == null) {
            return;
        }
        for (ImagePathBean imagePathBean : roommatesAdapter.getList().get(pos).getUploadImgList()) {
            if (imagePathBean != null && url != null) {
                if (imagePathBean.getImageUrl().equals(url)) {
                    if (imagePathBean.getSeqId() != null) {

                        this.imagePathBean.add(new ImgBean(imagePathBean.getSeqId().intValue()));
                    }
                    roommatesAdapter.getList().get(pos).getUploadImgList().remove(imagePathBean);
                    if (getImageList(roommatesAdapter.getList().get(pos).getUploadImgList()).contains(url)) {
                        getImageList(roommatesAdapter.getList().get(pos).getUploadImgList()).remove(url);
                    }
                    roommatesAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Builds a new full-width sheet pinned to the bottom of the window and raised 20 px. Its three
     * buttons use this activity as click listener.
     */
    public void showDialog() {
        //创建Dialog
        headDialog = new Dialog(HouseMessageActivity.this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        dialogView = LayoutInflater.from(this).inflate(R.layout.she_dialog, null);
        //初始化控件
        choosePhoto = (Button) dialogView.findViewById(R.id.choosePhoto);
        takePhoto = (Button) dialogView.findViewById(R.id.takePhoto);
        she_cancel = (Button) dialogView.findViewById(R.id.she_cancel);
        she_cancel.setOnClickListener(this);
        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        //将布局设置给Dialog
        headDialog.setContentView(dialogView);
        //获取当前Activity所在的窗体
        Window dialogWindow = headDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口的纵向偏移
        lp.y = 20;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        headDialog.show();

    }

    public void updateView(HouseInfoBase houseInfoBase) {
        this.houseInfoBase = houseInfoBase;
        // Mode-dependent fields are only filled when no lease mode is set yet, which is the edit
        // path. The single-room path already set tag 3, so it only gets the shared fields below.
        if (StringUtil.isEmpty(leaseMode.getTag())) {
            if (houseInfoBase.getLeaseRelease().getLeaseMode() == 1) {
                leaseMode.setText("整租");
                leaseMode.setTag(1);
                roommatesLayout.setVisibility(View.GONE);
                checkCode = houseInfoBase.getLeaseRelease().getCheckCode();
            } else if (houseInfoBase.getLeaseRelease().getLeaseRoomDtos().size() > 0) {
                checkCode = houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getCheckCode();
                leaseMode.setText("合租(房间名称：" + houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getRoomName() + ")");
                leaseMode.setTag(2);
                tvImgTitle.setText("公共区域图片");

                //已有的房间图片加入图片列表
                for (int i = 0; i < houseInfoBase.getLeaseRelease().getLeaseRoomDtos().size(); i++) {
                    for (int j = 0; j < houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(i).getImgList().size(); j++) {
                        ImagePathBean imagePathBean = new ImagePathBean();
                        imagePathBean.setSeqId(Long.parseLong(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(i).getImgList().get(j).getSeqId() + ""));
                        imagePathBean.setImageUrl(houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(i).getImgList().get(j).getImageUrl());
                        houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(i).getUploadImgList().add(imagePathBean);
                    }
                }
                houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getImgList().clear();

                roommatesAdapter.setList(houseInfoBase.getLeaseRelease().getLeaseRoomDtos());
                roommatesAdapter.notifyDataSetChanged();
            }
            stDate.setText(houseInfoBase.getLeaseRelease().getStartDate());
            // The start date and area are locked when editing a loaded release.
            stDateLayout.setEnabled(false);
            enDate.setText(houseInfoBase.getLeaseRelease().getEndDate());
            rentSize.setText(df.format(Double.parseDouble((houseInfoBase.getLeaseRelease().getLeaseArea() + "").trim())));
            rentSize.setEnabled(false);
            rentPayForId = houseInfoBase.getLeaseRelease().getPaymentModeInt();
            // The rent text is the first room's rent when rooms exist, otherwise the total money.
            // getParams then resolves the cycle name and fills the rent row.
            rentPayForString = NumberUtil.decimalFormatInteger((houseInfoBase.getLeaseRelease().getLeaseRoomDtos() != null && houseInfoBase.getLeaseRelease().getLeaseRoomDtos().size() > 0 ? houseInfoBase.getLeaseRelease().getLeaseRoomDtos().get(0).getRoomRent() : houseInfoBase.getLeaseRelease().getLeaseMoney()) + "");
            getParams(houseInfoBase);
        }
        cost.setText(houseInfoBase.getLeaseRelease().getRentInclude());

        // The payment method and call type reuse getPaymentMode against the lists built in
        // initData.
        payMethod.setText(getPaymentMode(houseInfoBase.getLeaseRelease().getIsnotWebpayment(), payMethodArrayList));
        payMethod.setTag(houseInfoBase.getLeaseRelease().getIsnotWebpayment());
        telTypeMethod.setTag(houseInfoBase.getIsUse());
        telTypeMethod.setText(getPaymentMode(houseInfoBase.getIsUse(), TelTypeMethodArrayList));
        if (houseInfoBase.getIsUse() == 1) {
            phoneMethodLayout.setVisibility(View.VISIBLE);
            phoneMethod.setText(houseInfoBase.getCurrentPhone());
        }

        // Preselects each tag whose text appears in houseSupport. Any exception, such as a null
        // houseSupport, is ignored for that view.
        for (View view : appraiseLayout.getTouchables()) {
            try {
                if (houseInfoBase.getLeaseRelease().getHouseSupport().contains(((TextView) view).getText().toString())) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.white));
                    view.setSelected(true);
                }
            } catch (Exception ignored) {

            }
        }
        if (houseInfoBase.getLeaseRelease().getHouseSupport() != null) {
            attachConditionsList.addAll(Arrays.asList(houseInfoBase.getLeaseRelease().getHouseSupport().split(",")));
        }
        houseDescribe.setText(houseInfoBase.getLeaseRelease().getContent());
        // Existing public images carry http URLs, so upLoad skips them and they only count toward
        // the limits.
        uriList.addAll(houseInfoBase.getLeaseRelease().getImgList());
        imageList.addAll(houseInfoBase.getLeaseRelease().getImgList());
        adapter.notifyDataSetChanged();
        // Requested again so the saved time period is mapped now that houseInfoBase is set.
        getTelTime();
    }

    /**
     * A CopyOnWriteArrayList, so imgClear can remove entries while iterating over it.
     */
    private List<ImagePathBean> uriList = new CopyOnWriteArrayList<>();
    private List<ImagePathBean> imageList = new ArrayList<>();

    /**
     * The pos passed here comes back as id in both callbacks. The routing below depends on that:
     * -1 means the public grid, and any other value is a room's index in roommatesAdapter.
     */
    public void uploadImgList(Map<String, File> mapFile, int pos, int caseType) {


        OkhttpsHelper.postFileWebForm("Public/UploadImage", pos, caseType, mapFile, this, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("上传图片失败：" + e.getMessage());
                ToastUtils.showShort(HouseMessageActivity.this, "图片上传失败，请尝试重新发布");
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                // The failed batch is saved under its request id and the button switches to retry
                // mode, where onClick resends only saved batches.
                errorImgMap.put(id, mapFile);
                releaseBtn.setText("重新发布");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("上传图片：" + response);
                ResultBean<List<ImgBean>> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<List<ImgBean>>>() {
                }.getType());
                if (resultBean.isStatus() && resultBean.getData() != null) {
                    // Public batch done: its records are stored, then every room still holding
                    // local images is uploaded. If no room needed it (i equals the room count),
                    // the listing is posted now.
                    if (id == -1) {
                        int i = 0;
                        picturesImg.clear();
                        picturesImg.addAll(resultBean.getData());
                        for (RoommatesDetailBean roommatesDetailBean : roommatesAdapter.getList()) {
                            if (getHttpImgCount(roommatesDetailBean.getUploadImgList()) < roommatesDetailBean.getUploadImgList().size()) {
                                upLoad(roommatesAdapter.getList().indexOf(roommatesDetailBean), roommatesDetailBean.getUploadImgList());
                            } else {
                                i += 1;
                            }

                        }

                        if (i == roommatesAdapter.getList().size()) {
                            postInfo();
                        }
                    } else {
                        for (int i = 0; i < roommatesAdapter.getList().size(); i++) {
                            // A room batch is matched back to its room by its list index, which
                            // upLoad used as the request id. The room's imgList is then replaced
                            // by the server records.
                            if (i == id) {
                                roommatesAdapter.getList().get(i).getImgList().clear();
                                roommatesAdapter.getList().get(i).getImgList().addAll(resultBean.getData());
                            }
                        }
                        // Posts once no failed batch remains and the server records plus http
                        // images cover every room image. For example, room A has 2 local and 1
                        // http image and room B has 1 http image with an empty imgList: after A
                        // succeeds, 2 + 2 = 4 equals 4.
                        if (errorImgMap.size() == 0 && getUploadImgCount() + getHttpImgCount() == getImgCount()) {
                            postInfo();
                        }
                    }
                }

            }
        });

    }

    /**
     * Counts http entries across all rooms. showSureDialog compares it with getImgCount to see
     * whether any room has local images.
     */
    private int getHttpImgCount() {
        int count = 0;
        for (RoommatesDetailBean roommatesDetailBean : roommatesAdapter.getList()) {
            for (ImagePathBean imagePathBean : roommatesDetailBean.getUploadImgList()) {
                if (imagePathBean.getImageUrl().contains("http")) {
                    count += 1;
                }
            }
        }
        return count;
    }
}
