/*
 * Base type for row holders; ViewHolderAdapter keeps one in each row view's tag.
 */
package com.fenroria.healthtool.base;

import android.view.View;

public class ViewHolder {

    public ViewHolder(View convertView) {
    }

}
