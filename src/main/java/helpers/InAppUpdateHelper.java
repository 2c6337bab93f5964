package helpers;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import appsupport.InAppUpdateCallback;
import appsupport.UpdateStateListener;
import listeners.OnSuccessHandler;

/**
 * Play in-app update for the home screen: checkForUpdate starts a flexible update when the store
 * has one; once it is downloaded, {@link UpdateStateListener} installs it.
 */
public final class InAppUpdateHelper {
    public static final int UPDATE_REQUEST_CODE = 500;

    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final UpdateStateListener installStateListener;

    public InAppUpdateHelper(Activity activity) {
        this.activity = activity;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        installStateListener = new UpdateStateListener(this);
        // Registered at construction, so a download that finishes at any later point is installed.
        appUpdateManager.registerListener(installStateListener);
    }

    public void checkForUpdate() {
        // Only a successful lookup reaches InAppUpdateCallback. A failed task has no listener here
        // and ends without effect.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessHandler(17, new InAppUpdateCallback(this, 0)));
    }
}
