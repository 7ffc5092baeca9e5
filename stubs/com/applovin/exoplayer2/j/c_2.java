// Stand-in for the ad SDK's bundled player ordering (minified name): compares two integers.
package com.applovin.exoplayer2.j;

public final class c_2 {
  public static int c(Integer a, Integer b) {
    return Integer.compare(a, b);
  }
}
