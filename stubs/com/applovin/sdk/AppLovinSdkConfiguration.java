// Stand-in for the AppLovin ad SDK's configuration, which the SDK hands to its listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
