package com.fenroria.healthtool.views.swipemenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The items shown behind one swiped-open row, left to right in the order added; an item's index
 * is its place in this list.
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
