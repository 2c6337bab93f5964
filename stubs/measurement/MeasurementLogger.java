package measurement;

import android.util.Log;

import measurementlog.LogWriter;

/** Stand-in for Firebase measurement's logger: one writer per level. */
public class MeasurementLogger {
    public final LogWriter errorLog = new LogWriter(Log.ERROR);
    public final LogWriter serviceWarningLog = new LogWriter(Log.WARN);
    public final LogWriter verboseLog = new LogWriter(Log.VERBOSE);
    public final LogWriter infoLog = new LogWriter(Log.INFO);
    public final LogWriter warningLog = new LogWriter(Log.WARN);
    public final LogWriter internalErrorLog = new LogWriter(Log.ERROR);
    public final LogWriter debugLog = new LogWriter(Log.DEBUG);

    public static SafeValue safeAppId(String appId) {
        return new SafeValue(appId);
    }
}
