package com.fenroria.healthtool.utils;

import com.fenroria.healthtool.bean.home.CityBean;

import java.util.Comparator;

/**
 * Orders cities by their index letter, A to Z, with "#" (names that start with no letter) last.
 * Cities with the same letter keep their order.
 */
public class CityBeanComparator implements Comparator<CityBean> {

    @Override
    public int compare(CityBean first, CityBean second) {
        if (first.getLetter().equals(second.getLetter())) {
            return 0;
        }
        if ("#".equals(first.getLetter())) {
            return 1;
        }
        if ("#".equals(second.getLetter())) {
            return -1;
        }
        return first.getLetter().compareTo(second.getLetter());
    }
}
