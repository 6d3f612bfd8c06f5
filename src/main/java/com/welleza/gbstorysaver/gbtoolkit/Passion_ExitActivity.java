/*
 * Exit screen with two buttons: Yes calls finishAffinity, which closes this activity and those
 * below it in its task; No finishes only this screen and shows the one that started it.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Exit screen: Yes closes the app, No goes back to the home screen. */
public class Passion_ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btnYes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btnNo).setOnClickListener(v -> finish());
    }
}
