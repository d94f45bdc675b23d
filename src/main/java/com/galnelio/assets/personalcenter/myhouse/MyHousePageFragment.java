/*
 * Shows one of two lists, chosen by the page argument. Page 1 lists the user's own houses, fetched
 * in one GET. Page 2 lists their published listings, fetched page by page through a POST with a
 * JSON query. Swipe-refresh and load-next callbacks clear and refetch the active list, and row
 * buttons from the two adapters open screens for result, show confirm dialogs, or call delete,
 * terminate and delegate endpoints that reload on success. State passes between steps through
 * fields: releaseBundle feeds onMultiClick, and roomMessage with ReleaseId feed onMultiItemClick.
 * The lists and view references are created in initView, so the load and refresh paths depend on
 * it having run first.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.MultiSelectDialog;
import com.galnelio.assets.custom.dialog.RoomMultiSelectDialog;
import com.galnelio.assets.custom.dialog.SearchToCompanyDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.rent.house.bean.CheResult;
import com.galnelio.assets.rent.house.bean.HouseQuery;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.house.bean.RoomMessage;
import com.galnelio.assets.rent.lessor.acitivity.HouseCheckActivity;
import com.galnelio.assets.rent.lessor.acitivity.HouseMessageActivity;
import com.galnelio.assets.rent.lessor.acitivity.HousePropertyNoEditActivity;
import com.galnelio.assets.rent.lessor.acitivity.RoomCheckActivity;
import com.galnelio.assets.rent.lessor.acitivity.RoomInfoActivity;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.dialog.MessageDialog;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.networkTools.NetworkStateUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Serves both pages with one class, so every list callback branches on mPage. The dialog and
 * adapter callbacks it implements route each tap back to a row of results or releaseResults by
 * position.
 */
public class MyHousePageFragment extends BaseFragment implements MultiSelectDialog.OnMultiClickListener, AdapterView.OnItemClickListener, MyHouseAdapter.MyHouseModifyListener, SwipeRecyclerView.OnSwipeRecyclerViewListener, MyReleaseAdapter.ModifyMyRelaseHouseListener, RoomMultiSelectDialog.OnMultiItemClickListener {
    /**
     * The fragment argument representing the page number for the
     * fragment.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Must stay different from 0 and 1. onActivityResult reloads on those codes only when the
     * returned extras allow it, while this code triggers onRefresh on any OK result.
     */
    private static final int HOUSE_PROPERTY_NO_EDIT_REQUEST_CODE = 0x9C4A;
    /**
     * Page selector: 1 drives the own-house list, 2 drives the published-listing list, and any
     * other value makes initData, onRefresh and onLoadNext do nothing.
     */
    private int mPage;
    private View view;
    private Gson gson = new Gson();
    /**
     * Last parsed own-house response; its data is appended to results and the object is otherwise
     * only kept for reference.
     */
    private MyHouseResult houseResult;
    /**
     * Backing list handed to MyHouseAdapter, so clearing or appending here followed by
     * notifyDataSetChanged is how the visible rows change.
     */
    private List<MyHouseResult.Data> results;
    private MyHouseAdapter myHouseAdapter;
    private MyReleaseAdapter myReleaseAdapter;
    /**
     * Backing list of MyReleaseAdapter; it accumulates rows across pages until a refresh clears
     * it.
     */
    private List<HouseResult.Rows> releaseResults;
    /**
     * One progress dialog slot shared by delete, terminate and room-list requests; each request's
     * onAfter dismisses whatever dialog is current at that moment.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * One-based page number sent in HouseQuery: load-next increments it, refresh and RelaseReload
     * reset it to 1, and a failed request steps it back.
     */
    private int mCurrentPage = 1;
    /**
     * Rows requested per page of published listings.
     */
    private int indexShowPages = 15;
    /**
     * Bundle prepared by the publish button of an own-house row and consumed later by
     * onMultiClick, after the user picks a lease mode.
     */
    private Bundle releaseBundle = new Bundle();
    /**
     * Release id of the shared-lease listing whose rooms are being listed; onMultiItemClick writes
     * 0 into the contract bundle when this is still null.
     */
    private Long ReleaseId;
    /**
     * Parsed room-list response, kept so onMultiItemClick can map the picked dialog position back
     * to a room.
     */
    private RoomMessage roomMessage;

    SwipeRecyclerView refreshLayout;
    RecyclerView recyclerView;


    public MyHousePageFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new instance of this fragment for the given page
     * number.
     */
    public static MyHousePageFragment newInstance(int page) {
        // Stores the page number as an argument, which survives fragment recreation, rather than
        // in a field.
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        MyHousePageFragment fragment = new MyHousePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built by newInstance, since the page number is read
        // from the arguments bundle.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.myhouse_fragment_page;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Keeps the root view so the no-argument initView can look up the SwipeRecyclerView in it.
        view = rootView;
        initView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void initData() {
        // Starts the first load for the active page; page 2 uses whatever mCurrentPage holds,
        // which starts at 1.
        if (mPage == 1) {
            getMyHouse();
        } else if (mPage == 2) {
            getMyReleaseHouse();
        }
    }

    @Override
    public void onRefresh() {
        // Switches the list view to state 2 before the refetch, the same state initView sets when
        // a network connection exists.
        refreshLayout.setRecyclerViewVisibility(2);
        if (mPage == 1) {
            // The result handlers append to the list, so clearing first is what keeps a refresh
            // from duplicating every row.
            results.clear();
            if (myHouseAdapter != null)
                myHouseAdapter.notifyDataSetChanged();
            getMyHouse();
        } else if (mPage == 2) {
            releaseResults.clear();
            if (myReleaseAdapter != null)
                myReleaseAdapter.notifyDataSetChanged();
            // Restarts paging so the refreshed list begins again at the first page.
            mCurrentPage = 1;
            getMyReleaseHouse();
        }

    }

    @Override
    public void onLoadNext() {
        // The own-house endpoint returns everything in one response, so load-next only sets state
        // 4 on the view and fetches nothing.
        if (mPage == 1) {
            refreshLayout.setRecyclerViewVisibility(4);
        } else if (mPage == 2) {
            // Advances to the next page; the new rows are appended by getRelaseResult, or the
            // counter is rolled back in onError.
            mCurrentPage++;
            getMyReleaseHouse();
        }
    }

    @Override
    public void modifyMyRelaseHouse(View v, int position, int btnCode) {
        Bundle bundle = new Bundle();
        switch (btnCode) {
            case 1:
                // Contract signing needs certification first; without it a dialog is shown and
                // nothing else runs.
                if (!UserAccountHelper.getIsCertification()) {
                    UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                    return;
                }
                // A listing whose house flag is "核验失败" is sent to re-enter its property number
                // instead. That screen uses the dedicated request code, so any OK result refreshes
                // the list.
                if (releaseResults.get(position).getHouseFlag() != null && releaseResults.get(position).getHouseFlag().equals("核验失败")) {
                    DialogHelper.getConfirmDialog(getActivity(), "您的房屋核验失败了，前往重新录入产权证号吗？", (dialog, which) -> {
                        Intent intent = new Intent(getActivity(), HousePropertyNoEditActivity.class);
                        bundle.putLong("HouseId",releaseResults.get(position).getHouseId());
                        bundle.putLong("ReleaseId",releaseResults.get(position).getReleaseId());
                        intent.putExtras(bundle);
                        startActivityForResult(intent, HOUSE_PROPERTY_NO_EDIT_REQUEST_CODE);
                    });
                    return;
                }
                // A "合租" listing needs a room picked before signing: its rooms are fetched under a
                // progress dialog, and the contract opens from onMultiItemClick. Any other lease
                // mode opens the contract for the whole house at once.
                if (releaseResults.get(position).getLeaseMode().equals("合租")) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在加载房间信息，请稍后...");
                    customProgressDialog.show();
                    ReleaseId = releaseResults.get(position).getReleaseId();
                    getRoomList(ReleaseId + "");
                } else {
                    bundle.putLong("HouseId", releaseResults.get(position).getHouseId());
                    bundle.putLong("ReleaseId", releaseResults.get(position).getReleaseId());
                    AppHelper.showContractActivity(getActivity(), bundle);
                }
                break;
            case 2:
                showDeteleRelaseDialog("确定下架我发布的房源吗？", releaseResults.get(position).getReleaseId() + "");
                break;
            case 3:
                // The detail screen takes the release id under the lowercase key "releaseId",
                // unlike the "ReleaseId" key used by the contract bundles.
                bundle.putLong("releaseId", releaseResults.get(position).getReleaseId());
                AppHelper.showHouseDetailActivity(getActivity(), bundle);
                break;
            // Unlike case 1, ids go in as strings here, and the area is passed through
            // NumberUtil.decimalFormatInteger before being stored as buildSize.
            case 4:
                bundle.putBoolean("result", true);
                bundle.putString("checkCode", releaseResults.get(position).getCheckCode()); //code
                bundle.putString("houseId", releaseResults.get(position).getHouseId() + "");
                bundle.putString("community", releaseResults.get(position).getItemName()); //小区
                bundle.putString("buildFace", releaseResults.get(position).getOrientation()); //朝向
                bundle.putString("fitment", releaseResults.get(position).getRenovation()); //装修
                bundle.putString("ReleaseId", "" + releaseResults.get(position).getReleaseId());
                bundle.putString("buildSize", NumberUtil.decimalFormatInteger("" + releaseResults.get(position).getHouseArea())); //面积
                bundle.putBoolean("myHouse", true);
                // "整租" listings open the house message screen with type 3; any other mode opens
                // RoomInfoActivity with type 2 and request code 0, so an OK return can refresh
                // this list.
                if (releaseResults.get(position).getLeaseMode().equals("整租")) {
                    bundle.putInt("type", 3);
                    bundle.putInt("releaseType", 1);
                    AppHelper.showHouseMessageActivity(getActivity(), bundle);
                } else {
                    bundle.putInt("type", 2);
                    Intent intent = new Intent(getActivity(), RoomInfoActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                }
                break;
        }
    }

    @Override
    public void myHouseModify(View v, int position, int btnCode) {
        Bundle bundle = new Bundle();
        switch (btnCode) {
            // Publishing asks for a lease mode first, so the prepared bundle is parked in
            // releaseBundle for onMultiClick to pick up after the dialog.
            case 1: //发布
                bundle.putBoolean("result", true);
                bundle.putString("checkCode", results.get(position).getCheckCode() + ""); //code
                bundle.putString("houseId", results.get(position).getHouseId() + "");   //ID
                bundle.putString("roomNo", results.get(position).getHouseNo()); //门牌号
                bundle.putString("community", results.get(position).getItemName()); //小区
                bundle.putString("buildFace", results.get(position).getOrientation()); //朝向
                bundle.putString("fitment", results.get(position).getRenovation()); //装修
                bundle.putString("buildSize", results.get(position).getHouseArea()); //面积
                bundle.putBoolean("myHouse", true);
                releaseBundle = bundle;
                ArrayList<String> dialogList = new ArrayList<>();
                // The order of these options defines the positions onMultiClick receives: 0 for
                // "整租" and 1 for "合租".
                dialogList.add("整租");
                dialogList.add("合租");
                MultiSelectDialog dialog = new MultiSelectDialog(getActivity(), dialogList);
                dialog.setOnItemClickListener(this);
                dialog.show();
                break;
            case 2: //编辑
                // Editing goes through a confirm dialog to HouseCheckActivity with a Long houseId
                // and Type -1, under request code 0.
                bundle.putLong("houseId", results.get(position).getHouseId());
                bundle.putInt("Type", -1);
                showModifyDialog("前往编辑房源吗？", bundle);
                break;
            case 3: //删除
                showDeteleDialog("确定删除我的房源吗？", results.get(position).getHouseId() + "");
                break;
            case 4: //查看
                // Same fields as the publish bundle plus type 1, opened directly in
                // RoomInfoActivity under request code 0.
                bundle.putBoolean("result", true);
                bundle.putString("checkCode", results.get(position).getCheckCode() + ""); //code
                bundle.putString("houseId", results.get(position).getHouseId() + "");   //ID
                bundle.putString("roomNo", results.get(position).getHouseNo()); //门牌号
                bundle.putString("community", results.get(position).getItemName()); //小区
                bundle.putString("buildFace", results.get(position).getOrientation()); //朝向
                bundle.putString("fitment", results.get(position).getRenovation()); //装修
                bundle.putString("buildSize", results.get(position).getHouseArea()); //面积
                bundle.putBoolean("myHouse", true);
                bundle.putInt("type", 1);
                Intent intent = new Intent(getActivity(), RoomInfoActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                break;
            case 5: // 托管
                // The company search dialog is built up front but shown only after the checks
                // below. Picking a company then asks for a second confirmation before
                // degelateHouse is called with its id.
                SearchToCompanyDialog dialog1 = new SearchToCompanyDialog(getActivity(), "", (companyName, companyId) -> {
                    DialogHelper.getConfirmDialog(getActivity(), "确定向" + companyName + "委托该房源吗？", (dialog12, which) -> {
                        degelateHouse(results.get(position).getHouseId() + "", companyId);
                    });
                });
                // If the house is already delegated, changing company is confirmed first; return
                // skips the unconditional show below so the search dialog does not open twice.
                if (StringUtil.isNotEmpty(results.get(position).getDelegateCompanyName())) {
                    DialogHelper.getConfirmDialog(getActivity(), "您已向" + results.get(position).getDelegateCompanyName() + "委托过该房源，确定更换委托公司吗？", (dialog13, which) -> {
                        dialog1.create().show();
                    });
                    return;
                }
                dialog1.create().show();
                break;
            case 6:
                getHouseApprovalFailReason(results.get(position).getHouseId() + "");
                break;
            case 7:
                new MessageDialog(getActivity())
                        .setMessage(results.get(position).getArtificialPhone())
                        .setGravity(Gravity.CENTER)
                        .setButtonText("拨号")
                        .setTitle("联系人工")
                        .setOnSureClickListener(dialog12 -> {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + results.get(position).getArtificialPhone()));
                            getActivity().startActivity(intent2);
                        }).builder().show();
                break;
            case 8:
                new MessageDialog(getActivity())
                        .setMessage(results.get(position).getStreetPhone())
                        .setGravity(Gravity.CENTER)
                        .setButtonText("拨号")
                        .setTitle("联系街道")
                        .setOnSureClickListener(dialog12 -> {
                            Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + results.get(position).getStreetPhone()));
                            getActivity().startActivity(intent2);
                        }).builder().show();
                break;
        }
    }

    @Override
    public void onMultiClick(View v, int position) {
        switch (position) {
            case 0:
                Intent intent1 = new Intent(getActivity(), HouseMessageActivity.class);
                intent1.putExtras(releaseBundle);
                startActivityForResult(intent1, 0);
                break;
            case 1:
                Intent intent = new Intent(getActivity(), RoomCheckActivity.class);
                intent.putExtras(releaseBundle);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 0 and 1 come from the house check, house message, room check and room info
        // screens. The current page is reloaded only on RESULT_OK with extras present.
        if (requestCode == 0 || requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle b = data.getExtras(); //data为B中回传的Intent
                if (b == null) return;
                // The default of true means a returned bundle without a "result" key still
                // refreshes; only an explicit false skips it. For example, extras holding just one
                // unrelated key still trigger onRefresh.
                if (b.getBoolean("result", true)) {
                    onRefresh();
                }
            }
        } else if (requestCode == HOUSE_PROPERTY_NO_EDIT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }
    }

    private void houseQuery() {
        // The own-house query sends no parameters; the endpoint returns the full list in one
        // response.
        Map<String, String> map = new HashMap<>();
        OkhttpsHelper.get("LeaseHouse/SelectPersonHouse", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the list switches to state 1, the same state initView uses when no
                // network connection is found.
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                if (refreshLayout != null)
                    refreshLayout.setRecyclerViewVisibility(1);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    TLog.show("租赁房源：" + response);
                    // Parsing happens inside the try, so malformed JSON ends in a toast rather
                    // than an uncaught exception in the callback.
                    getResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败！");
                }
            }
        });
    }

    private void getResult(String response) {
        // Ends the refresh and load-more indicators on the view before the status is checked, so
        // both success and a false status stop the spinners.
        houseResult = gson.fromJson(response, MyHouseResult.class);
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        if (houseResult.getStatus()) {
            // Appends the server rows. The adapter is created and attached only on the first
            // successful load, and later loads just notify it because it shares the same list.
            results.addAll(houseResult.getData());
            if (myHouseAdapter == null) {
                myHouseAdapter = new MyHouseAdapter(getActivity(), results);
                recyclerView.setAdapter(myHouseAdapter);
            }
            myHouseAdapter.notifyDataSetChanged();
            if (myHouseAdapter != null) {
                myHouseAdapter.setMyHouseModifyListener(this);
            }
            // Sets state 4 after a successful load, then overrides it with state 3 when the
            // combined list has no rows.
            refreshLayout.setRecyclerViewVisibility(4);
            if (results.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            }
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    private void showModifyDialog(String info, final Bundle bundle) {
        // Opens HouseCheckActivity only after the user confirms, with request code 0 so an OK
        // return can reload the list.
        DialogHelper.getConfirmDialog(getActivity(), info, (dialog, which) -> {
            Intent intent = new Intent(getActivity(), HouseCheckActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        });
    }

    private void showReleaseDialog(String info, final Bundle bundle) {
        // Confirms, then opens HouseMessageActivity with request code 1, which onActivityResult
        // treats like code 0.
        DialogHelper.getConfirmDialog(getActivity(), info, (dialog, which) -> {
            Intent intent = new Intent(getActivity(), HouseMessageActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        });
    }

    private void initView() {
        refreshLayout = (SwipeRecyclerView) view.findViewById(R.id.recyclerView);
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        // Both lists are created here, which is why onRefresh and the result handlers can clear
        // and append without null checks on them.
        results = new ArrayList<>();
        releaseResults = new ArrayList<>();
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Picks the starting view state from connectivity: 2 when a network connection exists, 1
        // otherwise.
        if (NetworkStateUtil.isNetWorkConnected(getActivity())) {
            refreshLayout.setRecyclerViewVisibility(2);
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    private void deleteHouse(Map<String, String> map) {
        // onAfter runs after either outcome in this callback library, so the progress dialog
        // opened by showDeteleDialog closes on both success and error.
        OkhttpsHelper.get("LeaseHouse/DeleteMyHouse", map, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                NoResultBean deleteHouseResult = gson.fromJson(response, NoResultBean.class);
                if (deleteHouseResult.isStatus()) {
                    // A successful delete clears the own-house list and fetches it again from the
                    // server.
                    reLoad(true);
                } else {
                    errorMsgShow(deleteHouseResult.getCode(), deleteHouseResult.getMsg(), 3);
                }
            }
        });
    }

    private void degelateHouse(String houseId, int companyId) {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("companyId", companyId + "");
        OkhttpsHelper.get("LeaseHouse/DegelateHouse", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Whatever status the server reports, the active page's list is requested
                    // again and the server's message is shown as a toast.
                    CheResult cheResult = new Gson().fromJson(response, CheResult.class);
                    if (mPage == 1) {
                        reLoad(true);
                    } else if (mPage == 2) {
                        // For page 2 this requests the release list at the current mCurrentPage
                        // without clearing releaseResults first.
                        getMyReleaseHouse();
                    }
                    ToastUtils.showShort(getActivity(), cheResult.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });
    }

    /*
     * 撤销发布
     * */
    private void deleteRelaseHouse(Map<String, String> map) {
        // Takes a listing down by releaseId; on success RelaseReload restarts at page 1, and
        // onAfter closes the progress dialog opened in showDeteleRelaseDialog.
        OkhttpsHelper.get("LeaseHouse/TerminateRelease", map, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("LeaseHouse/TerminateRelease：" + response);
                NoResultBean deleteHouseResult = gson.fromJson(response, NoResultBean.class);
                if (deleteHouseResult.isStatus()) {
                    RelaseReload(true);
                } else {
                    errorMsgShow(deleteHouseResult.getCode(), deleteHouseResult.getMsg(), 3);
                }
            }
        });
    }


    private void showLoginDialog(String message) {
        // Confirming opens the login screen through AppHelper.
        DialogHelper.getConfirmDialog(getActivity(), message, (dialog, which) -> AppHelper.showLoginActivity(getActivity()));
    }


    private void showDeteleDialog(String info, final String houseId) {
        // The progress dialog is created only after confirmation and before the request, so the
        // request's onAfter has a dialog to close.
        DialogHelper.getConfirmDialog(getActivity(), info, (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("houseId", houseId);
            customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
            customProgressDialog.setMessage("正在删除房源...");
            customProgressDialog.show();
            deleteHouse(map);
        });
    }

    private void showDeteleRelaseDialog(String info, final String releaseId) {
        // Same sequence as showDeteleDialog, keyed by releaseId and ending in deleteRelaseHouse.
        DialogHelper.getConfirmDialog(getActivity(), info, (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("releaseId", releaseId);
            customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
            customProgressDialog.setMessage("正在下架房源...");
            customProgressDialog.show();
            deleteRelaseHouse(map);
        });
    }


    /**
     * 核查失败 原因
     */
    private void getHouseApprovalFailReason(String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        OkhttpsHelper.get("LeaseHouse/GetHouseApprovalFailReason", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The data field is cast to String for the message; a non-string payload
                    // throws inside the try and ends in the load-failed toast.
                    ResultBean results = new Gson().fromJson(response, ResultBean.class);
                    new MessageDialog(getActivity())
                            .setMessage((String) results.getData())
                            .setCanOutSide(false)
                            .setCancelDisplay(false)
                            .setGravity(Gravity.CENTER)
                            .setTitle("消息")
                            .setOnSureClickListener(dialog -> dialog.dismiss()).builder().show();
                    TLog.show("GetHouseApprovalFailReason:" + response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });
    }

    //********************************************  发布房源 ******************************************************************//


    private void getRelaseResult(String response) {
        TLog.show("租赁发布：" + response);
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        HouseResult houseResult = gson.fromJson(response, HouseResult.class);
        if (houseResult.isStatus()) {
            // Appends this page to everything loaded so far; two full pages of 15 rows leave 30
            // rows in releaseResults.
            releaseResults.addAll(houseResult.getData().getRows());
            if (myReleaseAdapter == null) {
                myReleaseAdapter = new MyReleaseAdapter(getActivity(), releaseResults);
                recyclerView.setAdapter(myReleaseAdapter);
            } else {
                myReleaseAdapter.notifyDataSetChanged();
            }
            if (myReleaseAdapter != null) {
                myReleaseAdapter.setModifyMyRelaseHouseListener(this);
            }
            refreshLayout.setRecyclerViewVisibility(4);
            if (releaseResults.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            }
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
        }
    }

    /**
     * Posts the JSON page query built by getMyReleaseHouse as the request body.
     */
    private void releaseHouseQuery(String pose) {
        OkhttpsHelper.post("LeaseHouse/MyReleaseHouse", pose, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolls the page back so the next load-next asks for the same page again: a
                // failure while fetching page 3 sets mCurrentPage to 2, and the next load-next
                // tries page 3 again. Page 1 is never decremented below 1.
                if (mCurrentPage > 1)
                    mCurrentPage--;
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                if (refreshLayout != null)
                    refreshLayout.setRecyclerViewVisibility(1);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    TLog.show("发布的房源：" + response);
                    getRelaseResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getActivity(), "数据加载失败");
                }
            }
        });
    }

    private void getRoomList(String ReleaseId) {
        Map<String, String> map = new HashMap<>();
        map.put("releaseId", ReleaseId);
        // The progress dialog opened in modifyMyRelaseHouse is closed in onAfter whether the room
        // list arrives or not.
        OkhttpsHelper.get("LeaseHouse/ReleaseRoomList", map, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                decodeRoomMessage(response);
            }
        });
    }

    private void decodeRoomMessage(String response) {
        // Stored in a field, not a local, because onMultiItemClick later indexes the same data
        // list by dialog position.
        roomMessage = new Gson().fromJson(response, RoomMessage.class);
        if (roomMessage.isStatus()) {
            // A true status with a null or empty room list only shows a toast, so no room dialog
            // appears.
            if (roomMessage.getData() == null || roomMessage.getData().isEmpty()) {
                ToastUtils.showShort(getActivity(), "没有找到房间信息");
            } else {
                showDialog(roomMessage.getData());
            }
        } else {
            errorMsgShow(roomMessage.getCode(), roomMessage.getMsg(), 3);
        }
    }

    private void showDialog(List<RoomMessage.Data> list) {
        // Rooms appear in the dialog in the order of the list, which keeps the clicked position
        // aligned with roomMessage data.
        RoomMultiSelectDialog dialog = new RoomMultiSelectDialog(getActivity(), list);
        dialog.setOnItemClickListener(this);
        dialog.show();
    }

    @Override
    public void onMultiItemClick(View v, int position) {
        // The position indexes roomMessage data as shown by showDialog; rooms whose rent status is
        // "已租" are refused before any contract bundle is built.
        if (roomMessage.getData() == null) return;
        if (roomMessage.getData().get(position).getRentStatus() != null && roomMessage.getData().get(position).getRentStatus().equals("已租")) {
            ToastUtils.showShort(getActivity(), "该房间已出租，无法再次签约！");
            return;
        }
        Bundle bundle = new Bundle();
        // The contract bundle combines the listing id saved in ReleaseId with the picked room's
        // seqId, name and area.
        bundle.putLong("ReleaseId", ReleaseId == null ? 0 : ReleaseId);
        bundle.putLong("RoomId", roomMessage.getData().get(position).getSeqId());
        bundle.putString("RoomName", roomMessage.getData().get(position).getRoomName());
        bundle.putString("RoomArea", roomMessage.getData().get(position).getRoomArea());
        AppHelper.showContractActivity(getActivity(), bundle);
    }

    public void reLoad(boolean isShowLoadDialog) {
        // Clears the own-house rows and notifies the adapter, and fetches again only when the flag
        // is true; with false the list stays empty until the next refresh.
        refreshLayout.setRecyclerViewVisibility(2);
        results.clear();
        myHouseAdapter.notifyDataSetChanged();
        if (isShowLoadDialog)
            getMyHouse();
    }


    public void RelaseReload(boolean isShowLoadDialog) {
        // Resets the published list to page 1 and fetches it again; this path runs after a
        // successful take-down.
        refreshLayout.setRecyclerViewVisibility(2);
        releaseResults.clear();
        myReleaseAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        getMyReleaseHouse();
    }

    //******************************************************** 公共方法************************************************************************//
    public void getMyHouse() {
        // Entry point for loading the own-house list, used by initData, onRefresh and reLoad.
        houseQuery();
    }

    public void getMyReleaseHouse() {
        // Serialises the current page and page size into the JSON body: with mCurrentPage 2 it
        // asks for the second block of 15 listings.
        HouseQuery houseQuery = new HouseQuery(mCurrentPage, indexShowPages);
        releaseHouseQuery(new Gson().toJson(houseQuery));
    }
}
