// Stand-in for the material-intro library (com.heinrichreimersoftware.materialintro): a slide showing one layout on a background color.
package com.heinrichreimersoftware.materialintro.slide;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

public class SimpleSlide {

    private final int background;
    private final int layout;

    private SimpleSlide(Builder builder) {
        background = builder.background;
        layout = builder.layout;
    }

    @ColorRes
    public int getBackground() {
        return background;
    }

    @LayoutRes
    public int getLayout() {
        return layout;
    }

    public static class Builder {
        private int background;
        private int layout;

        public Builder background(@ColorRes int background) {
            this.background = background;
            return this;
        }

        public Builder layout(@LayoutRes int layout) {
            this.layout = layout;
            return this;
        }

        /**
         * The library's build() rejects a missing background; here 0 is accepted and the slide
         * stays uncolored.
         */
        public SimpleSlide build() {
            return new SimpleSlide(this);
        }
    }
}
