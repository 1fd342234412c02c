/*
 * Supplies a FragmentPagerAdapter with a fixed list of fragments and optional tab titles, one page
 * per fragment.
 */
package com.fenroria.healthtool.adapter.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;


    public FragmentTabAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles=titles;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is null or empty, every page title is null. Otherwise titles is read at the
        // same position, so it needs at least as many entries as there are fragments.
        return titles!=null&&titles.size()>0?titles.get(position):null;
    }
}
