/*
 * Count of payment methods, bucketed as none, one or several.
 */
package com.briretia.core.bridge;

public enum PaymentMethodTypes {
    ZERO,
    ONE,
    MULTI
}
