/*
 * Binds a main screen layout made of a toolbar, a title, a subtitle, a header image, four icon and
 * text pairs and an action button, with no includes and no observed fields. The constructor maps
 * fourteen slots, passes thirteen views to the superclass and keeps the root privately. The dirty
 * flags then record only whether the initial full bind is pending, and executeBindings clears them
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel;

public class MainFragmentBinding extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Thirteen ids fill slots 1 to 13. Slot numbers do not follow the item numbering: for
        // example, itemIcon1 is slot 4 but itemText1 is slot 9.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.mainTitle, 2);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.mainSubtitle, 3);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemIcon1, 4);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.headerImage, 5);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemIcon3, 6);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemIcon2, 7);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemText2, 8);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemText1, 9);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemIcon4, 10);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemText4, 11);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.itemText3, 12);
        VIEWS_WITH_IDS.put(com.briretia.paylater.R.id.actionButton, 13);
    }
    private final ConstraintLayout mRootLayout;

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, pairing each icon with its text. That gives slots
        // 4 and 9 for item 1, 7 and 8 for item 2, 6 and 12 for item 3, and 10 and 11 for item 4,
        // followed by the button, header image, toolbar, title and subtitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (ImageView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (Button) bindings[13]
            , (ImageView) bindings[5]
            , (CustomizedToolbar) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The root stays outside the superclass fields and is kept only so that its tag can be
        // cleared.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this class's single full-rebind bit; any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
