/*
 * Performs Hilt member injection for AtomeFirebaseMessagingService when the service is created.
 * onCreate calls injectService before the Firebase base class's own onCreate. This sets the
 * injected fields before base setup and any later message callbacks run. Injection goes through a
 * lazily created ServiceComponentManager, whose component is cast to
 * AtomeFirebaseMessagingServiceInjector.
 */
package com.briretia.paylater.service.message;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Super class for {@link com.google.firebase.messaging.FirebaseMessagingService} Services that performs their injection.
 */
public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Despite its name, this holds the component manager. It is volatile for the double-checked
     * creation in getComponentManager.
     */
    private volatile ServiceComponentManager injectService;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltFirebaseMessagingService() {}

    public final ServiceComponentManager getComponentManager() {
        if (injectService == null) {
            synchronized (componentManagerLock) {
                if (injectService == null) {
                    injectService = createComponentManager();
                }
            }
        }
        return injectService;
    }

    /**
     * Creates the ServiceComponentManager.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * Injects the members of this service once.
     */
    protected void injectService() {
        // Runs at most once per instance. The cast throws ClassCastException if the concrete
        // service is not AtomeFirebaseMessagingService.
        if (!injected) {
            injected = true;
            ((AtomeFirebaseMessagingServiceInjector) generatedComponent()).injectService((AtomeFirebaseMessagingService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        injectService();
        super.onCreate();
    }


}
