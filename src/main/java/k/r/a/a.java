package k.r.a;

public class a {
    /** The application id handed to the network settings. */
    public static final String a = "com.brivedex.yadeke";
}
