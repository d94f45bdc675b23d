/*
 * Builds the JSON request bodies for the hack, init and query commands. Each builder fills the
 * same envelope of command name, timestamp, version and a random request id. It then attaches a
 * command-specific params object and serializes the whole with Gson. UPBizEngine passes the result
 * to its native encryptRequest before posting it. The hack and query bodies are also written to
 * the debug log.
 */
package com.unionpay.liveness.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.unionpay.liveness.data.request.BaseRequestParams;
import com.unionpay.liveness.data.request.HackParams;
import com.unionpay.liveness.data.request.InitParams;
import com.unionpay.liveness.data.request.QueryParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * biz content 参数工具类，主要做hack，query等请求体拼接
 */

public class UPBizContentUtils {

    /**
     * Formats the current local time as 14 digits, from year to second on a 24-hour clock, so
     * 3:05:09 pm ends in 150509.
     */
    public static String getSubmitTime(){
        final Date currentTime = new Date(System.currentTimeMillis());
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        final String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * A random UUID has 36 characters, including four hyphens; removing them leaves 32 hex digits,
     * which serve as the request id rid.
     */
    public static  String getUUUID(){
        final UUID uuid = UUID.randomUUID();
        final String strUuid = uuid.toString();
        return strUuid.replace("-", "");
    }

    /**
     * tn and facePicture are stored as given, so a null stays null, and Gson by default leaves
     * null fields out of the JSON.
     */
    public static  String hackElements(Context context, String tn, String facePicture) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        baseRequestParams.setCmd("hack");
        baseRequestParams.setTimestamp(getSubmitTime());
        baseRequestParams.setV("1.0.1");
        baseRequestParams.setRid(getUUUID());
        HackParams hackParams = new HackParams();
        hackParams.setTn(tn);
        hackParams.setFacePicture(facePicture);
        baseRequestParams.setParams(hackParams);
        Gson gson1 = new Gson();
        String json = gson1.toJson(baseRequestParams);
        // The whole body, face picture included, is logged before any encryption.
        UPLogUtil.d("upbiodetect_tag", "hack json: " + json);
        return json;
    }

    /**
     * sessionkey is the temporary key made in UPBizEngine.init; it goes into the body as secret,
     * and the engine also sends it encrypted in a header.
     */
    public static String initElements(Context context, String tn, String sessionkey){
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        baseRequestParams.setCmd("init");
        baseRequestParams.setTimestamp(getSubmitTime());
        baseRequestParams.setV("1.0.1");
        baseRequestParams.setRid(getUUUID());
        InitParams initParams = new InitParams();
        initParams.setTn(tn);
        initParams.setSecret(sessionkey);
        // The calling app's own package name becomes appId, and appSign is a hash that
        // PackageUtils computes from that same package's info.
        String appId =  context.getPackageName();
        initParams.setAppId(appId);
        initParams.setAppSign(PackageUtils.getHashString(PackageUtils.getPackageInfo(context, appId)));
        initParams.setTerminalType("2");
        initParams.setTerminalVersion("1.0.6");
        initParams.setOsName("Android");
        // OS version and device model are read from DeviceInfoUtil each time a body is built.
        initParams.setOsVersion(DeviceInfoUtil.getOsVersion());
        initParams.setDeviceModel(DeviceInfoUtil.getDevice());
        baseRequestParams.setParams(initParams);
        Gson gson1 = new Gson();
        String json = gson1.toJson(baseRequestParams);
        return json;
    }

    /**
     * type and qn are copied into QueryParams unchanged; the engine sends this body only after its
     * delay.
     */
    public static String queryElements(Context context, String type, String qn){
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        baseRequestParams.setCmd("query");
        baseRequestParams.setTimestamp(getSubmitTime());
        baseRequestParams.setV("1.0.1");
        baseRequestParams.setRid(getUUUID());
        QueryParams queryParams = new QueryParams();
        queryParams.setQn(qn);
        queryParams.setType(type);
        baseRequestParams.setParams(queryParams);
        Gson gson1 = new Gson();
        String json = gson1.toJson(baseRequestParams);
        UPLogUtil.d("upbiodetect_tag", "query json: " + json);
        return json;
    }
}
