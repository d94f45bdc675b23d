/*
 * Checks how the API client signs and sends requests, where the token goes, and how replies reach
 * the StringCallback. setUp gives the Backend rule canned answers per path, and each test sends
 * through await, which blocks until the callback finishes. The test then reads the first request
 * the server recorded. The token is static state on ApiHttpClient, so each test sets or clears it
 * before sending, and the last test checks that it survives init.
 */
package com.galnelio.assets.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.galnelio.assets.Backend;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import backend.StandInServer;
import okhttp3.Call;

/** Signed requests sent through OkhttpsHelper/ApiHttpClient to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OkhttpsHelperTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // Only these two paths, plus any a test adds, get an answer, so the home-image request in
        // missingAnswerReachesOnError gets no canned reply and must end in onError.
        backend.answer("Member/GetUserInfo", "{\"status\":true}").answer("LeaseHouse/ReleaseHouseV2", "{\"status\":false}");
    }

    /** Sends through run, waits for the main-thread callback; returns {response or null, error or null}. */
    private Object[] await(java.util.function.Consumer<StringCallback> run) throws InterruptedException {
        // Slot 0 holds the response and slot 1 the exception. Arrays are used because the
        // anonymous callback can only write into effectively final locals.
        final Object[] result = new Object[2];
        final boolean[] done = {false};
        run.accept(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                result[1] = e;
            }

            @Override
            public void onResponse(String response, int id) {
                // The test fails unless the success callback runs on the main thread.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                result[0] = response;
            }

            @Override
            public void onAfter(int id) {
                // done is set here rather than in onResponse or onError, so the wait ends on both
                // the success and the failure path.
                done[0] = true;
            }
        });
        Backend.waitUntil(() -> done[0]);
        // waitUntil can return without the flag being set, so this turns a silent timeout into a
        // named failure.
        assertTrue("no callback", done[0]);
        return result;
    }

    /**
     * Builds the signature the tests expect: uppercase the whole input, hash it with MD5 over
     * UTF-8, and write each byte as two uppercase hex digits, giving 32 characters.
     */
    private static String md5Upper(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.toUpperCase().getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    @Test
    public void getSignsTheRandomParamAndSendsTheToken() throws Exception {
        ApiHttpClient.setToken("tok-1");
        Object[] r = await(cb -> ApiHttpClient.getUserInfo(this, cb));

        assertEquals("{\"status\":true}", r[0]);
        StandInServer.Recorded req = backend.requests().get(0);
        assertEquals("GET", req.method);
        assertEquals("/api/Member/GetUserInfo", req.path);
        // The query must be exactly one random parameter of digits, so nothing else, the token
        // included, travels in the URL.
        assertTrue(req.query, req.query.matches("random=\\d+"));
        String random = req.query.substring("random=".length());
        String ts = req.headers.get("timestamp");
        assertNotNull(ts);
        // The signed text is APPKEY, the key, each parameter's name and value, then TIMESTAMP and
        // the header's timestamp. With random=42 and timestamp 1000 that is
        // "APPKEYYOUR_APP_KEYrandom42TIMESTAMP1000" before uppercasing and hashing.
        assertEquals(md5Upper("APPKEYYOUR_APP_KEYrandom" + random + "TIMESTAMP" + ts), req.headers.get("sign"));
        // The appkey header is not sent as plain text; it must decrypt to the key used in the
        // signature.
        assertEquals("YOUR_APP_KEY", Backend.decrypt(req.headers.get("appkey")));
        assertEquals("tok-1", req.headers.get("token"));
    }

    @Test
    public void getWithATimeoutSendsTheTokenAsAHeader() throws Exception {
        backend.answer("UnionC2BPay/GetOrderToAppTn", "{\"status\":true}");
        ApiHttpClient.setToken("tok-3");
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("orderId", "7003");
        await(cb -> OkhttpsHelper.get("UnionC2BPay/GetOrderToAppTn", params, this, true, 30000L, cb));

        StandInServer.Recorded req = backend.requests().get(0);
        assertEquals("tok-3", req.headers.get("token"));
        // Even with a timeout and explicit params, the token goes only in the header and never in
        // the query.
        assertEquals(null, Backend.param(req.query, "token"));
    }

    @Test
    public void postSignsTheBodyAndSendsNoTokenWhenNotAsked() throws Exception {
        String json = "{\"a\":\"1\"}";
        Object[] r = await(cb -> OkhttpsHelper.post("LeaseHouse/ReleaseHouseV2", json, this, false, cb));

        assertEquals("{\"status\":false}", r[0]);
        StandInServer.Recorded req = backend.requests().get(0);
        assertEquals("POST", req.method);
        assertEquals(json, req.body);
        // For a POST, the raw JSON body takes the place of the name-value pairs in the signed
        // text.
        assertEquals(md5Upper("APPKEYYOUR_APP_KEY" + json + "TIMESTAMP" + req.headers.get("timestamp")), req.headers.get("sign"));
        assertTrue(req.headers.get("content-type").startsWith("application/json"));
        // Passing false for the token flag leaves the token header out entirely.
        assertEquals(null, req.headers.get("token"));
    }

    @Test
    public void missingAnswerReachesOnError() throws Exception {
        Object[] r = await(cb -> ApiHttpClient.getHomePageImgList(this, cb));
        assertEquals(null, r[0]);
        assertNotNull(r[1]);
        assertEquals("/api/Home/GetHomePageImgList", backend.requests().get(0).path);
    }

    @Test
    public void tokenSurvivesARestartAndClears() {
        // setToken must persist the value, because init reloads the token from storage and would
        // otherwise lose it.
        ApiHttpClient.setToken("tok-2");
        ApiHttpClient.init(RuntimeEnvironment.getApplication());
        assertEquals("tok-2", ApiHttpClient.getToken());
        // clearToken must remove the stored value too, or the second init would bring tok-2 back.
        ApiHttpClient.clearToken();
        ApiHttpClient.init(RuntimeEnvironment.getApplication());
        assertEquals(null, ApiHttpClient.getToken());
    }
}
