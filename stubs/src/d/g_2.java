// Stand-in for the utility library's colour helper: colour int to "#AARRGGBB" text.
package d;

public class g_2 {
    public static String a(int color) {
        return String.format("#%08X", color);
    }
}
