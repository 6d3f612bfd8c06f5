/*
 * Lets the user type text into an EditText and shows, in a RecyclerView list, the styled variants
 * that FancyTextGenerator produces from it, rebuilding the whole list on every text change. The
 * typed text is saved in SharedPreferences on pause and restored when the view is created. Two
 * actions can first show an interstitial ad from the shared instances on Passion_FirstActivity:
 * opening the symbols picker through TextSharer, and clearing the input on a long press of the
 * close button. The AdConfig "interstitial" value picks the ad network, and the action runs once
 * the ad finishes. context and adConfig are set in onAttach, which the fragment lifecycle runs
 * before onCreateView.
 */
package app.fontstyle.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welleza.gbstorysaver.gbtoolkit.Passion_FirstActivity;
import com.welleza.gbstorysaver.gbtoolkit.R;

import app.ui.fragment.AdConfig;
import app.fontstyle.FancyTextGenerator;
import app.fontstyle.adapter.FontAdapter;
import app.fontstyle.tools.TextSharer;
import d.f.b.a.a.c_2;

import java.util.ArrayList;

public class FontFragment extends Fragment implements TextWatcher {
    /**
     * Set in onAttach, and every use here relies on onAttach having run first, including the
     * FancyTextGenerator and FontAdapter constructors.
     */
    public Context context;
    public EditText editText;
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public FontAdapter fontAdapter;
    public FancyTextGenerator textGenerator;
    /**
     * Static, so all instances share the last one created; onAttach replaces it each time a
     * FontFragment attaches.
     */
    public static AdConfig adConfig;

    public SharedPreferences prefs;
    /**
     * Both preference fields are reassigned in onPause too, so they hold whichever instance was
     * fetched most recently.
     */
    public SharedPreferences.Editor prefsEditor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_font, container, false);
        textGenerator = new FancyTextGenerator(context);

        closeButton = view.findViewById(R.id.closebtn);
        ImageView symbols=view.findViewById(R.id.symbols);
        symbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The network is chosen by a case-insensitive match, so "AdMob" and "admob" both
                // take this branch; any value other than admob or fb opens the symbols picker
                // directly.
                if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        // Exactly one path opens the picker: either the q() callback of the
                        // listener passed to c(), or the else branches taken when
                        // shouldShowInterstitial() or a() returns false.
                        if (Passion_FirstActivity.shouldShowInterstitial()) {
                            if (Passion_FirstActivity.admobInterstitial.a()) {
                                Passion_FirstActivity.admobInterstitial.f();
                                Passion_FirstActivity.admobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        // Runs after the ad finishes: the shared interstitial is
                                        // reloaded first, then the picker opens with the current
                                        // editText.
                                        Passion_FirstActivity.loadAdMobInterstitial();
                                        TextSharer.showSymbols(context, editText);
                                    }

                                    @Override
                                    public void t(int errorCode) {

                                    }

                                    @Override
                                    public void z() {

                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void B() {

                                    }
                                });
                            } else {
                                TextSharer.showSymbols(context, editText);
                            }

                        } else {
                            TextSharer.showSymbols(context, editText);
                        }
                    } catch (Exception e) {
                        // Any exception is logged and swallowed; if it is thrown before a branch
                        // opens the picker, the click has no visible effect.
                        e.printStackTrace();

                    }
                }
                else if (adConfig.getValue("interstitial").equalsIgnoreCase("fb")) {

                    // Both conditions must hold for the Facebook ad to show; if either fails, the
                    // picker opens at once.
                    if (Passion_FirstActivity.fbInterstitialAd.isAdLoaded() && Passion_FirstActivity.shouldShowInterstitial()) {
                        Passion_FirstActivity.fbInterstitialAd.show();

                        Passion_FirstActivity.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }


                            @Override
                            public void onInterstitialDismissed(Ad ad) {


                                // On dismissal, a new ad is requested for the shared instance and
                                // then the picker opens, so the user reaches the picker only after
                                // closing the ad.
                                Passion_FirstActivity.fbInterstitialAd.loadAd();
                                TextSharer.showSymbols(context, editText);

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                if (ad == Passion_FirstActivity.fbInterstitialAd) {
                                    // Logs only when the loaded ad is the shared instance itself.
                                    System.out.println("Sam_interstrialAd loaded. Click show to present!");

                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        });
                    } else {
                        TextSharer.showSymbols(context, editText);
                    }


                } else {
                    TextSharer.showSymbols(context, editText);

                }


            }
        });
        recyclerView = view.findViewById(R.id.recycle_view_FF);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        editText = view.findViewById(R.id.edit_text_FF);

        // Tells RecyclerView that item changes never alter its own dimensions, so it can skip
        // relayout of itself on updates.
        recyclerView.setHasFixedSize(true);
        fontAdapter = new FontAdapter(context);
        recyclerView.setAdapter(fontAdapter);

        // The watcher is attached before the saved text is set below, so restoring the text fires
        // onTextChanged and fills the list with its styled variants.
        editText.addTextChangedListener(this);

         // The file name and the FontFragment1 key must match those used in onPause.
         prefs = context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();

        // Restores the text saved by onPause; a missing key yields an empty string.
        editText.setText(prefs.getString("FontFragment1", ""));


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes one character from the end: for "abc" the length is 3, so delete(2, 3)
                // leaves "ab"; an empty field is left unchanged.
                int length = editText.getText().length();
                if (length > 0) {
                    editText.getText().delete(length - 1, length);
                }
            }
        });

        closeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Uses the same ad selection as the symbols click, but the action run after or
                // instead of the ad is clearing all text; clearing fires onTextChanged, which
                // switches the list back to the sample preview.
                if (adConfig.getValue("interstitial").equalsIgnoreCase("admob")) {
                    try {
                        if (Passion_FirstActivity.shouldShowInterstitial()) {
                            if (Passion_FirstActivity.admobInterstitial.a()) {
                                Passion_FirstActivity.admobInterstitial.f();
                                Passion_FirstActivity.admobInterstitial.c(new c_2() {
                                    @Override
                                    public void q() {
                                        Passion_FirstActivity.loadAdMobInterstitial();
                                        editText.getText().clear();
                                    }

                                    @Override
                                    public void t(int errorCode) {

                                    }

                                    @Override
                                    public void z() {

                                    }

                                    @Override
                                    public void A() {

                                    }

                                    @Override
                                    public void B() {

                                    }
                                });
                            } else {
                                editText.getText().clear();
                            }

                        } else {
                            editText.getText().clear();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else if (adConfig.getValue("interstitial").equalsIgnoreCase("fb")) {

                    // The fb checks are nested here, but the outcome matches the symbols click:
                    // the ad shows only when it is loaded and shouldShowInterstitial() is true;
                    // otherwise the text clears immediately.
                    if (Passion_FirstActivity.fbInterstitialAd.isAdLoaded()) {
                        if (Passion_FirstActivity.shouldShowInterstitial()) {
                            Passion_FirstActivity.fbInterstitialAd.show();

                            Passion_FirstActivity.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }


                                @Override
                                public void onInterstitialDismissed(Ad ad) {


                                    Passion_FirstActivity.fbInterstitialAd.loadAd();
                                    // Runs on dismissal, after a new ad is requested, so the text
                                    // clears only once the user closes the ad.
                                    editText.getText().clear();

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    if (ad == Passion_FirstActivity.fbInterstitialAd) {
                                        System.out.println("Sam_interstrialAd loaded. Click show to present!");

                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });

                        } else {
                            editText.getText().clear();

                        }
                    } else {
                        editText.getText().clear();

                    }


                } else {
                    editText.getText().clear();

                }


                return false;
            }
        });


        return view;
    }
    @Override
    public void onPause() {
        prefs = context.getSharedPreferences("MyPre", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();
        // Stores the current text under the FontFragment1 key in MyPre, which onCreateView reads
        // back; apply() writes asynchronously, so super.onPause() does not wait on disk.
        prefsEditor.putString("FontFragment1", editText.getText().toString()).apply();
        super.onPause();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field from editText rather than the changed span, so every edit
        // regenerates the full list.
        String text = editText.getText().toString();
        // Show a sample preview while the input is empty
        if (text.isEmpty()) {
            text = "Fancy Text";
        }

        // The adapter's items list is replaced wholesale, and notifyDataSetChanged rebinds every
        // row; for empty input the rows show the variants of "Fancy Text".
        ArrayList<String> list = textGenerator.generate(text);
        fontAdapter.items.clear();
        fontAdapter.items.addAll(list);
        fontAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs, which uses it for preferences, the generator and the
        // adapter; adConfig is rebuilt from the same context.
        this.context = context;
        adConfig = new AdConfig(context);
    }
}
