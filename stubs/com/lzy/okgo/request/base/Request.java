// Stand-in for OkGo 3.x (not served): request base, sends the call on OkHttp and answers on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    public Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    /**
     * isReplace is ignored, so a repeated key always replaces the old value, where the library
     * adds a second value when it is false.
     */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        Runnable start = () -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest(new okhttp3.Request.Builder().headers(headers.build())).build();
            } catch (RuntimeException e) {
                deliver(callback, new Response<T>(null, -1, e));
                return;
            }
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, new Response<T>(null, -1, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    try {
                        if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code());
                        deliver(callback, new Response<>(callback.convertResponse(raw), raw.code(), null));
                    } catch (Throwable t) {
                        deliver(callback, new Response<T>(null, raw.code(), t));
                    } finally {
                        raw.close();
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else MAIN.post(start);
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
