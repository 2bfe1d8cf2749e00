/*
 * Runs audit stamping and validation from the command line: it signs in the user given as the
 * first argument, stamps a new Organization from the thread's Audit, builds a PasswordPolicy, then
 * validates both and prints one result line per entity. The sign-in must come before
 * AuditHelper.audit(), because that call takes the Audit's user from the security context at that
 * moment.
 */
package com.zennomex.hap.cloud.example;

import com.zennomex.hap.cloud.common.domain.MessageType;
import com.zennomex.hap.cloud.common.domain.Organization;
import com.zennomex.hap.cloud.common.domain.PasswordPolicy;
import com.zennomex.hap.cloud.mybatis.domain.Audit;
import com.zennomex.hap.cloud.mybatis.helper.AuditHelper;

import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Does a caller's part: signs a user in, stamps a new Organization with the Audit, builds a
 * PasswordPolicy and prints a line per entity. Arguments: userId organizationName
 * [passwordPolicyName].
 */
public class Example {

    /**
     * The signed-in user as the application's principal; AuditHelper reads its userId field.
     */
    static class User {
        private Long userId;

        User(Long userId) {
            this.userId = userId;
        }
    }

    public static void main(String[] args) {
        // args[0] must parse as a Long or this throws NumberFormatException, and fewer than two
        // arguments fails at args[1].
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(new User(Long.valueOf(args[0])), null));

        // As the persistence layer does for a @ModifyAudit entity.
        Audit audit = AuditHelper.audit();
        Organization organization = new Organization();
        organization.setName(args[1]);
        organization.setLastUpdatedBy(audit.getUser());
        organization.setLastUpdateDate(audit.getNow());

        PasswordPolicy policy = new PasswordPolicy();
        policy.setDeviceOffline(false);
        policy.setPasswordCheck(true);
        // Without a third argument the name stays null, so the policy fails validation and prints
        // an ERROR line with error.passwordPolicyName.null, while an empty third argument still
        // passes.
        if (args.length > 2) {
            policy.setPasswordPolicyName(args[2]);
        }

        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        print(validator, organization, "name=" + organization.getName() + " lastUpdatedBy="
                + organization.getLastUpdatedBy() + " lastUpdateDate=" + organization.getLastUpdateDate());
        print(validator, policy, "passwordPolicyName=" + policy.getPasswordPolicyName());
    }

    private static void print(Validator validator, Object entity, String values) {
        Set<String> keys = validator.validate(entity).stream().map(ConstraintViolation::getMessage)
                .collect(Collectors.toCollection(TreeSet::new));
        String name = entity.getClass().getSimpleName();
        // An empty key set prints the SUCCESS constant with the stamped values, otherwise ERROR
        // with the sorted keys; for example, arguments 7 A give a SUCCESS Organization line with
        // lastUpdatedBy=7 and an ERROR PasswordPolicy line listing error.passwordPolicyName.null.
        System.out.println(keys.isEmpty() ? MessageType.SUCCESS + " " + name + " " + values
                : MessageType.ERROR + " " + name + " " + keys);
    }
}
