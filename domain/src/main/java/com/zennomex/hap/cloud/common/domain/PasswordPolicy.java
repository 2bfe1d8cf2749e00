/*
 * Holds one password policy as a row of the password_policy table: limits on failed attempts,
 * length, uppercase and special characters, expiry, reuse and locking, plus a required name. It is
 * a plain bean, so nothing here enforces the limits; it only stores them and declares validation
 * rules. Three fields must be non-null under bean validation, each with its own message key.
 */
package com.zennomex.hap.cloud.common.domain;

import com.zennomex.hap.cloud.mybatis.annotation.ModifyAudit;
import com.zennomex.hap.cloud.mybatis.annotation.VersionAudit;
import com.zennomex.hap.cloud.mybatis.domain.AuditDomain;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@ModifyAudit
@VersionAudit
@Table(name = "password_policy")
public class PasswordPolicy extends AuditDomain {

    @Id
    @GeneratedValue
    private Integer passwordPolicyId;

    /**
     * Integer wrappers such as this one may be null, and no rule here forbids that, unlike the
     * three Boolean and String fields marked not null.
     */
    private Integer maxErrorTimes;

    /**
     * A Boolean wrapper with a not-null rule: validation fails on null, so callers must set true
     * or false explicitly.
     */
    @NotNull(message = "error.deviceOffline.null")
    private Boolean deviceOffline;

    private Integer passwordMinLength;

    @NotNull(message = "error.passwordCheck.null")
    private Boolean passwordCheck;

    private Integer uppercaseCount;

    private Integer specialCharCount;

    private Integer passwordExpire;

    private Integer maxCheckNumber;

    private Integer maxRecentPassword;

    /**
     * Must be non-null, but unlike the organization name there is no size rule, so an empty string
     * passes validation.
     */
    @NotNull(message = "error.passwordPolicyName.null")
    private String passwordPolicyName;

    /**
     * No unit or range is checked here, and this field and lockEnabled may both be null after
     * validation.
     */
    private Integer lockedTime;

    /**
     * Unlike deviceOffline and passwordCheck, this flag has no not-null rule, so a validated
     * policy can still hold null here.
     */
    private Boolean lockEnabled;

    public Integer getPasswordPolicyId() {
        return passwordPolicyId;
    }

    public void setPasswordPolicyId(Integer passwordPolicyId) {
        this.passwordPolicyId = passwordPolicyId;
    }

    public Integer getMaxErrorTimes() {
        return maxErrorTimes;
    }

    public void setMaxErrorTimes(Integer maxErrorTimes) {
        this.maxErrorTimes = maxErrorTimes;
    }

    public Boolean getDeviceOffline() {
        return deviceOffline;
    }

    public void setDeviceOffline(Boolean deviceOffline) {
        this.deviceOffline = deviceOffline;
    }

    public Integer getPasswordMinLength() {
        return passwordMinLength;
    }

    public void setPasswordMinLength(Integer passwordMinLength) {
        this.passwordMinLength = passwordMinLength;
    }

    public Boolean getPasswordCheck() {
        return passwordCheck;
    }

    public void setPasswordCheck(Boolean passwordCheck) {
        this.passwordCheck = passwordCheck;
    }

    public Integer getUppercaseCount() {
        return uppercaseCount;
    }

    public void setUppercaseCount(Integer uppercaseCount) {
        this.uppercaseCount = uppercaseCount;
    }

    public Integer getSpecialCharCount() {
        return specialCharCount;
    }

    public void setSpecialCharCount(Integer specialCharCount) {
        this.specialCharCount = specialCharCount;
    }

    public Integer getPasswordExpire() {
        return passwordExpire;
    }

    public void setPasswordExpire(Integer passwordExpire) {
        this.passwordExpire = passwordExpire;
    }

    public Integer getMaxCheckNumber() {
        return maxCheckNumber;
    }

    public void setMaxCheckNumber(Integer maxCheckNumber) {
        this.maxCheckNumber = maxCheckNumber;
    }

    public Integer getMaxRecentPassword() {
        return maxRecentPassword;
    }

    public void setMaxRecentPassword(Integer maxRecentPassword) {
        this.maxRecentPassword = maxRecentPassword;
    }

    public String getPasswordPolicyName() {
        return passwordPolicyName;
    }

    public void setPasswordPolicyName(String passwordPolicyName) {
        this.passwordPolicyName = passwordPolicyName;
    }

    public Integer getLockedTime() {
        return lockedTime;
    }

    public void setLockedTime(Integer lockedTime) {
        this.lockedTime = lockedTime;
    }

    public Boolean getLockEnabled() {
        return lockEnabled;
    }

    public void setLockEnabled(Boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }
}
