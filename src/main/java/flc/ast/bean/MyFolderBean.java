/*
 * Holds the row data for one drawing file: path, display name, size and time, each a string set
 * once in the constructor and only read afterwards.
 */
package flc.ast.bean;

public class MyFolderBean {
    private final String path;
    private final String name;
    /**
     * Kept as a display string; nothing here parses it or does arithmetic with it.
     */
    private final String size;
    private final String time;

    public MyFolderBean(String path, String name, String size, String time) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }
}
