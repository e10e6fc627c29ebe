/*
 * Declares a buffered byte source that is also a NIO readable channel, with typed reads of bytes,
 * integers, strings and byte strings. Several of the reads declare EOFException for when too few
 * bytes remain.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    InputStream inputStream();

    long readAll(Sink sink);

    byte[] readByteArray();

    byte[] readByteArray(long byteCount) throws EOFException;

    ByteString readByteString() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    String readUtf8() throws EOFException;

    String readUtf8Line(long limit) throws EOFException;

    /**
     * Reports with a boolean whether the bytes can be buffered, while require declares
     * EOFException for the same check.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    /**
     * Takes Options and returns an int.
     */
    int select(Options options);

    void skip(long byteCount);

    byte readByte() throws EOFException;
}
