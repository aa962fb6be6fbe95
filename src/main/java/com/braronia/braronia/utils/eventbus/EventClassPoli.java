package com.braronia.braronia.utils.eventbus;

/**
 * EventBus event posted by PoliActivity when its tab help bubble is closed; it carries whether the
 * bubble is still showing.
 */
public class EventClassPoli {

    private final boolean showing;

    public EventClassPoli(boolean showing) {
        this.showing = showing;
    }
}
