package k.r.a;

public class b {
    /** The app's API address handed to the network settings. */
    public static final String e = "https://example.com/api/";
}
