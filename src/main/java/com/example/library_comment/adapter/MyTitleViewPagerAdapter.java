/*
 * Adds tab titles to the fragment pager: paging comes from MyViewPagerAdapter, and getPageTitle
 * reads the title list with the same index the pager uses for fragments.
 */
package com.example.library_comment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of fragments with tab titles; titles[i] labels fragments[i].
 */
public class MyTitleViewPagerAdapter extends MyViewPagerAdapter {

    private List<String> titles;

    public MyTitleViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list, or asking for a later page's title
        // throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
