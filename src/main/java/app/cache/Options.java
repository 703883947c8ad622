/*
 * Holds a map from Option to chosen value and serves as a cache key built from it. Equality and
 * hashing compare the stored mappings, and the digest receives each entry through its option's
 * updater.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import app.util.ArrayMap;

public final class Options implements CacheKey {
    private final androidx.collection.ArrayMap<Option<?>, Object> values = new ArrayMap<>();

    /**
     * set pairs each Option<T> with a T, so this cast matches the value that was stored.
     */
    @SuppressWarnings("unchecked")
    private static <T> void updateEntry(
            @NonNull Option<T> option, Object value, @NonNull MessageDigest md) {
        option.updateDiskCacheKey((T) value, md);
    }

    public <T> Options set(@NonNull Option<T> option, @Nullable T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey separates an explicit null from absence: after set(opt, null), get returns
        // null, while an unset option returns its default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options other) {
        values.l(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Entries are fed by map index, so the digest follows the map's index order.
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.k(i);
            Object value = values.o(i);

            updateEntry(key, value, messageDigest);
        }
    }
}
