package receivercompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

/** Stand-in for AndroidX's ContextCompat receiver registration (API 26 and up): registers with the given flags. */
public class ReceiverRegistrar26 {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
