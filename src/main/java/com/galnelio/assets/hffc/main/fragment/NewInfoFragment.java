/*
 * Shows the signed-in user's messages as a paged swipe list, 30 rows per page, and lets the user
 * mark a message as read or delete it. initData checks login and certification before the first
 * requestData call. Paging state lives in mCurrentPage: onRefresh resets it to 1, onLoadNext
 * raises it, and a failed load-more lowers it again. A successful read or delete calls onRefresh,
 * so the list and the unread count shown by MainActivity are reloaded from page one.
 * customProgressDialog is shared by the read and delete actions: a click shows it and the
 * request's onAfter dismisses it.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.Code.MyMessageBean;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.hffc.main.adapter.InfoFragmentAdapter;
import com.galnelio.assets.util.dialog.MessageDialog;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NewInfoFragment extends BaseFragment implements BaseNoCountRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener, InfoFragmentAdapter.OnDeleteClick, InfoFragmentAdapter.OnReadClick {

	@BindView(R.id.refreshLayout)
	SwipeRecyclerView        refreshLayout;
	@BindView(R.id.text_title)
	TextView                 textTitle;
	/**
	 * Shared by the delete and read actions; a click creates and shows it only when none is
	 * already showing.
	 */
	private   CustomProgressDialog customProgressDialog = null;
	/**
	 * The 1-based page that requestData asks for next; it is sent as a string in the request body.
	 */
	public    int            mCurrentPage  = 1;
	private   RecyclerView   recyclerView;
	private   InfoFragmentAdapter  adapter;
	/**
	 * Empty list handed to the adapter in initView, so the adapter has a list before any response
	 * arrives.
	 */
	private   List<MyMessageBean> myMessageBean;
	
	public static final String ARG_PAGE = "ARG_PAGE";
	
	/**
	 * Stores the given bundle as the fragment's arguments; NewInfoSimpleFragment passes a bundle
	 * that holds ARG_PAGE.
	 */
	public static NewInfoFragment newInstance(Bundle bundle) {
		NewInfoFragment fragment = new NewInfoFragment();
		
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * 删除消息
	 *
	 */
	protected void deleteMsg(String itemId) {
		// The body is {"args":[id]}, so an itemId of "42" is sent as {"args":[42]};
		// Integer.parseInt throws NumberFormatException for a non-numeric id, before any request
		// is made.
		Map<String, Object> args = new HashMap<>();
		
		args.put("args",new Integer[]{Integer.parseInt(itemId)});
		
		ApiHttpClient.deletePersonMessage(this, new Gson().toJson(args), new StringCallback() {
			
			@Override
			public void onAfter(int id) {
				if (customProgressDialog != null || customProgressDialog.isShowing()) {
					customProgressDialog.dismiss();
				}
				super.onAfter(id);
				
			}
			
			@Override
			public void onError(Call call, Exception e, int id) {
				
				ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
				
			}
			
			@Override
			public void onResponse(String response, int id) {
				TLog.show("消息列表：" + response);
				
				GsonBuilder builder = new GsonBuilder();
				Gson gson = builder.disableHtmlEscaping().create();
				
				ResultBean<ResultBean<PageBean<MyMessageBean>>> resultBean = gson.fromJson(response, new TypeToken<ResultBean<ResultBean<PageBean<MyMessageBean>>>>() {
				}.getType());
				
				
				// A reply counts as a success only if it parses, has status true and carries data.
				// On success, onRefresh reloads from page one so the deleted row leaves the list.
				if (resultBean == null || !resultBean.isStatus() || resultBean.getData() == null) {
					ToastUtils.showShort(getActivity(), "操作失败，请稍后再试！");
					return;
				}
				onRefresh();
				
				
			}
		});
	}
	
	@Override
	protected void initData() {
		// Login is checked before certification. If either check fails, a dialog is shown and no
		// request is sent, so the list stays unloaded until a later refresh.
		if (!UserAccountHelper.isLogin()) {
			showLoginMessageDialog("您还没有登录，请先登陆", 3);
			
			refreshLayout.setRecyclerViewVisibility(1);
			
			return;
		}
		
		if (!UserAccountHelper.getIsCertification()) {
			UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
			
			refreshLayout.setRecyclerViewVisibility(1);
			return;
		}
		requestData();
	}
	
	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		textTitle.setText(R.string.nv_info);
		myMessageBean = new ArrayList<>();
		// The adapter gets the list and its item, delete and read listeners here; the row
		// callbacks below read rows back through adapter.getList().
		adapter = new InfoFragmentAdapter(getActivity());
		adapter.setList(myMessageBean);
		recyclerView = refreshLayout.getRecyclerView();
		refreshLayout.setRefreshDateTag(getClass().getSimpleName());
		refreshLayout.setOnSwipeRecyclerViewListener(this);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		adapter.setOnDeleteClick(this);
		adapter.setOnReadClick(this);
		refreshLayout.setRecyclerViewVisibility(2);
		recyclerView.setLayoutManager(new MyLayoutManager(getActivity()));
	}
	
	@Override
	public void onDeleteClick(View v, int pos) {
		
		// Reuses a dialog that is already showing. Otherwise it shows a new one, which the delete
		// callback's onAfter dismisses.
		if (customProgressDialog == null || !customProgressDialog.isShowing()) {
			customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
			customProgressDialog.setMessage("正在操作，请稍后...");
			customProgressDialog.show();
			
		}
		
		// pos indexes the adapter's current list, so the id sent is that of the row as it is now
		// displayed.
		deleteMsg(adapter.getList().get(pos).getId());
		
	}
	
	@Override
	public void onDestroyView() {
		
		super.onDestroyView();
	}
	
	@Override
	public void onItemClick(View view, int position) {
		
		
		// Shows the message detail in a dialog with no cancel button. On confirm, only rows whose
		// type is 1 are sent to readMsg; other rows just close the dialog.
		new MessageDialog(getActivity())
				.setMessage(adapter.getList().get(position).getDetail()).setCanOutSide(false)
				.setCancelDisplay(false).setGravity(Gravity.CENTER).setTitle("消息")
				.setOnSureClickListener(mDialog -> {
					//判断是否可以状态改为已读
					if (adapter.getList().get(position).getType() == 1) {
						
						if (customProgressDialog == null || !customProgressDialog.isShowing()) {
							customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
							customProgressDialog.setMessage("正在操作，请稍后...");
							customProgressDialog.show();
							
							readMsg(adapter.getList().get(position).getId());
						}
						
					}
					
					
				}).builder().show();
		
		
	}
	
	@Override
	public void onLoadNext() {
		// The page is raised before the request. If that request fails, requestData's onError
		// lowers it again.
		mCurrentPage++;
		requestData();
	}
	
	@Override
	public void onReadClick(View v, int pos) {
		if (customProgressDialog == null || !customProgressDialog.isShowing()) {
			customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
			customProgressDialog.setMessage("正在操作，请稍后...");
			customProgressDialog.show();
			
		}
		
		readMsg(adapter.getList().get(pos).getId());
	}
	
	@Override
	public void onRefresh() {
		// Resetting to page 1 makes requestData's reply replace the rows instead of appending to
		// them.
		mCurrentPage = 1;
		refreshLayout.setRecyclerViewVisibility(2);
		requestData();
	}
	
	/**
	 * 消息已读
	 *
	 */
	protected void readMsg(String itemId) {
		Map<String, Object> args = new HashMap<>();
		
		// The body has the same {"args":[id]} shape as in deleteMsg, and the same success test
		// leads to onRefresh.
		args.put("args",new Integer[]{Integer.parseInt(itemId)});
		
		ApiHttpClient.updateMessageState(this, new Gson().toJson(args), new StringCallback() {
			
			@Override
			public void onAfter(int id) {
				if (customProgressDialog != null || customProgressDialog.isShowing()) {
					customProgressDialog.dismiss();
				}
				super.onAfter(id);
				
			}
			
			@Override
			public void onError(Call call, Exception e, int id) {
				
				ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
				
			}
			
			@Override
			public void onResponse(String response, int id) {
				
				GsonBuilder builder = new GsonBuilder();
				Gson gson = builder.disableHtmlEscaping().create();
				
				ResultBean<ResultBean<PageBean<MyMessageBean>>> resultBean = gson.fromJson(response, new TypeToken<ResultBean<ResultBean<PageBean<MyMessageBean>>>>() {
				}.getType());
				
				
				if (resultBean == null || !resultBean.isStatus() || resultBean.getData() == null) {
					ToastUtils.showShort(getActivity(), "操作失败，请稍后再试！");
					return;
				}
				
				onRefresh();
				
			}
		});
	}
	
	/**
	 * 获取消息列表
	 *
	 */
	protected void requestData() {
		Map<String, Object> args = new HashMap<>();
		// For page 3 the body is {"page":"3","limit":"30"}; both values are sent as strings.
		args.put("page", mCurrentPage + "");
		
		args.put("limit", "30");
		
		
		ApiHttpClient.getPersonMessage(this, new Gson().toJson(args), new StringCallback() {
			
			@Override
			public void onAfter(int id) {
				super.onAfter(id);
				
			}
			
			@Override
			public void onError(Call call, Exception e, int id) {
				
				ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
				// A failed load-more rolls the page back, so the next load-more asks for the same
				// page again, and the load-more footer is finished. A failed page-1 load leaves
				// the page at 1.
				if (mCurrentPage > 1) {
					mCurrentPage--;
					refreshLayout.onRefreshFinish();
				}
				
			}
			
			@Override
			public void onResponse(String response, int id) {
				TLog.show("消息列表：" + response);
				//解析数据
				
				GsonBuilder builder = new GsonBuilder();
				Gson gson = builder.disableHtmlEscaping().create();
				
				ResultBean<ResultBean<PageBean<MyMessageBean>>> resultBean = gson.fromJson(response, new TypeToken<ResultBean<ResultBean<PageBean<MyMessageBean>>>>() {
				}.getType());
				
				
				if (resultBean != null && resultBean.isStatus() && resultBean.getData() != null) {
					
					if (refreshLayout != null) {
						refreshLayout.setRecyclerViewVisibility(4);
					}
					
					// Later pages are appended to the rows already shown. Page 1 either replaces
					// them or, when the reply has no rows, clears them.
					if (mCurrentPage > 1) {
						
						adapter.addDefaultString(resultBean.getData().getDto().getList());
						refreshLayout.onRefreshFinish();
					} else {
						if (resultBean.getData().getDto().getList() != null && resultBean.getData().getDto().getList().size() > 0) {
							
							// On the first page, the rows and the unread count are replaced
							// with the reply.
							adapter.setDefaultString(resultBean.getData().getDto().getList());
							
							// The unread count from the reply is pushed to the host. The cast
							// needs the host activity to be MainActivity, or a ClassCastException
							// is thrown.
							refreshLayout.onLoadFinish();
							((MainActivity) getActivity()).setNvInfoCount(resultBean.getData().getDto().getIsNoReadCount());
							
						} else {
							// An empty first page still clears the old rows and updates the unread
							// count before the empty layout is shown.
							adapter.setDefaultString(new ArrayList<>());
							((MainActivity) getActivity()).setNvInfoCount(resultBean.getData().getDto().getIsNoReadCount());
							//空布局
							refreshLayout.setRecyclerViewVisibility(7);
						}
					}
				} else if (resultBean == null) {
					
					// A reply that could not be parsed is reported with code "-1"; otherwise the
					// server's own code and message are shown.
					errorMsgShow("-1", "加载失败", 3);
					
				} else {
					errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
				}
				
			}
		});
	}
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.new_info_fragment;
	}
	
	
}
