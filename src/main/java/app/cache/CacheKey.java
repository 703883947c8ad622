/*
 * Contract for cache keys: equality, hashing, a shared UTF-8 charset, and writing into a
 * MessageDigest.
 */
package app.cache;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset UTF_8 = Charset.forName("UTF-8");
    boolean equals(Object o);
    int hashCode();
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
