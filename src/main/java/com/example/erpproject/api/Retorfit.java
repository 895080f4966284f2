package com.example.erpproject.api;

import android.os.Handler;
import android.os.Looper;

import com.example.erpproject.ErpApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retorfit {
    private static Retrofit retrofit;

    /**
     * The server's base URL: the system property erp.baseUrl where it is set (the start command
     * and the tests point it at the stand-in server on this machine), else UrlConstant.baseURL.
     */
    public static String baseUrl() {
        return System.getProperty("erp.baseUrl", UrlConstant.baseURL);
    }

    public static RequestAPI getApiService() {
        // The instance is built once and reused; each call still asks it for a new RequestAPI
        // proxy.
        if (retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(ErpApplication.getOkHttpClient())
                    // Callbacks run on the main thread, where the screens touch their views.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }
        return retrofit.create(RequestAPI.class);
    }
}
