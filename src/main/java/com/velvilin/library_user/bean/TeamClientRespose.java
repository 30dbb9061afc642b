/*
 * Wraps the team members of one query in a single list field.
 */
package com.velvilin.library_user.bean;

import java.util.List;

/**
 * Team members.
 */
public class TeamClientRespose {

    private List<TeamClientBean> list;

    public List<TeamClientBean> getList() {
        return list;
    }
}
