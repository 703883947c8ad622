/*
 * Abstract data-binding holder for a screen built around a RecyclerView, with a header, search
 * input, empty-state area and footer. It declares no variables or binding logic of its own. A
 * subclass passes every view of the layout into the constructor, which keeps eleven of them as
 * public non-null fields that callers can reach directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding2 extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final View dividerView;


    /**
     * The parameter order decides which view lands in which field, so a subclass must pass the
     * views in exactly this order. The animation view, empty text and spacer it also receives are
     * not exposed as fields.
     */
    protected LottieListBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button submitButton,
            TextView titleText,
            ImageView iconImage,
            LinearLayout headerLayout,
            LottieAnimationView emptyLottie,
            TextView emptyText,
            ConstraintLayout contentLayout,
            EditText searchInput,
            RelativeLayout footerLayout,
            FrameLayout emptyContainer,
            View dividerView,
            LinearLayout bottomLayout,
            View spaceView,
            RecyclerView recyclerView
    ) {
        // Java requires the super call first, so ViewDataBinding receives the binding component,
        // root and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.footerLayout = footerLayout;
        this.emptyContainer = emptyContainer;
        this.dividerView = dividerView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
    }

}
