/*
 * Inflates a ListView of the nav_drawer_labels strings and passes a tapped position to
 * Passion_HomeActivity.displayView, which reads the same array for its title, so the positions
 * line up. setUp, called by the activity once the fragment exists, builds a DrawerToggle,
 * registers it on the DrawerLayout and posts a DrawerUpdateTask that holds this fragment.
 */
package com.welleza.gbstorysaver.gbtoolkit.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.welleza.gbstorysaver.gbtoolkit.R;
import com.welleza.gbstorysaver.gbtoolkit.WhatsTool.Passion_HomeActivity;

import app.ui.fragment.DrawerToggle;
import app.ui.fragment.DrawerUpdateTask;

/** The navigation drawer: lists the tool screen's pages and tells the activity which was chosen. */
public class FragmentDrawer extends Fragment {

    public DrawerToggle drawerToggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ListView list = view.findViewById(R.id.drawerList);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.nav_drawer_labels)));
        // Because of this cast the fragment works only inside Passion_HomeActivity; in any other
        // host a tap throws ClassCastException.
        list.setOnItemClickListener((parent, item, position, id) -> ((Passion_HomeActivity) getActivity()).displayView(position));
        return view;
    }

    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        // The toggle is kept in the public drawerToggle field and is also registered as a listener
        // on the drawer.
        drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // The toggle is synced once the drawer is laid out.
        drawerLayout.post(new DrawerUpdateTask(this));
    }
}
