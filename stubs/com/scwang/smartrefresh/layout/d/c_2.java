/* Stand-in for the pull-to-refresh library's listener class under its shrunk name. */
package com.scwang.smartrefresh.layout.d;

public abstract class c_2 implements e_2 {
}
