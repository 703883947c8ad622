/*
 * Declares an empty final class with no fields or methods.
 */
package com.briretia.paylater.moudle.login.ui;

public final class LoginPlaceholder {
}
