/*
 * Sets up process-wide services when Android creates the app: share-platform keys in the
 * constructor, MultiDex in attachBaseContext, then in onCreate the static instance, the
 * application context, one shared OkHttpClient and the UMeng base library. Other code reaches
 * these through the static getOkHttpClient and through getmContext, which both return null until
 * onCreate has run. The client logs full request and response bodies and sends every call through
 * RetryInterceptor. Two helpers look up the current process name, one through ActivityManager and
 * one by reading /proc.
 */
package com.example.erpproject;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.example.erpproject.util.MyLog;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ErpApplication extends MultiDexApplication {
    private static volatile ErpApplication instance;
    Context mContext;
    private static OkHttpClient mClient;
    public ErpApplication() {
        // Runs at construction, before attachBaseContext and onCreate, so the share platform keys
        // are registered before any other setup in this class.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
    }

    public static ErpApplication getInstance() {

        if (instance == null) {
            synchronized (ErpApplication.class) {
                if(instance == null) {
                    instance = new ErpApplication();
                }
            }

        }
        return instance;
    }

    public void initTBS() {
        // Starts the X5 web core setup asynchronously; onViewInitFinished reports success or
        // failure through its boolean, which is only logged.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成回调接口
                Log.e("x5环境初始化结果","=="+arg0);
            }
            @Override
            public void onCoreInitFinished() {
            }
        });
    }



    /**
     * Returns the client built in initOkHttp, so callers get null if they run before onCreate.
     */
    public static OkHttpClient getOkHttpClient() {
        return mClient;
    }
    private void initOkHttp() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                MyLog.i("okhttp", "json=====" + message);
            }
        });
        // BODY level logs request and response lines, headers and bodies through MyLog under the
        // okhttp tag.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Logging is added before RetryInterceptor, so it sees the request once and whatever
        // response the retry step finally returns; all three timeouts are 30 seconds.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(new RetryInterceptor(1))
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes in
        // secondary dex files can load during app setup.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the object the system created, so the static field points at the live application
        // from here on.
        instance = this;
        mContext = getApplicationContext();
        initOkHttp();
        initBugly();
        umShareInit();
    }
    private void umShareInit() {
        //初始化组件化基础库
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","Umeng",UMConfigure.DEVICE_TYPE_PHONE,null);
    }
    public Context getmContext() {
        return mContext;
    }

    public static String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        // Scans the running processes for the entry whose pid equals this process's pid and
        // returns null if none matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;
            }
        }
        return null;
    }

    private void buglyInit(){



        String packageName = mContext.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());



    }
    private void initBugly() {

    }

    private static String getProcessName(int pid) {

        BufferedReader reader = null;

        try {

            // cmdline holds the process name followed by NUL bytes; readLine returns it as one
            // line, and trim strips the trailing NULs along with any whitespace.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));

            String processName = reader.readLine();

            if (!TextUtils.isEmpty(processName)) {

                processName = processName.trim();
            }

            return processName;

        } catch (Throwable throwable) {

            // Any failure to open or read falls through to the final return of null.
            throwable.printStackTrace();
        } finally {

            // Closes the reader on both the success and failure paths; a failure while closing is
            // only printed.
            try {

                if (reader != null) {

                    reader.close();
                }
            } catch (IOException exception) {

                exception.printStackTrace();
            }
        }
        return null;
    }

    public class RetryInterceptor implements Interceptor {
        public int maxRetry;//最大重试次数
        private int retryNum = 1;

        public RetryInterceptor(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // Sends the same request again while the response is not 2xx and the counter is below
            // maxRetry, raising the counter on each pass; the last response is returned either
            // way.
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                response = chain.proceed(request);
            }
            return response;
        }
    }


}
