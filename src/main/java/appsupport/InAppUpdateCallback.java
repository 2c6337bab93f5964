package appsupport;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import helpers.InAppUpdateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the helper does with the store's update info: index 0 (the check at start) starts a flexible
 * update when one is available; index 1 (on resume) installs an update that finished downloading
 * while the app was away.
 */
public final class InAppUpdateCallback implements Function1<AppUpdateInfo, Unit> {
    private final InAppUpdateHelper helper;
    private final int index;

    public InAppUpdateCallback(InAppUpdateHelper helper, int index) {
        this.helper = helper;
        this.index = index;
    }

    @Override
    public Unit invoke(AppUpdateInfo info) {
        if (index == 0) {
            // An available update that does not allow the flexible type is left alone here.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    // The result comes back to the activity under UPDATE_REQUEST_CODE.
                    helper.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, helper.activity,
                            InAppUpdateHelper.UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged; no retry is made here.
                    e.printStackTrace();
                }
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // Installs the downloaded update, restarting the app.
            helper.appUpdateManager.completeUpdate();
        }
        return Unit.INSTANCE;
    }
}
