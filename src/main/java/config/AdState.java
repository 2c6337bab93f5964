package config;

import state.AdCounter;

/** The home screen's name for the shared click counter {@link AdCounter}. */
public class AdState extends AdCounter {
}
