/*
 * Receives taps on a message search result; does nothing unless overridden.
 */
package vn.com.calsazo.androidapp.adapter

import vn.com.calsazo.androidapp.model.MessageDetailDTO

interface SearchMessageResultListener {
    fun onSearchMessageResultClick(data: MessageDetailDTO) {

    }
}
