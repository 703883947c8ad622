/*
 * Chains several transformations into one. transform feeds each step's output into the next step.
 * The key digest and equality follow the same list, so two chains match only when they have equal
 * steps in the same order. Construction rejects an empty list, so transform runs at least one
 * step.
 */
package app.cache;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {
    private final Collection<? extends Transformation<T>> transformations;
    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }
    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            // Each step receives the previous step's output. Trace with steps A and B on input R:
            // A gives R1, and a() is skipped because R is the input; B gives R2, and a() runs on
            // R1 because R1 is neither R nor R2. A step that returns its input unchanged never has
            // that input passed to a().
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // release intermediate results that are neither the input nor the new result
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.a();
            }
            previous = transformed;
        }
        return previous;
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
