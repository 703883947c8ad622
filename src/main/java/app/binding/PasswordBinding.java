/*
 * Abstract binding base for a password entry screen: it exposes a confirm button, a constraint
 * Group of content views, a PasswordView, a toolbar, and title, subtitle and error text views as
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.PasswordView;

public abstract class PasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button mConfirmButton;

    @NonNull
    public final Group mContentGroup;

    @NonNull
    public final PasswordView mPasswordView;

    @NonNull
    public final CustomizedToolbar mToolbar;

    @NonNull
    public final TextView mTitleText;

    @NonNull
    public final TextView mSubtitleText;

    @NonNull
    public final TextView mErrorText;

    /**
     * A concrete subclass passes the mapped views here; the root and local field count go to
     * ViewDataBinding before the fields are assigned.
     */
    protected PasswordBinding(Object dataBindingComponent, View root, int localFieldCount, Button confirmButton, Group contentGroup, PasswordView passwordView, Space spaceBottom, CustomizedToolbar toolbar, TextView titleText, TextView subtitleText, TextView errorText) {
        super(dataBindingComponent, root, localFieldCount);
        mConfirmButton = confirmButton;
        mContentGroup = contentGroup;
        mPasswordView = passwordView;
        mToolbar = toolbar;
        mTitleText = titleText;
        mSubtitleText = subtitleText;
        mErrorText = errorText;
    }
}
