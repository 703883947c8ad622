/*
 * Interface that HiltSplashActivity casts its component to in order to inject a SplashActivity.
 */
package com.briretia.paylater.moudle.splash;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
