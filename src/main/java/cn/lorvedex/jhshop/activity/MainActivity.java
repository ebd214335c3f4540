/*
 * Builds the three-tab home screen: one page fragment per tab in a ViewPager, switched by a bottom
 * menu whose item ids are the page indexes. Only the task page receives the Intent's "taskid", and
 * the starting tab comes from the "currentItem" extra. After recreation, fragments restored by the
 * FragmentManager replace the fresh ones, so mFragments points at the displayed instances that
 * onActivityResult forwards to.
 */
package cn.lorvedex.jhshop.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.databinding.ActivityMainBinding;
import cn.lorvedex.jhshop.fragment.advideo.VideoFragment2;
import cn.lorvedex.jhshop.fragment.main.MainFragment;
import cn.lorvedex.jhshop.fragment.main.StoreIntegralFragment;

import com.xuexiang.xpage.base.XPageFragment;

/**
 * 主页：底部导航切换商城、任务、积分商城
 */
public class MainActivity extends BaseActivity {

    private static final int REQUEST_GOODS_DETAILS = 10016;
    private static final String[] TITLES = {"商城", "任务", "积分商城"};

    private ActivityMainBinding binding;
    private XPageFragment[] mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle taskArgs = new Bundle();
        taskArgs.putString("taskid", getIntent().getStringExtra("taskid"));
        mFragments = new XPageFragment[]{new MainFragment(), new VideoFragment2(), new StoreIntegralFragment()};
        for (XPageFragment fragment : mFragments) {
            fragment.setArguments(fragment instanceof VideoFragment2 ? taskArgs : new Bundle());
        }
        // FragmentPagerAdapter reattaches restored fragments by tag and skips getItem for them;
        // without this swap, results forwarded below would reach copies that are not on screen.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            for (int i = 0; i < mFragments.length; i++) {
                if (mFragments[i].getClass() == restored.getClass()) {
                    mFragments[i] = (XPageFragment) restored;
                }
            }
        }
        // A limit equal to the page count keeps all three pages alive once created, so switching
        // tabs does not destroy their views.
        binding.includeMain.viewPager.setOffscreenPageLimit(mFragments.length);
        binding.includeMain.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        for (int i = 0; i < TITLES.length; i++) {
            // Item id and order equal the index, which the listener passes straight to
            // setCurrentItem; tapping the third item selects page 2.
            binding.includeMain.bottomNavigation.getMenu().add(0, i, i, TITLES[i]);
        }
        binding.includeMain.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            binding.includeMain.viewPager.setCurrentItem(item.getItemId(), false);
            return true;
        });
        binding.includeMain.bottomNavigation.setSelectedItemId(getIntent().getIntExtra("currentItem", 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情页（以Activity打开）的结果交给当前的标签页
        if (requestCode == REQUEST_GOODS_DETAILS) {
            mFragments[binding.includeMain.viewPager.getCurrentItem()].onFragmentResult(requestCode, resultCode, data);
        }
    }
}
