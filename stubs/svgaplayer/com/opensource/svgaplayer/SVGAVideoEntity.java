/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: a plain stand-in of the animation renderer. */
package com.opensource.svgaplayer;

/** A parsed animation: here only the name of the asset it came from. */
public class SVGAVideoEntity {
    final String name;

    SVGAVideoEntity(String name) {
        this.name = name;
    }
}
