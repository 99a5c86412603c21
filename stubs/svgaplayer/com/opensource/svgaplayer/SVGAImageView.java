/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: a plain stand-in of the animation renderer. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that keeps the playing state; a started animation plays once and reports onFinished. */
public class SVGAImageView extends ImageView {
    private boolean animating;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating() {
        return animating;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        animating = true;
        post(this::finish);
    }

    public void stopAnimation() {
        animating = false;
    }

    private void finish() {
        if (animating) {
            animating = false;
            if (callback != null) callback.onFinished();
        }
    }
}
