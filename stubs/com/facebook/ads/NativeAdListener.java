// Stand-in for the second ads SDK's NativeAdListener (not to be had here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
