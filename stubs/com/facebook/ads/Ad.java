// Stand-in for the second ads SDK's Ad (not to be had here).
package com.facebook.ads;

public interface Ad {
}
