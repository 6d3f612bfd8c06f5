package com.welleza.gbstorysaver.gbtoolkit;

import android.os.Bundle;

import c.b.c.i_2;

/** Exit screen: Yes closes the app, No goes back to the home screen. */
public class Passion_ExitActivity extends i_2 {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btnYes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btnNo).setOnClickListener(v -> finish());
    }
}
