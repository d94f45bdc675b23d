/*
 * A personal-center screen with a header showing the user's masked phone and name, and a row of
 * entries that open other screens. Most entries require login, and some also require
 * certification, before they open anything. Screens opened through startIntent use request code 4.
 * The header is redrawn by updateView in onResume and after some activity results, so changes made
 * elsewhere show up on return.
 */
package com.galnelio.assets.hffc.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.custom.dialog.ShareDialog;
import com.galnelio.assets.hffc.houseInfo.activity.HouseCheckCodeActivity;
import com.galnelio.assets.hffc.main.activity.SettingActivity;
import com.galnelio.assets.hffc.main.activity.ShareActivity;
import com.galnelio.assets.hffc.soliciting.activity.SendSolicitingListActivity;
import com.galnelio.assets.personalcenter.bankCard.BankCardActivity;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.personalcenter.collect.CollectionActivity;
import com.galnelio.assets.personalcenter.contract.MyContractActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.galnelio.assets.rent.user.activity.FeedBackActivity;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.log.TLog;

public class NewMeFragment extends BaseFragment{
	@BindView(R.id.iv_logo_setting)
	ImageView ivLogoSetting;
	@BindView(R.id.text_title)
	TextView textTitle;
	@BindView(R.id.tv_tel)
	TextView tvTel;
	@BindView(R.id.tv_name)
	TextView tvName;
    @BindView(R.id.tv_myProperty)
    TextView tvMyProperty;
    @BindView(R.id.tv_certificationManager)
    TextView tvCertificationManager;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
	@BindView(R.id.tv_leaseContract)
	TextView tvLeaseContract;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_ListingVerification)
    TextView tvListingVerification;
    @BindView(R.id.tv_ListingRelease)
    TextView tvListingRelease;
    @BindView(R.id.tv_rentDemand)
    TextView tvRentDemand;
	@BindView(R.id.tv_feed_back)
	TextView tvFeedBack;
	@BindView(R.id.tv_share)
	TextView tvShare;
	
	
	private ShareDialog shareDialog;
	private Drawable imgRightArrowUser = null;//右箭头图标
	/**
	 * Every screen opened this way uses request code 4, so their results arrive in
	 * onActivityResult.
	 */
	private void startIntent(Class<?> clx) {
		startActivityForResult(new Intent(getActivity(), clx), 4);
	}
	private void updateView(){
		try {
			if (UserAccountHelper.isLogin() && UserAccountHelper.getUser() != null) {
				// Keeps the characters at indexes 0 to 2 and from 9 onward, and puts '*' in
				// between. For example, "12345678901" (11 characters) becomes "123******01". A
				// value of 9 or fewer characters keeps its first three and masks the rest.
				char[] ch = UserAccountHelper.getUser().getTelphone().toCharArray();
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < ch.length; i++) {
					if (i < 3 || i >= 9) {
						sb.append(ch[i]);
					} else {
						sb.append("*");
					}
				}
				
				tvTel.setText(sb.toString());
				tvTel.setVisibility(View.VISIBLE);
				// A user name exactly 11 characters long is replaced by the fixed welcome text;
				// any other length is shown as it is.
				tvName.setText(UserAccountHelper.getUser().getUserName().length() == 11 ? "欢迎使用合肥住房！" : UserAccountHelper.getUser().getUserName());
			} else {
				tvName.setText("注册/登录");
				
				tvTel.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// Any exception, for instance from a missing user field, is only logged. Views already
			// updated keep their new text and the rest keep their old text.
			e.printStackTrace();
			TLog.show("e:" + e);
		}
	}
	@Override
	protected void initView(View view, Bundle savedInstanceState) {

        // The drawable's bounds are set to its minimum size because a drawable given to
        // setCompoundDrawables is drawn at its bounds.
        imgRightArrowUser = getResources().getDrawable(R.mipmap.ic_arrow_right);
        imgRightArrowUser .setBounds(0, 0, imgRightArrowUser.getMinimumWidth(), imgRightArrowUser.getMinimumHeight());
		tvShare.setText("推荐『" + getResources().getString(R.string.app_name) + "』给好友");
		
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result whose code is 0 redraws the header.
		if (resultCode == 0) {
			updateView();
		}
		// The pair 8 and 9 redraws the header and then opens LoginActivity with request code 4.
		if(requestCode==8&&resultCode==9){
			updateView();
			startActivityForResult(new Intent(getActivity(),LoginActivity.class),4);
		}
	}
	
	@Override
	protected void initData() {

	}
	
	@OnClick({R.id.tv_name, R.id.tv_myProperty, R.id.tv_ListingVerification, R.id.tv_ListingRelease,
            R.id.tv_rentDemand, R.id.iv_logo_setting, R.id.tv_leaseContract, R.id.tv_collect,
            R.id.tv_certificationManager, R.id.tv_bank_card, R.id.tv_feed_back,R.id.tv_share,R.id.tv_billPayment,})
	public void onClick(View view) {
		// The tap is dropped whenever fastClick(1000) returns false.
		if (!fastClick(1000)) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv_name:
				// The name opens the login screen only when the user is logged out; when logged
				// in, the tap does nothing.
				if (!UserAccountHelper.isLogin()) {
					LoginActivity.show(getActivity(), new Bundle());
				}
				break;
            case R.id.tv_collect: //我的收藏
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
			   startIntent(CollectionActivity.class);
                break;
            case R.id.tv_myProperty: //我的房产
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                // Certification is checked only after login, so a logged-out user sees only the
                // login dialog.
                if (!UserAccountHelper.getIsCertification()) {
                    UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                    return;
                }
                startIntent(MyHouseActivity.class);
                break;
			case R.id.tv_feed_back://意见反馈
				startIntent(FeedBackActivity.class);
				break;
            case R.id.tv_certificationManager://认证管理
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
			   startIntent(CertificationManagerActivity.class);
                break;
            case R.id.tv_bank_card://银行绑卡
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                startIntent(BankCardActivity.class);
                break;
            case R.id.tv_leaseContract://我的已租房产
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                if (!UserAccountHelper.getIsCertification()) {
                    UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                    return;
                }
                startIntent(MyContractActivity.class);
                break;
			case R.id.tv_ListingVerification:
				if (!UserAccountHelper.isLogin()) {
					showLoginMessageDialog("您还没有登录，请先登陆", 3);
					return;
				}
				if (!UserAccountHelper.getIsCertification()) {
					UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
					return;
				}
				startIntent(HouseCheckCodeActivity.class);
				break;
            case R.id.tv_ListingRelease:
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                if (!UserAccountHelper.getIsCertification()) {
                    UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
                    return;
                }
                // Opens the same screen as the property entry, adding isListingRelease=true to the
                // extras.
                Intent intent = new Intent(getActivity(), MyHouseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isListingRelease",true);
                intent.putExtras(bundle);
                startActivityForResult(intent,4);
                break;
            case R.id.tv_rentDemand:
                if (!UserAccountHelper.isLogin()) {
                    showLoginMessageDialog("您还没有登录，请先登陆", 3);
                    return;
                }
                startIntent(SendSolicitingListActivity.class);
                break;
			case R.id.iv_logo_setting:
				SettingActivity.show(getActivity(), new Bundle());
				break;
			case R.id.tv_share:
				ShareActivity.show(getActivity());
				break;
			// The bill-payment and feedback entries check neither login nor certification here.
			case R.id.tv_billPayment:
				AppHelper.showRentPayActivity(getActivity());
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Redraws the header on every resume, so a login or logout done on another screen is shown
		// when the user returns.
		updateView();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		setUserVisibleHint(true);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.new_me_fragment;
	}
}
