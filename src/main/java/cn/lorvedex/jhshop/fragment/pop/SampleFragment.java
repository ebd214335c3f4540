/*
 * A fragment that is opened without a page animation and whose view comes from the shopping-cart
 * dialog layout. It declares a view binding inflater, but onCreateView returns a view inflated
 * from that separate layout, and initViews does nothing.
 */
package cn.lorvedex.jhshop.fragment.pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.SamptestBinding;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;

@Page(anim = CoreAnim.none)
public class SampleFragment extends BaseFragment<SamptestBinding> {


    @NonNull
    @Override
    protected SamptestBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return SamptestBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the container only supplies layout
        // parameters and the caller attaches the view.
        return inflater.inflate(R.layout.dialog_shopping_cart, container, false);
    }

    @Override
    protected void initViews() {

    }
}
