// Short name of androidx FragmentPagerAdapter: c is getCount, k getItem, d getPageTitle.
package c.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class h0 extends FragmentPagerAdapter {
    public h0(c0 manager) {
        super(manager.a);
    }

    public abstract int c();

    public abstract m k(int position);

    public CharSequence d(int position) { return null; }

    @Override public int getCount() { return c(); }

    @Override public Fragment getItem(int position) { return k(position); }

    @Override public CharSequence getPageTitle(int position) { return d(position); }
}
