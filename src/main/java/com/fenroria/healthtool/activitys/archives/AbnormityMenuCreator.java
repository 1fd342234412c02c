/*
 * Builds the two swipe actions shown on each row of the abnormal-state list. The first is a grey
 * item titled 修改 and the second a red item titled 删除; both are 80dp wide with white 16-size
 * titles. Items are added in that order, and that order sets each item's index within the menu.
 */
package com.fenroria.healthtool.activitys.archives;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.swipemenu.SwipeMenu;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuCreator;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuItem;

/**
 * 侧滑菜单：修改、删除
 */
class AbnormityMenuCreator implements SwipeMenuCreator {
    /**
     * The owning activity supplies the application context for the items and its context field for
     * the dp-to-pixel conversion.
     */
    final AbnormityStateActivity context;

    AbnormityMenuCreator(AbnormityStateActivity context) {
        this.context = context;
    }

    @Override
    public void createMenu(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(
                context.getApplicationContext());
        openItem.setBackground(new ColorDrawable(Color.rgb(177,
                179, 175)));
        openItem.setWidth(KeyboardUtils.dp2px(context.context, 80));
        openItem.setTitle("修改");
        openItem.setTitleSize(16);
        openItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(openItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(
                context.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(
                228, 40, 11)));
        deleteItem.setWidth(KeyboardUtils.dp2px(context.context, 80));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(16);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);

    }
}
