package typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for creating a temporary file in a private app directory.
 */
public class TypefaceCompatUtil {

    /**
     * Null is allowed and close failures are swallowed, so cleanup in finally blocks cannot
     * replace the caller's result with an exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Copy the bundled font to a compatible font file and return the ByteBuffer that contains
     * the compatible font.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static ByteBuffer mapRawResourceFont(final Context context,
            final Resources res, final int id) {
        // Null here means there is no cache directory or no free name, so nothing is left to
        // delete.
        final File tmpFile = createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tmpFile, res, id)) {
                return null;
            }
            // The finally block removes the temp file on every path, including after a successful
            // map. A mapping does not depend on the channel that created it.
            return mapFile(tmpFile);
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Copy the bundled font to the target file. returns true if it success.
     */
    public static boolean copyResourceToFile(final File file,
            final Resources res, final int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Copy from the InputStream to the target file. returns true if it success.
     */
    public static boolean copyStreamToFile(final File file,
            final InputStream is) {
        // The old policy is restored in finally, so the relaxed disk-write policy never outlives
        // this call, even when the copy fails.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // Passing false truncates any existing content, so the file holds only this stream's
            // bytes.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
        }
    }

    /**
     * Create a file in the cache directory.
     */
    public static File createTempFontFile(final Context context) {
        final File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids keep concurrent callers from competing for one name. For example,
        // pid 1234 and tid 5678 give ".font1234-5678-0".
        final String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Check the possible filename and pick an unused filename.
        for (int i = 0; i < 100; ++i) {
            final File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile() never overwrites an existing file and returns true if it succeeds.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Failed to create a file. Try other filename.
            }
        }
        // The caller gets null once all 100 names (suffixes 0 to 99) are taken or fail.
        return null;
    }

    /**
     * Returns a ByteBuffer that mmaps the given URI.
     */
    public static ByteBuffer mapUriToBuffer(
            final Context context,
            final CancellationSignal cancellationSignal,
            final Uri uri) {
        final ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            // A null descriptor is handled like an IOException: the caller gets null.
            if (pfd == null) {
                return null;
            }
            try (FileInputStream is = new FileInputStream(pfd.getFileDescriptor())) {
                final FileChannel fc = is.getChannel();
                final long size = fc.size();
                // The whole file is mapped read-only, and the mapping stays usable after the
                // stream and descriptor close.
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer mapFile(final File file) {
        try (FileInputStream is = new FileInputStream(file)) {
            final FileChannel fc = is.getChannel();
            final long size = fc.size();
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Maps every font whose result code is 0 to a buffer, keyed by its URI.
     */
    public static Map<Uri, ByteBuffer> fetchFontBuffers(final Context context,
                                                        final androidx.core.provider.FontsContractCompat.FontInfo[] fonts,
                                                        final CancellationSignal cancellationSignal) {
        final HashMap<Uri, ByteBuffer> buffers = new HashMap<>();

        for (androidx.core.provider.FontsContractCompat.FontInfo font : fonts) {
            if (font.getResultCode() == 0) {
                final Uri uri = font.getUri();
                // A URI seen twice is mapped once. A null result is still stored, so its key is
                // present and is not retried.
                if (!buffers.containsKey(uri)) {
                    buffers.put(uri, TypefaceCompatUtil.mapUriToBuffer(context, cancellationSignal,
                            uri));
                }
            }
        }
        // Callers get a read-only view of the map.
        return Collections.unmodifiableMap(buffers);
    }
}
