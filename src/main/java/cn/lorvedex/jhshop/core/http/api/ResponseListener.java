package cn.lorvedex.jhshop.core.http.api;

/**
 * 网络请求回调，在主线程回调；onFinish 总在最后调用
 *
 * @param <T> data 的类型
 */
public interface ResponseListener<T> {

    /**
     * 请求成功（status 为 200）
     */
    void onSuccess(T data, int status, int extra, String msg);

    /**
     * 请求失败：服务器返回非 200 的 status，或网络错误（status 为 -1 或 HTTP 状态码）
     */
    void onFailure(String msg, int status, int extra);

    /**
     * 请求结束
     */
    void onFinish(String msg, int status, int extra);
}
