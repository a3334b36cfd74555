// Stand-in for foundation's link scope of a text (obfuscated I.C0_2, the internal TextLinkScope):
// b is the current text, which the annotators in c restyle in turn; a is the state holding the
// text's layout (a b1.K_2, null until laid out). c(range, layout) is the part of a link's range
// that the layout shows (null when it starts past the last shown character). Java, so that b is
// read as the text it holds and may be set to no text.
package I;

import java.util.List;

public final class C0_2 {
    public b1.g_2 b;
    public final List<Object> c;
    public final c0.g0_2<b1.K_2> a = new c0.g0_2<>(null);

    public C0_2(b1.g_2 b, List<Object> c) {
        this.b = b;
        this.c = c;
    }

    public static b1.e_2 c(b1.e_2 range, b1.K_2 layout) {
        int lastOffset = layout.visibleEnd();
        return range.b < lastOffset ? new b1.e_2(range.a, range.b, Math.min(lastOffset, range.c)) : null;
    }
}
