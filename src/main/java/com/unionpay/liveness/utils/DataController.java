/*
 * Turns a whitespace-separated motion string into names and then into LivenessDetector.Motion
 * values, keeping their order.
 */
package com.unionpay.liveness.utils;

import com.sensetime.stlivenesslibrary.LivenessDetector;

/**
 * 检测动作序列的解析，序列形如 "BLINK MOUTH "（以空白分隔）
 */
public final class DataController {

    /**
     * 动作名列表，如 {"BLINK", "MOUTH"}；空序列得到空数组
     */
    public static String[] getDetectActionOrder(String sequence) {
        String trimmed = sequence == null ? "" : sequence.trim();
        // Example: "  blink \t mouth " trims and splits into {"blink", "mouth"}, and runs of
        // whitespace give no empty entries.
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    /**
     * 与动作名一一对应的检测动作类型
     */
    public static LivenessDetector.Motion[] getMctionOrder(String sequence) {
        String[] actions = getDetectActionOrder(sequence);
        LivenessDetector.Motion[] motions = new LivenessDetector.Motion[actions.length];
        for (int i = 0; i < actions.length; i++) {
            // Names are upper-cased before valueOf, which throws IllegalArgumentException if no
            // Motion has that name.
            motions[i] = LivenessDetector.Motion.valueOf(actions[i].toUpperCase());
        }
        return motions;
    }
}
