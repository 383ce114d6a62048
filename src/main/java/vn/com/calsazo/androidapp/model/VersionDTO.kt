/*
 * Holds a target version and package name; unlike the other models here, both are non-nullable
 * with no defaults.
 */
package vn.com.calsazo.androidapp.model

data class VersionDTO(
    val target_version: String,
    val package_name: String
)
