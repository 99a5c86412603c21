/* Stand-in for the image picker (com.lzy.imagepicker fork, not served): the shapes of its crop frame. */
package com.lzy.imagepicker.view;

public final class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }

    private CropImageView() {
    }
}
