/*
 * Builds a four-item list from a split string plus one added value and prints what
 * StringUtil.listToString returns for it.
 */
package com.galnelio.assets.util;

import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Test {
    public static void main(String[] args) {
        // The ArrayList copy is needed because the fixed-size Arrays.asList list would throw on
        // the add below.
        List strings = new ArrayList<>(Arrays.asList("1111,2222,3333".split(",")));
        strings.add("4444");

        System.out.print(StringUtil.listToString(strings));


    }
}
