package com.cynemex.ai44.entity;

/**
 * EventBus event posted by the login screen when a login attempt ends.
 */
public class LoginSucceedEvent {
}
