package streams;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream which forwards data to two other output streams.
 * <p>
 * To build a tee of more than two streams, chain instances together.
 */
public class TeeOutputStream extends OutputStream {
    /**
     * Both streams belong to the tee: closing it closes each of them.
     */
    private OutputStream first;
    private OutputStream second;

    public TeeOutputStream(OutputStream first, OutputStream second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void close() throws IOException {
        // Calls always go to first, then second. An exception from first stops the call before
        // second is reached; the same holds for flush and every write.
        first.close();
        second.close();
    }

    @Override
    public void flush() throws IOException {
        first.flush();
        second.flush();
    }

    @Override
    public void write(int b) throws IOException {
        first.write(b);
        second.write(b);
    }

    @Override
    public void write(byte[] bs) throws IOException {
        first.write(bs);
        second.write(bs);
    }

    @Override
    public void write(byte[] bs, int off, int len) throws IOException {
        first.write(bs, off, len);
        second.write(bs, off, len);
    }

}
