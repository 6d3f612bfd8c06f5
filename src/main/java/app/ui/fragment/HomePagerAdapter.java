package app.ui.fragment;

import c.n.b.c0;
import c.n.b.h0;
import c.n.b.m;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends h0 {
    public final List<m> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public HomePagerAdapter(c0 manager) {
        super(manager);
    }

    @Override
    public int c() {
        // Only fragments are counted, so a titles list shorter than fragments makes d() throw
        // IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public m k(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence d(int position) {
        return titles.get(position);
    }
}
