package vn.com.calsazo.androidapp.event

/**
 * Message focus meal reservation event bus.
 */
class FocusMealReservationEvent
