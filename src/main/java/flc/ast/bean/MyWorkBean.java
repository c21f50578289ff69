package flc.ast.bean;

public class MyWorkBean {
    private final String name;
    /** Selected. */
    public boolean a;

    public MyWorkBean(String name, boolean a) {
        this.name = name;
        this.a = a;
    }

    /** The folder name. */
    public String a() {
        return name;
    }

    public String getName() {
        return name;
    }
}
