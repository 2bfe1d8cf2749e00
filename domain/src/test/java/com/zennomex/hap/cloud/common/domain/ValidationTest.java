/*
 * Checks Bean Validation rules on Organization and PasswordPolicy by validating instances with the
 * default validator and comparing the resulting violation messages, which are message keys, with
 * the expected keys.
 */
package com.zennomex.hap.cloud.common.domain;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class ValidationTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Collects the messages into a TreeSet, so the comparison ignores the order violations come
     * back in and folds repeats; a valid entity yields an empty set.
     */
    private Set<String> messages(Object entity) {
        return validator.validate(entity).stream().map(ConstraintViolation::getMessage)
                .collect(Collectors.toCollection(TreeSet::new));
    }

    private static Set<String> keys(String... keys) {
        return new TreeSet<>(Arrays.asList(keys));
    }

    private Set<String> organizationNamed(String name) {
        Organization organization = new Organization();
        organization.setName(name);
        return messages(organization);
    }

    @Test
    public void organizationNameIsRequiredWithOneToHundredCharacters() {
        assertEquals(keys(), organizationNamed("A"));
        // A new char array holds only NUL characters, so replacing each with 'a' gives exactly 100
        // characters, the longest name accepted; the 101-character case below is the first
        // rejected.
        assertEquals(keys(), organizationNamed(new String(new char[100]).replace('\0', 'a')));
        assertEquals(keys("error.name.notnull"), organizationNamed(null));
        assertEquals(keys("error.organizationName.size"), organizationNamed(""));
        assertEquals(keys("error.organizationName.size"),
                organizationNamed(new String(new char[101]).replace('\0', 'a')));
    }

    @Test
    public void passwordPolicyNeedsDeviceOfflinePasswordCheckAndName() {
        PasswordPolicy policy = new PasswordPolicy();
        assertEquals(keys("error.deviceOffline.null", "error.passwordCheck.null",
                "error.passwordPolicyName.null"), messages(policy));
        policy.setDeviceOffline(false);
        policy.setPasswordCheck(true);
        policy.setPasswordPolicyName("");
        // An empty name passes here, so this rule rejects only null, unlike the organization name,
        // whose size rule also rejects empty.
        assertEquals(keys(), messages(policy));
    }
}
