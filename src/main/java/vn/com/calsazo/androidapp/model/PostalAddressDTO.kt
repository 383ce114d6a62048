/*
 * Pairs a numeric postal code with an optional address text.
 */
package vn.com.calsazo.androidapp.model

data class PostalAddressDTO(var postal_code:Int, var address:String? = null){

}
