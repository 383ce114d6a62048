/*
 * Keeps the signed-in user's session and the app's preferences in a key-value store reached
 * through StoreClient, with one companion-object key per value. The user, emergency data and
 * registration data are turned into JSON with Gson on save and parsed back on read. Flags, tokens
 * and the theme id are stored directly. The user is also cached in memory, so reads after the
 * first come from the cache until saveUser or userLogout changes it. userLogout clears the user,
 * the access token and the notification entries, but leaves the intro, tutorial, theme, login id
 * and password entries in place.
 */
package vn.com.calsazo.androidapp.helper

import com.google.gson.Gson
import vn.com.calsazo.androidapp.model.EmergencyDTO
import vn.com.calsazo.androidapp.model.LocalRegisterData
import vn.com.calsazo.androidapp.model.LoginDTO
import vn.com.calsazo.androidapp.model.UserDTO
import javax.inject.Inject

class UserCtrl @Inject constructor(private val storeClient: StoreClient) {

    fun isShowedIntro(): Boolean {
        return storeClient.getBoolean(SHOW_INTRO, false)
    }

    fun setShowedIntro() {
        storeClient.saveBoolean(SHOW_INTRO, true)
    }

    /**
     * Defaults to true when the key is absent, so a fresh install reads as having a new device
     * token.
     */
    fun issNewTokenDevice(): Boolean {
        return storeClient.getBoolean(NEW_TOKEN_DEVICE, true)
    }

    fun setNewTokenDevice(isNew: Boolean) {
        storeClient.saveBoolean(NEW_TOKEN_DEVICE, isNew)
    }

    fun saveUser(userEntity: UserDTO?) {
        // A null user is ignored, which leaves both the stored JSON and the cache unchanged.
        if (null == userEntity) return
        val dataReturn = Gson().toJson(userEntity)
        storeClient.saveString(USER_INFO, dataReturn)
        // Updating the cache here stops the user getter from returning a copy read earlier.
        this.userEntity = userEntity
    }

    /**
     * In-memory copy of the user. Null means storage has not been read since the object was
     * created or since logout.
     */
    private var userEntity: UserDTO? = null

    val user: UserDTO
        get() {
            // Loads only once. With nothing stored, getUserStore returns an empty UserDTO, which
            // is cached, so later calls skip storage until saveUser or userLogout runs.
            if (userEntity == null) userEntity = getUserStore(
                USER_INFO,
                ""
            )
            // The fallback keeps the return type non-null.
            return userEntity ?: UserDTO()
        }

    /**
     * A null token is skipped, so any existing access token stays in place rather than being
     * overwritten.
     */
    fun saveUserLogin(token: String?) {
        if (token != null) {
            saveAccessToken(token)
        }
    }

    fun getUserStore(key: String, defaultValue: String): UserDTO {
        val dataGet = storeClient.getString(key, defaultValue)
        if (!dataGet.isNullOrEmpty()) {
            return Gson().fromJson(
                dataGet,
                UserDTO::class.java
            )
        }
        return UserDTO()
    }

    fun getUserLoginStore(key: String, defaultValue: String): LoginDTO {
        val dataGet = storeClient.getString(key, defaultValue)
        if (!dataGet.isNullOrEmpty()) {
            return Gson().fromJson(
                dataGet,
                LoginDTO::class.java
            )
        }
        return LoginDTO()
    }

    val isUserLogged: Boolean
        get() {
            // Loads the cached user from storage if not yet in memory
            user
            // Both conditions must hold. A token with an empty cached UserDTO, whose name is null,
            // reads as logged out.
            return accessToken.isNotEmpty() && userEntity?.name != null
        }

    fun saveAccessToken(token: String?) {
        // Null is stored as "", which accessToken and isUserLogged treat as no token.
        storeClient.saveString(ACCESS_TOKEN, token ?: "")
    }

    val accessToken: String
        get() = storeClient.getString(ACCESS_TOKEN, "")!!

    fun saveFirebaseToken(token: String) {
        storeClient.saveString(FIREBASE_TOKEN, token)
    }

    val firebaseToken: String
        get() = storeClient.getString(FIREBASE_TOKEN, "")!!

    fun saveNotificationKey(token: String) {
        storeClient.saveString(NOTIFICATION_KEY, token)
    }

    val notificationKey: String
        get() = storeClient.getString(NOTIFICATION_KEY, "")!!

    fun removeAccessToken() {
        storeClient.remove(ACCESS_TOKEN)
    }

    fun tutorialMeal(isShown: Boolean) {
        storeClient.saveBoolean(TUTORIAL_MEAL, isShown)
    }

    fun isShowTutorial(): Boolean {
        return storeClient.getBoolean(TUTORIAL_MEAL, false)
    }

    fun saveLoginId(loginId: String) {
        storeClient.saveString(SAVE_LOGIN_ID, StoreClient.encrypt(loginId))
    }

    fun isSaveLoginHistory(): Boolean {
        // Checks only that the login id key exists, not that it decrypts to a non-empty id. The
        // password key is not checked.
        return storeClient.containKey(SAVE_LOGIN_ID)
    }

    fun getLoginId(): String {
        val localLoginId = storeClient.getString(SAVE_LOGIN_ID, "")
        if (!localLoginId.isNullOrEmpty()) {
            // A null result from decrypt gives "", the same as when nothing is saved.
            val result = StoreClient.decrypt(localLoginId) ?: ""
            return result
        }
        return ""
    }

    fun saveLoginPass(password: String) {
        storeClient.saveString(SAVE_PASSWORD, StoreClient.encrypt(password))
    }

    fun getLoginPass(): String {
        val localLoginId = storeClient.getString(SAVE_PASSWORD, "")
        if (!localLoginId.isNullOrEmpty()) {
            val result = StoreClient.decrypt(localLoginId) ?: ""
            return result
        }
        return ""
    }

    fun setThemeId(themeId: Int) {
        storeClient.saveInt(THEME_COLOR, themeId)
    }

    fun getThemeId(): Int {
        // Returns 0 when no theme has been set.
        return storeClient.getInt(THEME_COLOR, 0)
    }

    fun saveEmergencyPdf(emergencyDTO: EmergencyDTO?) {
        // Gson writes a null argument as the text "null". Reading that back parses to null, so
        // getEmergencyPdf then returns null.
        val dataReturn = Gson().toJson(emergencyDTO)
        storeClient.saveString(EMERGENCY_PDF, dataReturn)
    }

    fun getEmergencyPdf(): EmergencyDTO? {
        val dataGet = storeClient.getString(EMERGENCY_PDF, "")
        if (!dataGet.isNullOrEmpty()) {
            val response = Gson().fromJson(
                dataGet,
                EmergencyDTO::class.java
            )
            if (null != response) {
                return response
            }
        }
        return null
    }

    fun saveDataRegister(data: LocalRegisterData?) {
        // Handles null the same way as saveEmergencyPdf, so a null argument makes getDataRegister
        // return null.
        val dataAdd = Gson().toJson(data)
        storeClient.saveString(DATA_REGISTER, dataAdd)
    }

    fun getDataRegister(): LocalRegisterData? {
        val dataGet = storeClient.getString(DATA_REGISTER, "")
        if (!dataGet.isNullOrEmpty()) {
            val response = Gson().fromJson(
                dataGet,
                LocalRegisterData::class.java
            )
            if (null != response) {
                return response
            }
        }
        return null
    }

    fun userLogout() {
        userEntity = null
        storeClient.remove(USER_INFO)
        removeAccessToken()
        storeClient.remove(NEW_TOKEN_DEVICE)
        // Removing the flag and then saving true leaves it stored as true, so issNewTokenDevice
        // reads true after logout.
        setNewTokenDevice(true)
        storeClient.remove(FIREBASE_TOKEN)
        storeClient.remove(NOTIFICATION_KEY)
    }

    /**
     * Storage keys. Changing a value here leaves data saved under the old key unreachable.
     */
    companion object {
        const val SHOW_INTRO = "show_intro"
        const val NEW_TOKEN_DEVICE = "NEW_TOKEN_DEVICE"
        const val USER_INFO = "user_info"
        const val ACCESS_TOKEN = "access_token"
        const val FIREBASE_TOKEN = "firebase_token"
        const val NOTIFICATION_KEY = "notification_key"
        const val SAVE_LOGIN_ID = "save_login_id"
        const val SAVE_PASSWORD = "save_password"
        const val TUTORIAL_MEAL = "tutorial_meal"
        const val THEME_COLOR = "theme_color"
        const val EMERGENCY_PDF = "emergency_pdf"
        const val DATA_REGISTER = "data_register"
    }
}
