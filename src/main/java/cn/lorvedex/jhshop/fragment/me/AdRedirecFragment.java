/*
 * Shows an ad-redirect screen with no framework title bar, whose close and back controls both open
 * the main activity's task view for the task id received through routing arguments. initArgs must
 * run the XRouter injection before either click handler uses taskId.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.databinding.ActivityAdRedirectBinding;
import cn.lorvedex.jhshop.fragment.FragmentOpenUtils;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class AdRedirecFragment extends BaseFragment<ActivityAdRedirectBinding> {


    @AutoWired(name = "taskId")
    String taskId;



    /**
     * Both the close and back buttons go through this method, so the destination and the taskId
     * passed along are decided in one place.
     */
    private void backToTaskView(){
        FragmentOpenUtils.openMainActivityFragmentToTask(getActivity(),taskId);
    }

    private void onCloseClick(View view){
        backToTaskView();
    }

    private void onBackClick(View view){
        backToTaskView();
    }

    @Override
    protected void initArgs() {
        // Runs the generated injector, which reads taskId from the arguments bundle; without this
        // call, taskId stays null when the task view is opened.
        XRouter.getInstance().inject(this);
    }




    @Override
    protected void initViews() {

        binding.rlClose.setOnClickListener(this::onCloseClick);

        binding.ivBarBack.setOnClickListener(this::onBackClick);

    }



    @NonNull
    @Override
    protected ActivityAdRedirectBinding viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return ActivityAdRedirectBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Returning null from both title hooks leaves the screen without a framework title bar; the
     * layout provides its own back control.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected com.xuexiang.xpage.utils.TitleBar initTitleBar() {
        return null;
    }
}
