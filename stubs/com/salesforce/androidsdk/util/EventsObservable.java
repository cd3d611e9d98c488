// Stand-in for the Salesforce Mobile SDK's EventsObservable: nothing listens, so events go nowhere.
package com.salesforce.androidsdk.util;

public class EventsObservable {
    public enum EventType { RenditionComplete }

    private static final EventsObservable INSTANCE = new EventsObservable();

    public static EventsObservable get() { return INSTANCE; }

    /**
     * This stub drops every event; the SDK passes them to registered observers.
     */
    public void notifyEvent(EventType type) { }
}
