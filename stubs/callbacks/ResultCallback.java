package callbacks;

import results.ResultValue;

/** Stand-in for Play services' ResultCallback, handed in by its caller. */
public interface ResultCallback {
    void onResult(ResultValue result);
}
