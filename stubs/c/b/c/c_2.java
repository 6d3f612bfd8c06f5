// Short name of androidx ActionBarDrawerToggle: each short member hands on to the real one.
package c.b.c;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 extends ActionBarDrawerToggle {
    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
    }

    @Override public void onDrawerSlide(View drawerView, float slideOffset) { b(drawerView, slideOffset); }

    @Override public void onDrawerOpened(View drawerView) { c(drawerView); }

    @Override public void onDrawerClosed(View drawerView) { d(drawerView); }

    public void b(View drawerView, float slideOffset) { super.onDrawerSlide(drawerView, slideOffset); }

    public void c(View drawerView) { super.onDrawerOpened(drawerView); }

    public void d(View drawerView) { super.onDrawerClosed(drawerView); }

    public void g() { syncState(); }
}
