/*
 * Gives ViewPager2 one ListFragment per tab title. The tab position is passed as the fragment's
 * type, so position 0 loads points and any other position loads commission records.
 */
package cn.lorvedex.jhshop.fragment.me;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ListPagerAdapter extends FragmentStateAdapter {
    private List<String> tabs;

    public ListPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<String> tabs) {
        super(fragmentActivity);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // 创建对应于每个tab的Fragment
        return ListFragment.newInstance(tabs.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the size of the title list given to the constructor.
        return tabs.size();
    }
}
