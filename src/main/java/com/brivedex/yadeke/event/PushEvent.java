package com.brivedex.yadeke.event;

/**
 * Posted on the event bus when a push message arrives.
 */
public class PushEvent {
}
