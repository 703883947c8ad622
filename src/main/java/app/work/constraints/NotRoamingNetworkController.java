package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import app.work.executor.WorkExecutor;
import app.work.model.WorkDescription;
import app.work.network.NetworkStatus;
import app.work.trackers.ConstraintTrackers;

/**
 * A {@link ConstraintController} for checking if the user is not on a roaming network.
 *
 */
public class NotRoamingNetworkController
        extends ConstraintController<NetworkStatus> {

    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    /**
     * Creates a new instance of the {@link NotRoamingNetworkController}.
     *
     * @param context The application {@link Context}.
     * @param taskExecutor The {@link WorkExecutor} in use by the application.
     */
    public NotRoamingNetworkController(Context context,
                                       WorkExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkTracker());
    }

    @Override
    boolean hasConstraint(WorkDescription workSpec) {
        // Applies only to work that requires NOT_ROAMING. Other network types are left to other
        // controllers.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isConstrained(NetworkStatus value) {
        // Before API 24 roaming is not checked, so any connection satisfies the constraint. The
        // warning is logged on every check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().a(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !value.isConnected();
        }
        // Blocked unless connected and not roaming, so a roaming connection also blocks.
        return !value.isConnected() || !value.isNotRoaming();
    }
}
