/*
 * First-run welcome pager that also asks the user to accept the privacy terms. It shows three
 * images in a custom view pager and reveals the start button only on the last page. Pressing the
 * button returns RESULT_OK with a "result" flag of true to the caller that used request code 0.
 * While the terms are not accepted, it shows the terms dialog. Accepting stores the first-run and
 * consent flags; declining opens a confirm dialog whose buttons either reopen the terms or quit
 * the app. Opening the screen also clears all rows from the record database, and Back quits the
 * app instead of returning.
 */
package com.galnelio.assets.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.MyWelcomeViewPager;
import com.galnelio.assets.custom.customLayout.CustomViewPager;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.dialog.LaunchDialog;
import com.galnelio.assets.personalcenter.record.RecordDataBaseOperate;
import com.galnelio.assets.personalcenter.record.RecordSQLiteDataHelper;
import com.galnelio.assets.util.apiUtil.FileUtils;

/**
 * 欢迎界面
 */

public class WelcomeActivity extends BaseActivity implements MyWelcomeViewPager.OnImageItemClickListener {

    /**
     * Page order follows this array. The last index is the page that reveals the start button.
     */
    @DrawableRes
    private int imgs[] = {R.mipmap.welcome_image1, R.mipmap.welcome_image2, R.mipmap.welcome_image3};
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.runApp_rightNow)
    Button runAppRightNow;
    /**
     * Helper and operator for the record database, opened in initData to delete its contents.
     */
    private RecordDataBaseOperate dataBaseOperate;
    private RecordSQLiteDataHelper sqLiteDataHelper;

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.welcome_layout;
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    //点击事件
    @OnClick({R.id.runApp_rightNow})
    public void onClick(View v) {
        // Sends the result back to the caller and finishes.
        setResult(true);
    }

    /**
     * Puts the flag into the launching intent's extras and sends that same intent back, so the
     * caller receives non-null data.
     */
    private void setResult(boolean result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    /**
     * Request code 0 is the one LaunchActivity checks to rerun its setup.
     */
    public static void show(Activity con) {
        Intent intent = new Intent(con, WelcomeActivity.class);
        con.startActivityForResult(intent, 0);
    }


    @Override
    public void getPosition(int itemposition) {
        // With three images the button shows only at position 2, and it hides again if the user
        // pages back.
        if (itemposition == imgs.length - 1) {
            runAppRightNow.setVisibility(View.VISIBLE);
        } else {
            runAppRightNow.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        customViewPager.init(imgs, this);
        // A single image has no later page to reach, so the button is shown at once instead of
        // waiting for a page callback.
        if (imgs.length != 1) {
            customViewPager.getViewPager().setOnImageItemClickListener(this);
        } else {
            runAppRightNow.setVisibility(View.VISIBLE);
        }
        //数据库
        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(WelcomeActivity.this);
        // deleteAll needs the writable database and empties the stored records on every welcome
        // visit.
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
        dataBaseOperate.deleteAll();
    }

    @Override
    public void initView() {
        // Skipped once consent is stored, so a user who has already agreed sees only the pager.
        if (!UserAccountHelper.isPrivacyInstructions())
            ShowLaunchDialog();
    }

    /**
     * Shown when the terms are declined. Touching outside does not close it, and its buttons
     * either reopen the terms dialog or exit the app.
     */
    public void ShowConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("我们非常重视对您个人信息的保护，承诺严格按照合肥住房隐私权政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务")
                .setCanOutSide(false)
                .setCancelText("退出应用")
                .setSureText("再次查看")
                .setOnSureClickListener(o -> {
                    ShowLaunchDialog();
                })
                .setOnCancelClickListener(o -> {
                    AppManager.getAppManager().AppExit(this);
                }).builder().show();
    }

    public void ShowLaunchDialog() {
        LaunchDialog dialog = new LaunchDialog(this);
        dialog.setMessage("欢迎使用合肥住房！为了更好的保护您的权益，在此为您介绍在服务过程中我们将如何规范的安全的收集、储存、保护、使用以及对外提供您的信息,请您充分了解：\n\n" +
                "1.为保障APP稳定运行或提供服务,合肥住房APP需向您申请必要的手机权限，包括读取手机状态权限(用于识别设备以便完成安全风控)、存储权限(用于扫一扫、上传房源图片以及其他上传文件的操作)、访问相册、打开相机以及隐私权政策中所列举的其他使用具体功能时所需申请的权限类型。当您开启权限后,合肥住房APP才会收集必要的信息。\n\n" +
                "2.为采取风险防范措施保障您的账户安全，并依法履行实名制管理等法定义务，我们需要在必要范围内收集您的身份基本信息、位置信息、照片信息以及设备信息。\n" +
                "2.1 身份基本信息\n" +
                "当您使用合肥住房App产品或服务时，我们需要收集您的身份基本信息，用于发布房源、核验房源、申请奖补以及实名认证等业务。\n" +
                "2.2 照片信息\n" +
                "当您使用合肥住房发布房源、核验房源、申请奖补以及实名认证等服务时，我们会收集您的相册照片信息，您选择需要提交的照片，用于完成您需要操作的业务或服务。\n" +
                "2.3 设备信息\n" +
                "当您使用合肥住房App产品或服务时，我们可能会根据您在软件安装及使用中的具体权限，接收并记录您的相关设备信息，以保障您的账号与使用安全，包括手机硬件型号、手机系统信息、手机屏幕信息、操作系统信息、合肥住房App安装信息、IMEI、" +
                "DFV（iOS）、CCID（Android）、IMSI（Android）、唯一设备识别码（Android ID/IDFA/OPENUDID/GUID）。\n\n" +
                "3.为了更好的为您提供服务，我们集成了部分第三方SDK（支付宝、微信），第三方SDK会在必要范围内收集您的身份基" +
                "本信息、账户信息以及设备信息。");
        // On agreement both flags are saved before file setup. A failure in FileUtils.initFile is
        // only printed, so the stored consent still stands.
        dialog.setOnSureClickListener(o -> {
            UserAccountHelper.setNotFirstRun();
            UserAccountHelper.setPrivacyInstructions();
            try {
                FileUtils.initFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).setOnCancelClickListener(o -> {
            // Declining does not end the flow; it moves on to the confirm dialog.
            ShowConfirmDialog();
        }).builder().show();
    }

    @Override
    public void onItemClick(int itemposition) {

    }

    @Override
    public boolean onKeyDown(int keyCade, KeyEvent e) {
        // Back exits the whole app and consumes the event, so the user cannot go back to the
        // splash without finishing the welcome.
        if (keyCade == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().AppExit(this);
            return true;
        }

        return super.onKeyDown(keyCade, e);
    }
}
