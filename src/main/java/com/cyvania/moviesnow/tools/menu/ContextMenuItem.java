package com.cyvania.moviesnow.tools.menu;

/**
 * One entry of a {@link SimpleListMenuDialog}: the id is reported back as the menu type, the
 * label is the shown text.
 */
public class ContextMenuItem {
    /**
     * Reported back unchanged as menuType, so ids need not match positions.
     */
    private final int id;
    private final String label;

    public ContextMenuItem(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
