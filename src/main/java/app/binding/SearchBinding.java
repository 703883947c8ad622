/*
 * Abstract binding for a search screen: it keeps public references to the header, footer, input,
 * clear button and three RecyclerViews, plus a SearchModel variable that subclasses set through
 * setSearchModel. A subclass maps the inflated layout and passes the views to the constructor in
 * the layout's order, and the constructor assigns the fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.moudle.search.SearchModel;

/**
 * 搜索
 */
public abstract class SearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The three RecyclerViews are separate lists, each given its own view in the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final RecyclerView thirdRecyclerView;
    @NonNull
    public final EditText searchInput;
    // variables
    @Nullable
    protected SearchModel searchModel;

    /**
     * Parameters come in mapped layout order rather than field order; _localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    protected SearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , @NonNull com.airbnb.lottie.LottieAnimationView iconAnimation
        , @NonNull ImageView iconImage
        , @NonNull LinearLayout listContainer
        , @NonNull androidx.core.widget.NestedScrollView scrollView
        , @NonNull android.widget.FrameLayout navigationContainer
        , @NonNull RelativeLayout headerLayout
        , @NonNull RelativeLayout relativeLayout
        , @NonNull RecyclerView firstRecyclerView
        , @NonNull RecyclerView secondRecyclerView
        , @NonNull RecyclerView endRecyclerView
        , @NonNull EditText searchInput
        , @NonNull ImageView clearButton
        , @NonNull RelativeLayout footerLayout
        , @NonNull ImageView buttonIcon
        , @NonNull AppCompatTextView titleText1
        , @NonNull AppCompatTextView loadText
        ) {
        // The super call must come first; the fields are final, so each is assigned once here and
        // cannot change afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = relativeLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.scrollView = scrollView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = endRecyclerView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
    }
    /**
     * Callers hand the search model to whichever concrete subclass was inflated, through this base
     * type.
     */
    public abstract void setSearchModel(com.briretia.paylater.moudle.search.SearchModel searchModel);
}
