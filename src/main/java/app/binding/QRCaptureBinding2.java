/*
 * Binds a scan screen layout to a QRCaptureViewModel. setViewModel stores the model and sets bit
 * 0x10. executeBindings then reads four LiveData from the model and registers each on local field
 * slots 0 to 3. It applies the message text to titleView and three Booleans to the visibility of
 * imageView, container and lottieView. When one of those LiveData later changes, onFieldChange
 * sets its matching bit, so the next pass refreshes only the view that depends on it. mDirtyFlags
 * is shared between these paths and is read or written only under synchronized(this).
 */
package app.binding;

import androidx.annotation.Nullable;
import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.utils.ViewExKt;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.scan.ViewfinderViewEx;
import com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel;
import com.journeyapps.barcodescanner.BarcodeView;

public class QRCaptureBinding2 extends QRCaptureBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Only slots 5 to 7 need id entries. Slots 1 to 4 are the views carrying binding
        // expressions, which mapBindings finds through their binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.barcodeView, 5);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.viewfinderView, 6);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.toolbar, 7);
    }
    private final FrameLayout mRootLayout;

    public QRCaptureBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 4 are the bound views and 5 to 7 are the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private QRCaptureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData slot that executeBindings passes to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (BarcodeView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[4]
            , (CustomizedToolbar) bindings[7]
            , (TextView) bindings[3]
            , (ViewfinderViewEx) bindings[6]
            );
        // The tags on the four bound views and on the root were only needed for mapping and are
        // cleared here.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.lottieView.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind. Every mask tested in executeBindings includes it, so
                // each branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false. A non-null value that is not
        // a QRCaptureViewModel fails the cast with ClassCastException, and null clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((QRCaptureViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in executeBindings: 0 holds getMessage(), 1 getLinked(),
        // 2 getLoaded() and 3 getShowRetry().
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsFlashOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // A LiveData change arrives with BR._all. Bit 0x1 is caught only by mask 0x31, so only
        // titleView's text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsPaused, int fieldId) {
        // Bit 0x2 falls under mask 0x32, which drives imageView.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFlashOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsFlashOn, int fieldId) {
        // Bit 0x4 falls under mask 0x34, which drives container.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsScanning, int fieldId) {
        // Bit 0x8 falls under mask 0x38, which drives lottieView.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QRCaptureViewModel ViewModel) {
        // The field is set before the bit so that the pass triggered by requestRebind reads the
        // new model. notifyPropertyChanged tells anything observing this binding that viewModel
        // changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsScanning2AndroidxLifecycleLiveDataOfBooleanGetValue = false;
        boolean ViewModelGetLoaded5AndroidxLifecycleLiveDataOfBoolean = false;
        QRCaptureViewModel viewModel = this.viewModel;
        java.lang.String Title4 = null;
        LiveData<java.lang.String> ViewModelGetMessage1AndroidxLifecycleLiveDataOfString = null;
        LiveData<java.lang.Boolean> ViewModelGetLoaded5 = null;
        LiveData<java.lang.Boolean> ViewModelGetShowRetry6 = null;
        LiveData<java.lang.Boolean> ViewModelGetLinked3 = null;
        boolean ViewModelGetLinked3AndroidxLifecycleLiveDataOfBooleanGetValue = false;

        // 0x3f covers all six bits, so this block is skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the message bit 0x1 plus the viewModel bit 0x10 and the full-rebind bit
            // 0x20. For example, if only loaded changed (0x4), both this block and the setText
            // below are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        ViewModelGetMessage1AndroidxLifecycleLiveDataOfString = viewModel.getMessage();
                    }
                // Registration runs even with a null LiveData. After the model is swapped or
                // cleared, slot 0 stops observing the old LiveData and observes the new one, if
                // there is one.
                updateLiveDataRegistration(0, (LiveData<?>) ViewModelGetMessage1AndroidxLifecycleLiveDataOfString);

                // With no model or no LiveData, Title4 stays null and the title is set to null.
                if (ViewModelGetMessage1AndroidxLifecycleLiveDataOfString != null) {
                    Title4 = ViewModelGetMessage1AndroidxLifecycleLiveDataOfString.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        ViewModelGetLinked3 = viewModel.getLinked();
                    }
                updateLiveDataRegistration(1, (LiveData<?>) ViewModelGetLinked3);

                if (ViewModelGetLinked3 != null) {
                    // a null value counts as false
                    ViewModelGetLinked3AndroidxLifecycleLiveDataOfBooleanGetValue = ViewDataBinding.safeUnbox(ViewModelGetLinked3.getValue());
                }
            }
            // Slots 2 and 3 follow the same pattern: a missing model or LiveData leaves the
            // Boolean false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        ViewModelGetLoaded5 = viewModel.getLoaded();
                    }
                updateLiveDataRegistration(2, (LiveData<?>) ViewModelGetLoaded5);

                if (ViewModelGetLoaded5 != null) {
                    ViewModelGetLoaded5AndroidxLifecycleLiveDataOfBoolean = ViewDataBinding.safeUnbox(ViewModelGetLoaded5.getValue());
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        ViewModelGetShowRetry6 = viewModel.getShowRetry();
                    }
                updateLiveDataRegistration(3, (LiveData<?>) ViewModelGetShowRetry6);

                if (ViewModelGetShowRetry6 != null) {
                    IsScanning2AndroidxLifecycleLiveDataOfBooleanGetValue = ViewDataBinding.safeUnbox(ViewModelGetShowRetry6.getValue());
                }
            }
        }
        // Views are updated only after all values are read, each under the same mask that computed
        // its value. With bit 0x10 or 0x20 set, all four views are refreshed.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewExKt.setVisibleOrGone(this.imageView, ViewModelGetLinked3AndroidxLifecycleLiveDataOfBooleanGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewExKt.setVisibleOrGone(this.container, ViewModelGetLoaded5AndroidxLifecycleLiveDataOfBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewExKt.setVisibleOrGone(this.lottieView, IsScanning2AndroidxLifecycleLiveDataOfBooleanGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The library adapter skips the set when the text is unchanged, including null against
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title4);
        }
    }
    /* dirty flags:
        0x1L: viewModel.getMessage()
        0x2L: viewModel.getLinked()
        0x4L: viewModel.getLoaded()
        0x8L: viewModel.getShowRetry()
        0x10L: viewModel
        0x20L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
