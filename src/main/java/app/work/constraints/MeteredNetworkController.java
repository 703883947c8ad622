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
 * A {@link ConstraintController} for checking if the user is on a metered network (as opposed to an
 * unmetered network connection).
 *
 */
public class MeteredNetworkController extends ConstraintController<NetworkStatus> {

    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    /**
     * Creates a new instance of the {@link MeteredNetworkController}.
     *
     * @param context The application {@link Context}.
     * @param taskExecutor The {@link WorkExecutor} for running tasks.
     */
    public MeteredNetworkController(Context context, WorkExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkTracker());
    }

    @Override
    boolean hasConstraint(WorkDescription workSpec) {
        // Applies only to work that requires METERED. Other network types are left to other
        // controllers.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(NetworkStatus value) {
        // Before API 26 the metered state is not checked, so any connection satisfies the
        // constraint. The warning is logged on every check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !value.isConnected();
        }
        // Blocked unless connected and metered, so an unmetered connection also blocks.
        return !value.isConnected() || !value.isMetered();
    }
}
