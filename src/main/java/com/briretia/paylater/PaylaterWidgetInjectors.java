/*
 * Abstract type combining ViewModelComponent with ViewModelFactory.ViewModelFactoriesEntryPoint
 * and GeneratedComponent. It declares nothing of its own.
 */
package com.briretia.paylater;

import components.ViewModelComponent;

import hilt.GeneratedComponent;

import lifecycle.ViewModelFactory;

public abstract class PaylaterWidgetInjectors
        implements ViewModelComponent,
        ViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
