/*
 * Draws the scanning overlay on top of a camera preview. The overlay dims everything outside a
 * centred square framing rect of 240 dp. startViewfinder builds, once, a child frame over that
 * rect that holds a scan-line image, an endless animation that slides it down, and a hint text
 * below the frame. stopViewfinder hides the frame and stops the animation. onDraw paints the mask
 * and either a held bitmap or a white outline with corner brackets. While no bitmap is held, each
 * draw schedules the next, about every 80 ms, over just the frame's area.
 */
package com.briretia.paylater.moudle.scan;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briretia.core.utils.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;


/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle with its corners and partial
 * transparency outside it, as well as an animated scan line inside it.
 */
public final class ViewfinderViewEx extends FrameLayout {

    /**
     * One shared Paint that onDraw changes and restores within each draw.
     */
    private final Paint paint;
    /**
     * When non-null, onDraw paints it over the frame instead of the corners; startViewfinder
     * recycles it and clears the field.
     */
    private Bitmap bitmap;
    private final int maskColor;
    private final int frameColor;
    private final int cornerColor;
    /**
     * Computed on first use and then kept, so later changes to the screen size are not picked up.
     */
    private Rect framingRect;

    private FrameLayout scanFrame;
    private ImageView scanLine;
    /**
     * Created in the same step as scanFrame, so it is non-null whenever scanFrame is; the calls
     * below rely on that.
     */
    private ObjectAnimator scanAnimator;

    private final int cornerWidth;
    private final int cornerLength;


    public ViewfinderViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the mask and corners would never be
        // painted.
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(com.briretia.paylater.R.color.criv_color_mask);
        frameColor = resources.getColor(com.briretia.paylater.R.color.criv_color_frame);
        resources.getColor(com.briretia.paylater.R.color.criv_color_laser);
        resources.getColor(com.briretia.paylater.R.color.criv_color_result_point);
        cornerColor = 0xFFFFFFFF;
        new ArrayList<>(5);
        cornerWidth = DensityUtils.dp2px(4);
        cornerLength = DensityUtils.dp2px(24);

        scanLine = new ImageView(context);
        scanLine.setImageResource(com.briretia.paylater.R.drawable.deco_scan_line);
    }

    /**
     * The rect uses whole-screen coordinates, so it is centred in this view only if the view
     * starts at the screen's top-left corner.
     */
    private synchronized Rect getFramingRect() {
        if (framingRect == null) {
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();
            // 240 dp rounded to pixels, e.g. at density 3.0: 240*3+0.5 = 720.5, truncated to 720.
            int borderSize = (int)(240 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

            int leftOffset = (width - borderSize) / 2;
            int topOffset = (height - borderSize) / 2;
            // Example: on a 1080x2340 screen with a 720 px border, the offsets are 180 and 810,
            // giving the rect (180, 810, 900, 1530).
            framingRect = new Rect(leftOffset, topOffset, leftOffset + borderSize, topOffset + borderSize);
        }
        return framingRect;
    }

    public void startViewfinder() {
        Bitmap bmp = bitmap;
        // The field is cleared before recycling, so later draws take the mask-and-corners path and
        // never touch a recycled bitmap.
        bitmap = null;
        if (bmp != null) {
            bmp.recycle();
        }
        // The child views are built only on the first call; later calls just restart the animation
        // and show the frame again.
        if (scanFrame == null) {
            Rect rect = getFramingRect();
            if (rect != null) {
                scanFrame = new FrameLayout(getContext());
                LayoutParams params = new LayoutParams(rect.width(), rect.height());
                params.leftMargin = rect.left;
                params.topMargin = rect.top;
                addView(scanFrame, params);

                // The line is as wide as the frame and 118.5/240 of that width tall, e.g.
                // 720*118.5/240 = 355.5, cast to 355.
                LayoutParams lineParams = new LayoutParams(rect.width(), (int)(rect.width() * 118.5 / 240));
                scanFrame.addView(scanLine, lineParams);
                // Each pass moves the line's y, inside scanFrame, from fully above the frame
                // (-355) to 355+720 = 1075, past the frame's bottom.
                scanAnimator = ObjectAnimator.ofFloat(scanLine, "y",-lineParams.height,  lineParams.height + params.height);
                scanAnimator.setDuration(4000);
                scanAnimator.setRepeatCount(ObjectAnimator.INFINITE);


                TextView textView = new TextView(getContext());
                textView.setText(com.briretia.paylater.R.string.qrReaderHint);
                LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textParams.gravity = Gravity.CENTER_HORIZONTAL;
                // The hint is added to this view, not to scanFrame, so it sits 20 dp below the
                // frame and stays visible after stopViewfinder.
                textParams.topMargin = rect.bottom + DensityUtils.dp2px(20);
                textView.setTextColor(0xFFFFFFFF);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                addView(textView, textParams);
            }
        }

        if (scanFrame != null) {
            // This check keeps a repeated call from restarting a running sweep from the top.
            if (!scanAnimator.isStarted()) {
                scanAnimator.start();
            }
            scanFrame.setVisibility(View.VISIBLE);
        }

        invalidate();
    }

    /**
     * Does nothing before the first startViewfinder call. The hint text and the repaint loop in
     * onDraw keep going.
     */
    public void stopViewfinder() {
        if (scanFrame != null) {
            scanFrame.setVisibility(View.GONE);
            scanAnimator.cancel();
        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect frame = getFramingRect();
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect)
        paint.setColor(bitmap != null ? frameColor : maskColor);
        // The four bands do not overlap: a full-width strip above, side strips from frame.top to
        // frame.bottom+1, and a full-width strip below, so each pixel outside the frame is painted
        // once.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (bitmap != null) {
            // Draw the semi-transparent result bitmap over the scanning rectangle
            paint.setAlpha(0xA0);
            canvas.drawBitmap(bitmap, null, frame, paint);
        } else {
            // Stroke width and style are saved here and restored at the end; otherwise the next
            // draw's mask rectangles would come out as outlines, not fills.
            float orgWidth = paint.getStrokeWidth();
            Paint.Style orgStyle = paint.getStyle();
            paint.setColor(cornerColor);
            paint.setStrokeWidth(DensityUtils.dp2pxFloat(1));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom, paint);
            paint.setStrokeWidth(cornerWidth);

            // Each corner gets two arms of cornerLength, offset by half the stroke width so the
            // thick stroke lies inside the frame. With cornerWidth 12, this line sits at
            // frame.top+6 and covers frame.top to frame.top+12.
            canvas.drawLine(frame.left, frame.top + (cornerWidth >> 1), frame.left + cornerLength, frame.top + (cornerWidth >> 1), paint);
            canvas.drawLine(frame.left + (cornerWidth >> 1), frame.top, frame.left + (cornerWidth >> 1), frame.top + cornerLength, paint);

            canvas.drawLine(frame.left, frame.bottom - (cornerWidth >> 1), frame.left + cornerLength, frame.bottom - (cornerWidth >> 1), paint);
            canvas.drawLine(frame.left + (cornerWidth >> 1), frame.bottom, frame.left + (cornerWidth >> 1), frame.bottom - cornerLength, paint);

            canvas.drawLine(frame.right, frame.top + (cornerWidth >> 1), frame.right - cornerLength, frame.top + (cornerWidth >> 1), paint);
            canvas.drawLine(frame.right - (cornerWidth >> 1), frame.top, frame.right - (cornerWidth >> 1), frame.top + cornerLength, paint);

            canvas.drawLine(frame.right, frame.bottom - (cornerWidth >> 1), frame.right - cornerLength, frame.bottom - (cornerWidth >> 1), paint);
            canvas.drawLine(frame.right - (cornerWidth >> 1), frame.bottom, frame.right - (cornerWidth >> 1), frame.bottom - cornerLength, paint);
            paint.setStrokeWidth(orgWidth);
            paint.setStyle(orgStyle);

            // Request another update, repainting only the area around the framing rect.
            postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
        }
    }
}
