package com.velvilin.library_user.bean;

import java.util.List;

/**
 * One page of upgrade applications.
 */
public class AuditPageBean {

    private List<AuditBean> list;

    public List<AuditBean> getList() {
        return list;
    }
}
