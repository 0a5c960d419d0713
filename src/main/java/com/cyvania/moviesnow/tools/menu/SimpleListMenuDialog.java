package com.cyvania.moviesnow.tools.menu;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * A plain list dialog of the items' labels; a tap closes it and reports the chosen item.
 */
public class SimpleListMenuDialog {

    public static void show(Activity activity, List<ContextMenuItem> items, OnDialogMenuActionListener listener) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).getLabel();
        }
        // which is 0-based, hence the +1; items is read again at tap time, so it must keep its
        // order while shown.
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> listener.OnSelectMenu(which + 1, items.get(which).getId()))
                .show();
    }
}
