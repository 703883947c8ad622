/*
 * Gives the shared layout resources short names for the common views; each field is read from R
 * once, when the class is loaded.
 */
package app.ids;

import com.briretia.paylater.R;

/**
 * The shared layouts under the names the common views use.
 */
public final class CommonLayoutIds {
    public static final int loading = R.layout.loading;
    public static final int emptyLoading = R.layout.empty_loading;
    public static final int customizedToolbar = R.layout.customized_toolbar;
    public static final int progressIndicatorItem = R.layout.progress_indicator_item;
    public static final int progressIndicatorToolbar = R.layout.progress_indicator_toolbar;
    public static final int load_empty = R.layout.load_empty;
    public static final int load_error = R.layout.load_error;
    public static final int load_running = R.layout.load_running;
    public static final int aac_field = R.layout.aac_field;
    /**
     * These last three are the load-state layouts that ItemLoadErrorBinding,
     * LayoutLoadEmptyBinding and LayoutLoadErrorBinding bind.
     */
    public static final int item_load_error = R.layout.item_load_error;
    public static final int layout_load_empty = R.layout.layout_load_empty;
    public static final int layout_load_error = R.layout.layout_load_error;
}
