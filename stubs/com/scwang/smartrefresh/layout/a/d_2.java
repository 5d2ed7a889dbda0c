/* Stand-in for the pull-to-refresh library's type under its shrunk name. A refresh header. */
package com.scwang.smartrefresh.layout.a;

public interface d_2 {
}
