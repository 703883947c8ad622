/*
 * Abstract data-binding holder for an app bar layout that exposes one member to callers: the
 * nested binding of an included scroll layout. The constructor also receives the app bar, floating
 * button, toolbar and collapsing layout, and passes the three framework arguments on to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final ScrollLayoutBinding includedToolbar;

    protected AppBarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout mainAppBar,
            ScrollLayoutBinding includedToolbar,
            FloatingActionButton fab,
            Toolbar toolbar,
            CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
    }

}
