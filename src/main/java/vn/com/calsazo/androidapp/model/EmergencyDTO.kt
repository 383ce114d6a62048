/*
 * Holds an emergency entry's name and two document paths read from JSON.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

class EmergencyDTO {

    /**
     * With no annotation, Gson maps this from the key "name".
     */
    var name: String? = null

    @SerializedName("emergency_manual_path")
    var emergencyManualPath: String? = null

    @SerializedName("evacuation_route_path")
    var evacuationRoutePath: String? = null



}
