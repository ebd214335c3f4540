/*
 * Base page fragment. onCreateContentView inflates the subclass's ViewBinding and keeps it in
 * binding; initPage then runs initTitle, the XPageFragment setup, initViews and initListeners in
 * that order. It manages two LoadingDialogs, one on its own activity and one on an activity passed
 * in, plus a single ProgressLoader. The openNewPage and openPageForResult overloads build
 * arguments with newBundle and open the target in a new container with the slide animation.
 */
package cn.lorvedex.jhshop.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.widget.dialog.LoadingDialog;

import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.Serializable;

/**
 * 基础fragment：页面布局来自ViewBinding，依次初始化标题、控件和监听；提供加载动画和打开新页面的方法
 *
 * @param <Binding> 页面的ViewBinding
 */
public abstract class BaseFragment<Binding extends ViewBinding> extends XPageFragment {

    /**
     * Set in onCreateContentView, so it is null before the view exists; initViews and
     * initListeners run after that and can rely on it.
     */
    protected Binding binding;

    private LoadingDialog mLoadingDialog;
    private LoadingDialog mActivityLoadingDialog;
    private ProgressLoader mProgressLoader;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        binding = viewBindingInflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 构建ViewBinding
     */
    @NonNull
    protected abstract Binding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot);

    @Override
    protected void initPage() {
        // The title bar is set up before the base class's page setup and before any view or
        // listener initialisation.
        initTitle();
        super.initPage();
        initViews();
        initListeners();
    }

    /**
     * 初始化标题栏
     */
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化监听
     */
    protected void initListeners() {
    }

    /**
     * 显示加载动画
     */
    public void startLoadingAnim() {
        // Created once on first use; if the fragment has no activity yet, nothing is created or
        // shown.
        if (mLoadingDialog == null && getActivity() != null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏加载动画
     */
    public void stopLoadingAnim() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 在指定的页面上显示加载动画
     */
    public void startLoadingAnimForActivity(Activity activity) {
        if (activity != null) {
            // Any previous dialog is dismissed and dropped first, so at most one activity dialog
            // is referenced at a time.
            stopLoadingAnimForActivity();
            mActivityLoadingDialog = new LoadingDialog(activity);
            mActivityLoadingDialog.show();
        }
    }

    public void stopLoadingAnimForActivity() {
        if (mActivityLoadingDialog != null) {
            mActivityLoadingDialog.dismiss();
            mActivityLoadingDialog = null;
        }
    }

    /**
     * @param message 提示信息
     * @return 本页面的进度加载框（每次返回同一个）
     */
    public ProgressLoader getProgressLoader(String message) {
        if (mProgressLoader == null) {
            // The message is read only here: after getProgressLoader("A"), a later
            // getProgressLoader("B") returns the same loader, still showing "A". getContext() is
            // also captured at this moment.
            mProgressLoader = new ProgressLoader(getContext(), message);
        }
        return mProgressLoader;
    }

    /**
     * 在新的页面容器中打开页面
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz) {
        // -1 is passed as the request code where no result is awaited.
        return openPageForResult(true, clazz, new Bundle(), CoreAnim.slide, -1);
    }

    /**
     * 在新的页面容器中打开页面，带一个参数
     */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz, String key, Object value) {
        return openPageForResult(true, clazz, newBundle(key, value), CoreAnim.slide, -1);
    }

    /**
     * 在新的页面容器中打开页面并等待结果，带一个参数
     */
    public <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, String key, Object value, int requestCode) {
        return openPageForResult(true, clazz, newBundle(key, value), CoreAnim.slide, requestCode);
    }

    /**
     * 文字（如TextView的文字）以String存入
     */
    private static Bundle newBundle(String key, Object value) {
        Bundle bundle = new Bundle();
        // A CharSequence such as a SpannableString becomes a plain String. Other values are cast,
        // so a non-Serializable object throws ClassCastException, while null is stored as a null
        // entry.
        bundle.putSerializable(key, value instanceof CharSequence ? value.toString() : (Serializable) value);
        return bundle;
    }

    /**
     * 带提示信息的进度加载框
     */
    public static class ProgressLoader {

        private final Context mContext;
        private final String mMessage;
        private ProgressDialog mDialog;

        ProgressLoader(Context context, String message) {
            mContext = context;
            mMessage = message;
        }

        public void showLoading() {
            if (mDialog == null) {
                mDialog = new ProgressDialog(mContext);
                mDialog.setMessage(mMessage);
                // With cancelable off, neither the back key nor an outside tap closes the dialog;
                // only dismissLoading does.
                mDialog.setCancelable(false);
            }
            mDialog.show();
        }

        public boolean isLoading() {
            // Returns false before the first showLoading, because the dialog does not exist yet.
            return mDialog != null && mDialog.isShowing();
        }

        public void dismissLoading() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
