/*
 * Declares a buffered sink that is also a NIO writable channel; its write methods return the sink
 * itself so calls can be chained, while writeAll returns a long.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferedSink writeByte(int b);

    BufferedSink writeInt(int i);

    BufferedSink writeLong(long v);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String str);

    BufferedSink writeDecimalLong(long v);
}
