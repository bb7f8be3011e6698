package app.measurement;

// Where a consent setting came from; code is its digit in the consent string.
public enum ConsentSource {
    UNSET('0'), TCF('1'), API('2'), MANIFEST('3'), INITIALIZATION('4');

    /**
     * Each source's char is written into the consent string, so codes must stay unique.
     */
    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
