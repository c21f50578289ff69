// Stand-in for the SmartRefreshLayout library's refresh and load-more listener.
package q0;

import androidx.annotation.NonNull;

import k0.i_2;

public interface b_2 {
    /** Load more. */
    void a(@NonNull i_2 refreshLayout);

    /** Refresh. */
    void b(@NonNull i_2 refreshLayout);
}
