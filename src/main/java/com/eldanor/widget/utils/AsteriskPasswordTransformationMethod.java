/*
 * Masks password text by handing the view a wrapper sequence whose characters all read as a bullet
 * while its length follows the source, so each typed character shows as one dot.
 */
package com.eldanor.widget.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private static class PasswordCharSequence implements CharSequence {

        /**
         * Kept by reference, so the mask's length follows later edits to the source.
         */
        private final CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }

        @Override
        public char charAt(int index) {
            return '•';
        }
    }
}
