/*
 * Concrete data binding for a message list screen. It keeps a refreshable RecyclerView, a loading
 * layout, an empty-state frame hosting an included error layout, and the refresh and load-more
 * handlers in step with MessagesViewModel. Each observed LiveData has a local field id from 0 to 7
 * and a matching dirty bit, and the view model and full invalidation have bits of their own.
 * Notifications and setters only set bits and request a rebind. executeBindings snapshots the
 * bits, re-reads and re-registers only the LiveData whose bit or the model bit is set, applies the
 * values through view helpers and shared adapters, and then runs the included error binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.commonbiz.network.MessageItem;
import com.briretia.core.utils.ViewExKt;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.me.message.MessagesViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.briretia.core.databinding.LoadErrorBinding;
import wj.Action;

public class MessagesBinding2 extends MessagesBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout emptyLayout;

    /**
     * Bits: 0x1 loading, 0x2 included error binding, 0x4 empty, 0x8 refreshFinished, 0x10
     * refreshing, 0x20 messages, 0x40 error, 0x80 loadMoreFinished, 0x100 a new view model, 0x200
     * full invalidation. Each field bit equals 1 shifted left by its local field id; for example,
     * id 6 gives 0x40.
     */
    private long dirtyFlags = -1L;


    static {
        // Declares the one included layout: it sits inside the view in slot 4, and its binding
        // goes to slot 5 of the 8-slot array.
        includedBindings = new ViewDataBinding.IncludedLayouts(8);
        includedBindings.setIncludes(4,
                new String[]{"layout_load_error"},
                new int[]{5},
                new int[]{app.ids.LayoutIds.layout_load_error}
        );
        // The toolbar and animation view carry no binding tag, so they are found by id and placed
        // in slots 6 and 7.
        sparseIds = new SparseIntArray();
        sparseIds.put(com.briretia.paylater.R.id.messagesToolbar, 6);
        sparseIds.put(com.briretia.paylater.R.id.messagesLottie, 7);
    }

    public MessagesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots: 0 is the root, 1 to 4 are the tagged views, 5 is the
        // included binding, and 6 and 7 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedBindings, sparseIds));
    }

    private MessagesBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] objects
    ) {
        // Local field count 8 reserves ids 0 to 7, one for each observed object routed in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (LoadErrorBinding) objects[5], (LottieAnimationView) objects[7]
                , (RelativeLayout) objects[1], (RecyclerView) objects[3], (SmartRefreshLayout) objects[2]
                , (CustomizedToolbar) objects[6]
        );
        // Links the included error binding to this one, so a rebind that the child requests is
        // routed through this binding.
        setContainedBinding(this.loadError);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (FrameLayout) objects[4];
        this.emptyLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Starts with a full invalidation, so the first pass binds every view, including the
        // constant refresh-enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x200 on its own selects every block in executeBindings, because each mask
            // contains 0x200. The included binding keeps its own flags, so it is invalidated
            // separately.
            dirtyFlags = 512;
        }
        loadError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any local bit is set or the included error layout has pending
        // bindings of its own.
        return false
                || loadError.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        // Routes a change notification by local field id to the handler that sets that field's
        // dirty bit. An id outside 0 to 7 is ignored and returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((MutableLiveData<Boolean>) variable, bindingId);
            }
            case 1: {
                return onChangeLoadErrorBinding((LoadErrorBinding) variable, bindingId);
            }
            case 2: {
                return onChangeEmpty((MutableLiveData<Boolean>) variable, bindingId);
            }
            case 3: {
                return onChangeRefreshFinished((MutableLiveData<Boolean>) variable, bindingId);
            }
            case 4: {
                return onChangeRefreshing((MutableLiveData<Boolean>) variable, bindingId);
            }
            case 5: {
                return onChangeMessages((w_2<List<MessageItem>>) variable, bindingId);
            }
            case 6: {
                return onChangeError((MutableLiveData<Boolean>) variable, bindingId);
            }
            case 7: {
                return onChangeLoadMoreFinished((MutableLiveData<Boolean>) variable, bindingId);
            }
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> viewModel, int bindingId) {
        switch (bindingId) {
            // Only the _all id marks the field dirty, and returning true tells the base class that
            // a rebind is needed. The handlers below follow the same pattern with their own bits.
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is outside the value mask 0x3fd, so a change reported only by the included binding
     * reaches nothing but executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeLoadErrorBinding(LoadErrorBinding viewModel, int bindingId) {
        switch (bindingId) {
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeError(MutableLiveData<Boolean> viewModel, int bindingId) {
        switch (bindingId) {
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadMoreFinished(MutableLiveData<Boolean> viewModel, int bindingId) {
        switch (bindingId) {
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshFinished(MutableLiveData<Boolean> viewModel, int bindingId) {
        switch (bindingId) {
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessages(w_2<List<MessageItem>> viewModel, int bindingId) {
        switch (bindingId) {
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmpty(MutableLiveData<Boolean> viewModel, int bindingId) {
        switch (bindingId) {
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshing(MutableLiveData<Boolean> viewModel, int bindingId) {
        switch (bindingId) {
            case app.res.BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable MessagesViewModel viewModel) {
        // Bit 0x100 is part of every value mask (0x300 plus one field bit), so a new model
        // re-reads all the LiveData and both actions.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(app.res.BindingVariables.messagesViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long d;
        synchronized (this) {
            d = dirtyFlags;
            // Snapshotting and clearing under the lock means bits set by notifications during this
            // pass schedule the next pass instead of being lost.
            dirtyFlags = 0;
        }
        MessagesViewModel vm = this.mViewModel;
        LiveData<Boolean> vmLoading = null;
        Boolean vmLoadingGetValue = null;
        boolean loading = false;
        Action<kotlin.z_2> vmRefreshAction = null;
        Action<kotlin.z_2> vmLoadMoreAction = null;
        LiveData<Boolean> vmEmpty = null;
        Boolean vmEmptyGetValue = null;
        boolean empty = false;
        LiveData<Boolean> vmRefreshFinished = null;
        Boolean vmRefreshFinishedGetValue = null;
        boolean refreshFinished = false;
        LiveData<Boolean> vmRefreshing = null;
        Boolean vmRefreshingGetValue = null;
        LiveData<List<MessageItem>> vmMessages = null;
        List<MessageItem> vmMessagesGetValue = null;
        LiveData<Boolean> vmError = null;
        Boolean vmErrorGetValue = null;
        int loadErrorBindingRoot = 0;
        boolean loadErrorBindingRootInverseGone = false;
        LiveData<Boolean> vmLoadMoreFinished = null;
        Boolean vmLoadMoreFinishedGetValue = null;
        boolean loadMoreFinished = false;

        // 0x3fd covers every bit except 0x2, so when only the included binding changed, all reads
        // are skipped.
        if ((d & 0x3fdL) != 0) {


            // Each block's mask is 0x300 plus one field bit. For example, d = 0x1 after loading
            // changes gives 0x1 & 0x301 != 0 but 0x1 & 0x304 == 0, so only loading is re-read and
            // rebound.
            if ((d & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Re-registered on every matching pass, even with a null model; registering
                    // null drops whatever slot 0 observed before.
                    updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }

                // safeUnbox turns a null Boolean (from a missing model, LiveData or value) into
                // false, so with no view model the loading layout is hidden.
                loading = ViewDataBinding.safeUnbox(vmLoadingGetValue);
            }
            // The two actions are plain values, not LiveData, so they are read again only for a
            // new model or a full invalidation.
            if ((d & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.refreshAction
                        vmRefreshAction = vm.getRefreshAction();
                        // read vm.loadMoreAction
                        vmLoadMoreAction = vm.getLoadMoreAction();
                    }
            }
            if ((d & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    updateLiveDataRegistration(2, vmEmpty);


                if (vmEmpty != null) {
                    // read vm.empty.getValue()
                    vmEmptyGetValue = vmEmpty.getValue();
                }

                empty = ViewDataBinding.safeUnbox(vmEmptyGetValue);
            }
            if ((d & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.refreshFinished
                        vmRefreshFinished = vm.getRefreshFinished();
                    }
                    updateLiveDataRegistration(3, vmRefreshFinished);


                if (vmRefreshFinished != null) {
                    // read vm.refreshFinished.getValue()
                    vmRefreshFinishedGetValue = vmRefreshFinished.getValue();
                }

                refreshFinished = ViewDataBinding.safeUnbox(vmRefreshFinishedGetValue);
            }
            if ((d & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.refreshing
                        vmRefreshing = vm.getRefreshing();
                    }
                    updateLiveDataRegistration(4, vmRefreshing);


                // The refreshing value stays boxed and reaches the adapter as it is, possibly
                // null, instead of being unboxed like the other flags.
                if (vmRefreshing != null) {
                    // read vm.refreshing.getValue()
                    vmRefreshingGetValue = vmRefreshing.getValue();
                }
            }
            if ((d & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.messages
                        vmMessages = vm.getMessages();
                    }
                    updateLiveDataRegistration(5, vmMessages);


                if (vmMessages != null) {
                    // read vm.messages.getValue()
                    vmMessagesGetValue = vmMessages.getValue();
                }
            }
            if ((d & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(6, vmError);


                if (vmError != null) {
                    // read vm.error.getValue()
                    vmErrorGetValue = vmError.getValue();
                }

                // The error flag drives two opposite visibilities. True gives emptyLayout VISIBLE
                // and hides the recycler view; false gives GONE and shows the recycler view.
                boolean error = ViewDataBinding.safeUnbox(vmErrorGetValue);
                if ((d & 0x340L) != 0) {
                    if (error) {
                            d |= 0x800L;
                        } else {
                            d |= 0x400L;
                        }
                }
                loadErrorBindingRoot = error ? View.VISIBLE : View.GONE;
                loadErrorBindingRootInverseGone = ViewDataBinding.safeUnbox(!error);
            }
            if ((d & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.loadMoreFinished
                        vmLoadMoreFinished = vm.getLoadMoreFinished();
                    }
                    updateLiveDataRegistration(7, vmLoadMoreFinished);


                if (vmLoadMoreFinished != null) {
                    // read vm.loadMoreFinished.getValue()
                    vmLoadMoreFinishedGetValue = vmLoadMoreFinished.getValue();
                }

                loadMoreFinished = ViewDataBinding.safeUnbox(vmLoadMoreFinishedGetValue);
            }
        }
        if ((d & 0x340L) != 0) {

            // emptyLayout hosts the included error layout, so the error view is shown exactly when
            // vm.error holds true.
            this.emptyLayout.setVisibility(loadErrorBindingRoot);
            ViewExKt.setVisibleOrGone(this.recyclerView, loadErrorBindingRootInverseGone);
        }
        if ((d & 0x301L) != 0) {

            ViewExKt.setVisibleOrGone(this.loadingLayout, loading);
        }
        if ((d & 0x320L) != 0) {

            app.adapters.BindingAdapters.setItems(this.recyclerView, vmMessagesGetValue);
        }
        if ((d & 0x200L) != 0) {

            // Refresh is enabled with a constant, so it is applied only on a full invalidation
            // (0x200), not when the model changes.
            app.adapters.BindingAdapters.setRefreshEnabled(this.refreshLayout, true);
        }
        if ((d & 0x310L) != 0) {

            app.adapters.BindingAdapters.setRefreshing(this.refreshLayout, vmRefreshingGetValue);
        }
        if ((d & 0x380L) != 0) {

            app.adapters.BindingAdapters.setLoadMoreComplete(this.refreshLayout, loadMoreFinished);
        }
        // Both completion flags default to false when their value is missing, so a null from the
        // model is passed as "not finished".
        if ((d & 0x308L) != 0) {

            app.adapters.BindingAdapters.setRefreshComplete(this.refreshLayout, refreshFinished);
        }
        // The handlers are rebound whenever a new model arrives; with no model, both are set to
        // null.
        if ((d & 0x300L) != 0) {

            app.adapters.BindingAdapters.setOnRefresh(this.refreshLayout, vmRefreshAction);
            app.adapters.BindingAdapters.setOnLoadMore(this.refreshLayout, vmLoadMoreAction);
        }
        if ((d & 0x304L) != 0) {

            // The refresh layout's visibility follows vm.empty through setVisibleOrGone, and a
            // null value counts as false.
            ViewExKt.setVisibleOrGone(this.refreshLayout, empty);
        }
        // Runs the included error layout's own pending bindings after this binding's views are
        // updated.
        ViewDataBinding.executeBindingsOn(loadError);
    }
}
