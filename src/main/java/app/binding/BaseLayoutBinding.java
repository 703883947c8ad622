/*
 * Minimal binding base that adds nothing to ViewDataBinding beyond forwarding the constructor
 * arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    protected BaseLayoutBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
