package app.id3;

/** One decoded ID3 frame: text frames have text, the others keep their bytes. */
public final class Id3Frame {
    public final String id;
    public final String text;
    public final byte[] data;

    public Id3Frame(String id, String text, byte[] data) {
        this.id = id;
        this.text = text;
        this.data = data;
    }
}
