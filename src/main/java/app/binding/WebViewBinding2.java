/*
 * Binds a web page screen driven by a WebViewModel. The screen has a toolbar with back, close,
 * menu and more images, a title text, a progress bar, a DWebView, a header area and an included
 * load-error layout. Five LiveData values from the model are observed on local field ids 0, 1, 2,
 * 4 and 5, and id 3 is handled as the error layout. Each reported change ORs one bit into
 * mDirtyFlags. executeBindings snapshots and clears the flags, then re-reads and re-registers only
 * the LiveData whose bits are set. It writes those values to the toolbar views, then runs the
 * included layout's bindings.
 */
package app.binding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ids.CommonLayoutIds;
import com.briretia.core.databinding.LoadErrorBinding;

import com.briretia.paylater.widget.webview.ui.WebViewModel;

import wendu.dsbridge.DWebView;

public class WebViewBinding2 extends WebViewBinding {

    /**
     * Sized to the 16 binding slots. The entry below places the load-error layout's binding at
     * slot 7.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // The include sits under the view at slot 2, and its generated binding object lands at
        // slot 7, which is why bindings[7] is cast to LoadErrorBinding.
        sIncludes.setIncludes(
            2,
            new String[]{"layout_load_error"},
            new int[]{7},
            new int[]{CommonLayoutIds.layout_load_error});

        // Slots 0 to 7 are not listed here. Slots 0 to 6 are the root and the views whose tags the
        // constructor clears, and 7 is the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbar, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbarIcon, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.toolbarDivider, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.webView, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.progressBar, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerBackground, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.headerLayout, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.extraImage, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintRoot2;
    // bits 0x1-0x20: observed fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root 0, tagged views 1 to 6, included binding 7, ids 8 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed as local field count reserves observer slots 0 to 5, which onFieldChange
        // and updateLiveDataRegistration index.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[14]
            , (View) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[1]
            , (LoadErrorBinding) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[12]
            , (Toolbar) bindings[8]
            , (View) bindings[10]
            , (DWebView) bindings[11]
            , (ConstraintLayout)bindings[2]
        );
        this.backImage.setTag(null);
        this.closeImage.setTag(null);
        this.titleText.setTag(null);
        // Registers errorLayout as a child binding of this one.
        setContainedBinding(errorLayout);
        this.menuImage.setTag(null);
        this.moreImage.setTag(null);
        this.constraintRoot2 = (ConstraintLayout) bindings[0];
        this.constraintRoot2.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Sets the full bit so the first executeBindings writes every view, using defaults while
        // no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every value mask below (0xc1, 0xc2, 0xc4, 0xd0, 0xe0) contains 0x80. For example,
            // 0x80 & 0xc1 is nonzero, so all five values are re-read.
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included error layout also counts, so callers see both bindings
            // as one unit.
            if (errorLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, telling the caller it was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to bit 1 << id. For example, an event on field 4 sets 0x10,
        // which executeBindings tests through mask 0xd0 to refresh the title.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onCountChanged(((MutableLiveData<Integer>) object), fieldId);
            case 2 :
                return onEmptyChanged(((MutableLiveData<Boolean>) object), fieldId);
            case 3 :
                return onLoadErrorChanged(((LoadErrorBinding) object), fieldId);
            case 4 :
                return onTitleChanged(((MutableLiveData<String>) object), fieldId);
            case 5 :
                return onProgressChanged(((MutableLiveData<Integer>) object), fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingData, int fieldId) {
        // Only the whole-value notification (BR._all) marks the bit. Other property ids are
        // reported as unhandled and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(MutableLiveData<Integer> CountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(MutableLiveData<Boolean> EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside every mask in executeBindings (0xf7 excludes it). A change here alone
     * therefore leads only to the included layout's own bindings running.
     */
    private boolean onLoadErrorChanged(LoadErrorBinding LoadErrorData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(MutableLiveData<Integer> ProgressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's LiveData observations use the same
        // lifecycle.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // one. 0x40 is in all five value masks, so every value is re-read.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. Changes arriving during the update set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WebViewModel ViewModel = mViewModel;
        // Defaults apply when the model or a LiveData is null: not clickable, visibility 0
        // (View.VISIBLE) and a null title.
        boolean CanGoBack = false;
        String TitleData = null;
        boolean CanGoForward = false;
        int SecondaryVisibility = 0;
        int PrimaryVisibility = 0;

        // 0xf7 is the union of the five value masks: 0xc1 | 0xc2 | 0xc4 | 0xd0 | 0xe0.
        if ((dirtyFlags & 0xf7L) != 0) {
            // read viewModel.canGoBack

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.canGoBack.getValue()
                    androidx.lifecycle.LiveData<java.lang.Boolean> CanGoBackViewModel = null;
                // With a null model, null is registered on slot 0, which clears any earlier
                // observation there.
                if (ViewModel != null) {
                    CanGoBackViewModel = ViewModel.getCanGoBack();
                }
                updateLiveDataRegistration(0, CanGoBackViewModel);

                // safeUnbox turns a null Boolean into false, so an unset canGoBack leaves the back
                // image not clickable.
                CanGoBack = ViewDataBinding.safeUnbox(CanGoBackViewModel != null ? CanGoBackViewModel.getValue() : null);
            }
            // read viewModel.secondaryVisibility
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.secondaryVisibility.getValue()
                    androidx.lifecycle.LiveData<java.lang.Integer> SecondaryVisibilityViewModel = null;
                if (ViewModel != null) {
                    SecondaryVisibilityViewModel = ViewModel.getSecondaryVisibility();
                }
                updateLiveDataRegistration(1, SecondaryVisibilityViewModel);

                // A null Integer unboxes to 0, which as a visibility means visible.
                SecondaryVisibility = ViewDataBinding.safeUnbox(SecondaryVisibilityViewModel != null ? SecondaryVisibilityViewModel.getValue() : null);
            }
            // read viewModel.canGoForward
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.canGoForward.getValue()
                    androidx.lifecycle.LiveData<java.lang.Boolean> CanGoForwardViewModel = null;
                if (ViewModel != null) {
                    CanGoForwardViewModel = ViewModel.getCanGoForward();
                }
                updateLiveDataRegistration(2, CanGoForwardViewModel);

                CanGoForward = ViewDataBinding.safeUnbox(CanGoForwardViewModel != null ? CanGoForwardViewModel.getValue() : null);
            }
            // read viewModel.titleData
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.titleData.getValue()
                    androidx.lifecycle.LiveData<java.lang.String> TitleDataViewModel = null;
                if (ViewModel != null) {
                    TitleDataViewModel = ViewModel.getTitleData();
                }
                // Slot 3 is skipped here because onFieldChange treats id 3 as the error binding.
                updateLiveDataRegistration(4, TitleDataViewModel);

                if (TitleDataViewModel != null) {
                    TitleData = TitleDataViewModel.getValue();
                }
            }
            // read viewModel.primaryVisibility
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.primaryVisibility.getValue()
                    androidx.lifecycle.LiveData<java.lang.Integer> PrimaryVisibilityViewModel = null;
                if (ViewModel != null) {
                    PrimaryVisibilityViewModel = ViewModel.getPrimaryVisibility();
                }
                updateLiveDataRegistration(5, PrimaryVisibilityViewModel);

                PrimaryVisibility = ViewDataBinding.safeUnbox(PrimaryVisibilityViewModel != null ? PrimaryVisibilityViewModel.getValue() : null);
            }
        }
        // Example: a canGoBack change sets 0x1. Since 0x1 & 0xc1 is nonzero, this setter runs,
        // while 0x1 & 0xc2 is 0 and the more image is left untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.backImage.setClickable(CanGoBack);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The close image's clickability follows canGoForward, which is slot 2 and bit 0x4.
            this.closeImage.setClickable(CanGoForward);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleData);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The menu image follows primaryVisibility (slot 5, bit 0x20), and the more image
            // below follows secondaryVisibility (slot 1, bit 0x2).
            this.menuImage.setVisibility(PrimaryVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.moreImage.setVisibility(SecondaryVisibility);
        }
        // Runs on every pass regardless of flags, after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }
}
