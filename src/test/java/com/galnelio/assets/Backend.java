package com.galnelio.assets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.params.GetParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Test rule: the backend stand-in on a fresh data folder, with the app's API address pointed at it
 * (the app itself, MyApplication, has already set up its helpers). {@link #answer} writes the JSON a
 * <Module>/<Action> answers; {@link #last} reads what the app sent.
 */
public class Backend extends ExternalResource {
    private final TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private File data;

    @Override
    protected void before() throws Throwable {
        tmp.create();
        data = tmp.newFolder("data");
        server = new StandInServer(data, 0);
        server.start();
        ApiHttpClient.BASE_URL = server.url() + "/api/%s";
    }

    @Override
    protected void after() {
        // Requests still under way are answered now, while this test's screens are alive, and not in the next test.
        settle();
        server.stop();
        tmp.delete();
    }

    /** The answer to /api/{action}, e.g. answer("Member/Login", "{...}"). */
    public Backend answer(String action, String json) {
        try {
            File f = new File(data, action + ".json");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /** Answers each action as the example data folder of the start command (stubs/backend/data) does. */
    public Backend examples(String... actions) {
        for (String action : actions) {
            answer(action, example(action));
        }
        return this;
    }

    /** The example answer of stubs/backend/data for action. */
    public static String example(String action) {
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/backend/data", action + ".json")), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Serves json as the dictionaries (SysGlobal/GetParams) and forgets the ones GetParams keeps for the process,
     * as a fresh start of the app does, so that a screen asks for them again.
     */
    public Backend dictionaries(String json) {
        try {
            for (String name : new String[]{"paramsBean", "paramsBean0"}) {
                java.lang.reflect.Field field = GetParams.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return answer("SysGlobal/GetParams", json);
    }

    /** The answers the main screen's tabs ask for on opening, all empty. */
    public Backend mainScreen() {
        return answer("Home/GetHomePageImgList", "{\"status\":true,\"code\":200,\"data\":{\"BulletImgList\":[],\"RollingImgList\":[]}}")
                .answer("SysGlobal/CheckUpdateVersion", "{\"status\":true,\"code\":200,\"data\":{\"versionCode\":0}}")
                .answer("SysGlobal/AppSignatureVerification", "{\"status\":true,\"code\":200,\"data\":{\"isItConsistent\":1}}")
                .answer("Home/GetNewNotice", "{\"status\":true,\"data\":[]}")
                .answer("LeaseHouse/GetMyRecommendHouses", "{\"status\":true,\"data\":[]}")
                .answer("BaiduMap/NearbyHouse", "{\"status\":true,\"data\":[]}");
    }

    public File dataDir() {
        return data;
    }

    public List<StandInServer.Recorded> requests() {
        return server.requests();
    }

    /** The last request to /api/{action}, waiting for it to arrive; null when none came. */
    public StandInServer.Recorded last(String action) {
        StandInServer.Recorded[] found = new StandInServer.Recorded[1];
        waitUntil(() -> {
            List<StandInServer.Recorded> to = to(action);
            found[0] = to.isEmpty() ? null : to.get(to.size() - 1);
            return found[0] != null;
        });
        return found[0];
    }

    /** The n-th request (from 1) to /api/{action}, waiting for it; fails when it never comes. */
    public StandInServer.Recorded request(String action, int n) {
        List<StandInServer.Recorded> found = new ArrayList<>();
        waitUntil(() -> {
            found.clear();
            found.addAll(to(action));
            return found.size() >= n;
        });
        if (found.size() < n) {
            throw new AssertionError("request " + n + " to " + action + " never came: " + server.requests());
        }
        return found.get(n - 1);
    }

    /** How many requests to /api/{action} came so far. */
    public int count(String action) {
        return to(action).size();
    }

    /** The requests to /api/{action} so far, oldest first. */
    private List<StandInServer.Recorded> to(String action) {
        List<StandInServer.Recorded> to = new ArrayList<>();
        for (StandInServer.Recorded r : server.requests()) {
            if (r.path.equals("/api/" + action)) {
                to.add(r);
            }
        }
        return to;
    }

    /** The JSON body of a request. */
    public static JsonObject json(StandInServer.Recorded request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** The decoded value of name in a request's query, or null. */
    public static String param(String query, String name) {
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                try {
                    return URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    /** Logs a user in as the app keeps one: token and the user's record (phone and card number as the server encrypts them). */
    public static void logIn(String personJson) {
        ApiHttpClient.setToken("token-7");
        UserAccountHelper.saveLoginState("{\"status\":true,\"code\":\"200\",\"data\":" + personJson + "}", true);
    }

    /** A certified user's record for {@link #logIn}. */
    public static String person() {
        return "{\"SeqId\":7,\"UserName\":\"张三\",\"AuthStatus\":1,\"Telphone\":\"" + encrypt("13812345678")
                + "\",\"AuUserCardNo\":\"" + encrypt("340104199001011234") + "\"}";
    }

    /** What the server sends for a protected field: RSA with the app's public key, Base64. */
    public static String encrypt(String plain) {
        try {
            Application app = RuntimeEnvironment.getApplication();
            return Base64.encode(RSAUtils.encryptData(plain.getBytes(StandardCharsets.UTF_8),
                    RSAUtils.loadPublicKey(app.getAssets().open("zulin_rsa_public_key.pem"))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** What the server reads from a protected field: the app's private key undoes {@link #encrypt}. */
    public static String decrypt(String base64) throws Exception {
        return new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(base64,
                com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR)), StandardCharsets.UTF_8);
    }

    /**
     * Lets the requests under way finish and their answers reach the screens, and those the answers start in turn
     * (at most ten rounds).
     */
    public static void settle() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        BooleanSupplier quiet = () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0;
        for (int round = 0; round < 10; round++) {
            waitUntil(quiet);
            idle();
            if (quiet.getAsBoolean()) {
                return;
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (network callbacks arrive on it), about 5 s at most. */
    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }

    /** The texts of the visible TextViews (buttons and inputs included) under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
