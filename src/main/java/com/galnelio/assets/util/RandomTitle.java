/*
 * Builds a listing title by joining some of the given address and house fields in one of several
 * orders picked at random, with each null field treated as an empty string.
 */
package com.galnelio.assets.util;

import java.util.Random;

/**
 * 随机生成标题
 */
public class RandomTitle  {

    /**
     * No separators are added, so the parts run together; if every chosen field is null the title
     * is an empty string.
     */
    public static String create(String street,String community,String county,String houseStanderNumber,String style,String state,String payWay) {
        // getRandomInt returns 0, 1 or 2, each about equally likely, which selects one of the
        // field orders below.
        switch (getRandomInt()) {
            case 0:
                return (street == null ? "" : street) +
                        (community == null ? "" : community) +
                        (payWay == null ? "" : payWay) +
                        (county == null ? "" : county);
            case 1:
                return (community == null ? "" : community) +
                        (county == null ? "" : county) +
                        (houseStanderNumber == null ? "" : houseStanderNumber) +
                        (style == null ? "" : style) +
                        (state == null ? "" : state);
            case 2:
                return
                        (community == null ? "" : community) +
                                (houseStanderNumber == null ? "" : houseStanderNumber) +
                                (state == null ? "" : state) +
                                (payWay == null ? "" : payWay);
            case 3:
                return  (community == null ? "" : community)+
                        (houseStanderNumber == null ? "" : houseStanderNumber)+
                        (state == null ? "" : state)+
                        (payWay == null ? "" : payWay);
            default:
                break;
        }
        return null;
    }

    private static int getRandomInt() {
        // A new Random is created on each call, so no generator state is shared between calls.
        Random random = new Random();
        return random.nextInt(3);
    }
}
