/*
 * Stand-in for XPage's XPageActivity: the page container. Holds a FrameLayout and a stack of pages: opening a page
 * hides the top one, back pops the top one (delivering its result to its opener), popping the last page finishes the
 * activity with that page's result. Key presses go to the top page first. Started with a page class in its intent
 * (a page opened in a new activity), it opens that page. Page names are found once by scanning the app's classes
 * for @Page, with no hand-kept list.
 */
package com.xuexiang.xpage.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.ClassUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XPageActivity extends AppCompatActivity {

    private static Map<String, Class<? extends XPageFragment>> sPages;

    private final List<XPageFragment> mPages = new ArrayList<>();
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        mContainer.setId(View.generateViewId());
        setContentView(mContainer);
        @SuppressWarnings("unchecked")
        Class<? extends XPageFragment> pageClazz = (Class<? extends XPageFragment>) getIntent().getSerializableExtra(XPageFragment.KEY_PAGE_CLASS);
        if (pageClazz != null) {
            openPage(pageClazz, getIntent().getBundleExtra(XPageFragment.KEY_PAGE_ARGS));
        }
    }

    /**
     * 在本容器中打开页面
     *
     * @param bundle 页面参数，为null时页面得到一个空的Bundle
     */
    public <T extends XPageFragment> T openPage(Class<T> clazz, Bundle bundle) {
        T page = clazz.cast(getSupportFragmentManager().getFragmentFactory().instantiate(clazz.getClassLoader(), clazz.getName()));
        page.setArguments(bundle != null ? bundle : new Bundle());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!mPages.isEmpty()) {
            XPageFragment top = mPages.get(mPages.size() - 1);
            transaction.hide(top).setMaxLifecycle(top, Lifecycle.State.STARTED);
        }
        transaction.add(mContainer.getId(), page, clazz.getSimpleName()).commitAllowingStateLoss();
        mPages.add(page);
        return page;
    }

    boolean hasPage(XPageFragment page) {
        return mPages.contains(page);
    }

    /**
     * 关闭页面：结果交给打开它的页面；最后一个页面关闭时结束容器并带回它的结果
     */
    void popPage(XPageFragment page) {
        if (!mPages.remove(page)) {
            return;
        }
        if (mPages.isEmpty()) {
            setResult(page.mResultCode, page.mResultData);
            finish();
            return;
        }
        XPageFragment top = mPages.get(mPages.size() - 1);
        getSupportFragmentManager().beginTransaction()
                .remove(page)
                .show(top)
                .setMaxLifecycle(top, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss();
        if (page.mOpener != null && page.mRequestCode >= 0) {
            page.mOpener.onFragmentResult(page.mRequestCode, page.mResultCode, page.mResultData);
        }
    }

    @Override
    public void onBackPressed() {
        if (mPages.isEmpty()) {
            super.onBackPressed();
        } else {
            popPage(mPages.get(mPages.size() - 1));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!mPages.isEmpty() && mPages.get(mPages.size() - 1).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param name 页面名：@Page的name，未设置时为类名
     * @return 页面类，没有时为null
     */
    static Class<? extends XPageFragment> findPage(Context context, String name) {
        if (sPages == null) {
            Map<String, Class<? extends XPageFragment>> pages = new HashMap<>();
            for (Class<?> clazz : ClassUtils.getAnnotatedClasses(XPageActivity.class.getClassLoader(), context.getPackageName(), Page.class)) {
                String pageName = clazz.getAnnotation(Page.class).name();
                pages.put(pageName.isEmpty() ? clazz.getSimpleName() : pageName, clazz.asSubclass(XPageFragment.class));
            }
            sPages = pages;
        }
        return sPages.get(name);
    }
}
