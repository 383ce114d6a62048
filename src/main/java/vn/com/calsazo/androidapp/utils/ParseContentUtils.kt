/*
 * Turns web URLs and e-mail addresses in a TextView's text into URLSpans. parseLinkEmail hands a
 * SpannableString to addLinks. addLinks clears old URLSpans, collects matches as LinkSpec entries
 * through gatherLinks and makeUrl, drops overlaps with pruneOverlaps and sets one span per
 * survivor with applyLink. The text and movement method change only when at least one link
 * remains.
 */
package vn.com.calsazo.androidapp.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.EventLog
import android.widget.TextView
import androidx.core.util.PatternsCompat
import java.util.Collections
import java.util.regex.Pattern
import vn.com.calsazo.androidapp.ext.loge

object ParseContentUtils {
    /**
     * Turns web URLs and e-mail addresses in this [TextView]'s text into [URLSpan]s.
     * Existing [URLSpan]s are replaced; the text is only updated when links are found.
     */
    fun TextView.parseLinkEmail() {
        val text: CharSequence = this.text
        val spannable = SpannableString.valueOf(text)
        val linksFound = addLinks(spannable)
        if (linksFound) {
            addLinkMovementMethod(this)
            this.text = spannable
        }
    }

    private fun addLinks(spannable: SpannableString): Boolean {
        val s = spannable.toString()
        // Text holding any rejected character is left as is: no spans are removed or added and the
        // caller gets false.
        if (containsUnsupportedCharacters(s)) {
            EventLog.writeEvent(0x534e4554, "116321860", -1, "")
            return false
        }
        val removeIdx = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (i in removeIdx.indices.reversed()) {
            spannable.removeSpan(removeIdx[i])
        }
        val links: ArrayList<LinkSpec> = ArrayList()
        val text: Spannable = spannable
        val pattern = PatternsCompat.AUTOLINK_WEB_URL
        val schemes = arrayOf("http://", "https://", "rtsp://")
        // Web URLs are gathered before e-mail addresses into one shared list, and pruneOverlaps
        // settles any clashes between the two kinds.
        gatherLinks(
            links, text, pattern, schemes,
            sUrlMatchFilter
        )
        gatherLinks(
            links, text, PatternsCompat.AUTOLINK_EMAIL_ADDRESS,
            arrayOf("mailto:"), null
        )
        pruneOverlaps(links)
        if (links.size == 0) {
            return false
        }
        for (link in links) {
            applyLink(link.url, link.start, link.end, text)
        }
        return true
    }

    private val sUrlMatchFilter =
        Linkify.MatchFilter { s, start, end -> start == 0 || s[start - 1] != '@' }
    private fun gatherLinks(
        links: ArrayList<LinkSpec>,
        s: Spannable,
        pattern: Pattern,
        schemes: Array<String>,
        matchFilter: Linkify.MatchFilter?,
    ) {
        val m = pattern.matcher(s)
        // Each accepted match is stored with its normalized URL and its [start, end) offsets in s;
        // no span is set yet.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            if (matchFilter != null) {
                if (!matchFilter.acceptMatch(s, start, end)) {
                    continue
                }
            }
            val spec = LinkSpec()
            val url = m.group(0)!!
            spec.url = makeUrl(url, schemes)
            spec.start = start
            spec.end = end
            links.add(spec)
        }
    }

    private fun applyLink(url: String, start: Int, end: Int, text: Spannable) {
        val span = URLSpan(url)
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun pruneOverlaps(links: ArrayList<LinkSpec>) {
        // Orders by start ascending and, for equal starts, by end descending, so the longest link
        // from a given start comes first.
        val c =
            Comparator<LinkSpec> { a, b ->
                if (a.start < b.start) {
                    return@Comparator -1
                }
                if (a.start > b.start) {
                    return@Comparator 1
                }
                if (a.end < b.end) {
                    return@Comparator 1
                }
                if (a.end > b.end) {
                    return@Comparator -1
                }
                0
            }
        Collections.sort(links, c)
        var len: Int = links.size
        var i = 0
        // Only neighbouring entries are compared; after a removal i stays put, so the next
        // neighbour is checked against the surviving link.
        while (i < len - 1) {
            val a: LinkSpec = links[i]
            val b: LinkSpec = links[i + 1]
            var remove = -1
            // Overlap means b starts inside a. If b ends within a it is dropped; otherwise the
            // shorter one goes, e.g. a=[0,10), b=[5,12) keeps a and a=[0,4), b=[2,12) keeps b.
            // Equal lengths keep both.
            if (a.start <= b.start && a.end > b.start) {
                remove = if (b.end <= a.end) {
                    i + 1
                } else if (a.end - a.start > b.end - b.start) {
                    i + 1
                } else if (a.end - a.start < b.end - b.start) {
                    i
                } else {
                    -1
                }
                if (remove != -1) {
                    links.removeAt(remove)
                    len--
                    continue
                }
            }
            i++
        }
    }

    private fun makeUrl(
        url: String,
        prefixes: Array<String>,
    ): String {
        var result = url
        for (prefix in prefixes) {
            if (result.regionMatches(0, prefix, 0, prefix.length, ignoreCase = true)) {
                if (!result.regionMatches(0, prefix, 0, prefix.length, ignoreCase = false)) {
                    result = prefix + result.substring(prefix.length)
                }
                return result
            }
        }
        if (prefixes.isNotEmpty()) {
            result = prefixes[0] + result
        }
        return result
    }

    /**
     * Check for unsupported characters and if found don't linkify or parse any spans.
     *
     * @param text text that will be parsed for email and url
     * @return whether the text contains unsupported bidirectional formatting characters
     */
    private fun containsUnsupportedCharacters(text: String): Boolean {
        if (text.contains("\u202c")) {
            loge("Unsupported character for applying links: u202C")
            return true
        }
        if (text.contains("\u202d")) {
            loge("Unsupported character for applying links: u202D")
            return true
        }
        if (text.contains("\u202e")) {
            loge("Unsupported character for applying links: u202E")
            return true
        }
        return false
    }

    /**
     * One candidate link: the URL its span will carry and its start and end offsets in the
     * spannable.
     */
    class LinkSpec {
        var url: String = ""
        val frameworkAddedSpan: URLSpan? = null
        var start = 0
        var end = 0
    }

    /**
     * An existing LinkMovementMethod is kept; otherwise the shared instance is installed only when
     * linksClickable is true.
     */
    private fun addLinkMovementMethod(t: TextView) {
        val m: MovementMethod? = t.movementMethod
        if (m == null || m !is LinkMovementMethod) {
            if (t.linksClickable) {
                t.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
