package taskapi;

import com.google.android.gms.tasks.TaskCompletionSource;

import appsetid.AppSetIdInfo;

/** Stand-in name for Play services' TaskCompletionSource (served): the app set ID task's result or failure. */
public class ResultSource extends TaskCompletionSource<AppSetIdInfo> {
}
