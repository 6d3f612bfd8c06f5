package com.welleza.gbstorysaver.gbtoolkit.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import c.n.b.m;

import com.welleza.gbstorysaver.gbtoolkit.R;
import com.welleza.gbstorysaver.gbtoolkit.WhatsTool.Passion_HomeActivity;

import app.ui.fragment.DrawerToggle;
import app.ui.fragment.DrawerUpdateTask;

/** The navigation drawer: lists the tool screen's pages and tells the activity which was chosen. */
public class FragmentDrawer extends m {

    public DrawerToggle drawerToggle;

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ListView list = view.findViewById(R.id.drawerList);
        list.setAdapter(new ArrayAdapter<>(k(), android.R.layout.simple_list_item_1,
                C().getStringArray(R.array.nav_drawer_labels)));
        list.setOnItemClickListener((parent, item, position, id) -> ((Passion_HomeActivity) k()).displayView(position));
        return view;
    }

    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        drawerToggle = new DrawerToggle(this, k(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // The toggle is synced once the drawer is laid out.
        drawerLayout.post(new DrawerUpdateTask(this));
    }
}
