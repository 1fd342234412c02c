package com.fenroria.healthtool.views.swipemenu;

/**
 * Fills the menu of one SwipeMenuListView row with its items.
 */
public interface SwipeMenuCreator {
    void createMenu(SwipeMenu menu);
}
