package flc.ast.bean;

public class MyColorBean {
    private final String color;
    /** Selected. */
    public boolean a;

    public MyColorBean(String color, boolean a) {
        this.color = color;
        this.a = a;
    }

    /** The colour as a "#RRGGBB" string, empty for the picker entry. */
    public String a() {
        return color;
    }
}
