// Stand-in for the AppLovin ad SDK's loaded ad; none ever loads here.
package com.applovin.mediation;

public interface MaxAd {
}
