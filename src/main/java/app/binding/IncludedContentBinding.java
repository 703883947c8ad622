/*
 * Abstract binding base that exposes a content LinearLayout and the bindings of two included
 * layouts, one a LabelsBindingBase and one a TextListBaseBinding. A concrete subclass supplies the
 * views through the constructor, which passes the root and local field count to ViewDataBinding
 * and keeps those three as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mContentLayout;

    @NonNull
    public final LabelsBindingBase mLeftInclude;

    @NonNull
    public final TextListBaseBinding mRightInclude;

    protected IncludedContentBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout topLabelsLayout, TextView noticeText, LinearLayout contentLayout, LabelsBindingBase leftInclude, TextListBaseBinding rightInclude, LinearLayout footerLayout, TextView subtitleText, TextView topLabelText, FrameLayout topLabelFrame, FrameLayout middleLabelFrame, ImageView iconImage, TextView middleLabelText, FrameLayout bottomLabelFrame, TextView bottomLabelText) {
        super(dataBindingComponent, root, localFieldCount);
        mContentLayout = contentLayout;
        mLeftInclude = leftInclude;
        mRightInclude = rightInclude;
    }
}
