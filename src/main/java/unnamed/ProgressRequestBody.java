/*
 * Streams a file as an application/octet-stream OkHttp request body. After each chunk is flushed,
 * it calls the listener with the running byte count and the file length read at the start of
 * writeTo.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file upload body that reports to its listener after every chunk it writes.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int CHUNK = 8192;

    private final File file;
    private final ProgressListener listener;

    public ProgressRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // Reads up to 8192 bytes at a time straight into the sink's buffer. For a 20000-byte
            // file with full reads, the listener gets 8192, 16384 and 20000, and only the last
            // call has done true. For an empty file the first read returns -1, so the listener is
            // never called.
            while ((read = source.read(sink.getBuffer(), CHUNK)) != -1) {
                sink.flush();
                written += read;
                if (listener != null) {
                    listener.onProgress(written, total, written == total);
                }
            }
        }
    }
}
