package com.galnelio.assets.enumbean;

import java.util.Random;

/**
 * Helpers for enum types.
 */
public class Enums {

    private static final Random RANDOM = new Random();

    /**
     * One constant of the enum, picked at random.
     */
    public static <T extends Enum<T>> T random(Class<T> enumClass) {
        T[] values = enumClass.getEnumConstants();
        return values[RANDOM.nextInt(values.length)];
    }
}
