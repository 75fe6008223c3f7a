package k.f.a.g.c;

/**
 * The screens' presenter type.
 */
public class b {
}
