// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.util;

/** A singleton that remembers the last event notified. */
public class EventsObservable {
    public enum EventType {
        RenditionComplete
    }

    private static final EventsObservable INSTANCE = new EventsObservable();

    private volatile EventType lastEvent;

    private EventsObservable() {
    }

    public static EventsObservable get() {
        return INSTANCE;
    }

    public void notifyEvent(EventType type) {
        lastEvent = type;
    }

    /** Stand-in helper: the last event notified, or null. */
    public EventType getLastEvent() {
        return lastEvent;
    }
}
