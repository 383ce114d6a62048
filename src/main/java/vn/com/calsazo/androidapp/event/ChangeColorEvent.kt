package vn.com.calsazo.androidapp.event

/**
 * Message event bus.
 */
class ChangeColorEvent
