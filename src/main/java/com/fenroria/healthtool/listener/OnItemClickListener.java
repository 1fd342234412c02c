package com.fenroria.healthtool.listener;

/**
 * Reports a click on the row at position.
 */
public interface OnItemClickListener {
    void onClick(int position);
}
