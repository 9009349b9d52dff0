package com.cynemex.ai44.entity;

/**
 * EventBus event: open the works page.
 */
public class EventBusBean2 {
}
