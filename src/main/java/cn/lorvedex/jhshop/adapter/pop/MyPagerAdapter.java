/*
 * Feeds a pager three pages, each a new SampleFragment; the state-saving base class restores page
 * state, and only the visible page is resumed.
 */
package cn.lorvedex.jhshop.adapter.pop;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.lorvedex.jhshop.fragment.pop.SampleFragment;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    public MyPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every case, default included, yields a fresh SampleFragment, so any position gets the
        // same kind of page.
        switch (position){
            case 0:
                return new SampleFragment();
            case 1:
                return new SampleFragment();
            case 2:
                return new SampleFragment();
            default:
                return new SampleFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
