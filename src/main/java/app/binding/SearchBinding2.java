/*
 * Binds a search screen's model to its views. The model's history, hot-search and suggestion lists
 * feed three RecyclerViews, its loading flag drives the clear button, and edits in the search
 * input flow back through a SearchTextWatcher. setSearchModel and the four LiveData observers each
 * OR one bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, then re-reads and re-registers only the sources whose own bit, the model bit or the
 * full-rebind bit is set. It then pushes values into just the matching views. One
 * SearchTextWatcher is created lazily and reused for the life of the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briretia.commonbiz.network.MerchantBrand;
import com.briretia.paylater.moudle.search.SearchModel;

import java.util.List;

import app.res.BR;

public class SearchBinding2 extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 18 are found by id. Slot 0 is the root, and slots 1 to 5 hold the five views
        // that receive values, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.paylater.R.id.headerLayout, 6);
        sViewsWithIds.put(com.briretia.paylater.R.id.backIcon, 7);
        sViewsWithIds.put(com.briretia.paylater.R.id.titleText, 8);
        sViewsWithIds.put(com.briretia.paylater.R.id.listContainer, 9);
        sViewsWithIds.put(com.briretia.paylater.R.id.footerLayout, 10);
        sViewsWithIds.put(com.briretia.paylater.R.id.iconImage, 11);
        sViewsWithIds.put(com.briretia.paylater.R.id.scrollView, 12);
        sViewsWithIds.put(com.briretia.paylater.R.id.contentLayout, 13);
        sViewsWithIds.put(com.briretia.paylater.R.id.hintText, 14);
        sViewsWithIds.put(com.briretia.paylater.R.id.searchIcon, 15);
        sViewsWithIds.put(com.briretia.paylater.R.id.bottomContainer, 16);
        sViewsWithIds.put(com.briretia.paylater.R.id.resultPanel, 17);
        sViewsWithIds.put(com.briretia.paylater.R.id.subtitleText, 18);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass that has a model, then kept and re-pointed at each new model.
     */
    private SearchTextWatcher searchWatcher;
    // 0x1-0x8: observed LiveData fields, 0x10: searchModel, 0x20: invalidate all
    private long mDirtyFlags = -1L;

    public SearchBinding2(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed local fields: suggestions, loading, history and
        // hot searches (ids 0 to 3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit, so every list, the watcher and the clear
        // button are set once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is included in every per-view mask (0x31, 0x32, 0x34, 0x38 and 0x30), so a full
            // rebind reaches each view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered under that id in executeBindings. An
        // unknown id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeSuggestions((androidx.lifecycle.LiveData<List<MerchantBrand>>) object, fieldId);
        case 1 :
            return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeHistory((androidx.lifecycle.LiveData<List<String>>) object, fieldId);
        case 3 :
            return onChangeHotSearches((androidx.lifecycle.LiveData<List<MerchantBrand>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggestions(androidx.lifecycle.LiveData<List<MerchantBrand>> suggestions, int fieldId) {
        // Only BR._all marks the field dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistory(androidx.lifecycle.LiveData<List<String>> history, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotSearches(androidx.lifecycle.LiveData<List<MerchantBrand>> hotSearches, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchModel(@Nullable com.briretia.paylater.moudle.search.SearchModel searchModel) {
        // The model is stored before the bit is set, so the next pass reads it.
        this.searchModel = searchModel;
        synchronized(this) {
            // The bit 0x10 sits in every per-view mask, so a new model re-reads and re-registers
            // all four sources and rebuilds the watcher binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set during the pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchModel searchModel = this.searchModel;
        // These defaults are what the views receive when the model or a LiveData is null: false
        // for loading, and null for the lists and the watcher.
        boolean loadingValue = false;
        List<MerchantBrand> suggestionsValue = null;
        List<String> historyValue = null;
        SearchTextWatcher searchTextWatcher = null;
        List<MerchantBrand> hotSearchesValue = null;

        // This is the mask of all six bits. If none is set, every read is skipped, and the
        // per-view checks below also fail.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a suggestions change sets 0x1, and 0x1 & 0x31 is non-zero, so only this
            // block and the thirdRecyclerView update run.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData suggestions = null;
                if (searchModel != null) {
                    // read searchModel.suggestions
                    suggestions = searchModel.getSuggestions();
                }
                // Re-points observed field 0 at the current LiveData, or unregisters it when it is
                // null, so an old model's list stops driving this view.
                updateLiveDataRegistration(0, suggestions);
                if (suggestions != null) {
                    // read searchModel.suggestions.getValue()
                    suggestionsValue = (List<MerchantBrand>) suggestions.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData loading = null;
                if (searchModel != null) {
                    // read searchModel.loading
                    loading = searchModel.getLoading();
                }
                updateLiveDataRegistration(1, loading);
                // read searchModel.loading.getValue()
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData history = null;
                if (searchModel != null) {
                    // read searchModel.history
                    history = searchModel.getHistory();
                }
                updateLiveDataRegistration(2, history);
                if (history != null) {
                    // read searchModel.history.getValue()
                    historyValue = (List<String>) history.getValue();
                }
            }
            // This runs only when there is a model, so bindModel returns the watcher itself here.
            // With no model, searchTextWatcher stays null.
            if ((dirtyFlags & 0x30L) != 0 && searchModel != null) {
                // one watcher per binding, re-pointed at the current model
                SearchTextWatcher watcher = this.searchWatcher;
                if (watcher == null) {
                    watcher = new SearchTextWatcher();
                    this.searchWatcher = watcher;
                }
                searchTextWatcher = watcher.bindModel(searchModel);
            }
            // The bit 0x8 marks a hot-searches change. Together with the model and full-rebind
            // bits it forms mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData hotSearches = null;
                if (searchModel != null) {
                    // read searchModel.hotSearches
                    hotSearches = searchModel.getHotSearches();
                }
                updateLiveDataRegistration(3, hotSearches);
                if (hotSearches != null) {
                    // read searchModel.hotSearches.getValue()
                    hotSearchesValue = (List<MerchantBrand>) hotSearches.getValue();
                }
            }
        }
        // The value passed may be null when there is no model, no LiveData or no value.
        if ((dirtyFlags & 0x34L) != 0) {
            app.adapters.BindingAdapters.setItems(this.firstRecyclerView, historyValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            app.adapters.BindingAdapters.setItems(this.secondRecyclerView, hotSearchesValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            app.adapters.BindingAdapters.setItems(this.thirdRecyclerView, suggestionsValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The watcher is given as the after-text-changed listener. Passing null replaces the
            // watcher this adapter attached earlier without adding a new one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, searchTextWatcher, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // This is driven only by the loading flag, so it is updated on loading, model or
            // full-rebind changes.
            com.briretia.core.utils.ViewExKt.setVisibleOrInvisible(this.clearButton, loadingValue);
        }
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

    /**
     * Forwards text edits to whatever model it is currently bound to. One instance is shared
     * across model changes.
     */
    public static class SearchTextWatcher implements TextBindingAdapters.TextChangeListener {
        private com.briretia.paylater.moudle.search.SearchModel searchModel;
        /**
         * Returns null when given null, so the caller can pass the result straight to
         * setTextWatcher.
         */
        public SearchTextWatcher bindModel(com.briretia.paylater.moudle.search.SearchModel searchModel) {
            this.searchModel = searchModel;
            if (this.searchModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // The model must be set before any edit arrives. executeBindings attaches this watcher
            // only after binding a model that is not null.
            this.searchModel.onSearchTextChanged(editable);
        }
    }
}
