package q.a.a.c;

/**
 * Stand-in for the UI library's theme: keeps the theme colours it is given.
 */
public class a {
    public static String[] themeColors;

    public static void f(String primary, String primaryDark, String accent, String title) {
        themeColors = new String[]{primary, primaryDark, accent, title};
    }
}
