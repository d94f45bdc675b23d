package com.example.facelibrary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.galnelio.assets.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Face verification through the Alipay verify service: its answer reaches the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryUtilTest {
    @Test
    public void verificationAnswerReachesTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject request = new JSONObject();
        request.put("certifyId", "c-100");
        request.put("bizCode", "FACE");
        final Map<?, ?>[] answer = new Map<?, ?>[1];

        ServiceFactoryUtil.getInstance().startService(activity, request, map -> answer[0] = map);
        Backend.idle();

        assertEquals("6001", answer[0].get("resultStatus")); // the verify service can't be had here: not verified
    }
}
