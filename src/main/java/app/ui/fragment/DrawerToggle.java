package app.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welleza.gbstorysaver.gbtoolkit.Activity.FragmentDrawer;

public class DrawerToggle extends ActionBarDrawerToggle {
    public final FragmentDrawer drawer;
    public final Toolbar toolbar;

    /**
     * toolbar1 goes to the superclass, and toolbar2 is the one faded in onDrawerSlide. Passing two
     * different toolbars would fade one while the other drives the toggle.
     */
    public DrawerToggle( final FragmentDrawer drawer, Activity activity, DrawerLayout drawerLayout,
                        Toolbar toolbar1, int openDrawerContentDescRes, int closeDrawerContentDescRes,
                        Toolbar toolbar2) {
        super(activity, drawerLayout, toolbar1, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.drawer = drawer;
        this.toolbar = toolbar2;
    }

    // Fades the toolbar while the drawer slides
    @Override public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // An offset of 0 gives alpha 1 and an offset of 1 gives 0.5, so the toolbar never fully
        // disappears.
        toolbar.setAlpha(1 - slideOffset / 2);
    }

    @Override public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        // Both onDrawerOpened and onDrawerClosed ask for the options menu to be rebuilt, so it
        // refreshes on either transition.
        drawer.getActivity().invalidateOptionsMenu();
    }

    @Override public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

            drawer.getActivity().invalidateOptionsMenu();
    }
}
