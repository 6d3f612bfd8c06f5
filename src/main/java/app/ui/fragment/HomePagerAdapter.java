/*
 * Pager adapter whose pages and tab titles come from two public lists that callers fill in
 * parallel. The page count follows the fragments list alone.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public HomePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        // Only fragments are counted, so a titles list shorter than fragments makes getPageTitle throw
        // IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages by index, so titles.get(0) labels fragments.get(0) and
        // adding to one list without the other shifts every later label.
        return titles.get(position);
    }
}
