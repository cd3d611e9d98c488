// Stand-in for the Salesforce Mobile SDK's EventsObservable: remembers the last event.
package com.salesforce.androidsdk.util;

public class EventsObservable {
    public enum EventType { RenditionComplete }

    private static final EventsObservable INSTANCE = new EventsObservable();
    private volatile EventType lastEvent;

    public static EventsObservable get() { return INSTANCE; }

    public void notifyEvent(EventType type) { lastEvent = type; }
}
