/*
 * Converts between byte arrays and lowercase hexadecimal strings, using two characters per byte.
 */
package com.torritro.mobile.plat.plugin.util;

public class HexByteUtil {
	
	
	public static String byteArr2HexStr(byte[] arrBytes)  throws Exception{
        int iLen = arrBytes.length;
        // 每个byte用两个字符才能表示，所以字符串的长度是数组长度的两倍
        StringBuffer sb = new StringBuffer(iLen * 2);
        for (int i = 0; i < iLen; i++) {
                int intTmp = arrBytes[i];
                // 把负数转换为正数
                while (intTmp < 0) {
                        // Maps a signed byte to 0..255: byte -1 becomes 255, printed as ff.
                        intTmp = intTmp + 256;
                }
                // 小于0F的数需要在前面补0
                if (intTmp < 16) {
                        sb.append("0");
                }
        sb.append(Integer.toString(intTmp, 16));
        }
        return sb.toString();
}
	
	public static byte[] hexStr2ByteArr(String strIn) throws Exception {
        byte[] arrB = strIn.getBytes();
        int iLen = arrB.length;

        // 两个字符表示一个字节，所以字节数组长度是字符串长度除以2
        byte[] arrOut = new byte[iLen / 2];
        // Input must have even length, because an odd trailing character makes the two-character
        // read throw; for example, ff0a gives bytes -1 and 10.
        for (int i = 0; i < iLen; i = i + 2) {
                String strTmp = new String(arrB, i, 2);
                arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
        }
        return arrOut;

}
}
