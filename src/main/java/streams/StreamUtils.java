package streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.util.io.StreamOverflowException;

/**
 * Static helpers only. The two copy loops each allocate their own buffer of BUFFER_SIZE bytes per
 * call.
 */
public final class StreamUtils {
    /**
     * Buffer size used by the copy operations.
     */
    private static int BUFFER_SIZE = 4096;

    /**
     * Fully read the contents of {@code in} and write them to {@code out}.
     *
     * @param in the input stream
     * @param out output stream to be written to
     * @throws IOException on IO error
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] bs = new byte[BUFFER_SIZE];

        int numRead;
        // Only a negative return (EOF) ends the loop. A read of zero bytes writes nothing and
        // reads again.
        while ((numRead = in.read(bs, 0, bs.length)) >= 0) {
            out.write(bs, 0, numRead);
        }
    }

    /**
     * Fully read the contents of {@code in} and write them to {@code out}, up to
     * {@code limit} bytes. If there are more than {@code limit} bytes this will abort with a
     * StreamOverflowException.
     *
     * @param in
     *            the input stream
     * @param limit
     *            the maximum number of bytes to read
     * @param out
     *            output stream to be written to
     * @return the number of bytes copied
     * @throws IOException
     *             on IO error
     * @throws StreamOverflowException
     *             if limit is exceeded
     */
    public static long copyLimited(InputStream in, long limit, OutputStream out)
            throws IOException {

        byte[] buff = new byte[BUFFER_SIZE];

        int numRead;
        long total = 0;
        while ((numRead = in.read(buff, 0, buff.length)) >= 0) {

            // This is a subtraction so that total + numRead cannot overflow. It runs before the
            // write, so no byte of the chunk that crosses the limit reaches out. With limit 10,
            // total 8 and numRead 4, 2 < 4 throws; a stream of exactly 10 bytes passes.
            if (limit - total < numRead) {
                throw new StreamOverflowException("Data Overflow");
            }

            total += numRead;
            out.write(buff, 0, numRead);
        }
        return total;
    }

    public static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        copy(input, bOut);
        return bOut.toByteArray();
    }

    /**
     * The int limit widens to long. On overflow the exception propagates and the partly filled
     * buffer is discarded.
     */
    public static byte[] readAllLimited(InputStream input, int limit) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        copyLimited(input, limit, bOut);
        return bOut.toByteArray();
    }

    /**
     * Read from {@code input}, to fill {@code buffer}. Similar to {@link InputStream#read(byte[])}
     * but guarantees to completely fill the buffer, unless EOF is reached first.
     * 
     * @param input
     *            the input
     * @param buffer
     *            the destination
     * @return the number of bytes actually read
     * @throws IOException
     *             on IO error
     */
    public static int readFully(InputStream input, byte[] buffer) throws IOException {
        return readFullyRange(input, buffer, 0, buffer.length);
    }

    /**
     * Read from {@code input}, to fill the range [offset, offset+length) of {@code buffer}.
     * Although similar to {@link InputStream#read(byte[],int,int)} this method guarantees that the
     * buffer will be filled, unless EOF is reached first.
     * 
     * @param input
     *            the input
     * @param buffer
     *            the destination
     * @param offset
     *            the offset within the destination
     * @param length
     *            the number of bytes to read
     * @return the number of bytes actually read
     * @throws IOException
     *             on IO error
     */
    public static int readFullyRange(InputStream input, byte[] buffer, int offset, int length)
            throws IOException {
        int total = 0;
        // A length of 0 returns 0 without reading from the stream.
        while (total < length) {
            // Each read starts where the last one stopped. Only EOF makes the result smaller than
            // length.
            int bytesRead = input.read(buffer, offset + total, length - total);
            if (bytesRead < 0)
                break;
            total += bytesRead;
        }
        return total;
    }
}
