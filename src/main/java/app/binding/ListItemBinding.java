/*
 * Abstract binding base for a list item layout; the constructor forwards the root and local field
 * count to ViewDataBinding and exposes the root LinearLayout as mRootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mRootLayout;

    protected ListItemBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView titleText, TextView contentText) {
        super(dataBindingComponent, root, localFieldCount);
        mRootLayout = rootLayout;
    }
}
