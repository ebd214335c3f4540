/*
 * Gson model of the response envelope. The status field also accepts a "code" key, a missing
 * status reads as 0, and a missing data reads as null.
 */
package cn.lorvedex.jhshop.core.http.api;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的外层数据：{"status":200,"msg":"...","data":...}
 *
 * @param <T> data 的类型
 */
public class ApiResult<T> {

    @SerializedName(value = "status", alternate = {"code"})
    private int status;

    private String msg;

    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
