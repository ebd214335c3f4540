/*
 * A fragment that shows an about page: it fills a text view with the app's version name and sets
 * the status bar style when created. It provides its layout through view binding and passes itself
 * to XRouter for argument injection, and it returns null for both title hooks.
 */
package cn.lorvedex.jhshop.fragment.other;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.FragmentAboutBinding;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.AppUtils;

@Page(name = "关于")
public class AboutFragment extends BaseFragment<FragmentAboutBinding> {

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initArgs() {
        // XRouter fills any router-annotated fields of this fragment from the arguments it was
        // opened with.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // The label is built with String.format, so the whole value returned by AppUtils.getAppVersionName()
        // replaces the %s after the "版本号:" prefix.
        binding.tvVersion.setText(String.format("版本号:%s", AppUtils.getAppVersionName()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar style is applied after super.onCreate and before any views are built,
        // using white as the bar color.
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    }

    @NonNull
    @Override
    protected FragmentAboutBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentAboutBinding.inflate(inflater, container, attachToRoot);
    }
}
