// Stand-in for the SVGA player SDK in this project: a parsed animation; it only keeps the file's
// bytes, as the stand-in renderer draws nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
