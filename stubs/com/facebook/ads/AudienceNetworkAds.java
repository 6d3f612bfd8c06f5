// Stand-in for the second ads SDK's initialiser (not to be had here): it does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
