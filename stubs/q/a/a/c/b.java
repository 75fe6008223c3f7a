package q.a.a.c;

/**
 * Stand-in for the UI library's user: keeps the current user's id.
 */
public class b {
    public static String userId;

    public static void b(String userId) {
        b.userId = userId;
    }
}
