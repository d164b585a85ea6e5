/*
 * Sends each GET on one shared default OkHttpClient and posts the result to the main thread;
 * non-2xx replies go to onError with the body and an IOException.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the OkGo HTTP library: a GET through OkHttp whose answer reaches the callback on
 * the main thread. OkHttp takes the proxy from the JVM's http.proxyHost / http.proxyPort.
 */
public final class OkGo {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkGo() {
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static final class GetRequest<T> {
        private final Request.Builder builder;

        GetRequest(String url) {
            builder = new Request.Builder().url(url);
        }

        public GetRequest<T> tag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public void execute(final StringCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(new Response<String>(null, e)));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    try (okhttp3.Response r = response) {
                        String body = r.body().string();
                        if (r.isSuccessful()) {
                            main.post(() -> callback.onSuccess(new Response<>(body, null)));
                        } else {
                            main.post(() -> callback.onError(new Response<>(body, new IOException("HTTP " + r.code()))));
                        }
                    }
                }
            });
        }
    }
}
