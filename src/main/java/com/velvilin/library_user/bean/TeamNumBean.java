/*
 * Holds the team total and a name and count for each dealer level; nothing here checks that the
 * level counts add up to teamCount.
 */
package com.velvilin.library_user.bean;

import java.util.List;

/**
 * Team size, in total and per dealer level.
 */
public class TeamNumBean {

    private int teamCount;
    private List<DealerLevelBean> dealerLevel;

    public int getTeamCount() {
        return teamCount;
    }

    public List<DealerLevelBean> getDealerLevel() {
        return dealerLevel;
    }

    public static class DealerLevelBean {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
