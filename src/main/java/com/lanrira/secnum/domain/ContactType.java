package com.lanrira.secnum.domain;

/**
 * Where a contact comes from: the device's address book or this app alone.
 */
public enum ContactType {
    DEVICE,
    APP
}
