/*
 * Sets the toolbar as the action bar, finds the FragmentDrawer declared in the layout, calls its
 * setUp and shows the first page. displayView swaps a new page fragment into container_body, sets
 * the title from nav_drawer_labels and closes the drawer; FragmentDrawer calls it with the tapped
 * row.
 */
package com.welleza.gbstorysaver.gbtoolkit.WhatsTool;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.welleza.gbstorysaver.gbtoolkit.Activity.FragmentDrawer;
import com.welleza.gbstorysaver.gbtoolkit.R;

import app.ui.fragment.HomeFragment;
import app.ui.fragment.MessagesFragment;
import app.ui.fragment.ShareFragment;

/** Tool screen: a toolbar and a navigation drawer over the Home, Messages and Share pages. */
public class Passion_HomeActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // drawerLayout must be set before displayView(0), which closes the drawer through it.
        drawerLayout = findViewById(R.id.drawer_layout);

        FragmentDrawer drawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawer.setUp(drawerLayout, toolbar);
        displayView(0);
    }

    // Shows the page chosen in the drawer and closes the drawer.
    public void displayView(int position) {
        // Position 0 is Home, 1 is Messages and any other value is Share; each call makes a new
        // fragment that replaces the one shown.
        Fragment page = position == 0 ? new HomeFragment() : position == 1 ? new MessagesFragment() : new ShareFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, page).commit();
        setTitle(getResources().getStringArray(R.array.nav_drawer_labels)[position]);
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
