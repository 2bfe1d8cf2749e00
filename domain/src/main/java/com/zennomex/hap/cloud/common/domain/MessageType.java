/*
 * Four severity levels a message can carry, success through error.
 */
package com.zennomex.hap.cloud.common.domain;

public enum MessageType {
    SUCCESS, INFO, WARNING, ERROR;
}
