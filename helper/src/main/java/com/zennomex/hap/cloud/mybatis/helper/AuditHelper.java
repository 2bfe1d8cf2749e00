/*
 * Builds a per-thread Audit stamped with the current user's id and time. Early calls look up an
 * "id" or else "userId" field on the Spring Security principal by reflection and cache it in
 * shared static fields. Later calls read that field from the current principal, and each thread
 * reuses one Audit from a ThreadLocal.
 */
package com.zennomex.hap.cloud.mybatis.helper;

import com.zennomex.hap.cloud.mybatis.domain.Audit;

import java.lang.reflect.Field;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.context.SecurityContextHolder;

public class AuditHelper {

    private static final Logger logger = LoggerFactory.getLogger(AuditHelper.class);

    private static ThreadLocal<Audit> audits = new ThreadLocal<>();
    private static volatile Field idField = null;
    private static volatile Boolean search = false;

    public static Audit audit() {
        // The field lookup runs until a call with a valid SecurityContext finds the field.
        if (!search) {
            if (idField == null) {
                try {
                    //放在这里，Authentication实际生效必须为有效的SecurityContext
                    Object user = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
                    try {
                        // If neither field exists, the exception reaches the outer catch and
                        // idField stays null.
                        idField = user.getClass().getDeclaredField("id");
                    } catch (NoSuchFieldException e) {
                        idField = user.getClass().getDeclaredField("userId");
                    }
                    idField.setAccessible(true);
                } catch (Exception e) {
                    logger.info("无效的SecurityContext审计功能用户为null");
                }
            }
            // This becomes true only once a field is found, so later calls skip the lookup.
            search = idField != null;
        }
        Audit audit = audits.get();
        // The first call on a thread creates and stores the instance that later calls reuse.
        if (audit == null) {
            audit = new Audit();
            audits.set(audit);
        }
        if (null != idField) {
            try {
                Object user = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
                // If this read fails, the thread's Audit gets no user.
                Long id = (Long) idField.get(user);
                audit.setUser(id);
            } catch (Exception e) {
                e.printStackTrace();
                audit.setUser(null);
            }
        }
        // The time is refreshed on every call, even when the user is not set.
        audit.setNow(new Date());
        return audit;
    }

}
