package fenviren;

import androidx.work.e_2;

/**
 * Implementations receive updates keyed by the id string, and cancellation has its own callback.
 */
public interface WorkStatusCallback {
    void onStatusChanged(String id, e_2 info);

    void onCancelled(String id);
}
