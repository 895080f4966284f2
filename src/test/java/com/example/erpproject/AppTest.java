package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.api.Retorfit;
import com.example.erpproject.util.SPUtils;
import com.example.erpserver.Accounts;
import com.example.erpserver.ErpServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the screen tests: the stand-in server in-process, accounts made on it, and the taps and
 * typing a user does, with the main thread run until the server's answer has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger(100);
    private static Toast toastSeen;
    protected ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.server();
        toastSeen = null;
    }

    /**
     * Lets the app's requests still on their way finish and their callbacks run in this test: run
     * in the next one, before its application exists, a callback that builds a dialog fails.
     */
    @After
    public void letRepliesArrive() throws Exception {
        Field shared = Retorfit.class.getDeclaredField("retrofit");
        shared.setAccessible(true);
        Retrofit retrofit = (Retrofit) shared.get(null);
        if (retrofit != null) {
            Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            Host.until(() -> calls.runningCallsCount() == 0, 5000);
        }
        Host.idle();
    }

    /** A new phone number no account has. */
    protected static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** An account made on the server (password "abc123"), not logged in on the device. */
    protected Accounts.Account account() {
        return server.accounts.create(newPhone(), "abc123");
    }

    /** Logs the device in as the account, as LoginActivity does after a successful login. */
    protected Accounts.Account login(Accounts.Account account) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.setAccessToken(server.accounts.issueToken(account));
        sp.setIsLogin(true);
        return account;
    }

    /** A new account, logged in on the device. */
    protected Accounts.Account loggedIn() {
        return login(account());
    }

    /** MainActivity, where the launcher leads once the intro has been seen, on the given tab, its data loaded. */
    protected MainActivity main(int tab) {
        MainActivity main = Host.launch(MainActivity.class, new Intent());
        int[] tabs = {R.id.main_home_re, R.id.main_class_re, R.id.main_community_re, R.id.main_shopcar_re,
                R.id.main_individual_re};
        main.findViewById(tabs[tab]).performClick();
        answered(main);
        return main;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Host.launch(type, intent);
    }

    /** The screen the given one opens next (launched as Android would), waiting for its reply if need be. */
    protected static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Host.until(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        return Host.next(from);
    }

    /** True when the screen opened nothing once what was due has run. */
    protected static boolean noneStarted(Activity from) {
        Host.settle(300);
        return shadowOf(from).peekNextStartedActivity() == null;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        Host.idle();
    }

    protected static void click(View view) {
        view.performClick();
        Host.idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        Host.idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main thread until the condition holds; fails after twenty seconds. */
    protected static void until(String what, java.util.function.BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what, Host.until(condition));
    }

    /** Runs the main thread until a new toast (not the one checked last) shows this text. */
    protected static void toast(String text) {
        until("toast " + text, () -> {
            Toast latest = ShadowToast.getLatestToast();
            if (latest != null && latest != toastSeen && text.equals(ShadowToast.getTextOfLatestToast())) {
                toastSeen = latest;
                return true;
            }
            return false;
        });
    }

    /** Runs the main thread until the loading dialog is gone (the server's answer has been handled). */
    protected static void answered(Activity activity) {
        Host.settle(50);
        until("the reply", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() || !(d instanceof com.example.erpproject.weight.LoadingDialog);
        });
    }

    /**
     * Points the app's uploads at a loopback port nothing listens on, as when the network is down;
     * returns the endpoint they went to, for {@link #uploadsWork}.
     */
    protected static String uploadsFail() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        String endpoint = sp.getEndpoint();
        sp.setEndpoint("http://127.0.0.1:" + port);
        return endpoint;
    }

    protected static void uploadsWork(String endpoint) {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).setEndpoint(endpoint);
    }

    /** A request body of key/value pairs. */
    protected static JsonObject body(String... keysAndValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    /** Posts a server method over loopback as the app does, with the token in its header: the reply. */
    protected static JsonObject post(ErpServer server, String token, String method, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api.php?method=" + method).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        http.setRequestProperty("token", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The server's reply to a method called as the account, for what a test starts from or checks. */
    protected JsonObject reply(Accounts.Account account, String method, String... keysAndValues) throws Exception {
        return post(server, server.accounts.issueToken(account), method, body(keysAndValues));
    }

    /** The reply, which must have succeeded. */
    protected static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply;
    }

    /** The dialog shown last (confirmations, pickers, popups built as dialogs). */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
