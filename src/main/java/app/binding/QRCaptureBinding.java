/*
 * Abstract data-binding holder for a QR capture screen that exposes the barcode scanner view,
 * viewfinder, animation view, toolbar and title, and holds a QRCaptureViewModel for subclasses to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.scan.ViewfinderViewEx;
import com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class QRCaptureBinding extends ViewDataBinding {

    public final BarcodeView barcodeView;
    public final ImageView imageView;
    public final LinearLayout container;
    public final LottieAnimationView lottieView;
    public final CustomizedToolbar toolbar;
    public final TextView titleView;
    public final ViewfinderViewEx viewfinderView;

    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected QRCaptureViewModel viewModel;

    /**
     * The imageButton argument is stored in the imageView field; all seven views are kept.
     */
    protected QRCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, BarcodeView barcodeView, ImageView imageButton, LinearLayout container, LottieAnimationView lottieView, CustomizedToolbar toolbar, TextView titleView, ViewfinderViewEx viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.imageView = imageButton;
        this.container = container;
        this.lottieView = lottieView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.viewfinderView = viewfinderView;
    }

    public abstract void setViewModel(QRCaptureViewModel viewModel);

}
