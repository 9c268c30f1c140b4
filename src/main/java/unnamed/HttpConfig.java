/*
 * Keeps one shared gRPC channel and one header set as static state, guarded by the class lock.
 * initChannelConfigParams records the host and port and drops the channel when either changes.
 * getChannel then builds a new channel lazily on its next call. attachHeaders gives a stub a
 * snapshot of the current headers.
 */
package unnamed;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;

/**
 * The IM's gRPC channel and the headers every call carries. The host comes from
 * {@link ApiUrls#getIMUrl()}; a "host:port" there overrides the port the caller gives, and a
 * loopback host is reached without TLS.
 */
public class HttpConfig {

    private static String host;
    private static int port;
    private static ManagedChannel channel;
    private static final Metadata headers = new Metadata();

    private HttpConfig() {
    }

    public static synchronized void initChannelConfigParams(String pipeline, int defaultPort) {
        String newHost = pipeline;
        int newPort = defaultPort;
        // lastIndexOf makes only the text after the last colon the port: "h:9000" gives port 9000
        // whatever defaultPort is. A colon at index 0 is ignored, so the whole string stays the
        // host. A non-numeric port throws before any state changes.
        int colon = pipeline.lastIndexOf(':');
        if (colon > 0) {
            newHost = pipeline.substring(0, colon);
            newPort = Integer.parseInt(pipeline.substring(colon + 1));
        }
        if (!newHost.equals(host) || newPort != port) {
            if (channel != null) {
                // shutdownNow also cancels calls still running on the old channel.
                channel.shutdownNow();
                channel = null;
            }
            host = newHost;
            port = newPort;
        }
    }

    public static synchronized Channel getChannel() {
        if (channel == null) {
            OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(host, port);
            if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
                builder.usePlaintext();
            }
            channel = builder.build();
        }
        return channel;
    }

    public static synchronized Metadata getHeaderData() {
        // A copy, so later setHeader calls leave headers already attached to a stub unchanged.
        Metadata copy = new Metadata();
        copy.merge(headers);
        return copy;
    }

    public static synchronized void setHeader(String key, String value) {
        Metadata.Key<String> metadataKey = Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER);
        // removeAll first keeps one value per key instead of adding to the earlier values.
        headers.removeAll(metadataKey);
        headers.put(metadataKey, value);
    }

    public static <T extends AbstractStub<T>> T attachHeaders(T stub) {
        return stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(getHeaderData()));
    }
}
