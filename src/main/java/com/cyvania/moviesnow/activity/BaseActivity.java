/*
 * Base for the app's screens that adds showAlert, which builds a one-button AlertDialog whose
 * title and OK button share one color.
 */
package com.cyvania.moviesnow.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shows a plain alert with one OK button; its title and button are drawn in the given color.
     */
    public void showAlert(String title, String message, Drawable icon, int color) {
        SpannableString coloredTitle = new SpannableString(title);
        // The span runs over the whole title, from index 0 to its length.
        coloredTitle.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(coloredTitle)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // The dialog's button exists only once the dialog is shown, so its color is set after
        // show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
    }
}
