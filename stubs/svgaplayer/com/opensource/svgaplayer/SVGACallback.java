/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: a plain stand-in of the animation renderer. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
