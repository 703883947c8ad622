/*
 * Calling notifyChanged sets Observable's changed flag first, because notifyObservers does nothing
 * otherwise.
 */
package inapp.display;

import java.util.Observable;

public class InAppNotifier extends Observable {
    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }
}
