package com.velvilin.base.net.client;

import com.velvilin.base.config.BaseUrl;
import com.velvilin.base.config.StringKey;
import com.velvilin.base.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The services are built against a fixed placeholder address, and
 * every request is moved onto the base URL stored under StringKey.BASE_API (BaseUrl.BASE_URL_LIST[0]
 * when unset) at the moment it is sent, so a changed base URL applies to services already built.
 */
public class KRetrofitFactory {
    private static final HttpUrl PLACEHOLDER = HttpUrl.get("http://base-api.invalid/");
    private static Retrofit retrofit;

    public static <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(PLACEHOLDER)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The stored base URL, with a trailing slash so that relative paths stay below its path.
     */
    private static HttpUrl currentBaseUrl() {
        String stored = SharedPreferencesUtil.getInstance().getString(StringKey.BASE_API, BaseUrl.BASE_URL_LIST[0]);
        HttpUrl base = stored == null ? null : HttpUrl.parse(stored.endsWith("/") ? stored : stored + "/");
        return base != null ? base : HttpUrl.get(BaseUrl.BASE_URL_LIST[0]);
    }

    private static class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (!url.host().equals(PLACEHOLDER.host())) {
                return chain.proceed(request);
            }
            HttpUrl base = currentBaseUrl();
            // The placeholder's path is "/", so the request's path without its leading slash is
            // the part relative to the base URL.
            HttpUrl target = base.newBuilder()
                    .encodedPath(base.encodedPath() + url.encodedPath().substring(1))
                    .encodedQuery(url.encodedQuery())
                    .build();
            return chain.proceed(request.newBuilder().url(target).build());
        }
    }
}
