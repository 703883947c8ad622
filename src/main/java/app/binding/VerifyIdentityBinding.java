/*
 * Abstract binding base for a camera capture screen that works with VerifyIdentityViewModel. It
 * exposes the camera preview and its mask, the back, flash and capture buttons, a progress
 * toolbar, status icons, two progress bars, text views, a divider and an included
 * BaseTwoTextBinding as public final fields. A concrete subclass maps the inflated views, passes
 * them through the constructor and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.ImproveInfoProgressIndicatorToolbar;
import com.briretia.paylater.moudle.credit.ui.camera.CameraViewMask;
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel;

import io.fotoapparat.view.CameraView;

public abstract class VerifyIdentityBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton mBackButton;

    @NonNull
    public final ImageButton mFlashButton;

    @NonNull
    public final CameraView mCameraView;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final FrameLayout mFrameTop;

    @NonNull
    public final FrameLayout mFrameBottom;

    @NonNull
    public final ImageButton mCaptureButton;

    @NonNull
    public final ImproveInfoProgressIndicatorToolbar mToolbar;

    @NonNull
    public final ImageView mIconFront;

    @NonNull
    public final ImageView mIconBack;

    @NonNull
    public final ImageView mIconSelfie;

    @NonNull
    public final ImageView mIconTick;

    @NonNull
    public final ImageView mIconCheck;

    @NonNull
    public final ImageView mIconError;

    @NonNull
    public final ImageView mIconDocument;

    /**
     * Holds the binding of an included layout rather than a plain view; that layout's views are
     * reached through this binding.
     */
    @NonNull
    public final BaseTwoTextBinding mIncludedCamera;

    @NonNull
    public final LinearLayout mContainer;

    @NonNull
    public final CameraViewMask mCameraMask;

    @NonNull
    public final AppCompatTextView mStatusText;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final ProgressBar mSecondProgress;

    @NonNull
    public final TextView mTitleText;

    @NonNull
    public final TextView mSubtitleText;

    @NonNull
    public final TextView mHintText;

    @NonNull
    public final View mDivider;

    /**
     * Receives the mapped views from a concrete subclass. The root and local field count go to
     * ViewDataBinding first, and then the views this class exposes are assigned to their fields.
     */
    protected VerifyIdentityBinding(Object dataBindingComponent, View root, int localFieldCount, ImageButton backButton, ImageButton flashButton, CameraView cameraView, ConstraintLayout bodyLayout, ConstraintLayout rootLayout, ConstraintLayout statusLayout, CardView cameraCard, CardView guideCard, FrameLayout frameTop, FrameLayout frameBottom, Guideline guidelineCamera, ImageButton captureButton, ImproveInfoProgressIndicatorToolbar toolbar, ImageView iconFront, ImageView iconBack, ImageView iconSelfie, ImageView iconTick, ImageView iconCheck, ImageView iconError, ImageView iconDocument, BaseTwoTextBinding includedCamera, LinearLayout container, CameraViewMask cameraMask, AppCompatTextView statusText, ProgressBar progressBar, ProgressBar secondProgress, TextView titleText, TextView subtitleText, TextView hintText, View overlay, View divider) {
        super(dataBindingComponent, root, localFieldCount);
        mBackButton = backButton;
        mFlashButton = flashButton;
        mCameraView = cameraView;
        mRootLayout = rootLayout;
        mFrameTop = frameTop;
        mFrameBottom = frameBottom;
        mCaptureButton = captureButton;
        mToolbar = toolbar;
        mIconFront = iconFront;
        mIconBack = iconBack;
        mIconSelfie = iconSelfie;
        mIconTick = iconTick;
        mIconCheck = iconCheck;
        mIconError = iconError;
        mIconDocument = iconDocument;
        mIncludedCamera = includedCamera;
        mContainer = container;
        mCameraMask = cameraMask;
        mStatusText = statusText;
        mProgressBar = progressBar;
        mSecondProgress = secondProgress;
        mTitleText = titleText;
        mSubtitleText = subtitleText;
        mHintText = hintText;
        mDivider = divider;
    }

    public abstract void setViewModel(@Nullable VerifyIdentityViewModel viewModel);

}
