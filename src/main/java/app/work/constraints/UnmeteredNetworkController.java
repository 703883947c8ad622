package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import app.work.executor.WorkExecutor;
import app.work.model.WorkDescription;
import app.work.network.NetworkStatus;
import app.work.trackers.ConstraintTrackers;

/**
 * A {@link ConstraintController} for checking if the user is connected to an unmetered network.
 *
 */

public class UnmeteredNetworkController
        extends ConstraintController<NetworkStatus> {

    /**
     * Creates a new instance of the {@link UnmeteredNetworkController}.
     *
     * @param context The application {@link Context}.
     * @param taskExecutor The {@link WorkExecutor} in use by the application.
     */
    public UnmeteredNetworkController(Context context,
                                      WorkExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).getNetworkTracker());
    }

    @Override
    boolean hasConstraint(WorkDescription workSpec) {
        // TEMPORARILY_UNMETERED is handled here only from API 30. Below that, such work is not
        // covered by this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean isConstrained(NetworkStatus value) {
        // Blocked when offline or on a metered connection. Unlike the other network controllers,
        // there is no API level fallback.
        return !value.isConnected() || value.isMetered();
    }
}
