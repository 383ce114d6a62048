/*
 * Empty class with no state, so its type is its only content.
 */
package vn.com.calsazo.androidapp.event

class UpdateAvatarEvent
