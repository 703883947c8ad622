/*
 * Abstract type that includes PaylaterAppInjector, the interface PaylaterHiltApplication.onCreate
 * casts its component to, plus further entry-point markers.
 */
package com.briretia.paylater;

import entrypoints.SingletonEntryPoints;

import hilt.GeneratedComponent;

public abstract class PaylaterReceiverInjectors
        implements PaylaterAppInjector,
        SingletonEntryPoints.EntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.g_2.a_2,
        GeneratedComponent {
}
