/* Stand-in for the banner library's holder of slide effects under its shrunk name. */
package com.youth.banner;

public final class e_2 {
    public static final e_2 g = new e_2();

    private e_2() {
    }
}
