/*
 * Checks the 10-byte header for the ID3 magic and a major version of 2 to 4, then cuts the frame
 * region out using the tag size. It skips any extended header and walks the frames one by one
 * until it reaches padding, runs out of room, or meets a frame whose size does not fit. Each frame
 * that the predicate accepts becomes an Id3Frame through decodeFrame, and the frames are returned
 * in tag order.
 */
package app.id3;

import app.metadata.Metadata;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Decodes an ID3v2.2-2.4 tag into frames; text frames (T...) get their text, the rest their bytes.
 * Unsynchronized tags are not supported.
 */
public final class Id3Decoder {
    /**
     * Indexed by a text frame's first body byte, so only encoding values 0 to 3 are accepted.
     */
    private static final Charset[] TEXT_ENCODINGS = {StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16,
            StandardCharsets.UTF_16BE, StandardCharsets.UTF_8};
    private final FramePredicate framePredicate;

    public Id3Decoder(FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    // data holds the whole tag, 10-byte header first; null when it is not a supported tag.
    public Metadata decode(byte[] data, int size) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') return null;
        int version = data[3];
        if (version < 2 || version > 4) return null;
        int flags = data[5] & 0xFF;
        // The tag size is a synchsafe integer in header bytes 6 to 9, counted after the header.
        // The copy is clipped to the bytes actually given, so a tag that claims more than size is
        // still read as far as it goes.
        byte[] frames = Arrays.copyOfRange(data, 10, Math.min(size, 10 + readInt(data, 6, true)));
        int position = 0;
        // Flag bit 0x40 marks an extended header, which version 2 does not have.
        if (version > 2 && (flags & 0x40) != 0 && frames.length >= 4) {
            // Skip the extended header: v3 gives its size without the size field, v4 with it.
            position = version == 3 ? 4 + readInt(frames, 0, false) : readInt(frames, 0, true);
        }
        int headerLength = version == 2 ? 6 : 10;
        List<Object> entries = new ArrayList<>();
        while (frames.length - position >= headerLength) {
            int id0 = frames[position] & 0xFF, id1 = frames[position + 1] & 0xFF, id2 = frames[position + 2] & 0xFF;
            int id3 = version == 2 ? 0 : frames[position + 3] & 0xFF;
            if ((id0 | id1 | id2 | id3) == 0) break; // padding
            // Version 2 uses a plain 24-bit size. Version 3 uses a plain 32-bit size, and version
            // 4 a synchsafe one.
            int frameSize = version == 2
                    ? (frames[position + 3] & 0xFF) << 16 | (frames[position + 4] & 0xFF) << 8 | frames[position + 5] & 0xFF
                    : readInt(frames, position + 4, version == 4);
            int start = position + headerLength;
            // A zero size or one running past the region ends decoding, and the frames already
            // read are kept.
            if (frameSize <= 0 || frameSize > frames.length - start) break;
            // A null predicate keeps every frame.
            if (framePredicate == null || framePredicate.evaluate(version, id0, id1, id2, id3)) {
                String id = new String(frames, position, version == 2 ? 3 : 4, StandardCharsets.ISO_8859_1);
                entries.add(decodeFrame(id, Arrays.copyOfRange(frames, start, start + frameSize)));
            }
            // Rejected frames are still stepped over, so the walk stays aligned.
            position = start + frameSize;
        }
        return new Metadata(entries);
    }

    private static Id3Frame decodeFrame(String id, byte[] body) {
        // Non-text frames and text frames with an unknown encoding byte keep their raw body.
        if (id.charAt(0) != 'T' || body.length == 0 || body[0] < 0 || body[0] > 3) return new Id3Frame(id, null, body);
        String text = new String(body, 1, body.length - 1, TEXT_ENCODINGS[body[0]]);
        // Trailing NUL terminators are trimmed off the text.
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == 0) end--;
        return new Id3Frame(id, text.substring(0, end), null);
    }

    private static int readInt(byte[] bytes, int offset, boolean synchSafe) {
        int shift = synchSafe ? 7 : 8, value = 0;
        // Each byte adds 7 or 8 bits. For the synchsafe bytes 00 00 02 01, the value is (2 << 7) |
        // 1 = 257.
        for (int i = 0; i < 4; i++) value = (value << shift) | (bytes[offset + i] & 0xFF);
        return value;
    }
}
