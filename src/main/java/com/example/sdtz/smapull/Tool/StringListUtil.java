package com.example.sdtz.smapull.Tool;

import java.util.ArrayList;
import java.util.List;

public class StringListUtil {
    /** A new list holding the same items. */
    public List<String> copyList(List<String> list) {
        return new ArrayList<>(list);
    }
}
