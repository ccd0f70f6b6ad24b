// Stand-in for renamed runtime collection helpers.
package pc5c855e2.pc5c855e2.pc5c855e2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class p5c093ebc {

    public static List m0cc175b9(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static int m0cc175b9(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static Object m4a8a08f0(List list) {
        return list.get(0);
    }

    public static Object me1671797(List list) {
        return list.get(list.size() - 1);
    }
}
