/*
 * Adapts Retrofit callbacks to ResponseListener. A response counts as success only when HTTP
 * succeeded, the body parsed and its status is 200. Every other path goes through finish, which
 * calls onFailure and then onFinish, and afterwards calls TokenUtils.handleLogoutSuccess for a
 * server status of 401 when a token was stored. extra is passed as 0 on every path.
 */
package cn.lorvedex.jhshop.core.http.api;

import cn.lorvedex.jhshop.utils.JHLog;
import cn.lorvedex.jhshop.utils.TokenUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 把 Retrofit 的回调转成 ResponseListener：status 为 200 时 onSuccess，否则 onFailure，最后总是 onFinish
 *
 * @param <T> data 的类型
 */
public class RetrofitCallback<T> implements Callback<ApiResult<T>> {

    /**
     * 成功
     */
    public static final int STATUS_SUCCESS = 200;
    /**
     * 未登录，或 token 无效、已过期
     */
    public static final int STATUS_TOKEN_INVALID = 401;

    private final ResponseListener<T> mListener;

    public RetrofitCallback(ResponseListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void onResponse(Call<ApiResult<T>> call, Response<ApiResult<T>> response) {
        ApiResult<T> result = response.body();
        if (!response.isSuccessful() || result == null) {
            // Here the HTTP code becomes the status, so a 500 yields "网络请求失败(500)". fromServer is
            // false, so an HTTP 401 does not trigger the logout branch.
            finish("网络请求失败(" + response.code() + ")", response.code(), false);
            return;
        }
        int status = result.getStatus();
        String msg = result.getMsg();
        if (status == STATUS_SUCCESS) {
            mListener.onSuccess(result.getData(), status, 0, msg);
            mListener.onFinish(msg, status, 0);
        } else {
            finish(msg, status, true);
        }
    }

    @Override
    public void onFailure(Call<ApiResult<T>> call, Throwable t) {
        JHLog.e("RetrofitCallback", call.request().url() + " " + t);
        // Status -1 marks a local failure; non-IO throwables such as parse errors get the
        // data-parsing message.
        finish(t instanceof IOException ? "网络连接失败，请稍后重试" : "数据解析失败", -1, false);
    }

    private void finish(String msg, int status, boolean fromServer) {
        // 在回调之前取：有的页面在 onFailure 里自己清除 token
        boolean hadToken = TokenUtils.hasToken();
        mListener.onFailure(msg, status, 0);
        mListener.onFinish(msg, status, 0);
        // 登录失效：清除 token 并打开登录页（只在还存有 token 时处理一次）
        if (fromServer && status == STATUS_TOKEN_INVALID && hadToken) {
            TokenUtils.handleLogoutSuccess(1);
        }
    }
}
