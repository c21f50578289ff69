/*
 * A named folder with a mutable selected flag, which MyWorkAdapter reads to show the pick mark.
 */
package flc.ast.bean;

public class MyWorkBean {
    private final String name;
    public boolean selected;

    public MyWorkBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
