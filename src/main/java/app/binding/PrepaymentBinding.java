/*
 * Concrete data binding for a prepayment screen whose dynamic content lies entirely in an included
 * success-note layout. It has no variables of its own: it maps the layout's views, links the
 * included binding as a child, and on every pass just clears its flags and runs the child's
 * bindings. Invalidation, pending checks and the lifecycle owner are each forwarded to the
 * included binding as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PrepaymentBinding extends PrepaymentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    static {
        // The included note layout sits inside the view in slot 1, and its binding fills slot 2 of
        // the 6-slot array.
        includedBindings = new ViewDataBinding.IncludedLayouts(6);
        includedBindings.setIncludes(1,
                new String[]{"layout_prepayment_success_note"},
                new int[]{2},
                new int[]{app.res.LayoutIds.layout_prepayment_success_note}
        );
        // The image, layout and text carry no binding tag, so they are found by id and placed in
        // slots 3, 5 and 4.
        sparseIds = new SparseIntArray();
        sparseIds.put(com.briretia.paylater.R.id.prepaymentImage, 3);
        sparseIds.put(com.briretia.paylater.R.id.prepaymentLayout, 5);
        sparseIds.put(com.briretia.paylater.R.id.prepaymentText, 4);
    }

    public PrepaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedBindings, sparseIds));
    }

    private PrepaymentBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] objects
    ) {
        // Local field count 1 gives local field id 0 to the included binding, whose change handler
        // sets bit 0x1.
        super(bindingComponent, root, 1
                , (LinearLayout) objects[1], (LabelsBindingBase) objects[2]
                , (LinearLayout) objects[5], (TextView) objects[4], (ImageView) objects[3]
        );
        this.noteContainer.setTag(null);
        // Links the note binding as a child, so a rebind it requests goes through this binding.
        setContainedBinding(this.prepaymentSuccessNote);


        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a change reported by the included
            // binding. Neither bit selects any work here beyond running the child.
            dirtyFlags = 2;
        }
        prepaymentSuccessNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false
                || prepaymentSuccessNote.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedViewModel((LabelsBindingBase) variable, bindingId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedViewModel(LabelsBindingBase viewModel, int bindingId) {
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
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        prepaymentSuccessNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit without reading it, because no view of this binding depends on a
            // variable; the child binding does the actual updating.
            dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(prepaymentSuccessNote);
    }
}
