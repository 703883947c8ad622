/*
 * Mutable holder of an enabled flag and a count, plus a LiveData that observers watch for a
 * loading flag.
 */
package com.briretia.core.bridge;

import androidx.lifecycle.MutableLiveData;

public final class ToggleState {
    private boolean enabled;
    private int count;
    /**
     * Holds no value until one is first set, so getValue returns null before then.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();

    public final boolean isEnabled() {
      return enabled;
    }

    public final int getCount() {
        return count;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public final void setCount(int count){
        this.count = count;
    }
}
