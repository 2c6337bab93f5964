package common;

import app.translate.InterstitialAdLoader;

/** MyApplication's name for the app-open ad manager, {@link InterstitialAdLoader}. */
public class AppOpenAdManager extends InterstitialAdLoader {
}
