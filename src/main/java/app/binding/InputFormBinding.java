/*
 * Holds the views of an input form for data binding: a header, a text field, a list, a progress
 * frame and action buttons. Static inflate helpers create the concrete binding from the inputForm
 * layout resource. The constructor keeps fourteen of the nineteen views it receives. buttonFrame,
 * loadingAnimation, labelText, shadowView and bottomDivider are dropped, so the Lottie animation
 * view cannot be reached from this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;

public abstract class InputFormBinding extends ViewDataBinding {
   public final LinearLayout actionLayout;
   public final Button cancelButton;
   public final Button confirmButton;
   public final ConstraintLayout formLayout;
   public final LinearLayout footerLayout;
   public final RelativeLayout headerLayout;
   public final ImageView iconImage;
   public final EditText inputField;
   public final RecyclerView itemList;
   public final TextView messageText;
   public final FrameLayout progressFrame;
   public final Button saveButton;
   public final View separatorView;
   public final TextView titleText;

   protected InputFormBinding(Object bindingComponent, View root, int localFieldCount, Button saveButton, TextView titleText, ImageView iconImage, Button cancelButton, LinearLayout actionLayout, FrameLayout buttonFrame, Button confirmButton, LottieAnimationView loadingAnimation, TextView labelText, ConstraintLayout formLayout, EditText inputField, RelativeLayout headerLayout, FrameLayout progressFrame, TextView messageText, View separatorView, View shadowView, LinearLayout footerLayout, View bottomDivider, RecyclerView itemList) {
      super(bindingComponent, root, localFieldCount);
      this.saveButton = saveButton;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.cancelButton = cancelButton;
      this.actionLayout = actionLayout;
      this.confirmButton = confirmButton;
      this.formLayout = formLayout;
      this.inputField = inputField;
      this.headerLayout = headerLayout;
      this.progressFrame = progressFrame;
      this.messageText = messageText;
      this.separatorView = separatorView;
      this.footerLayout = footerLayout;
      this.itemList = itemList;
   }

   /**
    * Supplies the default binding component and delegates to the four-argument overload. With
    * attachToRoot true the inflated view is added to root, as with LayoutInflater.
    */
   public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The component argument is passed through to inflateInternal unchanged. Callers that need no
    * custom component can use the three-argument form, which supplies the default one.
    */
   @Deprecated
   public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The cast holds only while com.briretia.paylater.R.layout.inputForm is a data binding layout whose binding class
      // extends InputFormBinding.
      return (InputFormBinding)ViewDataBinding.inflateInternal(inflater, com.briretia.paylater.R.layout.inputForm, root, attachToRoot, component);
   }
}
