// Stand-in for the ad SDK's string utility (minified name): compares two strings.
package com.applovin.impl.sdk.utils;

public final class w_2 {
  public static int d(String a, String b) {
    return a.compareTo(b);
  }
}
