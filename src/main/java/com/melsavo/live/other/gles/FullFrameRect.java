package com.melsavo.live.other.gles;

import android.opengl.Matrix;

import com.melsavo.live.other.filter.IFilter;

/**
 * This class essentially represents a viewport-sized sprite that will be rendered with
 * a texture, usually from an external source like the camera or video decoder.
 */
public class FullFrameRect {
    private final Drawable2d mRectDrawable = new Drawable2d();

    /**
     * Identity model/view/projection matrix passed to the filter on every draw.
     */
    public final float[] IDENTITY_MATRIX;

    private IFilter mFilter;

    public FullFrameRect(IFilter filter) {
        mFilter = filter;
        IDENTITY_MATRIX = new float[16];
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    /**
     * Pass false when the filter's GL program must not be released here, e.g. when its EGL context
     * is gone. Either way the filter is dropped and getFilter() returns null.
     */
    public void release(boolean doEglCleanup) {
        if (mFilter != null) {
            if (doEglCleanup) {
                mFilter.releaseProgram();
            }
            mFilter = null;
        }
    }

    public IFilter getFilter() {
        return mFilter;
    }

    /**
     * Requires a filter to be set. The old filter's program is released first, so the old filter
     * must not draw again.
     */
    public void changeProgram(IFilter newFilter) {
        mFilter.releaseProgram();
        mFilter = newFilter;
    }

    /**
     * Draws the whole rectangle from vertex 0 with the identity matrix, so the texture fills the
     * viewport.
     */
    public void drawFrame(int textureId) {
        mFilter.onDraw(IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), mRectDrawable.getTexCoordArray(),
                textureId, mRectDrawable.getTexCoordStride());
    }
}
