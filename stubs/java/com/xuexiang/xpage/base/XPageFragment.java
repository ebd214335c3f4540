/*
 * Stand-in for XPage's XPageFragment: a page. Its view comes from onCreateContentView, then initArgs and initPage run.
 * Pages open in the container activity they sit in (a stack kept by XPageActivity) or in a new container activity;
 * every opened page gets a non-null arguments Bundle. A result set with setFragmentResult reaches the opener's
 * onFragmentResult when the page is popped (through onActivityResult when it was opened in a new activity).
 */
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.TitleBar;

public abstract class XPageFragment extends Fragment {

    static final String KEY_PAGE_CLASS = "com.xuexiang.xpage.key_page_class";
    static final String KEY_PAGE_ARGS = "com.xuexiang.xpage.key_page_args";

    private View mRootView;
    /**
     * 在同一容器中以请求码打开本页面的页面
     */
    XPageFragment mOpener;
    int mRequestCode = -1;
    int mResultCode = Activity.RESULT_CANCELED;
    Intent mResultData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = onCreateContentView(inflater, container);
        initArgs();
        initPage();
        return mRootView;
    }

    /**
     * @return 页面的根布局
     */
    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化参数
     */
    protected void initArgs() {
    }

    /**
     * 初始化页面（标题栏、控件、监听）
     */
    protected void initPage() {
        initTitleBar();
    }

    protected TitleBar initTitleBar() {
        return null;
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * 按键事件（容器页面转交给最上层的页面）
     *
     * @return true：已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void setFragmentResult(int resultCode, Intent intent) {
        mResultCode = resultCode;
        mResultData = intent;
    }

    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * 关闭本页面；容器中最后一个页面关闭时容器也关闭
     */
    public void popToBack() {
        if (isInPageContainer()) {
            ((XPageActivity) getActivity()).popPage(this);
        } else if (getActivity() != null) {
            getActivity().setResult(mResultCode, mResultData);
            getActivity().finish();
        }
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz) {
        return openPage(clazz, null);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, Bundle bundle) {
        return openPageForResult(false, clazz, bundle, CoreAnim.slide, -1);
    }

    public <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, Bundle bundle, int requestCode) {
        return openPageForResult(false, clazz, bundle, CoreAnim.slide, requestCode);
    }

    /**
     * 按页面名打开页面
     *
     * @param pageName 页面名：@Page的name，未设置时为类名
     */
    public Fragment openPageForResult(boolean newActivity, String pageName, Bundle bundle, CoreAnim coreAnim, int requestCode) {
        Class<? extends XPageFragment> clazz = XPageActivity.findPage(requireContext(), pageName);
        if (clazz == null) {
            Log.e("XPage", "no page named " + pageName);
            return null;
        }
        return openPageForResult(newActivity, clazz, bundle, coreAnim, requestCode);
    }

    /**
     * 打开页面
     *
     * @param newActivity true：在新的容器页面中打开（本页面不在页面容器中时也是如此）
     * @param requestCode 请求码，小于0时不返回结果
     * @return 打开的页面，在新的容器页面中打开时为null
     */
    public Fragment openPageForResult(boolean newActivity, Class<? extends XPageFragment> clazz, Bundle bundle, CoreAnim coreAnim, int requestCode) {
        // The coreAnim argument is ignored in this stub, so opening a page shows no transition,
        // unlike XPage, which plays the chosen CoreAnim animation when the page opens.
        if (!newActivity && isInPageContainer()) {
            XPageFragment page = ((XPageActivity) getActivity()).openPage(clazz, bundle);
            page.mOpener = this;
            page.mRequestCode = requestCode;
            return page;
        }
        Intent intent = new Intent(requireContext(), PageConfig.getInstance().getContainActivityClazz());
        intent.putExtra(KEY_PAGE_CLASS, clazz);
        intent.putExtra(KEY_PAGE_ARGS, bundle);
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        return null;
    }

    private boolean isInPageContainer() {
        return getActivity() instanceof XPageActivity && ((XPageActivity) getActivity()).hasPage(this);
    }
}
