package app.util;

/** A byte array read from a position, big-endian. */
public final class ParsableBytes {
    public final byte[] data;
    private int position;

    public ParsableBytes(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        // Masking with 0xFF turns e.g. byte -1 into 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedInt24() {
        // e.g. bytes 01 02 03 give 0x010203 = 66051.
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    // Four bytes of which only the low 7 bits count (ID3 sizes).
    public int readSynchSafeInt() {
        // Shifts by 7, not 8: bytes 00 00 02 01 give 2 * 128 + 1 = 257.
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }
}
