package vn.com.calsazo.androidapp.utils

/**
 * The theme colours the user can choose; value is what is stored in preferences, and Yellow (0) is
 * the default.
 */
enum class ThemeColor(val value: Int) {
    Yellow(0),
    Pink(1),
    Green(2),
    Blue(3);

    companion object {
        /**
         * An unknown value gives null, and ThemeUtils then uses yellow.
         */
        fun fromValue(value: Int): ThemeColor? = values().firstOrNull { it.value == value }
    }
}
