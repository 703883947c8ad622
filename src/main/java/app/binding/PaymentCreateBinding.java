/*
 * Connects the create-payment layout to CreatePaymentViewModel with one-way bindings for seven
 * LiveData values and a two-way binding for the amount field. onFieldChange routes each observed
 * slot to a handler that sets one dirty bit, while setViewModel and invalidateAll set the higher
 * bits. requestRebind then leads to executeBindings, which copies and clears the flags under the
 * lock, reads only the LiveData whose bit or a higher bit is set, re-registers them and pushes the
 * values to the views. Text typed into amountInput flows back through inputCallback into the view
 * model's amount LiveData.
 */
package app.binding;

import app.res.BR;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import com.briretia.commonbiz.network.GlobalConfig;
import com.briretia.commonbiz.network.MerchantInfo;
import com.briretia.core.network.vo.Resource;
import com.briretia.core.view.ConsentsItemsView;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel;
import com.briretia.paylater.utils.CurrencyUtils;
import com.briretia.paylater.utils.ImageViewUtils;

import androidx.appcompat.content.res.AppCompatResources;

public class PaymentCreateBinding extends CreatePaymentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions. They take slots 8 to 12, after the root
     * at 0 and the bound views at 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener objects are cached across passes and pointed at the current view model by setValue,
     * so a rebind reuses the same instance instead of attaching a new one.
     */
    private PaymentCreateBinding.PaymentTextWatcher textWatcher;
    private PaymentCreateBinding.PaymentFocusListener focusListener;
    /**
     * Inverse binding for the amount field: when amountInput's text changes, its current string is
     * written into the view model's amount LiveData. The write is skipped when the view model or
     * that LiveData is null.
     */
    private InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PaymentCreateBinding.this.amountInput);
            CreatePaymentViewModel viewModel = PaymentCreateBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> amountText = viewModel.getAmountText();
                boolean amountTextMutable = amountText != null;
                if (amountTextMutable) {
                    amountText.setValue(stringValue);
                }
            }
        }
    };
    private final FrameLayout rootFrame;
    /**
     * Holds the view from slot 3, which shows the currency symbol; this view is not passed to the
     * base constructor.
     */
    private final TextView titleView;
    // bits 0-6: observed LiveData fields, bit 7: view model, bit 8: full rebind
    private long dirtyFlags = -1L;

    static {
        PaymentCreateBinding.sViewsWithIds.put(com.briretia.paylater.R.id.paymentImage, 8);
        PaymentCreateBinding.sViewsWithIds.put(com.briretia.paylater.R.id.paymentToolbar, 9);
        PaymentCreateBinding.sViewsWithIds.put(com.briretia.paylater.R.id.paymentContent, 10);
        PaymentCreateBinding.sViewsWithIds.put(com.briretia.paylater.R.id.paymentInfoIcon, 11);
        PaymentCreateBinding.sViewsWithIds.put(com.briretia.paylater.R.id.paymentConsents, 12);
    }

    public PaymentCreateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, PaymentCreateBinding.sIncludes, PaymentCreateBinding.sViewsWithIds));
    }

    private PaymentCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (EditText) bindings[4], (TextView) bindings[6], (View) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[10], (ImageView) bindings[8], (ImageView)
                          bindings[11], (ConsentsItemsView) bindings[12], (TextView) bindings[2], (Button) bindings[7], (CustomizedToolbar) bindings[9]);
        // Views in slots 1 to 7 carry binding tags, which are cleared here. The 7 passed as the
        // field count above reserves LiveData slots 0 to 6.
        this.amountInput.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        this.backIcon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.summaryText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 256, so the first pass evaluates
        // every expression.
        invalidateAll();
    }

    /**
     * Each handler below serves one observed slot and sets its dirty bit only for a whole-value
     * change (fieldId BR._all); any other fieldId returns false and marks nothing. This one serves
     * slot 5, read from getSubTitleColorRes, and sets 32.
     */
    private boolean onChangeViewModelHintColor(MutableLiveData<Integer> Observer, int fieldId) {
        boolean isOk = true;
        if(fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return isOk;
        } else {
            isOk = false;
            return isOk;
        }
    }

    /**
     * Slot 3, the amount text, sets 8.
     */
    private boolean onChangeViewModelInput(MutableLiveData<String> Observer, int fieldId) {
        boolean isOk = true;
        if(fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return isOk;
        } else {
            isOk = false;
            return isOk;
        }
    }

    /**
     * Slot 1, the subtitle, sets 2.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> Observer, int fieldId) {
        boolean isOk = true;
        if(fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return isOk;
        } else {
            isOk = false;
            return isOk;
        }
    }

    /**
     * Slot 4, read from getButtonColorRes, sets 16.
     */
    private boolean onChangeViewModelIcon(MutableLiveData<Integer> Observer, int fieldId) {
        boolean isOk = true;
        if(fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return isOk;
        } else {
            isOk = false;
            return isOk;
        }
    }

    /**
     * Slot 0, read from getHintColorRes, sets 1.
     */
    private boolean onChangeViewModelColor(MutableLiveData<Integer> Observer, int fieldId) {
        boolean isOk = true;
        if(fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return isOk;
        } else {
            isOk = false;
            return isOk;
        }
    }

    /**
     * Slot 2, the button-enabled flag, sets 4.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> Observer, int fieldId) {
        boolean isOk = true;
        if(fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return isOk;
        } else {
            isOk = false;
            return isOk;
        }
    }

    /**
     * Slot 6, the merchant info resource, sets 64.
     */
    private boolean onChangeViewModelMerchant(LiveData<Resource<MerchantInfo>> data, int fieldId) {
        boolean isOk = true;
        if(fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return isOk;
        } else {
            isOk = false;
            return isOk;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone is enough, because every mask tested in executeBindings includes it. The
            // next pass therefore recomputes all values and re-registers every LiveData.
            this.dirtyFlags = 256L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * sourceId is the slot given to updateLiveDataRegistration in executeBindings, so the switch
     * must keep the same numbering or a change would set another value's bit. A true result makes
     * the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        boolean isOk = false;
        switch (sourceId) {
            case 0: {
                isOk = this.onChangeViewModelColor((MutableLiveData) observable, fieldId);
                break;
            }
            case 1: {
                isOk = this.onChangeViewModelSubtitle((MutableLiveData) observable, fieldId);
                break;
            }
            case 2: {
                isOk = this.onChangeViewModelEnabled((MutableLiveData) observable, fieldId);
                break;
            }
            case 3: {
                isOk = this.onChangeViewModelInput((MutableLiveData) observable, fieldId);
                break;
            }
            case 4: {
                isOk = this.onChangeViewModelIcon((MutableLiveData) observable, fieldId);
                break;
            }
            case 5: {
                isOk = this.onChangeViewModelHintColor((MutableLiveData) observable, fieldId);
                break;
            }
            case 6: {
                isOk = this.onChangeViewModelMerchant((LiveData) observable, fieldId);
            }
        }

        return isOk;
    }

    @Override
    public void setViewModel(CreatePaymentViewModel data) {
        // Bit 128 makes the next pass re-read every LiveData from the new model, and
        // notifyPropertyChanged tells observers of this binding's viewModel property.
        this.viewModel = data;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str_subtitle= null;
        String str_merchantName= null;
        boolean bool_viewModel_isButtonEnabled = false;
        String str_inputValue = null;
        long long_dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            long_dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CreatePaymentViewModel viewModel = this.viewModel;
        int viewModel_hintColor = 0;
        int subtitleColr = 0;
        Integer viewModel_color = null;

        String pictUrl = null;
        String currencySymbol = null;

        PaymentCreateBinding.PaymentTextWatcher paymentTextWatcher_transStr = null;
        PaymentCreateBinding.PaymentFocusListener paymentFocusListener = null;
        // 511 covers all nine bits, and each block below tests its own bit plus 384 (view model or
        // full rebind). Example: after setViewModel the flags are 128, so 128 & 385 is nonzero and
        // the hint colour is re-read, as is every other value.
        if ((long_dirtyFlags & 511L) != 0L) {

            if ((long_dirtyFlags & 385L) != 0L) {
                LiveData<Integer> viewModel_hintColorRes = null;
                if (viewModel != null) {
                    viewModel_hintColorRes = viewModel.getHintColorRes();
                }

                // Registering the current LiveData for slot 0 replaces whatever that slot observed
                // before, so switching view models stops updates from the old one.
                this.updateLiveDataRegistration(0, viewModel_hintColorRes);
                // safeUnbox turns a null or unset value into 0, so the text colour becomes 0 until
                // the LiveData holds a value.
                viewModel_hintColor = safeUnbox(viewModel_hintColorRes != null ? viewModel_hintColorRes.getValue() : null);
            } else {
                viewModel_hintColor = 0;
            }

            // Runs only for a new view model or a full rebind, because the listeners and the
            // config currency do not come from observed LiveData.
            if ((long_dirtyFlags & 384L) != 0L) {
                GlobalConfig GlobalConfigViewModel = null;
                if (viewModel != null) {
                    PaymentTextWatcher pPaymentTextWatcher = this.textWatcher;

                    if (pPaymentTextWatcher == null) {
                        pPaymentTextWatcher = new PaymentTextWatcher();
                        this.textWatcher = pPaymentTextWatcher;
                    }

                    // setValue returns the listener itself for a non-null model and null
                    // otherwise. This branch runs only for a non-null model; for a null model both
                    // locals stay null, and the views lose their listeners.
                    paymentTextWatcher_transStr = pPaymentTextWatcher.setValue(viewModel);
                    PaymentFocusListener paymentFocusListener_intColor = this.focusListener;

                    if (paymentFocusListener_intColor == null) {
                        paymentFocusListener_intColor = new PaymentFocusListener();
                        this.focusListener = paymentFocusListener_intColor;
                    }

                    paymentFocusListener = paymentFocusListener_intColor.setValue(viewModel);
                    GlobalConfigViewModel = viewModel.getGlobalConfig();
                }

                // The currency is read from the config object at bind time and later changes to it
                // are not observed. A null config passes null to getCurrencySymbol.
                currencySymbol = CurrencyUtils.getCurrencySymbol(GlobalConfigViewModel != null ? GlobalConfigViewModel.getCurrency() : null);
            }

            if ((long_dirtyFlags & 386L) != 0L) {
                LiveData<String> viewModel_subtitle = null;
                if (viewModel != null) {
                    viewModel_subtitle = viewModel.getSubtitle();
                }

                this.updateLiveDataRegistration(1, viewModel_subtitle);
                if (viewModel_subtitle != null) {
                    str_subtitle = viewModel_subtitle.getValue();
                }
            }

            if ((long_dirtyFlags & 388L) != 0L) {
                LiveData<Boolean> merchantVM_isButtonEnabled = null;
                if (viewModel != null) {
                    merchantVM_isButtonEnabled = viewModel.isButtonEnabled();
                }

                this.updateLiveDataRegistration(2, merchantVM_isButtonEnabled);
                // A null or unset value unboxes to false, which disables submitButton.
                bool_viewModel_isButtonEnabled = safeUnbox(merchantVM_isButtonEnabled != null ? merchantVM_isButtonEnabled.getValue() : null);
            }

            if ((long_dirtyFlags & 392L) != 0L) {
                LiveData<String> merchantVM_amoutText = null;
                if (viewModel != null) {
                    merchantVM_amoutText = viewModel.getAmountText();
                }

                this.updateLiveDataRegistration(3, merchantVM_amoutText);
                if (merchantVM_amoutText != null) {
                    str_inputValue = merchantVM_amoutText.getValue();
                }
            }

            if ((long_dirtyFlags & 400L) != 0L) {
                LiveData<Integer> merchantVM_buttonColorRes = null;
                if (viewModel != null) {
                    merchantVM_buttonColorRes = viewModel.getButtonColorRes();
                }

                this.updateLiveDataRegistration(4, merchantVM_buttonColorRes);
                if (merchantVM_buttonColorRes != null) {
                    viewModel_color = merchantVM_buttonColorRes.getValue();
                }
            }

            if ((long_dirtyFlags & 416L) != 0L) {
                LiveData<Integer> merchantVM_subTilte = null;
                if (viewModel != null) {
                    merchantVM_subTilte = viewModel.getSubTitleColorRes();
                }

                this.updateLiveDataRegistration(5, merchantVM_subTilte);
                subtitleColr = safeUnbox(merchantVM_subTilte != null ? merchantVM_subTilte.getValue() : null);
            } else {
                subtitleColr = 0;
            }

            if ((long_dirtyFlags & 448L) != 0L) {
                LiveData<Resource<MerchantInfo>> merchtinVM_info =null ;
                MerchantInfo merchtinVM_info_Value = null;
                if (viewModel != null) {
                    merchtinVM_info = viewModel.getMerchantInfo();
                }

                // Only the outer LiveData is observed. The logo URL and name come through
                // Resource.getData, and a null resource or null data leaves both null.
                this.updateLiveDataRegistration(6, merchtinVM_info);
                Resource<MerchantInfo> status = null;
                if (merchtinVM_info != null) {
                    status = merchtinVM_info.getValue();
                }

                if (status != null) {
                    merchtinVM_info_Value = status.getData();
                }

                if(merchtinVM_info_Value != null){
                    pictUrl = merchtinVM_info_Value.getLogoUrl();
                    str_merchantName = merchtinVM_info_Value.getName();
                }
            }
        }

        // The listeners and watcher are attached before the amount text is set below, so on a pass
        // that does both, text written by setText already reaches the watcher and inputCallback.
        if ((long_dirtyFlags & 384L) != 0L) {
            this.amountInput.setOnFocusChangeListener(paymentFocusListener);
            // Only the after-change hook and the inverse listener are set; the two nulls leave
            // before-change and on-change unhandled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, paymentTextWatcher_transStr, this.inputCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currencySymbol);
        }

        if ((long_dirtyFlags & 392L) != 0L) {
            // The adapter's setText skips the write when the text already matches, so the value
            // echoed back by inputCallback does not reset the cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, str_inputValue);
        }

        if ((long_dirtyFlags & 385L) != 0L) {
            this.amountInput.setTextColor(viewModel_hintColor);
        }

        if ((long_dirtyFlags & 386L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, str_subtitle);
        }

        if ((long_dirtyFlags & 416L) != 0L) {
            this.title.setTextColor(subtitleColr);
        }

        if ((long_dirtyFlags & 400L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModel_color));
        }

        if ((long_dirtyFlags & 448L) != 0L) {
            // The placeholder drawable is resolved from a colour resource on each merchant update
            // and passed with the URL to ImageViewUtils.loadImage. A null URL goes through the
            // same call.
            Drawable backIconDrawable_ = AppCompatResources.getDrawable(this.backIcon.getContext(), com.briretia.paylater.R.color.logoPlaceholder);
            ImageViewUtils.loadImage(this.backIcon, pictUrl, Boolean.TRUE, null, null, backIconDrawable_, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, str_merchantName);
        }

        if ((long_dirtyFlags & 388L) != 0L) {
            this.submitButton.setEnabled(bool_viewModel_isButtonEnabled);
        }

    }

    /**
     * Forwards focus changes on amountInput to the view model captured by setValue. It is attached
     * only when that model is non-null, so onFocusChange has a model to call.
     */
    public static class PaymentFocusListener implements View.OnFocusChangeListener {
        private CreatePaymentViewModel mViewModel;

        public PaymentFocusListener setValue(CreatePaymentViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            this.mViewModel.onAmountFocusChange(v, hasFocus);
        }
    }

    /**
     * Passes the amount field's text to afterAmountChanged after each edit. It uses the same
     * null-returning setValue, so a null model detaches it.
     */
    public static class PaymentTextWatcher implements BindingAdapters.TextChangeListener {
        private CreatePaymentViewModel mViewModel;

        public PaymentTextWatcher setValue(CreatePaymentViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable value) {
            this.mViewModel.afterAmountChanged(value);
        }
    }
}
