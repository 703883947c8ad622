package app.ids;

import com.briretia.paylater.R;

/**
 * The shared layouts under the names the common views use.
 */
public final class CommonLayoutIds {
    public static final int loading = R.layout.loading;
    public static final int emptyLoading = R.layout.empty_loading;
}
