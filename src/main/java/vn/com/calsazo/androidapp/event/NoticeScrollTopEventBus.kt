/*
 * Plain class holding one mutable Int tabId that must be given, since it has no default.
 */
package vn.com.calsazo.androidapp.event

class NoticeScrollTopEventBus (var tabId: Int)
