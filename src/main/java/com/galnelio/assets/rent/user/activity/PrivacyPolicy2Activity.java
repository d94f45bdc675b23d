/*
 * Reuses the privacy-policy page for the personal-information list, changing only the title and
 * the body string resource.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;

import com.galnelio.assets.R;

/**
 * 个人信息收集清单（设置页“个人信息收集清单”）。
 */
public class PrivacyPolicy2Activity extends PrivacyPolicyActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, PrivacyPolicy2Activity.class));
    }

    @Override
    protected int contentRes() {
        // The base class's initView passes this id to setText.
        return R.string.text_personal_info_list;
    }

    @Override
    public String setTitleBar() {
        return "个人信息收集清单";
    }
}
