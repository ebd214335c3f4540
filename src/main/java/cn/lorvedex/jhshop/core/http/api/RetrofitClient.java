/*
 * Process-wide Retrofit holder, created lazily by getInstance. Its OkHttp interceptor reads the
 * token on each request, so login and logout apply to the next call without rebuilding the client.
 * Callbacks are posted to the main looper, and the base URL comes from a system property with a
 * fixed fallback.
 */
package cn.lorvedex.jhshop.core.http.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.lorvedex.jhshop.utils.TokenUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：Gson 解析，每个请求带上 token，回调在主线程
 */
public class RetrofitClient {

    /**
     * 接口地址的配置项（Java 系统属性），须以 "/" 结尾
     */
    public static final String KEY_API_URL = "jhshop.api.url";
    /**
     * 默认接口地址
     */
    public static final String DEFAULT_API_URL = "https://api.app.example/";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitClient sInstance;

    private final Retrofit mRetrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = TokenUtils.getToken();
                    // A null or empty token sends the request without an Authorization header.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit throws IllegalArgumentException for a base URL without a trailing "/", so a bad
        // property value fails on the first getInstance call. The main Handler's post serves as
        // the callback executor.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(KEY_API_URL, DEFAULT_API_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }

    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
