package com.cyvania.moviesnow.tools.menu;

/**
 * Called once per tap on a SimpleListMenuDialog item.
 */
public interface OnDialogMenuActionListener {
    /**
     * position is 1-based (the first item is 1); menuType is the chosen item's id.
     */
    void OnSelectMenu(int position, int menuType);
}
