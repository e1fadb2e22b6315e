/*
 * Uses reflection to replace one of Typeface's built-in static font fields with a font loaded from
 * assets. Views that use that default family then draw the custom font.
 */
package com.lannolix.polls.utils

import android.content.Context
import android.graphics.Typeface

import java.lang.reflect.Field

object TypefaceUtil {
    fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
        try {
            val customFontTypeface: Typeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
            val defaultFontTypefaceField: Field = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            // The target is null because the field is static. Any failure, such as a missing asset
            // or an unknown field name, is only printed and leaves the font unchanged.
            defaultFontTypefaceField.set(null, customFontTypeface)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
