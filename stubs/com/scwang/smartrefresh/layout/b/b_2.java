/* Stand-in for the pull-to-refresh library's type under its shrunk name. A refresh state. */
package com.scwang.smartrefresh.layout.b;

public enum b_2 {
}
