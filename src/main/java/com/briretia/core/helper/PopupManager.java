/*
 * Tracks popups per activity in a static map, so all of an activity's tracked popups can be
 * dismissed in one call.
 */
package com.briretia.core.helper;

import android.app.Activity;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class PopupManager {
    /**
     * An activity's entry, holding the activity and its popups, stays here until dismissAll is
     * called for that activity.
     */
    private static HashMap<Activity, Set<BasePopupView> > activityPopups = new HashMap<>();

    public static void addPopup(Context context, BasePopupView popup) {
        // Popups opened from a context that is not an Activity are not tracked.
        if(!(context instanceof Activity))return ;

        Set<BasePopupView> set = null;
        Activity activity = (Activity) context;

        if(activityPopups.containsKey(activity)) {
            set = activityPopups.get(activity);
        }

        // Covers both a missing key and a key mapped to null, creating the set on first use. A
        // popup added twice is kept once.
        if(set == null) {
            set = new HashSet<>();
            activityPopups.put(activity, set);
        }

        set.add(popup);
    }

    public static void dismissAll(Activity activity) {
        if(activity == null) return ;

        if(!activityPopups.containsKey(activity)) return ;

        Set<BasePopupView> set = activityPopups.get(activity);
        for(BasePopupView popupView : set) {
            popupView.dismiss();
        }

        // Dropping the entry lets later addPopup calls start a fresh set for this activity.
        activityPopups.remove(activity);
    }
}
