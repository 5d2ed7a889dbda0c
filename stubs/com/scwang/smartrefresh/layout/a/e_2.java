/* Stand-in for the pull-to-refresh library's type under its shrunk name. A refresh footer. */
package com.scwang.smartrefresh.layout.a;

public interface e_2 {
}
