/*
 * Builds the swipe menu for each risk-factor row with a single red delete item, whose index 0 is
 * what RiskFactorMenuClickListener handles.
 */
package com.fenroria.healthtool.activitys.archives;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.fenroria.healthtool.utils.KeyboardUtils;
import com.fenroria.healthtool.views.swipemenu.SwipeMenu;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuCreator;
import com.fenroria.healthtool.views.swipemenu.SwipeMenuItem;

class RiskFactorSwipeMenuCreator implements SwipeMenuCreator {
    final RiskFactorActivity activity;

    RiskFactorSwipeMenuCreator(RiskFactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void createMenu(SwipeMenu menu) {
        // 删除
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xE4, 0x28, 0x0B)));// 设置背景
        // 80 dp is converted to pixels for this screen's density, so the button keeps the same
        // physical width on every device.
        deleteItem.setWidth(KeyboardUtils.dp2px(activity.context, 80.0F));// 宽度
        deleteItem.setTitle("删除");// 标题
        deleteItem.setTitleSize(16);// 文字大小
        deleteItem.setTitleColor(Color.WHITE);// 文字颜色
        menu.addMenuItem(deleteItem);// 添加菜单项
    }
}
