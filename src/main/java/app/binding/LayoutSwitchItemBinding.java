/*
 * Builds a view binding for a switch row: bind looks up the container, the switch and the title
 * under the given root by id. It returns a holder that exposes the container and the switch, or it
 * throws and names the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import o2.ViewBinding;
import o2.ViewBindings;

public final class LayoutSwitchItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    private final ConstraintLayout rootLayout;

    private LayoutSwitchItemBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout relativeLayout, @NonNull SwitchCompat switchCompat, @NonNull TextView title) {
        this.rootLayout = root;
        this.relativeLayout = relativeLayout;
        this.switchCompat = switchCompat;
    }

    @NonNull
    public static LayoutSwitchItemBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup, so when a lookup returns null the exception names
        // exactly the view that was missing.
        int viewId = com.briretia.paylater.R.id.switch_container;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (relativeLayout != null) {
            viewId = com.briretia.paylater.R.id.switch_button;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, viewId);
            if (switchCompat != null) {
                viewId = com.briretia.paylater.R.id.switch_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (textView != null) {
                    // The cast requires the row's root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new LayoutSwitchItemBinding((ConstraintLayout) rootView, relativeLayout, switchCompat, textView);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
