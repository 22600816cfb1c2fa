package com.lib.base.net.base;

import android.text.TextUtils;

import com.landazo.constant.AccountDao;
import com.landazo.utils.GsonUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: OkHttp with the app's cookie jar and the signed-in account's token,
 * Gson replies, RxJava 2 call adapters.
 */
public class RequestEngineHelper {

    /**
     * The backend's base URL (it must end with "/"). Taken from the system property app.baseUrl,
     * default this machine. Services created after a change use the new value.
     */
    public static String BASE_URL = System.getProperty("app.baseUrl", "http://127.0.0.1:8089/");

    /**
     * The header that carries the access token of the signed-in account.
     */
    private static final String TOKEN_HEADER = "Blade-Auth";

    private static final RequestEngineHelper requestEngineHelper = new RequestEngineHelper();

    private final OkHttpClient okHttpClient;

    private RequestEngineHelper() {
        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(LocalCookieJar.getInstance())
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    public static RequestEngineHelper getInstance() {
        return requestEngineHelper;
    }

    public <T> T getService(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    /**
     * Adds "Blade-Auth: bearer &lt;access token&gt;" while an account is signed in.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = AccountDao.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header(TOKEN_HEADER, "bearer " + token).build();
            }
            return chain.proceed(request);
        }
    }
}
