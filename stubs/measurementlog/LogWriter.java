package measurementlog;

import android.util.Log;

/** Stand-in for measurement's level log writer: writes through android.util.Log under tag "FA". */
public class LogWriter {
    private final int priority;

    public LogWriter(int priority) {
        this.priority = priority;
    }

    public void write(String message) {
        Log.println(priority, "FA", message);
    }

    public void writeArg(String message, Object value) {
        write(message + ": " + value);
    }

    public void writeArgs(Object first, Object second, String message) {
        write(message + ": " + first + ", " + second);
    }
}
