package com.velvilin.base.net.exception;

import com.velvilin.base.net.bean.BaseAppEntity;

/**
 * Either a reply whose code is not success (getEntity() holds it, getMessage() is the server's
 * message) or a transport failure (getEntity() is null, getCause() is the failure).
 */
public class KRetrofitException extends Exception {
    private final String code;
    private final BaseAppEntity<?> entity;

    public KRetrofitException(BaseAppEntity<?> entity) {
        super(entity.getMessage());
        this.code = entity.getCode();
        this.entity = entity;
    }

    public KRetrofitException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = null;
        this.entity = null;
    }

    public String getCode() {
        return code;
    }

    public BaseAppEntity<?> getEntity() {
        return entity;
    }
}
