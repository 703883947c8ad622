/*
 * Pairs a ScreenSize with an orientation value, both held in final fields set once by the
 * constructor.
 */
package inapp.display;

import inapp.ScreenSize;

public class ScreenSizeHolder {
    public final ScreenSize size;
    public final int orientation;

    public ScreenSizeHolder(ScreenSize screenSize, int orientation) {
        this.size = screenSize;
        this.orientation = orientation;
    }
}
