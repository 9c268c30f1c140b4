/*
 * Declares one operation that encrypts a byte array, starting at a given offset into it.
 */
package unnamed;

public interface ByteEncryptor {
    byte[] encrypt(byte[] input, int offset);
}
