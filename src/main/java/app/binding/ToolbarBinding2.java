/*
 * Abstract binding that keeps a back button and a toolbar as public fields. Fields are filled by
 * type, not by parameter name: backButton gets the ImageButton argument named logo, and toolbar
 * gets the CustomizedToolbar argument named titleView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomizedToolbar toolbar;

  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backButton, ImageButton logo, AppCompatTextView subtitleText, CustomizedToolbar titleView,
      ImageView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = logo;
    this.toolbar = titleView;
  }
}
