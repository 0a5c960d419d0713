package com.cyvania.moviesnow.ui.utils.alerter.utils

import android.content.Context
import android.graphics.Color

import androidx.annotation.AttrRes

import com.google.android.material.color.MaterialColors

/** The colour that the context's theme gives the attribute (black when the theme has none). */
fun getColorDrawable(context: Context, @AttrRes attr: Int): Int =
    MaterialColors.getColor(context, attr, Color.BLACK)
