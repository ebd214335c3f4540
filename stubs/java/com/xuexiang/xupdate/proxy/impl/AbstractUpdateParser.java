/* Stand-in for XUpdate's AbstractUpdateParser: turns the update JSON into an UpdateEntity (null: no valid information). */
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public abstract class AbstractUpdateParser {

    public abstract UpdateEntity parseJson(String json) throws Exception;

    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(parseJson(json));
    }

    public boolean isAsyncParser() {
        return false;
    }
}
