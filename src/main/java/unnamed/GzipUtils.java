/*
 * Compresses and decompresses whole byte arrays in memory with gzip. Each method copies through a
 * 4096-byte buffer between a byte-array stream and a gzip stream and returns the collected bytes.
 * Errors while closing streams are swallowed in the finally blocks, so only failures during
 * reading or writing reach the caller as IOException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip 单元
 */
public class GzipUtils {

  /**
   * 字节数组的压缩
   *
   * @param str 待压缩的字节数组
   * @return 返回压缩后的字节数组
   * @throws IOException 异常
   */
  public static byte[] compress(byte[] str) throws IOException {

    // Declared outside the try so the finally block can close whichever streams were opened before
    // a failure.
    ByteArrayInputStream byteStream = null;
    ByteArrayOutputStream out = null;
    GZIPOutputStream gzip = null;

    try {

      // A null array throws NullPointerException here, before any stream exists.
      byteStream = new ByteArrayInputStream(str);
      out = new ByteArrayOutputStream();
      gzip = new GZIPOutputStream(out);
      byte[] buffer = new byte[4096];
      int read;
      while ((read = byteStream.read(buffer)) != -1) {

        gzip.write(buffer, 0, read);
      }

      gzip.flush();
      // finish writes the gzip trailer; without it the array taken next would lack the trailer and
      // fail to decompress. Empty input still yields a header and trailer.
      gzip.finish();

      // The bytes are copied out before the finally closes the streams, so closing cannot change
      // the returned array.
      return out.toByteArray();

    } finally {

      try {

        if (null != byteStream) {

          byteStream.close();
        }

      } catch (Exception e) { /* ignore */ }

      try {

        if (null != out) {

          out.close();
        }

      } catch (Exception e) { /* ignore */ }

      try {

        if (null != gzip) {

          gzip.close();
        }

      } catch (Exception e) { /* ignore */ }

    }
  }

  /**
   * 字节数组的解压
   *
   * @param compressedBytes 压缩字节数组
   * @return 返回解压缩后的字节数组
   * @throws IOException 异常
   */
  public static byte[] decompress(byte[] compressedBytes) throws IOException {

    ByteArrayOutputStream out = null;
    ByteArrayInputStream in = null;
    GZIPInputStream ginzip = null;

    try {
      in = new ByteArrayInputStream(compressedBytes);
      // The gzip header is read here, so input that is empty or not gzip fails at this point with
      // an IOException.
      ginzip = new GZIPInputStream(in);

      byte[] buffer = new byte[4096];
      int read;
      out = new ByteArrayOutputStream();
      // Reads until end of stream; truncated data raises EOFException instead of returning partial
      // output.
      while ((read = ginzip.read(buffer, 0, buffer.length)) != -1) {

        out.write(buffer, 0, read);
      }

      out.flush();

      // Data that does not decompress to anything gives an empty array.
      return out.toByteArray();

    } finally {

      try {

        if (null != out) {

          out.close();
        }

      } catch (Exception e) { /* ignore */ }

      try {

        if (null != ginzip) {

          ginzip.close();
        }

      } catch (Exception e) { /* ignore */ }

      try {

        if (null != in) {

          in.close();
        }

      } catch (Exception e) { /* ignore */ }

    }
  }
}
