/*
 * Holds a byte array and a compressed flag in final public fields, which the two getters also
 * return.
 */
package unnamed;

public final class ByteResult {

    public final boolean compressed;

    public final byte[] data;

    public ByteResult(boolean compressed, byte[] data) {
        this.compressed = compressed;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
