/*
 * Class with no fields, so its instances carry no data and only the type itself carries meaning.
 */
package vn.com.calsazo.androidapp.event

class MaskReadAllEvent
