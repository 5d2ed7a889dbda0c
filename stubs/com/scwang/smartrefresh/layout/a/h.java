/* Stand-in for the pull-to-refresh library's type under its shrunk name. The refresh layout as its listener sees it. */
package com.scwang.smartrefresh.layout.a;

public interface h {
}
