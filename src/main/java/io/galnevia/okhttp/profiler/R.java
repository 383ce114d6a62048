package io.galnevia.okhttp.profiler;

/**
 * 网络拦截调试 的 R
 */
public final class R {

    private R() {
    }

    public static final class string {

        public static final int app_name = 2131820578;

        private string() {
        }
    }
}
