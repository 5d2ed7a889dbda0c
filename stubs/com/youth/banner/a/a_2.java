/* Stand-in for the banner library's slide click listener under its shrunk name. */
package com.youth.banner.a;

public interface a_2 {
    /** A tap on the shown slide, its position counted from 1. */
    void a(int position);
}
