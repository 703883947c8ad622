/*
 * Callback receiving a WorkInfo change or a cancellation for an id.
 */
package fenviren;

import androidx.work.WorkInfo;

public interface WorkStatusCallback {
    void onStatusChanged(String id, WorkInfo info);

    void onCancelled(String id);
}
