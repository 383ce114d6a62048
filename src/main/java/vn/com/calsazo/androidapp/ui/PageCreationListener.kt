/*
 * Callback contract that is passed the number of each page once it is created.
 */
package vn.com.calsazo.androidapp.ui

interface PageCreationListener {
    fun onPageCreated(pageNumber: Int)
}
