/*
 * Stateless helpers for request fields: lowercase hex encoding, pass-through command ids and
 * package names, and a bitwise CRC-64 over UTF-8 text.
 */
package com.unionpay.liveness.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/**
 * 通用工具：十六进制编码与请求命令前缀的各项
 */
public final class CommUtils {

    /* CRC-64 (ECMA-182) 多项式的反序形式 */
    private static final long CRC64_POLY = 0xC96C5795D7870F42L;

    /**
     * 字节数组转十六进制小写字符串，每字节两位
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops sign extension, so byte -1 (0xFF) becomes "ff" and
            // 0x0A becomes "0a".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * 命令字（init、hack、query）即其命令号
     */
    public static String getCmdid(String cmd) {
        return cmd;
    }

    /**
     * 应用标识：包名
     */
    public static String getPackageId(Context context) {
        return context.getPackageName();
    }

    /**
     * 报文 UTF-8 字节的 CRC-64 校验值，16 位十六进制
     */
    public static String crc64Hex(String message) {
        long crc = -1L;
        // b & 0xFF feeds each byte as a value from 0 to 255, and a null message is treated as
        // empty.
        for (byte b : (message == null ? "" : message).getBytes(StandardCharsets.UTF_8)) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                // Processes one bit per round with no lookup table: the register shifts right, and
                // the polynomial is applied when the dropped bit was 1.
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ CRC64_POLY : crc >>> 1;
            }
        }
        // The register starts as all ones and is inverted at the end; %016x keeps leading zeros.
        return String.format("%016x", ~crc);
    }
}
