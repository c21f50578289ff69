package flc.ast.bean;

public class MyColorBean {
    private final String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    /** The colour as a "#RRGGBB" string, empty for the picker entry. */
    public String getColor() {
        return color;
    }
}
