/*
 * Concrete data binding for a payment-method screen whose only dynamic content is the RecyclerView
 * item list. Setting a view model, a change in its list LiveData, or a full invalidation each sets
 * a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, reads the model's list LiveData, observes it in local field slot 0, and pushes
 * its current value to the recycler view through a shared binding adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModel;

import java.io.Serializable;
import java.util.List;


public class ManagePaymentMethodBinding extends ManagePaymentMethodBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedBindings;
  @Nullable
  private static final SparseIntArray sparseIds;
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a change in the list LiveData, 0x2 a new view model and 0x4 a full invalidation.
   * Every access is synchronized on this binding.
   */
  private long dirtyFlags = -1L;


  static {
    includedBindings = null;
    // Views without a binding tag are found by id instead; these ids fill slots 2 to 6 of the
    // array built by mapBindings.
    sparseIds = new SparseIntArray();
    sparseIds.put(com.briretia.paylater.R.id.paymentMethodLayout, 3);
    sparseIds.put(com.briretia.paylater.R.id.paymentMethodToolbar, 2);
    sparseIds.put(com.briretia.paylater.R.id.paymentMethodOptionsLayout, 4);
    sparseIds.put(com.briretia.paylater.R.id.paymentMethodFrame, 5);
    sparseIds.put(com.briretia.paylater.R.id.paymentMethodButton, 6);
  }

  public ManagePaymentMethodBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedBindings, sparseIds));
  }

  private ManagePaymentMethodBinding(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] objects
  ) {
    // Local field count 1 matches the single LiveData slot that executeBindings observes.
    super(bindingComponent, root, 1
        , (FrameLayout) objects[5], (Button) objects[6], (LinearLayout) objects[3]
        , (LinearLayout) objects[4], (RecyclerView) objects[1], (CustomizedToolbar) objects[2]
    );
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x4 on its own is enough, because every block in executeBindings
      // tests the mask 0x7.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
    switch (localFieldId) {
      case 0: {
        return onChangeListViewModel((MutableLiveData<List<Serializable>>) variable, bindingId);
      }
    }
    return false;
  }

  /**
   * Any change in the observed list reports the _all id, which sets bit 0x1. Other ids are ignored
   * and return false.
   */
  private boolean onChangeListViewModel(MutableLiveData<List<Serializable>> viewModel, int bindingId) {
    switch (bindingId) {
      case app.res.BindingVariables._all: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ManagePaymentMethodViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(app.res.BindingVariables.paymentMethodViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long d;
    synchronized (this) {
      d = dirtyFlags;
      // Snapshotting and clearing under the lock means a notification that arrives during binding
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = 0;
    }
    ManagePaymentMethodViewModel vm = this.mViewModel;
    LiveData<List<Serializable>> vmPaymentMethodList = null;
    List<Serializable> vmPaymentMethodListGetValue = null;
    if ((d & 0x7L) != 0) {



        if ((d & 0x7L) != 0) {

          if (vm != null) {
            // read vm.paymentMethodList
            vmPaymentMethodList = vm.getPaymentMethodList();
          }
          // Called even when vm is null; registering null drops whatever slot 0 observed before,
          // so an old model's list no longer triggers rebinds.
          updateLiveDataRegistration(0, vmPaymentMethodList);


          if (vmPaymentMethodList != null) {
            // read vm.paymentMethodList.getValue()
            vmPaymentMethodListGetValue = vmPaymentMethodList.getValue();
          }
        }
    }
    if ((d & 0x7L) != 0) {

      // Receives null when there is no view model, no LiveData or no value yet. How null is shown
      // is left to the adapter.
      app.adapters.BindingAdapters.setItems(this.recyclerView, vmPaymentMethodListGetValue);
    }
  }
}
