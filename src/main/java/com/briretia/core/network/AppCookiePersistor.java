/*
 * Connects the store reached through CookieStore.provider to the persistent cookie jar's persistor
 * contract, forwarding load, save, remove and clear.
 */
package com.briretia.core.network;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public final class AppCookiePersistor implements CookiePersistor {

    @Override
    public List<Cookie> loadAll() {
        // The store instance is looked up on each call, not held in a field.
        return CookieStore.provider.getInstance().loadCookies();
    }

    @Override
    public void saveAll(Collection<Cookie> collection) {
        // A null collection is ignored. Otherwise cookies are saved one at a time, each through a
        // fresh store lookup.
        if (collection != null) {
            for (Cookie cookie : collection) {
                CookieStore.provider.getInstance().saveCookie(cookie);
            }
        }
    }

    @Override
    public void clear() {
        CookieStore.provider.getInstance().clearCookies();
    }

    @Override
    public void removeAll(Collection<Cookie> collection) {
        // As with saving, a null collection is ignored and each cookie is removed on its own.
        if (collection != null) {
            for (Cookie cookie : collection) {
                CookieStore.provider.getInstance().removeCookie(cookie);
            }
        }
    }
}
