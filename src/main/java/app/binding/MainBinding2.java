/*
 * Abstract binding that keeps its BottomNavigationView as a public field and requires subclasses
 * to accept a MainViewModel. The frame layout and line passed to the constructor are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding2 extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  protected MainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, BottomNavigationView bottomNavigation, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
