package vn.com.calsazo.androidapp.views

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text and keeps everything else, including Japanese symbols
 * such as ★ or ♪ that only become emoji with the emoji variation selector.
 */
class EmojiExcludeFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        var removed = false
        var i = start
        while (i < end) {
            // codePointAt reads a surrogate pair as one code point, and charCount steps over 1 or
            // 2 chars, so a supplementary emoji is removed whole.
            val codePoint = Character.codePointAt(source, i)
            val next = i + Character.charCount(codePoint)
            // A character followed by U+FE0F is shown as emoji (❤️, 1️⃣), so it goes with it.
            val nextCodePoint = if (next < end) Character.codePointAt(source, next) else -1
            // The base character before U+FE0F is dropped here. The selector itself is dropped by
            // isEmoji on the next step.
            if (isEmoji(codePoint) || nextCodePoint == VARIATION_SELECTOR_EMOJI) {
                removed = true
            } else {
                // Kept characters are copied as plain chars, without their spans.
                kept.append(source, i, next)
            }
            i = next
        }
        // null keeps the source as it is, with its spans (e.g. the IME's composing text).
        return if (removed) kept.toString() else null
    }

    private fun isEmoji(codePoint: Int): Boolean {
        // U+E0020..U+E007F are tag characters, used in subdivision flag sequences. The joiner and
        // the keycap mark are dropped too, so no fragments of a sequence are left.
        return codePoint in 0x1F000..0x1FAFF ||
            codePoint in 0xE0020..0xE007F ||
            codePoint == VARIATION_SELECTOR_EMOJI ||
            codePoint == ZERO_WIDTH_JOINER ||
            codePoint == COMBINING_KEYCAP ||
            EMOJI_PRESENTATION_BMP.any { codePoint in it }
    }

    companion object {
        private const val VARIATION_SELECTOR_EMOJI = 0xFE0F
        private const val ZERO_WIDTH_JOINER = 0x200D
        private const val COMBINING_KEYCAP = 0x20E3

        /**
         * The characters below U+10000 that are shown as emoji by default (Unicode
         * Emoji_Presentation), e.g. ⌚ ⚡ ⛄ ✅ ❌ ⭐.
         */
        private val EMOJI_PRESENTATION_BMP = listOf(
            0x231A..0x231B, 0x23E9..0x23EC, 0x23F0..0x23F0, 0x23F3..0x23F3,
            0x25FD..0x25FE, 0x2614..0x2615, 0x2648..0x2653, 0x267F..0x267F,
            0x2693..0x2693, 0x26A1..0x26A1, 0x26AA..0x26AB, 0x26BD..0x26BE,
            0x26C4..0x26C5, 0x26CE..0x26CE, 0x26D4..0x26D4, 0x26EA..0x26EA,
            0x26F2..0x26F3, 0x26F5..0x26F5, 0x26FA..0x26FA, 0x26FD..0x26FD,
            0x2705..0x2705, 0x270A..0x270B, 0x2728..0x2728, 0x274C..0x274C,
            0x274E..0x274E, 0x2753..0x2755, 0x2757..0x2757, 0x2795..0x2797,
            0x27B0..0x27B0, 0x27BF..0x27BF, 0x2B1B..0x2B1C, 0x2B50..0x2B50,
            0x2B55..0x2B55
        )
    }
}
