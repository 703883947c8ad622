/*
 * Names a configuration value by a string key, with an optional default and an Updater that
 * decides how a chosen value is written into a disk-cache digest. Equality and hashing use only
 * the key, so options with the same key act as the same map key even when their defaults or
 * updaters differ. The key's UTF-8 bytes are encoded lazily and cached for later digest updates.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import app.util.Preconditions;

public final class Option<T> {
    /**
     * Shared updater with an empty body, so options built by keyOnly or keyWithDefault add nothing
     * to the digest, whatever their value.
     */
    private static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @Nullable Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    @Nullable
    private final T defaultValue;
    private final Updater<T> updater;
    @NonNull
    private final String key;

    /**
     * Volatile so a cached array is visible across threads; two racing first calls may both
     * encode, but each stores equal bytes.
     */
    @Nullable private volatile byte[] cachedKeyBytes;

    /** Returns a new {@link Option} with the given key, default value and {@link Updater}. */
    @NonNull
    public static <T> Option<T> create(
            @NonNull String key, @NonNull T defaultValue,
            Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    private Option(
            @NonNull String key, @Nullable T defaultValue,
            Updater<T> updater) {
        // Key and updater pass through Preconditions checks before being stored; the default may
        // be null, as keyOnly passes null.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> keyOnly(@NonNull String key) {
        return new Option<>(key, null, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> keyWithDefault(@NonNull String key, @Nullable T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (cachedKeyBytes == null) {
            cachedKeyBytes = key.getBytes(CacheKey.UTF_8);
        }
        return cachedKeyBytes;
    }

    /**
     * The unchecked cast cannot fail in use because the shared updater never reads its value
     * argument.
     */
    @SuppressWarnings("unchecked")
    private static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public void updateDiskCacheKey(@Nullable T value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    /** Receives an option's key bytes and value together with a message digest. */
    public interface Updater<T> {
        /**
         * @param keyBytes the option's key as UTF-8 bytes.
         * @param value the option's value, or {@code null}.
         * @param messageDigest the messageDigest.
         */
        void update(
                @NonNull byte[] keyBytes, @Nullable T value, @NonNull MessageDigest messageDigest);
    }
}
