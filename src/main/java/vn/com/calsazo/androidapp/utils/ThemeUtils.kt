package vn.com.calsazo.androidapp.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import vn.com.calsazo.androidapp.R
import vn.com.calsazo.androidapp.helper.UserCtrl

/**
 * Colours and drawables of the theme colour the user picked in ChangeColorDialog. The choice is
 * read from preferences on every call, so views styled after a change follow the new theme.
 */
object ThemeUtils {

    /**
     * main fills buttons and highlights, onMain is text and icons drawn on main, dark is the theme
     * colour for text and icons on white, and light is the screen background.
     */
    private class Palette(
        @ColorInt val main: Int,
        @ColorInt val onMain: Int,
        @ColorInt val dark: Int,
        @ColorInt val light: Int,
        @DrawableRes val favoriteBg: Int
    )

    /**
     * The Palette arguments run main, onMain, dark, light, favoriteBg.
     */
    private val yellow = Palette(0xFFFFC93C.toInt(), 0xFF222222.toInt(), 0xFFC98A1E.toInt(), 0xFFFFF8EC.toInt(), R.drawable.bg_button_yellow)
    private val pink = Palette(0xFFF06292.toInt(), 0xFFFFFFFF.toInt(), 0xFFC2185B.toInt(), 0xFFFDEEF3.toInt(), R.drawable.bg_grapefruit_radius_22dp)
    // There is no green favourite background, so green uses the default theme's.
    private val green = Palette(0xFF66BB6A.toInt(), 0xFFFFFFFF.toInt(), 0xFF2E7D32.toInt(), 0xFFEEF8EA.toInt(), R.drawable.bg_button_yellow)
    private val blue = Palette(0xFF2D8CFF.toInt(), 0xFFFFFFFF.toInt(), 0xFF1A5BC4.toInt(), 0xFFEAF3FF.toInt(), R.drawable.bg_button_blue)

    /**
     * A missing or unknown id falls back to yellow, the same default that the preference read
     * uses.
     */
    private fun palette(themeId: Int): Palette = when (ThemeColor.fromValue(themeId)) {
        ThemeColor.Pink -> pink
        ThemeColor.Green -> green
        ThemeColor.Blue -> blue
        else -> yellow
    }

    // Same preferences and key that UserCtrl.setThemeId writes through StoreClient.
    private fun palette(context: Context): Palette = palette(
        context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getInt(UserCtrl.THEME_COLOR, ThemeColor.Yellow.value)
    )

    /**
     * valueOf gives one colour for every state, so pressed and disabled buttons are filled the
     * same.
     */
    fun buttonBgColor(context: Context): ColorStateList = ColorStateList.valueOf(palette(context).main)

    @ColorInt
    fun buttonTextColor(context: Context): Int = palette(context).onMain

    /**
     * This colour comes from themeId, not from the stored choice; context is not read.
     * getBtnBackground works the same way.
     */
    @ColorInt
    fun buttonTextColorV2(context: Context, themeId: Int): Int = palette(themeId).onMain

    @ColorInt
    fun getBtnBackground(context: Context, themeId: Int): Int = palette(themeId).main

    @ColorInt
    fun getBackgroundColor(context: Context): Int = palette(context).light

    @ColorInt
    fun getColor(context: Context): Int = palette(context).main

    @ColorInt
    fun getColorBottomBar(context: Context): Int = palette(context).dark

    @ColorInt
    fun calendarTodayColor(context: Context): Int = palette(context).main

    /**
     * This is onMain, for icons drawn on a main-filled background.
     */
    fun drawableTintColor(context: Context): ColorStateList? = ColorStateList.valueOf(palette(context).onMain)

    /**
     * This is main, for icons drawn on white.
     */
    fun drawableTintIconColor(context: Context): ColorStateList? = ColorStateList.valueOf(palette(context).main)

    /**
     * Every theme uses the same drawable.
     */
    @DrawableRes
    fun buttonCancel(context: Context): Int = R.drawable.bg_btn_cancel

    @ColorInt
    fun buttonCancelLabelColor(context: Context): Int = palette(context).dark

    @DrawableRes
    fun buttonFavoriteBg(context: Context): Int = palette(context).favoriteBg

    /**
     * This is a platform icon and does not change with the theme.
     */
    @DrawableRes
    fun getIconEditTemplate(context: Context): Int = android.R.drawable.ic_menu_edit

    @DrawableRes
    fun getIconRemoveTemplate(context: Context): Int = android.R.drawable.ic_menu_delete

    @ColorInt
    fun getColorMessageChat(context: Context): Int = palette(context).onMain

    fun getBgMessageChat(context: Context): ColorStateList = ColorStateList.valueOf(palette(context).main)
}
