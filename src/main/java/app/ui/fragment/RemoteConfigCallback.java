/*
 * Handles the completion of a Boolean task during splash startup. On success it reads the
 * "myresponse" string from remoteConfig's active configs, or from its defaults, and parses it as a
 * JSON object. It then copies a fixed set of that object's keys into
 * Passion_SplashActivity.preferences.editor, one put and commit at a time. Successful, failed and
 * unparsable outcomes all end by calling activity.continueStartup, so later screens see either the
 * new values or those stored before.
 */
package app.ui.fragment;

import android.util.Log;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welleza.gbstorysaver.gbtoolkit.Activity.Passion_SplashActivity;

import d.f.d.t.j;
import d.f.d.t.q.k;
import d.f.d.t.q.m;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Completion listener for the Boolean task that keeps no state beyond the two final references
 * passed to its constructor.
 */
public class RemoteConfigCallback implements OnCompleteListener<Boolean> {
    /**
     * Receives continueStartup once the config is handled. The preferences written below are a
     * static member of its class, not of this instance.
     */
    public final Passion_SplashActivity activity;
    /**
     * Only its g member is read, and only at completion time, so the lookups see whatever it holds
     * then rather than at construction.
     */
    public final j remoteConfig;

    public RemoteConfigCallback(Passion_SplashActivity activity, j remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // When task.isSuccessful() is false, nothing is read or stored. Startup continues with whatever
        // preferences already hold.
        if (task.isSuccessful()) {
            // Reads "myresponse" from the activated configs, falling back to the defaults
            m handler = remoteConfig.g;
            // First lookup: a null result and a JSONException for a missing key both leave
            // response null, which sends control to the defaults branch below.
            k activeConfigs = m.a(handler.c);
            String defaultValue = null;
            String response;
            if (activeConfigs != null) {
                try {
                    response = activeConfigs.b.getString("myresponse");
                } catch (JSONException e) {
                    response = null;
                }
            } else {
                response = null;
            }
            // A value was found, so the lookup is repeated and each entry of handler.a is passed
            // "myresponse" and that result through handler.b's execute. Holding the lock on
            // handler.a keeps other code that locks it out during the loop.
            if (response != null) {
                k configs = m.a(handler.c);
                if (configs != null) {
                    synchronized (handler.a) {
                        for (BiConsumer<String, k> listener : handler.a) {
                            // configs is never reassigned, so the lambda can capture it, and every
                            // listener receives the same object.
                            handler.b.execute(() -> listener.accept("myresponse", configs));
                        }
                    }
                }
            } else {
                // Defaults lookup: a JSONException here is swallowed and treated the same as a
                // missing key.
                k defaultConfigs = m.a(handler.d_4);
                if (defaultConfigs != null) {
                    try {
                        defaultValue = defaultConfigs.b.getString("myresponse");
                    } catch (JSONException e) {}
                }
                if (defaultValue != null) {
                    response = defaultValue;
                } else {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                            "myresponse"));
                    // Neither lookup produced a value, so response is set to an empty string
                    // rather than null before the parse below.
                    response = "";
                }
            }

                try {

                    // Text that is not a JSON object throws here, before anything is written, so
                    // preferences keep their earlier values.
                    final JSONObject jsonObject = new JSONObject(response);

                    // RD is marked "1" before any key is read, so a later missing key still leaves
                    // RD set along with every value committed ahead of it. Example: if "banner" is
                    // absent, RD, newversion, newappurl and app_id_ad_unit_id are stored, the rest
                    // keep their earlier values, and startup continues after the catch.
                    Passion_SplashActivity.preferences.editor.putString("RD","1");
                    Passion_SplashActivity.preferences.editor.commit();

                    // getString runs before putString, so a missing key throws before its own put
                    // and nothing for that key is written.
                    Passion_SplashActivity.preferences.editor.putString("newversion",jsonObject.getString("newversion"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("newappurl",jsonObject.getString("newappurl"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("app_id_ad_unit_id",jsonObject.getString("app_id_ad_unit_id"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("banner",jsonObject.getString("banner"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("bannermain",jsonObject.getString("bannermain"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("bannermains",jsonObject.getString("bannermains"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("bannermainr",jsonObject.getString("bannermainr"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("bannermainrs",jsonObject.getString("bannermainrs"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("interstitial",jsonObject.getString("interstitial"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("interstitialmain",jsonObject.getString("interstitialmain"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("interstitialmains",jsonObject.getString("interstitialmains"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("interstitialmainr",jsonObject.getString("interstitialmainr"));
                    Passion_SplashActivity.preferences.editor.commit();


                    Passion_SplashActivity.preferences.editor.putString("splash",jsonObject.getString("splash"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("interstitialsplash",jsonObject.getString("interstitialsplash"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("interstitialsplashid",jsonObject.getString("interstitialsplashid"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("openapp_ads_enabled",jsonObject.getString("openapp_ads_enabled"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("openappid",jsonObject.getString("openappid"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("native_ads_enabled",jsonObject.getString("native_ads_enabled"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("native",jsonObject.getString("native"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("nativeid",jsonObject.getString("nativeid"));
                    Passion_SplashActivity.preferences.editor.commit();

                    // Frequency values are stored as strings, just as they come, and nothing here
                    // checks that they are numbers.
                    Passion_SplashActivity.preferences.editor.putString("NATIVE_ADS_FREQUENCY",jsonObject.getString("NATIVE_ADS_FREQUENCY"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("NATIVE_ADS_FREQUENCY_MAX",jsonObject.getString("NATIVE_ADS_FREQUENCY_MAX"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("startclicktext",jsonObject.getString("startclicktext"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("startvisible",jsonObject.getString("startvisible"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("skipfirstscreen",jsonObject.getString("skipfirstscreen"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("vpn",jsonObject.getString("vpn"));
                    Passion_SplashActivity.preferences.editor.commit();

                    // Only requires the key to be present; the value is not used
                    jsonObject.getString("selectedCountry");

                    // This comes after the selectedCountry check, so a response lacking
                    // selectedCountry stores none of the keys from here on.
                    Passion_SplashActivity.preferences.editor.putString("BASE_HOST",jsonObject.getString("BASE_HOST"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("BASE_CARRIER_ID",jsonObject.getString("BASE_CARRIER_ID"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("BASE_OAUTH_METHOD",jsonObject.getString("BASE_OAUTH_METHOD"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("SHARED_PREFS",jsonObject.getString("SHARED_PREFS"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("STORED_HOST_URL_KEY",jsonObject.getString("STORED_HOST_URL_KEY"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("STORED_CARRIER_ID_KEY",jsonObject.getString("STORED_CARRIER_ID_KEY"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("ADMOB_INTERSTITIAL_FREQUENCY",jsonObject.getString("ADMOB_INTERSTITIAL_FREQUENCY"));
                    Passion_SplashActivity.preferences.editor.commit();

                    Passion_SplashActivity.preferences.editor.putString("WHATSAPP_SHARE_FREQUENCY",jsonObject.getString("WHATSAPP_SHARE_FREQUENCY"));
                    Passion_SplashActivity.preferences.editor.commit();

                    // Set to "FALSE" on every run that reaches this point, whatever the response
                    // holds.
                    Passion_SplashActivity.preferences.editor.putString("SUBSCRIBED","FALSE");
                    Passion_SplashActivity.preferences.editor.commit();

                    // Startup continues only after all keys are committed, and the raw response is
                    // logged afterwards.
                    activity.continueStartup();
                    Log.e("akres", "" + response);


                    // Returning here keeps the continueStartup call after the catch from running a
                    // second time.
                    return;

                } catch (JSONException e) {
                    // A parse error or missing key is only printed, and values committed before it
                    // stay stored.
                    e.printStackTrace();
                }

            // Reached only when parsing or one of the key reads threw.
            activity.continueStartup();

        } else {
            activity.continueStartup();
        }
    }

}
