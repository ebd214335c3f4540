/*
 * A page with no transition animation that only inflates FragmentTrendingBinding; it builds no
 * title bar and initViews sets nothing up.
 */
package cn.lorvedex.jhshop.fragment.trending;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.FragmentTrendingBinding;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class TrendingFragment extends BaseFragment<FragmentTrendingBinding> {

    @Override
    protected TitleBar initTitle() {
        // Returning null means no TitleBar is created for this page.
        return null;
    }

    @Override
    protected void initViews() {
    }

    @NonNull
    @Override
    protected FragmentTrendingBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentTrendingBinding.inflate(inflater,container,attachToRoot);
    }
}
