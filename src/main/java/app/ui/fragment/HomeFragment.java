package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welleza.gbstorysaver.gbtoolkit.R;
import com.google.android.material.tabs.TabLayout;

import app.fontstyle.ui.FontFragment;

public class HomeFragment extends Fragment {



    public HomeFragment( ) {
    }

    /**
     * Each new view overwrites them. They always hold the most recently created view's widgets.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);


        viewPager = view.findViewById(R.id.viewpager);
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager());

        // Tab order follows insertion order. Fragments and titles must be added in step, index for
        // index.
        FontFragment fontFragment = new FontFragment();
        adapter.fragments.add(fontFragment);
        adapter.titles.add("Fonts");


        viewPager.setAdapter(adapter);

        tabLayout = view.findViewById(R.id.tabs);
        // Binding is posted so it runs after the adapter is set. It reads the fields at run
        // time, not their values now.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        return view;
    }

}
