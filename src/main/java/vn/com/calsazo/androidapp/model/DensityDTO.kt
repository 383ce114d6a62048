/*
 * Wraps a single nullable density integer read from the density key.
 */
package vn.com.calsazo.androidapp.model

import com.google.gson.annotations.SerializedName

data class DensityDTO(
    @SerializedName("density")
    val density: Int? = null
)
