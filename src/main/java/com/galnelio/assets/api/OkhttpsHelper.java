/*
 * Sends the app's HTTP requests through the OkHttpUtils singleton: GET with form parameters, POST
 * with a JSON body, and file uploads as a raw body or a multipart form. Most methods follow one
 * path: take a timestamp from DateUtil, resolve the path with ApiHttpClient.getAbsoluteBaseUrl,
 * build a signature text from a fixed key part, the payload and the timestamp, turn it into
 * headers with a MapUtils helper, optionally add a token header, then execute asynchronously with
 * the caller's tag and StringCallback. init must run first, because it stores the Application used
 * for error toasts and installs the shared OkHttpClient. Any exception thrown inside these methods
 * is caught, logged and shown as a "server busy, try again later" toast.
 */
package com.galnelio.assets.api;

import android.app.Application;

import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFileBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class OkhttpsHelper {

    /**
     * Cancels pending requests that were sent with the same tag object, so callers must pass the
     * tag they gave to get, post or the upload methods.
     */
    public static void cancelReq(Object TAG) {
        OkHttpUtils.getInstance().cancelTag(TAG);
    }


    /**
     * Sends a signed GET with params as the query, using fixed 60000 ms connect, read and write
     * timeouts that override the client defaults set in init.
     */
    public static void get(String Url, Map<String, String> params, Object TAG, boolean isLogin, StringCallback stringCallback) {
        try {
            String timestamp = DateUtil.getTimestamp();
            String baseUrl = ApiHttpClient.getAbsoluteBaseUrl(Url);
            // Adds a random value from 0 to 9999999 to the caller's map before signing, so params
            // must be mutable and non-null; a null map throws here and ends in the toast below,
            // and the map keeps the extra entry after the call.
            Long a = (long) (Math.random() * 10000000);
            params.put("random", a + "");
            // The sorted text must be built after the random entry is added so that entry is
            // signed too; for example {b=2, A=1} plus random=42 gives "A1b2random42".
            String sort = sort(params);
            // The signature text is the fixed key part, the sorted parameters, then "TIMESTAMP"
            // and the same timestamp; MapUtils.setRentReqTitleMap turns it into the header map
            // that the next lines extend.
            Map<String, String> headParam = MapUtils.setRentReqTitleMap(timestamp, "APPKEYYOUR_APP_KEY" + sort + "TIMESTAMP" + timestamp);
            // Only logged-in requests carry the token header, and a null token is sent as an empty
            // string rather than left out.
            if (isLogin) {
                headParam.put("token", ApiHttpClient.getToken() != null ? ApiHttpClient.getToken() : "");
            }
            TLog.show("请求报文:" + params.toString());
            GetBuilder getBuilder1 = OkHttpUtils.get().url(baseUrl).headers(headParam);
            // Query params, tag and per-call timeouts are set on the built call; execute runs
            // asynchronously and reports through stringCallback.
            getBuilder1.params(params)
                    .tag(TAG)
                    .build()
                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.show("e:" + e);
            // The toast uses the Application saved by init.
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }
    /**
     * Same as the other get, but maxTimeOut, in milliseconds, is used for connect, read and write;
     * here the request is logged before the token header is added, which does not change what is
     * sent.
     */
    public static void get(String Url, Map<String, String> params, Object TAG, boolean isLogin,long maxTimeOut, StringCallback stringCallback) {
        try {
            String timestamp = DateUtil.getTimestamp();
            String baseUrl = ApiHttpClient.getAbsoluteBaseUrl(Url);
            Long a = (long) (Math.random() * 10000000);
            params.put("random", a + "");
            String sort = sort(params);
            Map<String, String> headParam = MapUtils.setRentReqTitleMap(timestamp, "APPKEYYOUR_APP_KEY" + sort + "TIMESTAMP" + timestamp);
            TLog.show("请求报文:" + params.toString());
            if (isLogin) {
                headParam.put("token", ApiHttpClient.getToken() != null ? ApiHttpClient.getToken() : "");
            }
            GetBuilder getBuilder1 = OkHttpUtils.get().url(baseUrl).headers(headParam);
            getBuilder1.params(params)
                    .tag(TAG)
                    .build()
                    .connTimeOut(maxTimeOut).readTimeOut(maxTimeOut).writeTimeOut(maxTimeOut)
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.show("e:" + e);
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }


    /**
     * 提交post请求
     *
     * @param Url          url,
     * @param jsonParams   json参数
     * @param stringCallback
     */
    public static void post(String Url, String jsonParams, Object TAG, boolean isLogin, StringCallback stringCallback) {
        try {
            String timestamp = DateUtil.getTimestamp();
            String baseUrl = ApiHttpClient.getAbsoluteBaseUrl(Url);
            // The signature covers the raw JSON text rather than sorted fields, and the same
            // string is sent as the body, so what is signed matches what is sent; null JSON is
            // signed and sent as an empty string.
            String sort = (jsonParams == null ? "" : jsonParams);
            Map<String, String> headParam = MapUtils.setRentReqTitleMap(timestamp, "APPKEYYOUR_APP_KEY" + sort + "TIMESTAMP" + timestamp);
            TLog.show("请求报文:" + jsonParams);
            if (isLogin) {
                headParam.put("token", ApiHttpClient.getToken() != null ? ApiHttpClient.getToken() : "");
            }
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(baseUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).headers(headParam)
                    .tag(TAG);
            postStringBuilder
                    .content((jsonParams == null ? "" : jsonParams))
                    .build()
                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.show("e:" + e);
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }
    /**
     * 提交post请求
     *
     * @param Url          url,
     * @param jsonParams   json参数
     * @param stringCallback
     */
    public static void post0(String Url, String jsonParams, Object TAG, boolean isLogin, StringCallback stringCallback) {
        try {
            String timestamp = DateUtil.getTimestamp();
            String baseUrl = ApiHttpClient.getAbsoluteBaseUrl(Url);
            String sort = (jsonParams == null ? "" : jsonParams);
            // Identical to post except the headers come from MapUtils.setTitleMap instead of
            // setRentReqTitleMap, so the header layout may differ while the signature text is
            // built the same way.
            Map<String, String> headParam = MapUtils.setTitleMap(timestamp, "APPKEYYOUR_APP_KEY" + sort + "TIMESTAMP" + timestamp);
            TLog.show("请求报文:" + jsonParams);
            if (isLogin) {
                headParam.put("token", ApiHttpClient.getToken() != null ? ApiHttpClient.getToken() : "");
            }
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(baseUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).headers(headParam)
                    .tag(TAG);
            postStringBuilder
                    .content((jsonParams == null ? "" : jsonParams))
                    .build()
                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.show("e:" + e);
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }

    /**
     * 提交post请求
     *
     * @param Url          url,
     * @param jsonParams   json参数
     * @param stringCallback
     */
    public static void post(String Url, String jsonParams, Object TAG, boolean isLogin,long maxTimeOut, StringCallback stringCallback) {
        // Variant of post with a caller-supplied maxTimeOut in milliseconds for all three
        // timeouts.
        try {
            String timestamp = DateUtil.getTimestamp();
            String baseUrl = ApiHttpClient.getAbsoluteBaseUrl(Url);
            String sort = (jsonParams == null ? "" : jsonParams);
            Map<String, String> headParam = MapUtils.setRentReqTitleMap(timestamp, "APPKEYYOUR_APP_KEY" + sort + "TIMESTAMP" + timestamp);
            TLog.show("请求报文:" + jsonParams);
            if (isLogin) {
                headParam.put("token", ApiHttpClient.getToken() != null ? ApiHttpClient.getToken() : "");
            }
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(baseUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).headers(headParam)
                    .tag(TAG);
            postStringBuilder
                    .content((jsonParams == null ? "" : jsonParams))
                    .build()
                    .connTimeOut(maxTimeOut).readTimeOut(maxTimeOut).writeTimeOut(maxTimeOut)
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.show("e:" + e);
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }


    public static void postFile(String url, int id, int imagetype, File file, Object TAG, StringCallback stringCallback) {
        try {

            String url2 = ApiHttpClient.getAbsoluteBaseUrl(url);
            String type = "IMAGETYPE" + imagetype;
            String timestamp = DateUtil.getTimestamp();
            // Upload signatures put the timestamp before the type part, e.g. timestamp T and
            // imagetype 2 give the key part, then T, then "IMAGETYPE2"; the file content is not
            // part of the signature.
            String sign = "APPKEYYOUR_APP_KEYTIMESTAMP" + timestamp + type;

            // The three-argument setRentReqTitleMap also receives the image type, and ImageType is
            // then added as its own header.
            Map<String, String> headerParams = MapUtils.setRentReqTitleMap(timestamp, sign, imagetype + "");
            headerParams.put("ImageType", imagetype + "");
            // Uploads send the token header whatever the login state, with an empty value when
            // none is stored.
            headerParams.put("token", ApiHttpClient.getToken() != null ? ApiHttpClient.getToken() : "");


            // postFile sends the file as the raw request body rather than as a multipart form.
            PostFileBuilder postFileBuilder = OkHttpUtils.postFile()
                    .url(url2)
                    .headers(headerParams);

            postFileBuilder.tag(TAG)
                    .file(file)
                    .build()
                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }

    }

    /**
     * Plain key/value holder that lets sort reorder map entries in a list; its fields are public
     * and also reachable through the getters and setters.
     */
    private static class MapToBean {
        public String key;
        public String values;

        public MapToBean() {
        }

        public MapToBean(String key, String values) {
            this.key = key;
            this.values = values;
        }

        public String getKey() {
            return key;
        }

        public String getValues() {
            return values;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }

    /**
     * Concatenates key/value pairs ordered by upper-cased key, used for the request signature.
     */
    private static String sort(Map<String, String> info) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = info.entrySet().iterator();
        List<MapToBean> tmpList = new ArrayList<>();
        // Copies the entries into a list so they can be reordered; the map itself is left
        // unchanged.
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            tmpList.add(new MapToBean(next.getKey(), next.getValue()));
        }
        // Bubble sort on upper-cased keys; it swaps only when strictly greater, so keys equal
        // ignoring case keep the map's iteration order, and with zero or one entry the loops do
        // not run.
        for (int j = 0; j < tmpList.size() - 1; j++) {
            for (int i = 0; i < tmpList.size() - j - 1; i++) {
                if (tmpList.get(i).getKey().toUpperCase().compareTo(tmpList.get(i + 1).getKey().toUpperCase()) > 0) {
                    MapToBean tmp = tmpList.get(i + 1);
                    MapToBean tmp2 = tmpList.get(i);
                    tmpList.set(i, tmp);
                    tmpList.set(i + 1, tmp2);
                }
            }
        }
        // Each key is followed directly by its value with no separator, and a null value appends
        // "null"; {random=42, A=1, b=2} yields "A1b2random42", and an empty map yields an empty
        // string.
        for (MapToBean str : tmpList) {
            sb.append(str.getKey()).append(str.getValues());
        }
        return sb.toString();

    }

    /**
     * 提交post请求（webform形式）文件上传
     *
     * @param Url          url,
     */
    public static void postFileWebForm(String Url, long id, int imagetype, String fileName, File file, Object TAG, StringCallback stringCallback) {
        try {

            String url2 = ApiHttpClient.getAbsoluteBaseUrl(Url);
            String type = "IMAGETYPE" + imagetype;
            String timestamp = DateUtil.getTimestamp();
            String sign = "APPKEYYOUR_APP_KEYTIMESTAMP" + timestamp + type;

            Map<String, String> headerParams = MapUtils.setRentReqTitleMap(timestamp, sign, imagetype + "");
            headerParams.put("ImageType", imagetype + "");
            headerParams.put("token", ApiHttpClient.getToken() != null ? ApiHttpClient.getToken() : "");

            // The file goes out as one multipart part under the form field "fileName" with
            // fileName as its file name; headers and signature are built exactly as in postFile.
            PostFormBuilder postFormBuilder =OkHttpUtils.post().
                    addFile("fileName", fileName, file).
                    url(url2)
                    .headers(headerParams);

            postFormBuilder
                    .tag(TAG)
                    .build()
                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                    .execute(stringCallback);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }


    /**
     * 提交post请求文件（webform形式）
     *
     * @param Url          url,
     * @param stringCallback
     */
    public static void postFileWebForm(String Url, int id, int imagetype, Map<String, File> fileParams, Object TAG, StringCallback stringCallback) {
        try {
            String timestamp = DateUtil.getTimestamp();
            String sign = "APPKEYYOUR_APP_KEYTIMESTAMP" + timestamp + "IMAGETYPE" + imagetype;
            Map<String, String> headParam = MapUtils.setRentReqTitleMap(timestamp, sign, imagetype + "");
            headParam.put("ImageType", "" + imagetype);
            headParam.put("token", ApiHttpClient.getToken() == null ? "" : ApiHttpClient.getToken());

            // Each file in fileParams becomes a multipart part whose form field name is id as
            // text; id(id) also sets the request id, which OkHttpUtils hands to the callback.
            PostFormBuilder postFormBuilder = OkHttpUtils.post().
                    files(id + "", fileParams).
                    url(ApiHttpClient.getAbsoluteBaseUrl(Url));
            postFormBuilder.headers(headParam).id(id);
            postFormBuilder
                    .tag(TAG)
                    .build()
                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                    .execute(stringCallback);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }
    /**
     * 提交post请求文件（webform形式）
     *
     * @param Url          url,
     * @param stringCallback
     */
    public static void postFileWebForm(String Url, int imagetype, Map<String, File> fileParams, Object TAG, StringCallback stringCallback) {
        try {
            String timestamp = DateUtil.getTimestamp();
            String sign = "APPKEYYOUR_APP_KEYTIMESTAMP" + timestamp + "IMAGETYPE" + imagetype;
            Map<String, String> headParam = MapUtils.setRentReqTitleMap(timestamp, sign, imagetype + "");
            headParam.put("ImageType", "" + imagetype);

            // Unlike the overload with id, this one sends no token header, names the form field
            // after the timestamp, and uses imagetype as the request id.
            PostFormBuilder postFormBuilder = OkHttpUtils.post().
                    files(timestamp + "", fileParams).
                    url(ApiHttpClient.getAbsoluteBaseUrl(Url));
            postFormBuilder.headers(headParam).id(imagetype);
            postFormBuilder
                    .tag(TAG)
                    .build()
                    .connTimeOut(60000).readTimeOut(60000).writeTimeOut(60000)
                    .execute(stringCallback);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }



    /**
     * Set by the constructor and used only for the error toasts; it stays null until init runs.
     */
    private static Application application;
    /**
     * Set to the package name by the constructor; the TAG parameters of the request methods shadow
     * it, so requests are tagged with the caller's object.
     */
    private static String TAG="";


    /**
     * 提交不带筛选token的post请求
     *
     * @param Url          url,
     * @param params   参数
     * @param stringCallback
     */
    public static void postNormal(String Url, Map<String, String> params, Object TAG, StringCallback stringCallback) {
        try {
            // The URL is used as given, without getAbsoluteBaseUrl, and no signature, token or
            // per-call timeouts are added, so the client defaults from init apply.
            String baseUrl = Url;
            PostFormBuilder postFormBuilder = OkHttpUtils.post()
                    .url(baseUrl)
                    .tag(TAG);

            postFormBuilder
                    .params(params)
                    .build()
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.show("e:" + e);
            ToastUtils.showShort(application, "服务器繁忙，请稍后再试！");
        }
    }
    /**
     * Built by init and installed as the OkHttpUtils client.
     */
    private static OkHttpClient client;
    private static OkhttpsHelper okhttpsHelper;
    /**
     * Writes the static fields through this, so each new instance replaces the Application and tag
     * for the whole class.
     */
    public OkhttpsHelper(Application application){
        this.application = application;
        this.TAG=application.getPackageName();
    }

    public static void init(Application application) {

        // Creating the instance is what stores the Application and package-name tag in the static
        // fields.
        okhttpsHelper = new OkhttpsHelper( application);

        // Certificate and hostname checks use the platform defaults
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // These 6000 ms connect and read defaults apply only where a request sets no timeouts
        // itself, which among these methods is postNormal.
        builder.connectTimeout(6000, TimeUnit.MILLISECONDS);
        builder.readTimeout(6000, TimeUnit.MILLISECONDS);
        builder.addInterceptor(new MyLogForHttp("TAG",false));

        client = builder.build();
        // Must run before the first request so that requests go through this client and its
        // logging interceptor.
        OkHttpUtils.initClient(client);
    }
}
