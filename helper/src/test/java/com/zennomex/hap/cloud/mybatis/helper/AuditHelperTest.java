/*
 * Exercises AuditHelper.audit() on two threads, checking that the user comes from the principal's
 * userId, that the time is taken during the call, that each thread reuses one Audit rewritten on
 * every call, and that a principal without that field gives a null user.
 */
package com.zennomex.hap.cloud.mybatis.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zennomex.hap.cloud.mybatis.domain.Audit;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

public class AuditHelperTest {

    /**
     * A principal with a userId field and no id field.
     */
    static class User {
        private Long userId;

        User(Long userId) {
            this.userId = userId;
        }
    }

    private static void signIn(long userId) {
        SecurityContextHolder.getContext()
                .setAuthentication(new TestingAuthenticationToken(new User(userId), null));
    }

    @Test
    public void stampsSignedInUserOnOneAuditPerThread() throws Exception {
        // Drops any authentication left on this thread so the first call sees none and must give a
        // null user.
        SecurityContextHolder.clearContext();
        assertNull(AuditHelper.audit().getUser());
        signIn(7L);
        long before = System.currentTimeMillis();
        Audit audit = AuditHelper.audit();
        assertEquals(Long.valueOf(7L), audit.getUser());
        assertFalse(audit.getNow().getTime() < before);

        signIn(8L);
        // The same object comes back and the earlier reference now reads 8, so a caller holding an
        // Audit sees later calls overwrite it.
        assertSame(audit, AuditHelper.audit());
        assertEquals(Long.valueOf(8L), audit.getUser());

        AtomicReference<Audit> other = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            signIn(9L);
            other.set(AuditHelper.audit());
        });
        thread.start();
        // Waits until the other thread has stored its Audit, making it visible here before the
        // checks.
        thread.join();
        assertNotSame(audit, other.get());
        assertEquals(Long.valueOf(9L), other.get().getUser());
        assertEquals(Long.valueOf(8L), audit.getUser());

        // A plain String principal has no userId field, so the user comes back null.
        SecurityContextHolder.getContext()
                .setAuthentication(new TestingAuthenticationToken("anonymousUser", null));
        assertNull(AuditHelper.audit().getUser());
    }
}
