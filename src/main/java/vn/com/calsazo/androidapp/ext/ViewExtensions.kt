/*
 * Extension helpers for views: a click listener that drops repeated taps inside a time window,
 * drawer lock and open or close calls on the start edge, visibility setters, and bolding of the
 * selected tab's label.
 */
package vn.com.calsazo.androidapp.ext

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.tabs.TabLayout

/**
 * Each call keeps its own lastClickTime in the closure. Starting at 0 lets the first tap through,
 * and a skipped tap does not move the window. With 1000 ms, taps at t, t+400 and t+1000 run, are
 * skipped, and run.
 */
fun View.reactiveClick(intervalMs: Long = 1000L, block: () -> Unit) {
    var lastClickTime = 0L

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= intervalMs) {
            lastClickTime = currentTime
            block()
        }
    }

}

fun DrawerLayout.lockMenu() {
    this.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
}

fun DrawerLayout.unlockMenu() {
    this.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
}

fun DrawerLayout.showMenu() {
    this.openDrawer(GravityCompat.START)
}

fun DrawerLayout.hideMenu() {
    this.closeDrawer(GravityCompat.START)
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun TabLayout.updateTextStyle(tabSelected: Int) {
    for (i in 0 until this.tabCount) {
        val tab = this.getTabAt(i) ?: continue

        val tabIndex = tab.position
        // Relies on the tab strip being child 0 and each tab view being a LinearLayout with its
        // TextView at index 1. Any other layout throws ClassCastException.
        val tabLayout = (this.getChildAt(0) as ViewGroup).getChildAt(tabIndex) as LinearLayout
        val tabTextView = tabLayout.getChildAt(1) as TextView

        if (tab.position == tabSelected) {
            tabTextView.setTypeface(null, Typeface.BOLD)
        } else {
            tabTextView.setTypeface(null, Typeface.NORMAL)
        }

    }
}

/**
 * Gives Java callers a distinct name for the same styling.
 */
@JvmName("updateTextStyleOf")
fun updateTextStyle(tabLayout: TabLayout, tabSelected: Int) = tabLayout.updateTextStyle(tabSelected)
