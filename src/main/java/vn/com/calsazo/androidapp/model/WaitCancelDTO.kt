/*
 * Holds a nullable count and icon that outside code can read but not assign.
 */
package vn.com.calsazo.androidapp.model

import java.io.Serializable

class WaitCancelDTO : Serializable {
	/**
	 * With a private setter, only code inside this class or reflection can give count a value.
	 */
	var count: Int? = null
		private set
	var icon: String? = null
		private set
}
