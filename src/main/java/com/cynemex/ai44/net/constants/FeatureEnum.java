package com.cynemex.ai44.net.constants;

/**
 * Paid features; the login data lists, by name, the ones the account may use.
 */
public enum FeatureEnum {
    AI_TOOL
}
