/* Stand-in for the pull-to-refresh library's listener under its shrunk name. */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.d_2;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.b_2;

public interface e_2 {
    /** Pull down: refresh. */
    void a(h refreshLayout);

    /** Pull up: load more. */
    void b(h refreshLayout);

    void a(d_2 header, float percent, int offset, int height, int extendHeight);

    void a(d_2 header, int height, int extendHeight);

    void a(d_2 header, boolean success);

    void a(com.scwang.smartrefresh.layout.a.e_2 footer, float percent, int offset, int height, int extendHeight);

    void a(com.scwang.smartrefresh.layout.a.e_2 footer, int height, int extendHeight);

    void a(com.scwang.smartrefresh.layout.a.e_2 footer, boolean success);

    void a(h refreshLayout, b_2 oldState, b_2 newState);

    void b(d_2 header, float percent, int offset, int height, int extendHeight);

    void b(com.scwang.smartrefresh.layout.a.e_2 footer, float percent, int offset, int height, int extendHeight);
}
