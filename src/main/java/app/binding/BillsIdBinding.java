/*
 * Declares the typed view references for a bills screen layout and leaves all binding logic,
 * including how the view model is applied, to a concrete subclass. The subclass maps the tree and
 * passes each view into the constructor by position. The constructor copies them into public final
 * fields, which screen code uses directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.main.ui.viewModel.BillsIdViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.core.databinding.LoadErrorBinding;

public abstract class BillsIdBinding extends ViewDataBinding {
    public final ConstraintLayout actionLayout;
    public final TextView amountText;
    public final LoadErrorBinding emptyView;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView iconImage;
    public final ConstraintLayout listLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ScrollTextBindingBase summaryBinding;
    /**
     * Starts null and is protected so that the subclass's binding pass can read it.
     */
    protected BillsIdViewModel viewModel;
    public final TextView statusText;
    public final TextView countText;
    public final TextView titleText;
    public final TextView dueDateText;

    /**
     * Fields are filled by parameter position. For example, the fifth TextView argument becomes
     * amountText and the second ImageView becomes iconImage, so a subclass must pass its views in
     * exactly this order.
     */
    protected BillsIdBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, ImageView imageView, ConstraintLayout constraintLayout, SmartRefreshLayout smartRefreshLayout, ConstraintLayout constraintLayout2, TextView textView3, TextView textView4, ImageView imageView2, ConstraintLayout constraintLayout3, TextView textView5, ScrollTextBindingBase scrollTextBindingBase, LoadErrorBinding loadErrorBinding, TextView textView6, TextView textView7, ConstraintLayout constraintLayout4, View view2, View view3, View view4, TextView textView8) {
        super(obj, view, localFieldCount);
        this.statusText = textView;
        this.headerLayout = constraintLayout;
        this.refreshLayout = smartRefreshLayout;
        this.listLayout = constraintLayout2;
        this.countText = textView3;
        this.iconImage = imageView2;
        this.footerLayout = constraintLayout3;
        this.amountText = textView5;
        this.summaryBinding = scrollTextBindingBase;
        this.emptyView = loadErrorBinding;
        this.dueDateText = textView6;
        this.titleText = textView7;
        this.actionLayout = constraintLayout4;
    }

    /**
     * Each implementation decides how the model reaches the views.
     */
    public abstract void setViewModel(BillsIdViewModel billsIdViewModel);
}
