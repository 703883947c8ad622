/*
 * Abstract type combining ActivityRetainedComponent with ActivityComponentManager's builder entry
 * point, b_2.d_2 and GeneratedComponent.
 */
package com.briretia.paylater;

import components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.GeneratedComponent;

public abstract class PaylaterInjectorBase
    implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.b_2.d_2,
        GeneratedComponent {
}
