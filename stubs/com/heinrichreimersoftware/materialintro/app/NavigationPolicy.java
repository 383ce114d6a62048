// Stand-in for the material-intro library (com.heinrichreimersoftware.materialintro): decides whether the intro may move from a slide.
package com.heinrichreimersoftware.materialintro.app;

public interface NavigationPolicy {
    boolean canGoForward(int position);

    boolean canGoBackward(int position);
}
