package com.nabinbhandari.android;

/**
 * 许可-权限 的 R
 */
public final class R {

    private R() {
    }

    public static final class style {

        public static final int Permissions_TransparentTheme = 2131886344;

        private style() {
        }
    }
}
