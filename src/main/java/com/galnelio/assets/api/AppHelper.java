/*
 * Gathers the app's screen navigation into static entry points, so callers can open a screen
 * without referencing its activity class. Every method forwards straight to the static show of one
 * activity and returns nothing. It passes on the context and, where present, the Bundle, the url
 * and title strings or the card number exactly as received. No state is kept here, so the methods
 * can be called in any order from anywhere that holds a suitable Context. What each screen does
 * with its arguments is decided by that activity's own show.
 */
package com.galnelio.assets.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.galnelio.assets.activity.CertificationActivity;
import com.galnelio.assets.activity.CompanyMessageActivity;
import com.galnelio.assets.activity.InformWebViewActivity;
import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.activity.MessageActivity;
import com.galnelio.assets.activity.RentalGuideActivity;
import com.galnelio.assets.activity.ServiceGuideActivity;
import com.galnelio.assets.activity.UpLoadImgActivity;
import com.galnelio.assets.activity.UserInfoActivity;
import com.galnelio.assets.activity.WebViewActivity;
import com.galnelio.assets.activity.WebViewForBAActivity;
import com.galnelio.assets.activity.WebViewMessageActivity;
import com.galnelio.assets.baiduMap.activity.BaiduMapActivity;
import com.galnelio.assets.houseFunds.activity.AssetsResActivity;
import com.galnelio.assets.personalcenter.appraise.AppraiseActivity;
import com.galnelio.assets.personalcenter.appraise.AppraiseDetailActivity;
import com.galnelio.assets.personalcenter.appraise.AppraiseLockViewActivity;
import com.galnelio.assets.personalcenter.bankCard.BankCardActivity;
import com.galnelio.assets.personalcenter.bankCard.BankCardAddActivity;
import com.galnelio.assets.personalcenter.bankCard.BankWebViewActivity;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerResultActivity;
import com.galnelio.assets.personalcenter.certificationManager.NameCertificationActivity;
import com.galnelio.assets.personalcenter.collect.CollectionActivity;
import com.galnelio.assets.personalcenter.contract.MyContractActivity;
import com.galnelio.assets.personalcenter.contract.leaseCompany.LeaseCompanyContractActivity;
import com.galnelio.assets.personalcenter.myhouse.ModifyHouseActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseDetailActivity;
import com.galnelio.assets.personalcenter.myhouse.MyRealEstateDetailActivity;
import com.galnelio.assets.personalcenter.order.OrderActivity;
import com.galnelio.assets.personalcenter.record.RecordActivity;
import com.galnelio.assets.personalcenter.rentPay.RentPayActivity;
import com.galnelio.assets.personalcenter.rentPay.RentPayDetailShowActivity;
import com.galnelio.assets.rent.apartments.activity.ApartmentsActivity;
import com.galnelio.assets.rent.apartments.activity.ApartmentsDetailActivity;
import com.galnelio.assets.rent.apartments.activity.ApartmentsTotalHouseActivity;
import com.galnelio.assets.rent.contract.activity.AddRentPeopleActivity;
import com.galnelio.assets.rent.contract.activity.ContractActivity;
import com.galnelio.assets.rent.contract.activity.ContractRemoveActivity;
import com.galnelio.assets.rent.contract.activity.ContractWebViewActivity;
import com.galnelio.assets.rent.house.activity.ComplaintsActivity;
import com.galnelio.assets.rent.house.activity.HouseActivity;
import com.galnelio.assets.rent.house.activity.HouseDetailActivity;
import com.galnelio.assets.rent.house.activity.HouseDetailMapViewActivity;
import com.galnelio.assets.rent.lessor.acitivity.HouseCheckActivity;
import com.galnelio.assets.rent.lessor.acitivity.HouseChooseActivity;
import com.galnelio.assets.rent.lessor.acitivity.HouseMessageActivity;
import com.galnelio.assets.rent.lessor.acitivity.RentalActivity;
import com.galnelio.assets.rent.lessor.acitivity.RentalResultActivity;
import com.galnelio.assets.rent.lessor.acitivity.RoomCheckActivity;
import com.galnelio.assets.rent.lessor.acitivity.RoomCheckResultActivity;
import com.galnelio.assets.rent.lessor.acitivity.RoommatesActivity;
import com.galnelio.assets.rent.lessor.acitivity.RoommatesDetailActivity;
import com.galnelio.assets.rent.lessor.acitivity.SubletActivity;
import com.galnelio.assets.rent.lessor.acitivity.UpdateHouseCallTimeActivity;
import com.galnelio.assets.rent.user.activity.CancellationActivity;
import com.galnelio.assets.rent.user.activity.FeedBackActivity;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.rent.user.activity.ModifyPasswordActivity;
import com.galnelio.assets.rent.user.activity.PrivacyPolicy1Activity;
import com.galnelio.assets.rent.user.activity.PrivacyPolicy2Activity;
import com.galnelio.assets.rent.user.activity.PrivacyPolicyActivity;
import com.galnelio.assets.rent.user.activity.RegisterActivity;
import com.galnelio.assets.rent.user.activity.SettingApiActivity;
import com.galnelio.assets.rent.user.activity.UseAgreementActivity;
import com.galnelio.assets.welcome.LaunchActivity;
import com.galnelio.assets.welcome.WelcomeActivity;

/***
 * APP界面切换帮助类
 */

public class AppHelper {
    /**
     * Three privacy-policy entries follow, each bound to its own activity: PrivacyPolicyActivity,
     * PrivacyPolicy1Activity and PrivacyPolicy2Activity. To change which document a caller sees,
     * pick another of these methods; no argument selects between them.
     */
    public static void showPrivacyPolicyActivity(Context mContext) {
        PrivacyPolicyActivity.show(mContext);
    }

    public static void showPrivacyPolicy1Activity(Context mContext) {
        PrivacyPolicy1Activity.show(mContext);
    }

    public static void showPrivacyPolicy2Activity(Context mContext) {
        PrivacyPolicy2Activity.show(mContext);
    }

    /***
     * 登录账号
     *
     * @param mContext
     */
    public static void showLoginActivity(Context mContext) {
        // No extras can travel through this entry, because it takes only the context.
        LoginActivity.show(mContext);
    }

    /***
     * 注册账号
     *
     * @param mContext
     */
    public static void showRegisterActivity(Context mContext) {
        RegisterActivity.show(mContext);
    }

    /***
     * 注销账号
     *
     * @param mContext
     */
    public static void showCancellationActivity(Context mContext) {
        CancellationActivity.show(mContext);
    }

    /***
     * 公共WEBVIEW详情
     */
    public static void showWebViewActivity(Context mContext, String url, String title) {
        // url and title are forwarded untouched, in that order. Both are plain Strings, so
        // swapping them at a call site still compiles and is not caught here.
        WebViewActivity.show(mContext, url, title);
    }

    /***
     * 公共WEBVIEW详情
     */
    public static void showWebViewMessageActivity(Context mContext, String url, String title) {
        // Same signature as showWebViewActivity but routes to WebViewMessageActivity. The two are
        // chosen by which screen should host the page, not by any flag.
        WebViewMessageActivity.show(mContext, url, title);
    }

    /***
     * 主界面详情
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void showMainActivity(Context mContext) {
        // The annotation marks this entry for API 17 (JELLY_BEAN_MR1) and above, so lint asks
        // callers with a lower minimum level to guard the call with a version check. The body
        // itself does no check.
        MainActivity.show(mContext);
    }

    /***
     * 欢迎界面
     */
    public static void showWelcomeActivity(Activity mContext) {
        // Takes an Activity rather than a Context, so it can only be called with an activity
        // instance, not with a service or the Application.
        WelcomeActivity.show(mContext);
    }

    /***
     * 启动界面
     */
    public static void showLauncher(Context mContext) {
        LaunchActivity.show(mContext);
    }

    /***
     * 返租指导界面
     */
    public static void showServiceActivity(Context mContext) {
        // Despite its name this opens RentalGuideActivity. The ServiceGuideActivity screen is
        // reached through showServiceGuideActivity instead.
        RentalGuideActivity.show(mContext);
    }

    /***
     * 租赁指导界面
     */
    public static void showServiceGuideActivity(Context mContext) {
        ServiceGuideActivity.show(mContext);
    }

    /**
     * Unlike the generic web view entries, this one has no url or title parameter; only the
     * context is passed on.
     */
    public static void showContractWebViewActivity(Context mContext) {
        ContractWebViewActivity.show(mContext);
    }

    /***
     * 设置界面
     */
    public static void showSettingApiActivity(Activity mContext) {
        // Restricted to Activity callers, like showWelcomeActivity and showLockViewActivity.
        SettingApiActivity.show(mContext);
    }

    public static void showCollectionActivity(Context mContext) {
        CollectionActivity.show(mContext);
    }

    public static void showCertificationActivity(Context mContext) {
        CertificationActivity.show(mContext);
    }

    /**
     * Bundle-taking entries such as this one hand on the caller's Bundle as given. Its keys must
     * match whatever the target activity reads, and this class neither checks nor adds any.
     */
    public static void showMyRealEstateDetailActivity(Context mContext, Bundle bundle) {
        MyRealEstateDetailActivity.show(mContext, bundle);
    }

    public static void showMyHouseDetailActivity(Context mContext, Bundle bundle) {
        MyHouseDetailActivity.show(mContext, bundle);
    }

    public static void showFeedbackActivity(Context mContext) {
        FeedBackActivity.show(mContext);
    }

    public static void showMyHouseActivity(Context mContext) {
        MyHouseActivity.show(mContext);
    }

    /***
     * 密码修改
     *
     * @param mContext
     */
    public static void showModifyPasswordActivity(Context mContext) {
        ModifyPasswordActivity.show(mContext);
    }

    /***
     * APP使用协议
     *
     * @param mContext
     */
    public static void showUseAgreementActivity(Context mContext) {
        UseAgreementActivity.show(mContext);
    }

    /***
     * 手势锁屏界面
     *
     * @param mContext
     */
    public static void showLockViewActivity(Activity mContext) {

        // MyApplication does not use this entry when it shows the gesture lock after a return to
        // the foreground. It builds its own Intent with the new-task flag, because it starts from
        // the Application rather than from an activity.
        LockViewActivity.show(mContext);
    }

    public static void showCompanyMessageActivity(Context mContext) {

        CompanyMessageActivity.show(mContext);
    }

    /**
     * 获取当前房源信息
     *
     * @param mContext
     */
    public static void showHouseMessageActivity(Context mContext, Bundle bundle) {

        HouseMessageActivity.show(mContext, bundle);
    }

    /**
     * 历史记录
     */
    public static void showRecordActivity(Context mContext) {

        RecordActivity.show(mContext);
    }

    /**
     * 出租
     */
    public static void showRentalActivity(Context mContext) {

        RentalActivity.show(mContext);
    }

    /**
     * 求租
     */
    public static void showAssetsResActivity(Context mContext) {

        // Opens AssetsResActivity from the houseFunds package, although it sits among the rent and
        // lessor entries here.
        AssetsResActivity.show(mContext);
    }

    /**
     * 合租
     */
    public static void showSubletActivity(Context mContext) {

        SubletActivity.show(mContext);
    }

    /**
     * 选择提交类型
     */
    public static void showHouseChooseActivity(Context mContext) {

        HouseChooseActivity.show(mContext);
    }

    /**
     * Two overloads open HouseDetailActivity: this one with no extras and the next with a Bundle.
     * Java picks by argument count, so a call with a null Bundle still goes to the two-argument
     * form.
     */
    public static void showHouseDetailActivity(Context mContext) {

        HouseDetailActivity.show(mContext);
    }

    public static void showHouseDetailActivity(Context mContext, Bundle bundle) {

        HouseDetailActivity.show(mContext, bundle);
    }

    /***
     * 百度地图
     */
    public static void showBaiduMapActivity(Context mContext) {
        // Opens the map screen with no data attached. To show a particular estate's position, use
        // showHouseDetailMapViewActivity, which carries a Bundle.
        BaiduMapActivity.show(mContext);
    }

    /**
     * 小区详情位置
     */
    public static void showHouseDetailMapViewActivity(Context mContext, Bundle bundle) {

        HouseDetailMapViewActivity.show(mContext, bundle);
    }

    /**
     * 列表界面
     */
    public static void showHouseActivity(Context mContext, Bundle bundle) {

        HouseActivity.show(mContext, bundle);
    }

    /**
     * 投诉页面
     */
    public static void showComplaintsActivity(Context mContext, Bundle bundle) {

        ComplaintsActivity.show(mContext, bundle);
    }

    public static void showModifyHouseActivity(Context mContext, Bundle bundle) {

        ModifyHouseActivity.show(mContext, bundle);
    }

    /**
     * 个人中心--实名认证
     */
    public static void showNameCertificationActivity(Context mContext, Bundle bundle) {

        NameCertificationActivity.show(mContext, bundle);
    }

    /**
     * 个人中心--我的账单
     */
    public static void showOrderActivity(Context mContext, Bundle bundle) {

        OrderActivity.show(mContext, bundle);
    }

    /**
     * Adding a bank card needs an Activity and takes no Bundle, whereas the card list from
     * showBankCardActivity accepts any Context.
     */
    public static void showBankCardAddActivity(Activity mContext) {

        BankCardAddActivity.show(mContext);
    }

    /**
     * Several result and detail entries require both an Activity and a Bundle: this one, the bank
     * and inform web views, the roommate detail and the rent pay detail.
     */
    public static void showCertificationManagerResultActivity(Activity mContext, Bundle bundle) {

        CertificationManagerResultActivity.show(mContext, bundle);
    }

    public static void showBankWebViewActivity(Activity mContext, Bundle bundle) {

        BankWebViewActivity.show(mContext, bundle);
    }

    public static void showInformWebViewActivity(Activity mContext, Bundle bundle) {

        InformWebViewActivity.show(mContext, bundle);
    }

    public static void showRoommatesDetailActivity(Activity mContext, Bundle bundle) {

        RoommatesDetailActivity.show(mContext, bundle);
    }

    /**
     * 合租列表
     */
    public static void showRoommatesActivity(Context mContext, Bundle bundle) {

        RoommatesActivity.show(mContext, bundle);
    }

    /**
     * 公寓详情
     */
    public static void showApartmentsDetailActivity(Context mContext, Bundle bundle) {

        ApartmentsDetailActivity.show(mContext, bundle);
    }
    /**
     * 公寓列表
     */
    public static void showApartmentsTotalHouseActivity(Context mContext, Bundle bundle) {

        ApartmentsTotalHouseActivity.show(mContext, bundle);
    }

    /**
     * 联系人信息
     */
    public static void showAddRentPeopleActivity(Context mContext, Bundle bundle) {

        AddRentPeopleActivity.show(mContext, bundle);
    }

    /**
     * Plain Context entry for the card list; compare showBankCardAddActivity, which only takes an
     * Activity.
     */
    public static void showBankCardActivity(Context mContext) {

        BankCardActivity.show(mContext);
    }

    public static void showLeaseCompanyContractActivity(Context mContext, Bundle bundle) {

        LeaseCompanyContractActivity.show(mContext, bundle);
    }

    public static void showRentPayActivity(Context mContext) {

        RentPayActivity.show(mContext);
    }

    public static void showRentPayDetailShowActivity(Activity mContext, Bundle bundle) {

        RentPayDetailShowActivity.show(mContext, bundle);
    }

    /**
     * 我的合同
     */
    public static void showMyContractActivity(Context mContext, Bundle bundle) {

        // This contract list and showContractActivity forward a Bundle, while
        // showContractRemoveActivity takes none.
        MyContractActivity.show(mContext, bundle);
    }

    /**
     * 过期合同
     */
    public static void showContractRemoveActivity(Context mContext) {

        ContractRemoveActivity.show(mContext);
    }

    /**
     * 合同
     */
    public static void showContractActivity(Context mContext, Bundle bundle) {

        ContractActivity.show(mContext, bundle);
    }
    /**
     * 认证审核
     */
    public static void showCertificationManagerActivity(Context mContext, Bundle bundle) {

        CertificationManagerActivity.show(mContext, bundle);
    }
    /**
     * 晾租结果
     */
    public static void showRentalResultActivity(Context mContext, Bundle bundle) {

        RentalResultActivity.show(mContext, bundle);
    }

    /**
     * 公司评分
     */
    public static void showAppraiseActivity(Context mContext, Bundle bundle) {

        AppraiseActivity.show(mContext, bundle);
    }

    /**
     * 个人中心--房源审核
     */
    public static void showHouseCheckActivity(Context mContext, Bundle bundle) {

        HouseCheckActivity.show(mContext, bundle);
    }

    /**
     * 房源审核结果
     */
    public static void showRoomCheckResultActivity(Context mContext, Bundle bundle) {

        RoomCheckResultActivity.show(mContext, bundle);
    }

    /**
     * 房源审核竞价
     */
    public static void showRoomCheckActivity(Context mContext, Bundle bundle) {

        // Pairs with showRoomCheckResultActivity above. Both forward the caller's Bundle, so the
        // bidding screen and its result screen read whatever keys the caller placed there.
        RoomCheckActivity.show(mContext, bundle);
    }

    /**
     * 更新回电时间
     */
    public static void showUpdateHouseCallTimeActivity(Context mContext, Bundle bundle) {

        UpdateHouseCallTimeActivity.show(mContext, bundle);
    }

    /**
     * 消息界面
     */
    public static void showMessageActivity(Context mContext, Bundle bundle) {

        MessageActivity.show(mContext, bundle);
    }

    public static void showAppraiseDetailActivity(Context mContext, Bundle bundle) {

        AppraiseDetailActivity.show(mContext, bundle);
    }

    /**
     * 评价加密界面
     */
    public static void showAppraiseLockViewActivity(Context mContext, Bundle bundle) {

        // Opens AppraiseLockViewActivity, a separate class from the app-wide LockViewActivity
        // reached through showLockViewActivity.
        AppraiseLockViewActivity.show(mContext, bundle);
    }

    /**
     * 图片上传
     */
    public static void showUpLoadImgActivity(Context mContext, Bundle bundle) {

        UpLoadImgActivity.show(mContext, bundle);
    }

    /**
     * 用户信息
     */
    public static void showUserInfoActivity(Context mContext) {

        UserInfoActivity.show(mContext);
    }

    public static void showWebViewForBAActivity(Context mContext, String url, String title, String cardNo) {

        // The only entry with three strings. url, title and cardNo are forwarded in that order,
        // and since all are Strings a positional mix-up compiles silently.
        WebViewForBAActivity.show(mContext, url, title, cardNo);
    }
}
