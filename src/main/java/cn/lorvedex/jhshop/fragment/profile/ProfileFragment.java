/*
 * Shows the personal-center page and turns taps on its two menu rows into page navigation.
 * initListeners makes the fragment itself the click listener of both SuperTextView rows, and
 * onClick tells the rows apart by view id before opening the settings or about page.
 * viewBindingInflate supplies the layout binding, and initTitle returns no title bar.
 */
package cn.lorvedex.jhshop.fragment.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.FragmentProfileBinding;
import cn.lorvedex.jhshop.fragment.me.SettingsFragment;
import cn.lorvedex.jhshop.fragment.other.AboutFragment;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * 主页 - 个人中心 Fragment
 */
@Page(anim = CoreAnim.none)
public class ProfileFragment extends BaseFragment<FragmentProfileBinding> implements SuperTextView.OnSuperTextViewClickListener {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Both rows share this one listener, so onClick has to dispatch on the view id.
        binding.menuSettings.setOnSuperTextViewClickListener(this);
        binding.menuAbout.setOnSuperTextViewClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(SuperTextView view) {
        // A view with any other id falls through both branches and opens nothing.
        int id = view.getId();
        if (id == R.id.menu_settings) {
            openNewPage(SettingsFragment.class);
        } else if (id == R.id.menu_about) {
            openNewPage(AboutFragment.class);
        }
    }

    @NonNull
    @Override
    protected FragmentProfileBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentProfileBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
