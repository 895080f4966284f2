package com.example.erpproject.api;

import com.example.erpproject.ErpApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retorfit {
    private static Retrofit retrofit;
    public static RequestAPI getApiService() {
        // The instance is built once and reused; each call still asks it for a new RequestAPI
        // proxy.
        if (retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlConstant.baseURL)
                    .client(ErpApplication.getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }
        return retrofit.create(RequestAPI.class);
    }
}
