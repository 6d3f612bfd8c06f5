/*
 * Hides the home screen's native-ad placeholder whenever t is called; the error code is not read.
 */
package app.ui;

import android.view.View;

import com.welleza.gbstorysaver.gbtoolkit.Passion_FirstActivity;

import d.f.b.a.a.c_2;

// When the native ad fails to load, its placeholder is hidden so that no empty space is left.
public class AdmobNativeAdListener extends c_2 {
    public final Passion_FirstActivity activity;

    public AdmobNativeAdListener(Passion_FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void t(int errorCode) {
        // GONE rather than INVISIBLE, so the placeholder takes no layout space.
        activity.nativeAdPlaceholder.setVisibility(View.GONE);
    }
}
