/*
 * Subclass of MyTitleViewPagerAdapter that adds no behaviour of its own; the constructor only
 * forwards the fragment manager, pages and titles.
 */
package com.velvilin.library_translation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.library_comment.adapter.MyTitleViewPagerAdapter;

import java.util.List;

/**
 * Course pages with their tab titles; titles[i] labels fragments[i].
 */
public class MySourseTittleAdapter extends MyTitleViewPagerAdapter {

    public MySourseTittleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
