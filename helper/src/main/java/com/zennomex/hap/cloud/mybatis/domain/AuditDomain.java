package com.zennomex.hap.cloud.mybatis.domain;

import java.util.Date;

/**
 * Base of audited entities: the last modification, stamped from an Audit, and the version used
 * for optimistic updates.
 */
public class AuditDomain {

    /**
     * Filled from the Audit's user on each update of a ModifyAudit entity.
     */
    private Long lastUpdatedBy;

    /**
     * Filled from the Audit's now on each update of a ModifyAudit entity.
     */
    private Date lastUpdateDate;

    /**
     * Counted up on each update of a VersionAudit entity.
     */
    private Long objectVersionNumber;

    public Long getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(Long lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(Date lastUpdateDate) {
        // Keeps the given Date object itself, so later changes to that object show here too.
        this.lastUpdateDate = lastUpdateDate;
    }

    public Long getObjectVersionNumber() {
        return objectVersionNumber;
    }

    /**
     * Stored as given; nothing in this class counts it up, and it stays null until set.
     */
    public void setObjectVersionNumber(Long objectVersionNumber) {
        this.objectVersionNumber = objectVersionNumber;
    }
}
