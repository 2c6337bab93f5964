/*
 * Reacts to install progress reported through the helper's update manager: only the DOWNLOADED
 * status calls completeUpdate, so pending, downloading or failed states do nothing here.
 */
package appsupport;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import helpers.InAppUpdateHelper;

/** Installs a flexible update as soon as it has been downloaded. */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    private final InAppUpdateHelper helper;

    public UpdateStateListener(InAppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Runs on every state change; every other status falls through without a call.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            helper.appUpdateManager.completeUpdate();
        }
    }
}
