/*
 * Static helpers used by in-app display for measuring the screen, a view and the status bar, for
 * detecting whether Glide is present for gif rendering, for comparing widths, and for logging the
 * current display state.
 */
package inapp.display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import inapp.GlobalDelayState;
import inapp.ScreenSize;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import app.util.Utils;

public class InAppUtils {
    private static final ArrayList<String> specialDeviceModels;

    private static final String[] glideClassNames = new String[]{
        "com.bumptech.glide.load.resource.gif.GifDrawable",
        "com.bumptech.glide.Glide"
    };

    static {
        specialDeviceModels = new ArrayList<>();
        specialDeviceModels.add("HMD Global");
        specialDeviceModels.add("OnePlus");
    }


    private InAppUtils() {
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(displaymetrics.widthPixels, displaymetrics.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform resource is not found, which leads to a height
        // of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static ScreenSize getViewSize(View view) {
        // Both arguments are MeasureSpec 0, which is UNSPECIFIED, so the view reports its
        // unconstrained desired size. This call must come before getMeasuredWidth and
        // getMeasuredHeight.
        view.measure(0, 0);
        return new ScreenSize(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    // Gif rendering needs the Glide classes on the classpath.
    public static boolean hasGifSupport() {
        try {
            ClassLoader classLoader = InAppUtils.class.getClassLoader();
            for (String className : glideClassNames) {
                // Passing false loads each class without running its static initializers. A
                // missing class throws instead of returning null and is handled by the catch.
                if (Class.forName(className, false, classLoader) == null) {
                    return false;
                }
            }
            return true;
        } catch (Throwable th) {
            Logger.verbose("InApp_5.2.1_InAppUtils hasGifSupport() Glide library not found");
            return false;
        }
    }

    // True when the second size is narrower than the first.
    public static boolean isWidthLess(ScreenSize screenSize, ScreenSize screenSize2) {
        return screenSize2.width < screenSize.width;
    }

    public static void logCurrentInAppState(Context context) {
        Logger.verbose("InApp_5.2.1_InAppUtils logCurrentInAppState() : Current Activity Name: " + InAppController.t().r());
        // The list from MoEHelper.d(context).c() is logged as the current context and may be null.
        List contexts = MoEHelper.d(context).c();
        if (contexts != null) {
            Logger.verbose("InApp_5.2.1_InAppUtils logCurrentInAppState() : Current context: " + contexts);
        } else {
            Logger.verbose("InApp_5.2.1_InAppUtils logCurrentInAppState() : No context set.");
        }
        // The global delay fields are read from the repository's state, and both timestamps are
        // formatted for the log.
        GlobalDelayState globalDelayState = InAppRepositoryFactory.INSTANCE.getRepository(context, com.moengage.core.a_2.a()).getGlobalDelayState();
        Logger.verbose("InApp_5.2.1_InAppUtils logCurrentInAppState() : Global Delay: " + globalDelayState.globalDelay + "\n Last campaign shown at: " + Utils.formatTimestamp(globalDelayState.lastShowTime) + "\n Current time: " + Utils.formatTimestamp(globalDelayState.currentTime));
    }

}
