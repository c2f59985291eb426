package com.lanrira.secnum.domain;

/**
 * The kind of a phone number or email address.
 */
public enum ContactEntryType {
    MOBILE,
    HOME,
    WORK,
    OTHER
}
