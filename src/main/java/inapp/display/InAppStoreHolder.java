/*
 * Holds one InAppStateStore, shared through INSTANCE and built lazily on the first getStore call.
 */
package inapp.display;

public final class InAppStoreHolder {
	public static final InAppStoreHolder INSTANCE;
	private static InAppStateStore store;
	
	private InAppStoreHolder() {
		
	}
	
	public final InAppStateStore getStore() {
		InAppStateStore localInstance = store;
		if (localInstance == null) {
			// The field is read again inside the class lock, so a caller that waited on the lock
			// reuses a store created meanwhile instead of building another.
			synchronized(InAppStoreHolder.class) {
				localInstance = store;
				if (localInstance == null) {
					localInstance = new InAppStateStore();
				}
				
				store = localInstance;
			}
		}
		return localInstance;
	}
	
	static {
		INSTANCE = new InAppStoreHolder();
	}
}
