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
    private static Field idField = null;
    private static Boolean search = false;

    public static Audit audit() {
        // The field lookup runs only on the first call; if that call has no valid SecurityContext,
        // idField stays null and the user is never set.
        if (!search) {
            if (idField == null) {
                try {
                    //放在这里，Authentication实际生效必须为有效的SecurityContext
                    Object user = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
                    try {
                        // Tries "id" first, then "userId", on the first principal's class.
                        idField = user.getClass().getDeclaredField("id");
                    } catch (NoSuchFieldException e) {
                        idField = user.getClass().getDeclaredField("userId");
                    }
                    idField.setAccessible(true);
                } catch (Exception e) {
                    logger.info("无效的SecurityContext审计功能用户为null");
                }
            }
            search = true;
        }
        // One Audit per thread, reused; each call overwrites user and now.
        Audit audit = audits.get();
        if (audit == null) {
            audit = new Audit();
            audits.set(audit);
        }
        if (null != idField) {
            try {
                Object user = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
                // If this read fails, the thread's Audit keeps its previous user.
                Long id = (Long) idField.get(user);
                audit.setUser(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        audit.setNow(new Date());
        return audit;
    }

}
