package vn.com.calsazo.androidapp.views.textviewlink

import java.util.regex.Pattern

/**
 * A kind of link that CustomTextViewLink finds in its text: every match of pattern becomes a
 * clickable link, reported with this mode.
 */
class AutoLinkMode(val name: String, val pattern: Pattern) {

    /**
     * toString returns the name alone, not the pattern.
     */
    override fun toString(): String = name
}
