/* Stand-in for XPage's PageConfig: keeps the container activity pages open in when they open in a new activity. */
package com.xuexiang.xpage;

import android.app.Activity;
import android.app.Application;

import com.xuexiang.xpage.base.XPageActivity;

public final class PageConfig {

    private static final PageConfig sInstance = new PageConfig();

    private boolean mDebug;
    private Class<? extends Activity> mContainActivityClazz = XPageActivity.class;

    private PageConfig() {
    }

    public static PageConfig getInstance() {
        return sInstance;
    }

    public PageConfig debug(boolean debug) {
        mDebug = debug;
        return this;
    }

    /**
     * @param clazz 页面容器（XPageActivity的子类）
     */
    public PageConfig setContainActivityClazz(Class<? extends Activity> clazz) {
        mContainActivityClazz = clazz;
        return this;
    }

    public Class<? extends Activity> getContainActivityClazz() {
        return mContainActivityClazz;
    }

    public void init(Application application) {
    }
}
