// Stand-in for the wheel view library's array wheel adapter: a fixed list of items.
package b;

import java.util.List;

public class a_2<T> {
    private final List<T> items;

    public a_2(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }
}
