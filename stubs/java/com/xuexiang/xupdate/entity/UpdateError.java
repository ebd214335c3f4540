/* Stand-in for XUpdate's UpdateError: an update failure's code and message. */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
