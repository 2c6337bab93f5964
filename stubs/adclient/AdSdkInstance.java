package adclient;

/** Stand-in for the Mobile Ads SDK's internal client factory; the files only hand it on to the loader builder. */
public class AdSdkInstance {
}
