/*
 * Stream copy helper that reads through one buffer, reused for every read.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    /** Copies everything left in the input to the output; returns the bytes copied. */
    public static long copyStream(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        try {
            // Each read fills at most bufferSize bytes; for example 10000 bytes with a 4096 buffer
            // take reads of 4096, 4096 and 1808, and 10000 is returned.
            for (int n; (n = in.read(buffer)) != -1; copied += n) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closing sits in finally, so with closeStreams it is attempted even when a read or
            // write throws.
            if (closeStreams) {
                in.close();
                out.close();
            }
        }
        return copied;
    }
}
