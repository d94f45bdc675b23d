/*
 * Shows the user_info layout: onCreate sets the content view, binds the annotated views with
 * ButterKnife, then calls getData, postData and setData in that order. show starts it from any
 * Context.
 */
package com.galnelio.assets.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.bean.user.login.UserInfo;
import com.galnelio.assets.custom.customLayout.ScalingTextView;

public class UserInfoActivity extends Activity {

    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.profile_textView)
    ScalingTextView profileTextView;
    @BindView(R.id.sex_id_textView)
    TextView sexIdTextView;
    @BindView(R.id.sex_id)
    LinearLayout sexId;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.realName)
    TextView realName;
    private long id;
    private UserInfo.Person person;

    /**
     * No extras are passed, so this screen takes nothing from its caller.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info);
        // Binding must follow setContentView, because the annotated views are looked up in that
        // layout.
        ButterKnife.bind(this);
        getData();
        postData();
        setData();
    }

    private void getData() {

    }


    private void postData() {

    }

    private void setData() {

    }
}
