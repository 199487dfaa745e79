/*
 * Base OkGo callback that turns a response body into the type argument a subclass fixes, and
 * optionally shows a loading dialog between onStart and onFinish. onError maps the exception or
 * HTTP status to a user-facing message and passes it to onFailure, whose default shows an error
 * toast.
 */
package com.valvolin.gosneakers.callback;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.valvolin.gosneakers.callback.dialog.CallbackDialog;
import com.valvolin.gosneakers.utils.LoggerUtils;
import com.valvolin.gosneakers.utils.RxToast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 网络请求回调：按子类的泛型用Gson解析返回数据（String原样返回），可显示加载框，失败时提示
 */
public abstract class CacheCallBack<T> extends AbsCallback<T> {

    private CallbackDialog dialog;

    public CacheCallBack() {
    }

    public CacheCallBack(Context context, boolean showDialog) {
        // The dialog is made only for an Activity context; with any other context the request runs
        // without one.
        if (showDialog && context instanceof Activity) {
            dialog = new CallbackDialog((Activity) context);
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Reads T from the generic superclass, so the callback must be a subclass that fixes T:
        // new CacheCallBack<HomeListBean>() {} yields HomeListBean, while a subclass declared
        // without a type argument makes this cast throw.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String body = response.body().string();
        // String callers get the raw body and Gson is skipped.
        if (type == String.class) {
            return (T) body;
        }
        return new Gson().fromJson(body, type);
    }

    @Override
    public void onSuccess(Response<T> response) {
        LoggerUtils.d("请求成功：" + response.body());
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        LoggerUtils.e("请求失败：" + e);
        // Checks run in order, so a timeout is reported as such before the status-code fallback is
        // reached.
        if (e instanceof SocketTimeoutException) {
            onFailure("网络连接超时，请稍后重试");
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            onFailure("网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException) {
            onFailure("数据解析失败");
        } else if (response.code() > 0) {
            onFailure("服务器异常，请稍后重试");
        } else {
            onFailure("网络异常，请稍后重试");
        }
    }

    /**
     * Shows why the request failed. A presenter whose screen must also end its load hands the
     * message to the screen instead.
     */
    protected void onFailure(String msg) {
        RxToast.error(msg);
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
