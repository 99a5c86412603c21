/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: a plain stand-in of the animation renderer. */
package com.opensource.svgaplayer;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

/** Finds the animation among the app's assets; a missing asset is reported by onError. */
public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void parse(String assetName, ParseCompletion completion) {
        try (InputStream in = context.getAssets().open(assetName)) {
            completion.onComplete(new SVGAVideoEntity(assetName));
        } catch (IOException e) {
            completion.onError();
        }
    }
}
