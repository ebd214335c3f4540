/* Stand-in for XPage's PageOption: builds the arguments and request code of a page and opens it from a page. */
package com.xuexiang.xpage.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageFragment;

public class PageOption {

    private final Class<? extends XPageFragment> mPageClazz;
    private final Bundle mBundle = new Bundle();
    private int mRequestCode = -1;

    public PageOption(Class<? extends XPageFragment> clazz) {
        mPageClazz = clazz;
    }

    public static PageOption to(Class<? extends XPageFragment> clazz) {
        return new PageOption(clazz);
    }

    public PageOption setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PageOption putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    /**
     * 在fragment所在的容器中打开页面
     *
     * @return 打开的页面（页面容器之外打开时为null）
     */
    public Fragment open(XPageFragment fragment) {
        return fragment.openPageForResult(mPageClazz, mBundle, mRequestCode);
    }
}
