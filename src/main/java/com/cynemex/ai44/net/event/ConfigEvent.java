package com.cynemex.ai44.net.event;

/** The config load has ended; the saved configs hold the newest values the app could get. */
public class ConfigEvent {
}
