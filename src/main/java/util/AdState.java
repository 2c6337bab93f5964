package util;

import state.AdCounter;

/** The lesson screens' name for the shared click counter {@link AdCounter}. */
public class AdState extends AdCounter {
}
