/*
 * Holds five mutable strings: contract, dormitory, room, move-in date and time.
 */
package vn.com.calsazo.androidapp.model.request

data class ContractRequest (
    var contract_number: String,
    var dormitory_code: String,
    var room_number: String,
    var movein_date: String,
    var movein_time: String
){}
