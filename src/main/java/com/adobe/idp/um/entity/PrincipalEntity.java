package com.adobe.idp.um.entity;

import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;
import java.util.Date;

/**
 * The stored state of a principal's sign-in: failed attempts and the lock.
 */
public class PrincipalEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private final StoreId oid;
    private int countAuthFailure;
    private boolean locked;
    private Date timestampLastAuthFailure;

    public PrincipalEntity(StoreId oid) {
        this.oid = oid;
    }

    public StoreId getOid() {
        return oid;
    }

    public int getCountAuthFailure() {
        return countAuthFailure;
    }

    public void setCountAuthFailure(int countAuthFailure) {
        this.countAuthFailure = countAuthFailure;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public Date getTimestampLastAuthFailure() {
        return timestampLastAuthFailure;
    }

    public void setTimestampLastAuthFailure(Date timestampLastAuthFailure) {
        this.timestampLastAuthFailure = timestampLastAuthFailure;
    }
}
