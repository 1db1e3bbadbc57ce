package com.evvebex.qeyas2030.data.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily creates one BaseApi and returns the same instance on every later call.
 */
public class NetworkClient {
    private static BaseApi baseApi;


    public static BaseApi getBaseApi() {


        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        // Only the first call builds Retrofit, so the 60-second timeouts of that client are the
        // ones used. The base URL must end in "/"; the api.base.url setting points it elsewhere.
        if (baseApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://backend.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();


            baseApi = retrofit.create(BaseApi.class);
        }

        return baseApi;
    }

}
