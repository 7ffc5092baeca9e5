// Stand-in for AppLovin MAX's loaded ad (never made: nothing loads).
package com.applovin.mediation;

public interface MaxAd {
}
