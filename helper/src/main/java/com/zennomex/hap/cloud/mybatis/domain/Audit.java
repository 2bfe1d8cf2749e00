package com.zennomex.hap.cloud.mybatis.domain;

import java.util.Date;

/**
 * Who changed a row and when; AuditHelper keeps one per thread and overwrites both on each call.
 */
public class Audit {

    /**
     * Id of the signed-in user, or null when no valid SecurityContext was found.
     */
    private Long user;

    /**
     * Replaced by a new Date on every audit() call, never changed in place.
     */
    private Date now;

    public Long getUser() {
        return user;
    }

    public void setUser(Long user) {
        this.user = user;
    }

    public Date getNow() {
        return now;
    }

    public void setNow(Date now) {
        this.now = now;
    }
}
