/*
 * newInstance builds an AtomeFlutterBoost with its no-argument constructor; its fields are set
 * separately by AtomeFlutterBoostMembersInjector.
 */
package com.briretia.commonbiz.router;

public final class AtomeFlutterBoostFactory implements dagger.internal.e_2<AtomeFlutterBoost> {
    public static AtomeFlutterBoost newInstance() {
        return new AtomeFlutterBoost();
    }
}
