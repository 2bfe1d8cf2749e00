/*
 * Maps a row of the organization table to a bean holding an id, a name and two integer ids, with
 * accessors and no logic. The id is marked as generated, and only the name carries validation
 * rules, whose messages are keys rather than text.
 */
package com.zennomex.hap.cloud.common.domain;

import com.zennomex.hap.cloud.mybatis.annotation.ModifyAudit;
import com.zennomex.hap.cloud.mybatis.annotation.VersionAudit;
import com.zennomex.hap.cloud.mybatis.domain.AuditDomain;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ModifyAudit
@VersionAudit
@Table(name = "organization")
public class Organization extends AuditDomain {

    @Id
    @GeneratedValue
    private Integer organizationId;
    /**
     * Validation rejects null and lengths outside 1 to 100, so an empty string fails the size
     * check with its own key rather than the null key.
     */
    @Column
    @NotNull(message = "error.name.notnull")
    @Size(max = 100, min = 1, message = "error.organizationName.size")
    private String name;

    /**
     * No validation rule applies, so this may be null, and nothing here checks it against another
     * table.
     */
    @Column
    private Integer passwordPolicyId;

    @Column
    private Integer ldapConfigId;

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPasswordPolicyId() {
        return passwordPolicyId;
    }

    public void setPasswordPolicyId(Integer passwordPolicyId) {
        this.passwordPolicyId = passwordPolicyId;
    }

    public Integer getLdapConfigId() {
        return ldapConfigId;
    }

    public void setLdapConfigId(Integer ldapConfigId) {
        this.ldapConfigId = ldapConfigId;
    }
}
