/*
 * Holds one team member's profile as strings and a count, plus a two-level tree. teamList holds
 * the first level, and each entry's lowerList holds the members under that entry. Here level is
 * text, while TeamLowerBean.level is an int, so the two cannot be compared directly.
 */
package com.velvilin.library_user.bean;

import java.util.List;

/**
 * A team member's profile and two levels of their team. level is the level's name; sonBrand joins
 * the brand names with "、".
 */
public class TeamDetailBean {

    private String nick;
    private String level;
    private String mobile;
    private int count;
    private String sheng;
    private String shi;
    private String qu;
    private String superior;
    private String sonBrand;
    private List<TeamListBean> teamList;

    public String getNick() {
        return nick;
    }

    public String getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCount() {
        return count;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getQu() {
        return qu;
    }

    public String getSuperior() {
        return superior;
    }

    public String getSonBrand() {
        return sonBrand;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    /**
     * The tree stops at lowerList, because TeamLowerBean has no list of its own, so only two
     * levels can be shown.
     */
    public static class TeamListBean {
        private String mobile;
        private int count;
        private String nick;
        private String avatar;
        private List<TeamLowerBean> lowerList;

        public String getMobile() {
            return mobile;
        }

        public int getCount() {
            return count;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<TeamLowerBean> getLowerList() {
            return lowerList;
        }
    }
}
