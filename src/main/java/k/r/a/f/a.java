package k.r.a.f;

/**
 * Posted on the event bus when a push message arrives.
 */
public class a {
}
